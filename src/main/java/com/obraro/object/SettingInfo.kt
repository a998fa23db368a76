/*
 * Defines the client's boolean settings, each with the JSON key it is stored under and a default
 * value. The companion reads the user's stored settings JSON string from KZGameCache and pulls
 * single flags from it; a blank string either falls back to JSON built from the defaults or, for
 * the theme flag, yields false. Theme style resources are looked up in ThemeList by theme color,
 * with two fixed styles used when nothing matches. URLs that contain an API address get a light or
 * dark style query parameter.
 */
package com.obraro.`object`

import android.content.Context
import android.text.TextUtils
import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.API
import com.obraro.obraro.R
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import org.json.JSONObject

/**
 * title is used as the key in the settings JSON, and defaultValue is the value written under that
 * key by getDefaultClientSetting.
 */
enum class SettingInfo(val title: String, val defaultValue: Boolean) {

    THEME("setting_theme_title", false),
    AUTO_RECYCLING("setting_automatic_update_balance_title", false),
    APP_VERSION("setting_activity_app_version_title", true),
    GAME_HELPER("setting_show_helper_title", true),
    EXIT_GAME_RECOVERY_AMOUNT("setting_quit_game_transfer_back_money", true);

    companion object {
        /**
         * Builds a new object on each call, mapping every entry's title to its defaultValue; for
         * example AUTO_RECYCLING gives false and APP_VERSION gives true. An exception is
         * swallowed, so the object may hold only the keys added before the failure.
         */
        @JvmStatic fun getDefaultClientSetting(): JSONObject =
            JSONObject().apply {
                try {
                    for (clientSetting in SettingInfo.values()) {
                        put(clientSetting.title, clientSetting.defaultValue)
                    }
                } catch (e: Exception) {
                }
            }

        @JvmStatic fun isAutoRecyclingEnabled(context: Context): Boolean {
            var userSettingStr = KZGameCache.User.getUserSettings(context).defaultEmpty()
            // With no stored settings the defaults are parsed instead, so this returns false,
            // because AUTO_RECYCLING defaults to false.
            if (TextUtils.isEmpty(userSettingStr)) {
                userSettingStr = getDefaultClientSetting().toString()
            }

            // Malformed JSON returns false, and a missing key also returns false through
            // optBoolean's fallback.
            return try {
                JSONObject(userSettingStr).optBoolean(AUTO_RECYCLING.title, false)
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic fun isDarkThemeEnabled(context: Context?): Boolean {
            val userSettingStr = KZGameCache.User.getUserSettings(context).defaultEmpty()
            // Unlike the other readers, blank settings return false at once and never consult
            // getDefaultClientSetting.
            if (TextUtils.isEmpty(userSettingStr)) {
                KZApplication.getClientInstantInfo()
                return false
            }

            return try {
                JSONObject(userSettingStr).optBoolean(THEME.title, false)
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic fun isExitGameRecoveryAmountEnabled(context: Context): Boolean {
            var userSettingStr = KZGameCache.User.getUserSettings(context).defaultEmpty()
            if (TextUtils.isEmpty(userSettingStr)) {
                // Blank settings fall back to the defaults, where EXIT_GAME_RECOVERY_AMOUNT is
                // true, so this returns true.
                userSettingStr = getDefaultClientSetting().toString()
            }
            return try {
                JSONObject(userSettingStr).optBoolean(EXIT_GAME_RECOVERY_AMOUNT.title, false)
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Picks the first ThemeList entry whose themeColor equals the saved preference and
         * resolves its full-screen or normal style through Util.getStyleResId. If no entry
         * matches, the fixed fallback style is returned.
         */
        @JvmStatic fun getTheme(context: Context?, isFullScreen: Boolean): Int {
            val theme = KZGameCache.AppPreference.getThemePref(context)
            for (themeList in ThemeList.values()) {
                if (themeList.themeColor.equals(theme)) {
                    return Util.getStyleResId(context,
                        if (isFullScreen) themeList.fullScreenStyle else themeList.normalStyle)
                }
            }

            return if (isFullScreen) R.style.AppTheme_T2_FullScreen else R.style.AppTheme_Base_Dark
        }

        /**
         * Does the same lookup as the overload above, but matches against the caller's theme
         * string rather than the saved preference.
         */
        @JvmStatic fun getTheme(context: Context, isFullScreen: Boolean, theme: String) =
            ThemeList
                .values()
                .find { it.themeColor.equals(theme) }
                ?.let {
                    Util.getStyleResId(context,
                        if (isFullScreen) it.fullScreenStyle else it.normalStyle)
                } ?: run {
                    if (isFullScreen) R.style.AppTheme_T2_FullScreen
                    else R.style.AppTheme_Base_Dark
                }

        @JvmStatic fun getThemeURL(context: Context, url: String): String? {
            if (TextUtils.isEmpty(url)) {
                return null
            }
            val isDarkTheme = isDarkThemeEnabled(context)
            // Folds over every API entry. Each entry whose URL appears in the growing string
            // appends "style=b" for dark or "style=w" for light. A "?" is added first only if none
            // is present, so "/page" with a dark theme becomes "/page?style=b".
            return API
                .values()
                .fold(url) { cursor, api ->
                    if (!cursor.contains(api.getUrl())) {
                        cursor
                    } else {
                        val queryString = if (!cursor.contains("?")) "?" else ""
                        val theme = if (isDarkTheme) "b" else "w"
                        "$cursor${queryString}style=$theme"
                    }
                }
        }
    }
}
