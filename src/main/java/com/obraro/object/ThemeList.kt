/*
 * Lists the app's color themes. Each entry bundles a string key, a string resource id for the name
 * shown in the UI, and three style names: one for normal screens, one without an action bar, and
 * one full-screen. valueOfThemeColor turns a stored key back into its entry, or returns null when
 * no entry matches.
 */
package com.obraro.`object`

import com.obraro.obraro.R

/**
 * All five properties are var, and each enum constant is a single shared instance, so assigning
 * one changes that theme for every caller in the process.
 */
enum class ThemeList(
        var themeColor : String,        //theme 顏色
        var themeName : Int,            //theme 名字(UI顯示)
        var normalStyle : String,       //一般style
        var noActionBarStyle : String,  //無Action WPin Bar style
        var fullScreenStyle : String   //無Action WPin + System Tool Bar style
) {
    /**
     * Arguments follow the constructor order: key, display-name resource, then the normal,
     * no-action-bar and full-screen style names. Keys should stay unique, because
     * valueOfThemeColor returns the first entry in declaration order whose key matches.
     */
    WHITE("white",R.string.theme_white, "AppTheme.Base.White", "AppTheme.T1.NoActionBar", "AppTheme.T1.FullScreen"),
    DARK("dark",R.string.theme_black, "AppTheme.Base.Dark", "AppTheme.T2.NoActionBar", "AppTheme.T2.FullScreen"),
    GREEN  ("green",R.string.theme_green, "AppTheme.Base.Green", "AppTheme.T3.NoActionBar", "AppTheme.T3.FullScreen"),
    DARKRED("darkred", R.string.theme_darkred,"AppTheme.Base.DarkRed","AppTheme.T4.NoActionBar","AppTheme.T4.FullScreen"),
    BROWN("brown", R.string.theme_brown,"AppTheme.Base.Brown","AppTheme.T5.NoActionBar","AppTheme.T5.FullScreen"),
    RED("red", R.string.theme_red, "AppTheme.Base.Red","AppTheme.T6.NoActionBar","AppTheme.T6.FullScreen"),
    DARKORANGE("dark_orange", R.string.theme_darkorange,"AppTheme.Base.DarkOrange","AppTheme.T7.NoActionBar","AppTheme.T7.FullScreen"),
    /**
     * Lookups must use the key exactly as stored here, "custom_o50", not a form of the constant's
     * name. valueOfThemeColor("blue_custom") finds no entry and returns null.
     */
    BLUE_CUSTOM("custom_o50", R.string.theme_blue_custom,"AppTheme.Base.BlueCustom","AppTheme.T8.NoActionBar","AppTheme.T8.FullScreen"),
    BLUE("blue", R.string.theme_blue,"AppTheme.Base.Blue", "AppTheme.T9.NoActionBar", "AppTheme.T9.FullScreen"),
    DARKGOLD("darkgold", R.string.theme_darkgold,"AppTheme.Base.DarkGold","AppTheme.T10.NoActionBar","AppTheme.T10.FullScreen"),
    LIGHT_BLUE("light_blue", R.string.theme_lightblue,"AppTheme.Base.LightBlue","AppTheme.T12.NoActionBar","AppTheme.T12.FullScreen"),
    DARKRED_CUSTOM("darkred_custom", R.string.theme_darkred_custom, "AppTheme.Base.DarkRedCustom", "AppTheme.T13.NoActionBar", "AppTheme.T13.FullScreen"),
    DARKRED_CUSTOM_LIGHT("darkred_custom_light", R.string.theme_darkred_custom_light, "AppTheme.Base.DarkRedCustomLight", "AppTheme.T14.NoActionBar", "AppTheme.T14.FullScreen"),
    DARKYELLOW("darkyellow", R.string.theme_darkyellow, "AppTheme.Base.DarkYellow", "AppTheme.T15.NoActionBar", "AppTheme.T15.FullScreen"),
    DARKORANGE_CUSTOM("dark_orange_custom",
        R.string.theme_darkorange_custom, "AppTheme.Base.DarkOrangeCustom","AppTheme.T16.NoActionBar","AppTheme.T16.FullScreen"),
    DARKBLUE("darkblue", R.string.theme_darkblue,"AppTheme.Base.DarkBlue","AppTheme.T17.NoActionBar","AppTheme.T17.FullScreen"),
    NEON_BLUE("neon_blue", R.string.theme_neonblue,"AppTheme.Base.NeonBlue","AppTheme.T18.NoActionBar","AppTheme.T18.FullScreen"),
    ORANGE_WHITE("orange_white", R.string.theme_orangewhite,"AppTheme.Base.OrangeWhite","AppTheme.T19.NoActionBar","AppTheme.T19.FullScreen"),
    PURPLE("purple", R.string.theme_purple,"AppTheme.Base.Purple","AppTheme.T20.NoActionBar","AppTheme.T20.FullScreen"),
    DARK_GREEN("dark_green", R.string.theme_dark_green,"AppTheme.Base.DarkGreen","AppTheme.T21.NoActionBar","AppTheme.T21.FullScreen");

    companion object {
        /**
         * Scans the entries in declaration order and compares keys with ==, so the match is exact
         * and case-sensitive. For example, "dark" returns DARK, while "Dark" returns null, so
         * callers need their own fallback for null.
         */
        fun valueOfThemeColor(themeColor: String): ThemeList? {
            for (t in values()) {
                if (t.themeColor == themeColor) return t
            }
            return null
        }
    }

}
