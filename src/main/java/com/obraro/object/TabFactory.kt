/*
 * Builds the home screen's tab list according to the build flavor, and list order sets tab order.
 * U68 gets six tabs, with CS present but hidden. D07 and D60 share a layout with every tab
 * bottom-aligned and MAIN in the middle. All other flavors get five tabs with default settings.
 * Each call returns a new list.
 */
package com.obraro.`object`

import android.view.Gravity
import com.obraro.util.isD07Flavor
import com.obraro.util.isD60Flavor
import com.obraro.util.isU68Flavor

object TabFactory {

    fun getHomeTabItems(): List<TabItem> =
            when {
                // The when branches are checked in order, so U68 wins if more than one flavor
                // check were true.
                isU68Flavor() -> listOf(
                    TabItem(FragmentTabs.MAIN),
                    TabItem(FragmentTabs.PROMOTION),
                    TabItem(FragmentTabs.SPORT),
                    TabItem(FragmentTabs.CUSTOM),
                    TabItem(FragmentTabs.MINE),
                    TabItem(FragmentTabs.CS, isVisible = false))
                isD07Flavor() || isD60Flavor() -> listOf(
                    TabItem(FragmentTabs.SPORT, gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM),
                    TabItem(FragmentTabs.CS, gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM),
                    TabItem(FragmentTabs.MAIN, canAnimate = false, widthInDp = 50, heightInDp = 50, gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM),
                    TabItem(FragmentTabs.PROMOTION, gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM),
                    TabItem(FragmentTabs.MINE, gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
                else -> buildList<TabItem> {
                    add(TabItem(FragmentTabs.MAIN))
                    add(TabItem(FragmentTabs.PROMOTION))
                    add(TabItem(FragmentTabs.SPORT))
                    add(TabItem(FragmentTabs.CS))
                    add(TabItem(FragmentTabs.MINE))
                }
            }
}
