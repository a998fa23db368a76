/*
 * Maps the theme preference stored in KZGameCache.AppPreference to image suffixes, path segments,
 * style resources, labels and boolean flags. Every method reads the preference again through
 * getThemePref, so each result follows the latest stored value and nothing is cached here. Most
 * mappings compare the stored string exactly against ThemeList themeColor values. Some first test
 * with contains, so any stored value that holds the DARKRED or DARKBLUE color string takes a dark
 * branch before the exact matches are tried. isCustomHomepageToolbarTheme also weighs the app
 * template and build flavor.
 */
package com.obraro.util

import android.app.Activity
import android.content.Context

import com.obraro.obraro.R
import com.obraro.`object`.ThemeList
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.extension.defaultEmpty

object ThemeUtil {

    @JvmStatic
    fun getChildGameCategoryImageTheme(context: Context?): String {
        val themeColor = KZGameCache.AppPreference.getThemePref(context)
        // The substring test runs before the when, so any stored value containing DARKRED's color
        // string returns "_dark" even without an exact match; RED falls through and yields "_red".
        if (themeColor?.contains(ThemeList.DARKRED.themeColor) == true) {
            return "_dark"
        }
        // Unlisted themes and a null preference give an empty suffix, which leaves the base image
        // name unchanged.
        return when (themeColor) {
            ThemeList.DARK.themeColor,
            ThemeList.DARKBLUE.themeColor, ThemeList.DARKORANGE.themeColor,
            ThemeList.DARKORANGE_CUSTOM.themeColor, ThemeList.GREEN.themeColor,
            ThemeList.NEON_BLUE.themeColor -> "_dark"
            ThemeList.RED.themeColor -> "_red"
            else -> ""
        }
    }

    @JvmStatic
    fun getWebSiteConfigImageTheme(context: Context?): String {
        val themeColor = KZGameCache.AppPreference.getThemePref(context)
        return when (themeColor) {
            ThemeList.RED.themeColor,
            ThemeList.DARK_GREEN.themeColor,
            ThemeList.PURPLE.themeColor -> "grey"
            else -> "grey"
        }
    }

    @JvmStatic
    fun getGameImageTheme(context: Context?): String {
        val themeColor = KZGameCache.AppPreference.getThemePref(context)
        // Same contains-first order as getChildGameCategoryImageTheme, but dark themes give
        // "_black" here, and GREEN gives "_green" instead of a dark suffix.
        if (themeColor?.contains(ThemeList.DARKRED.themeColor) == true) {
            return "_black"
        }
        return when (themeColor) {
            ThemeList.DARK.themeColor, ThemeList.DARKBLUE.themeColor,
            ThemeList.DARKORANGE.themeColor, ThemeList.DARKORANGE_CUSTOM.themeColor,
            ThemeList.DARKYELLOW.themeColor, ThemeList.NEON_BLUE.themeColor -> "_black"
            ThemeList.GREEN.themeColor -> "_green"
            else -> ""
        }
    }

    @JvmStatic
    fun getCryptoPageTheme(context: Context?): String {
        val themeColor = KZGameCache.AppPreference.getThemePref(context)
        // DARKBLUE and DARKRED are matched by substring, so DARKBLUE never reaches the when; the
        // DARKORANGE pair are the exact-match dark cases.
        if (themeColor?.contains(ThemeList.DARKBLUE.themeColor) == true ||
            themeColor?.contains(ThemeList.DARKRED.themeColor) == true
        ) {
            return "dark"
        }
        // Unlisted themes fall back to the stored preference string itself, passed through
        // defaultEmpty, rather than to a fixed name.
        return when (themeColor) {
            ThemeList.DARKORANGE.themeColor, ThemeList.DARKORANGE_CUSTOM.themeColor -> "dark"
            ThemeList.NEON_BLUE.themeColor -> "neon"
            ThemeList.BROWN.themeColor -> "gold"
            ThemeList.DARKGOLD.themeColor -> "goldyellow"
            ThemeList.DARK_GREEN.themeColor -> "bet365"
            ThemeList.GREEN.themeColor -> "green"
            ThemeList.PURPLE.themeColor -> "purple"
            else -> themeColor.defaultEmpty()
        }
    }

    @JvmStatic
    fun setTheme(activity: Activity) {
        val themeColor = KZGameCache.AppPreference.getThemePref(activity)

        // Only an exact themeColor match applies a style, and the first match wins. An unknown or
        // null preference leaves the activity's theme unchanged. Activity.setTheme affects only
        // views created afterwards, so this must run before the layout is inflated.
        for (theme in ThemeList.values().iterator()) {
            if (theme.themeColor == themeColor) {
                activity.setTheme(Util.getStyleResId(activity, theme.noActionBarStyle))
                break
            }
        }
    }

    @JvmStatic
    fun setThemeForCustomPartnership(activity: Activity?) {
    }

    @JvmStatic
    fun getSettingsThemeName(context: Context): String {
        val themeColor = KZGameCache.AppPreference.getThemePref(context)

        val theme: ThemeList?
        val themeName: Int?
        if (!isB54Flavor()) {
            theme = ThemeList.values().firstOrNull { it.themeColor == themeColor }
            themeName = theme?.themeName
        } else {
            // The B54 flavor has two labels only: DARKRED_CUSTOM shows theme_black, and every
            // other value shows theme_white.
            themeName = when (themeColor) {
                ThemeList.DARKRED_CUSTOM.themeColor -> R.string.theme_black
                else -> R.string.theme_white
            }
        }

        return context.getString(themeName ?: R.string.theme_white)
    }

    @JvmStatic
    fun isPurpleTheme(context: Context?): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        return themePref == ThemeList.PURPLE.themeColor
    }

    @JvmStatic
    fun isOrangeWhiteTheme(context: Context?): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        return themePref == ThemeList.ORANGE_WHITE.themeColor
    }

    @JvmStatic
    fun isKzTheme(context: Context?): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        return themePref == ThemeList.WHITE.themeColor ||
                themePref == ThemeList.DARK.themeColor ||
                themePref == ThemeList.GREEN.themeColor ||
                themePref == ThemeList.BLUE.themeColor
    }

    @JvmStatic
    fun isDarkOrangeTheme(context: Context?): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        // DARKBLUE is grouped with both DARKORANGE variants.
        return themePref == ThemeList.DARKBLUE.themeColor ||
                themePref == ThemeList.DARKORANGE.themeColor ||
                themePref == ThemeList.DARKORANGE_CUSTOM.themeColor
    }

    @JvmStatic
    fun isDarkOrangeCustomTheme(context: Context?): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        return themePref == ThemeList.DARKORANGE_CUSTOM.themeColor
    }

    @JvmStatic
    fun isCustomVipLabel(context: Context?): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        return themePref == ThemeList.NEON_BLUE.themeColor
    }

    @JvmStatic
    fun isCustomHomepageToolbarTheme(context: Context): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        // valueOfThemeColor turns the string into an enum entry, so the when below compares
        // entries rather than strings.
        val curTheme = ThemeList.valueOfThemeColor(themePref)
        val appTemplate = KZGameCache.User.getAppTemplate(context)
        val isD05Flavor = isD05Flavor()

        // For the V1 template the seven listed themes always qualify, and any other theme
        // qualifies only if the theme_config_g51 boolean is set and the theme is WHITE, BLUE or
        // PURPLE. With V1 and theme_config_g51 true, WHITE gives true and DARK gives false. For
        // any other template the result is true only for V2 outside the D05 flavor, whatever the
        // theme.
        return if (appTemplate.isV1()) {
            when (curTheme) {
                ThemeList.DARKGOLD -> true
                ThemeList.DARKORANGE -> true
                ThemeList.DARKORANGE_CUSTOM -> true
                ThemeList.DARKRED -> true
                ThemeList.DARKRED_CUSTOM -> true
                ThemeList.DARKRED_CUSTOM_LIGHT -> true
                ThemeList.NEON_BLUE -> true
                else ->  false
            }.let {
                if (it) it else context.resources.getBoolean(R.bool.theme_config_g51) && (curTheme == ThemeList.WHITE || curTheme == ThemeList.BLUE || curTheme == ThemeList.PURPLE)
            }
        } else appTemplate.isV2() && !isD05Flavor
    }

    @JvmStatic
    fun isCurrentCustomBrown(context: Context?): Boolean {
        return false
    }

    @JvmStatic
    fun isCurrentCustomBlueAndRed(context: Context?): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        return themePref == ThemeList.BLUE_CUSTOM.themeColor ||
                themePref == ThemeList.RED.themeColor
    }

    @JvmStatic
    fun isNeonBlueTheme(context: Context?): Boolean {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        return themePref == ThemeList.NEON_BLUE.themeColor
    }

    @JvmStatic
    fun isReplaceFavouriteGameLabelPath(context: Context?): Boolean {
        // Only the five listed themes give false; every other value, including a null preference,
        // gives true.
        return when (KZGameCache.AppPreference.getThemePref(context)) {
            ThemeList.WHITE.themeColor,
            ThemeList.DARK.themeColor,
            ThemeList.DARKBLUE.themeColor,
            ThemeList.DARKORANGE.themeColor,
            ThemeList.DARKORANGE_CUSTOM.themeColor -> false
            else ->  true
        }
    }

    @JvmStatic
    fun getFavouriteGameLabelTheme(context: Context?): String {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        // Substring tests come first, so any value containing the DARKBLUE or DARKRED color string
        // maps to "/darkred". Each non-empty result begins with a slash, and unlisted themes give
        // an empty string.
        if (themePref?.contains(ThemeList.DARKBLUE.themeColor) == true ||
            themePref?.contains(ThemeList.DARKRED.themeColor) == true
        ) {
            return "/darkred"
        }
        return when (themePref) {
            ThemeList.DARKORANGE.themeColor,
            ThemeList.DARKORANGE_CUSTOM.themeColor ->  "/darkred"
            ThemeList.BROWN.themeColor -> "/darkgold"
            ThemeList.GREEN.themeColor -> "/black"
            ThemeList.RED.themeColor -> "/red"
            ThemeList.NEON_BLUE.themeColor -> "/tealblue"
            ThemeList.ORANGE_WHITE.themeColor  -> "/gold"
            ThemeList.DARK.themeColor, ThemeList.WHITE.themeColor -> "/black"
            ThemeList.BLUE.themeColor, ThemeList.PURPLE.themeColor, ThemeList.DARK_GREEN.themeColor -> "/white"
            else -> ""
        }
    }

    @JvmStatic
    fun getCurrencyIconTheme(context: Context?, isActionBar: Boolean): String {
        val themePref = KZGameCache.AppPreference.getThemePref(context)
        // Exact matches are tried first. Only values matching none of them reach the substring
        // tests in the else branch, which run in the order DARKRED, ORANGE_WHITE, PURPLE, with
        // "blackgold3" last. isActionBar changes the result only for GREEN and DARKORANGE.
        return when (themePref) {
            ThemeList.DARK.themeColor -> "black"
            ThemeList.DARKBLUE.themeColor -> "gold2"
            ThemeList.WHITE.themeColor -> "blackgold3"
            ThemeList.GREEN.themeColor -> if (isActionBar) "white" else "black"
            ThemeList.BROWN.themeColor -> "gold3"
            ThemeList.RED.themeColor -> "red"
            ThemeList.BLUE.themeColor, ThemeList.BLUE_CUSTOM.themeColor -> "blue"
            ThemeList.DARKORANGE.themeColor -> if (isActionBar) "yellow2" else "blackgold3"
            ThemeList.DARKORANGE_CUSTOM.themeColor -> "yellow2"
            ThemeList.DARK_GREEN.themeColor -> "green365"
            else -> if (themePref?.contains(ThemeList.DARKRED.themeColor) == true) "gold2"
            else if (themePref?.contains(ThemeList.ORANGE_WHITE.themeColor) == true) "orange"
            else if (themePref?.contains(ThemeList.PURPLE.themeColor) == true) "purple"
            else "blackgold3"
        }
    }

    fun getOddSdkTheme(theme: String): String {
        return when (ThemeList.valueOfThemeColor(theme)) {
            ThemeList.WHITE -> "WHITE"
            ThemeList.DARK -> "BLACK"
            ThemeList.BLUE -> "BLUE"
            ThemeList.GREEN -> "GREEN"
            ThemeList.PURPLE -> "PURPLE"
            ThemeList.RED -> "BLACK"

            ThemeList.DARKRED_CUSTOM -> "BLACK"
            ThemeList.DARKRED_CUSTOM_LIGHT -> "BLACK"
            ThemeList.DARKRED -> "BLACK"
            ThemeList.DARKGOLD -> "BLACK"

            ThemeList.ORANGE_WHITE -> "YELLOW_LIGHT"
            ThemeList.BROWN -> "GOLD"
            ThemeList.DARK_GREEN -> "BET365"

            ThemeList.NEON_BLUE -> "BLUE"
            ThemeList.BLUE_CUSTOM -> "BLUE"
            ThemeList.LIGHT_BLUE -> "BLUE"

            else -> "BLACK"
        }
    }
}
