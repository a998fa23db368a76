/*
 * Describes one home tab: its FragmentTabs entry, visibility, whether it animates, width and
 * height in dp, and a Gravity value that defaults to CENTER.
 */
package com.obraro.`object`

import android.view.Gravity

data class TabItem(val fragmentTabs: FragmentTabs,
                   val isVisible: Boolean = true,
                   val canAnimate: Boolean = true,
                   val widthInDp: Int = 0,
                   val heightInDp: Int = 0,
                   val gravity: Int = Gravity.CENTER)
