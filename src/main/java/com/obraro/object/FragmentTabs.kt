/*
 * Maps each bottom tab to its title string and three icon variants. Each icon is read from a theme
 * attribute through Util.getResIdFromAttributesV2, so the drawable follows the active theme. The
 * when blocks cover all six constants exhaustively, so adding a tab fails to compile until every
 * method handles it.
 */
package com.obraro.`object`

import android.content.Context
import com.obraro.obraro.R
import com.obraro.util.Util

enum class FragmentTabs {
    MAIN, PROMOTION, SPORT, CS, MINE, CUSTOM;

    /**
     * Titles are plain string resource ids, not theme attributes, so they do not vary with the
     * theme.
     */
    fun getTitleId(): Int{
        return when(this){
            MAIN ->   R.string.main_fragment_title

            PROMOTION -> R.string.promotion_fragment_title

            SPORT -> R.string.sport_fragment_title

            CS -> R.string.cs_fragment_title

            MINE -> R.string.userdirectory_fragment_title
            CUSTOM -> R.string.custom_tab_fragment_title
        }
    }

    /**
     * Takes a nullable context, unlike the selected and normal variants, and passes it unchanged
     * to the resolver.
     */
    fun getIconId(context: Context?): Int{
        return when(this){
            MAIN -> {
                Util.getResIdFromAttributesV2(context, R.attr.drawable_img_tab_home)
            }

            PROMOTION -> {
                Util.getResIdFromAttributesV2(context, R.attr.drawable_img_tab_promotion)
            }

            SPORT -> {
                Util.getResIdFromAttributesV2(context, R.attr.drawable_img_tab_sport)
            }

            CS -> {
                Util.getResIdFromAttributesV2(context, R.attr.drawable_img_tab_customer_service)
            }

            MINE -> {
                Util.getResIdFromAttributesV2(context, R.attr.drawable_img_tab_profile)
            }
            CUSTOM -> {
                Util.getResIdFromAttributesV2(context, R.attr.drawable_img_tab_custom)
            }
        }
    }

    /**
     * The when picks the selected-state attribute first, and a single resolver call then serves
     * every tab.
     */
    fun getSelectedIcon(context: Context): Int {
        return Util.getResIdFromAttributesV2(context,
        when (this) {
            MAIN -> {
                R.attr.drawable_img_tab_home_selected
            }

            PROMOTION -> {
                R.attr.drawable_img_tab_promotion_selected
            }

            SPORT -> {
                R.attr.drawable_img_tab_sport_selected
            }

            CS -> {
                R.attr.drawable_img_tab_customer_service_selected
            }

            MINE -> {
                R.attr.drawable_img_tab_profile_selected
            }
            CUSTOM -> {
                R.attr.drawable_img_tab_custom_selected
            }
        })
    }

    /**
     * Mirror of getSelectedIcon for the normal-state attributes. Keep the two tables in step when
     * adding a tab.
     */
    fun getIcon(context: Context): Int {
        return Util.getResIdFromAttributesV2(context,
        when (this) {
            MAIN -> {
                R.attr.drawable_img_tab_home_normal
            }

            PROMOTION -> {
                R.attr.drawable_img_tab_promotion_normal
            }

            SPORT -> {
                R.attr.drawable_img_tab_sport_normal
            }

            CS -> {
                R.attr.drawable_img_tab_customer_service_normal
            }

            MINE -> {
                R.attr.drawable_img_tab_profile_normal
            }
            CUSTOM -> {
                R.attr.drawable_img_tab_custom_normal
            }
        })
    }
}
