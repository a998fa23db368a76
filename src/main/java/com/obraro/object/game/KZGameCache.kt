/*
 * Persists app, user and site state in Android shared preferences through the getString/putString
 * family inherited from SharePrefUtil, grouped into three nested objects: device-wide app
 * settings, per-user data and per-site data. Most values go to the single file
 * Constant.Pref.FILE_NAME. Simple flags are written as text or booleans, and structured values as
 * Gson JSON or as JSON arrays built by convertArrayList. Game history, favorites, default bank
 * card and balance visibility go to scoped file names from getStorageId, which reads the current
 * site and player ids from KZApplication at call time, so which file is used depends on that state
 * being loaded first. Storing site info with a site id that differs from the stored AID code wipes
 * the per-site game history and favorites. Game platform containers live in a separate com.renvara
 * preference store that is guarded by a cache version number.
 */
package com.obraro.`object`.game

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obraro.KZApplication
import com.obraro.obraro.BuildConfig
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.LanguageList
import com.obraro.`object`.MainPageInfo
import com.obraro.util.Constant
import com.obraro.util.SharePrefUtil
import com.obraro.util.Util
import com.obraro.util.extension.default
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.defaultZero
import com.renvara.entity.ActivityItem
import com.renvara.entity.BankCard
import com.renvara.entity.Banner
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.MobileFloatingWindow
import com.renvara.entity.MobilePopup
import com.renvara.entity.MobilePopupV2
import com.renvara.entity.ProfileImage
import com.renvara.entity.Province
import com.renvara.entity.RedPocketInfo
import com.renvara.entity.ReferralLeaderBoardInfo
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.gameplatform.GamePlatformAccount
import com.renvara.entity.gameplatform.GamePlatformContainer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Each accessor passes a file name and a key to the inherited helpers. Readers generally recover
 * from a missing or unparseable value by returning an empty or default result instead of throwing.
 */
object KZGameCache : SharePrefUtil() {
    /**
     * Chooses how narrowly a file name is scoped: CLIENT adds the site id, and PLAYER adds the
     * site id and the player id.
     */
    enum class StorageLevel {
        CLIENT,
        PLAYER,
    }

    /**
     * Builds a scoped preference file name from a base title. A null level returns an empty
     * string, so callers must always pass a level to get a usable name.
     */
    private fun getStorageId(
        storageLevel: StorageLevel?,
        title: String,
    ): String {
        if (storageLevel == null) {
            return ""
        }

        // Both ids are read from KZApplication on every call, and a missing info object gives an
        // empty segment. With title "prefs", no client info and player "p9", PLAYER yields
        // "prefs__p9".
        val siteId = if (KZApplication.getClientInstantInfo() == null) "" else KZApplication.getClientInstantInfo().siteId
        val playerID = if (KZApplication.getMainPageInfo() == null) "" else KZApplication.getMainPageInfo().playerId

        // The title is placed into the format pattern itself. Only the ids fill the %s slots: with
        // title "prefs", site "A1" and player "p9", CLIENT gives "prefs_A1" and PLAYER gives
        // "prefs_A1_p9".
        return when (storageLevel) {
            StorageLevel.CLIENT -> String.format("${title}_%s", siteId)
            StorageLevel.PLAYER -> String.format("${title}_%s_%s", siteId, playerID)
            else -> ""
        }
    }

    /**
     * Device-level app settings kept in the shared file and not scoped by site or player, so they
     * survive logout and site changes.
     */
    object AppPreference {
        @JvmStatic
        fun setLoadFromLauncher(
            context: Context?,
            input: Boolean,
        ) {
            // The flag is stored as the text "true" or "false", not as a boolean. It must be read
            // with getString and compared to "true"; any other stored text reads as false.
            putString(context, Constant.Pref.FILE_NAME, "PREF_LOAD_FROM_LAUNCHER", if (input) "true" else "false")
        }

        /**
         * A missing value takes the "false" default, so the flag is off until it is explicitly
         * set.
         */
        fun isLoadFromLauncher(context: Context?): Boolean = getString(context, Constant.Pref.FILE_NAME, "PREF_LOAD_FROM_LAUNCHER", "false") == "true"

        fun setImportantMessage(
            context: Context?,
            input: Boolean,
        ) {
            // Unlike most flags here, this one is stored as a real boolean, so it must be read
            // back only with getBoolean under the same key.
            putBoolean(context, Constant.Pref.FILE_NAME, "PREF_IMPORTANT_MESSAGE", input)
        }

        fun getImportantMessage(context: Context?): Boolean = getBoolean(context, Constant.Pref.FILE_NAME, "PREF_IMPORTANT_MESSAGE", false)

        /**
         * The default is "true", so a fresh install reports a first login until
         * setFirstTimeLogin(false) is called.
         */
        fun isFirstTimeLogin(context: Context?): Boolean = getString(context, Constant.Pref.FILE_NAME, "PREF_FIRST_TIME_LOGIN", "true") == "true"

        @JvmStatic
        fun setFirstTimeLogin(
            context: Context?,
            input: Boolean,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_FIRST_TIME_LOGIN", if (input) "true" else "false")
        }

        /**
         * The empty default never equals "true", so biometrics stay off until the flag is
         * explicitly stored.
         */
        fun useBiometric(context: Context?): Boolean = getString(context, Constant.Pref.FILE_NAME, "PREF_BIOMETRIC", "") == "true"

        fun setUseBiometric(
            context: Context?,
            input: Boolean,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_BIOMETRIC", if (input) "true" else "false")
        }

        fun isAutoLogin(context: Context?): Boolean = getString(context, Constant.Pref.FILE_NAME, "PREF_AUTO_LOGIN", "") == "true"

        @JvmStatic
        fun setAutoLogin(
            context: Context?,
            input: Boolean,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_AUTO_LOGIN", if (input) "true" else "false")
        }

        fun isRememberPassword(context: Context?): Boolean = getString(context, Constant.Pref.FILE_NAME, "PREF_REMEMBER_PW", "") == "true"

        fun setRememberPassword(
            context: Context?,
            input: Boolean,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_REMEMBER_PW", if (input) "true" else "false")
        }

        @JvmStatic
        fun getLatestVersion(context: Context?): String? {
            val version = getString(context, Constant.Pref.FILE_NAME, "PREF_LASTEST_VERSION", null)

            // Missing or different version: store the current one and flag the what's new display
            if (TextUtils.isEmpty(version) || !version.equals(Util.getAppVersion(), true)) {
                putLatestVersion(context, Util.getAppVersion())
                setDisplayWhatsNew(context, true)
            }

            // Returns the value read before the update, which may be null on first run, and not
            // the version just stored.
            return version
        }

        fun putLatestVersion(
            context: Context?,
            input: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_LASTEST_VERSION", input)
        }

        fun isDisplayWhatsNew(context: Context?): Boolean = getString(context, Constant.Pref.FILE_NAME, "PREF_DISPLAY_WHATS_NEW", "") == "true"

        fun setDisplayWhatsNew(
            context: Context?,
            input: Boolean,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_DISPLAY_WHATS_NEW", if (input) "true" else "false")
        }

        fun setLanguagePref(
            context: Context?,
            localeKey: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_LOCALE_LANGUAGE", localeKey)
        }

        @JvmStatic
        fun getLanguagePref(context: Context?): String? = getString(context, Constant.Pref.FILE_NAME, "PREF_LOCALE_LANGUAGE", BuildConfig.DEFAULT_LOCALE.locale.language)

        fun setIpCountry(
            context: Context?,
            value: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_IP_COUNTRY", value)
        }

        fun getIpCountry(context: Context?) = getString(context, Constant.Pref.FILE_NAME, "PREF_IP_COUNTRY", "")

        /**
         * Maps the stored locale key to a LanguageList constant through valueOfType and returns
         * that constant's name.
         */
        fun getCurrentLanguagePref(context: Context?) = LanguageList.valueOfType(getLanguagePref(context).defaultEmpty()).name

        /**
         * Uses "CHS" only when the build configuration has no default locale.
         */
        fun getDefaultLanguagePref(): String = if (BuildConfig.DEFAULT_LOCALE.locale != null) LanguageList.valueOfType(BuildConfig.DEFAULT_LOCALE.locale.language).name else "CHS"

        @JvmStatic
        fun setThemePref(
            context: Context?,
            themeKey: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_THEME", themeKey)
        }

        @JvmStatic
        fun getThemePref(context: Context?) = getString(context, Constant.Pref.FILE_NAME, "PREF_THEME", "blue").default("blue")

        fun setCSPref(
            context: Context?,
            themeKey: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_CS", themeKey)
        }

        fun getCSPref(context: Context?): String? = getString(context, Constant.Pref.FILE_NAME, "PREF_CS", "")

        fun setAutoTransferPref(
            context: Context?,
            toggle: Boolean,
        ) {
            putBoolean(context, Constant.Pref.FILE_NAME, "PREF_AUTO_TRANSFER", toggle)
        }

        fun getAutoTransferPref(context: Context?) = getBoolean(context, Constant.Pref.FILE_NAME, "PREF_AUTO_TRANSFER", false)

        fun setClipboardChecked(
            context: Context?,
            checked: Boolean,
        ) {
            putBoolean(context, Constant.Pref.FILE_NAME, "PREF_CLIPBOARD_LOCALE", checked)
        }

        fun isClipboardChecked(context: Context?) = getBoolean(context, Constant.Pref.FILE_NAME, "PREF_CLIPBOARD_LOCALE", false)

        fun setClipboardAgentCode(
            context: Context?,
            agentCode: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_CLIPBOARD_AGENT_CODE", agentCode)
        }

        fun getClipboardAgentCode(context: Context?): String = getString(context, Constant.Pref.FILE_NAME, "PREF_CLIPBOARD_AGENT_CODE", "").defaultEmpty()

        fun setClipboardVisitorId(
            context: Context?,
            visitorId: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_CLIPBOARD_VISITOR_ID", visitorId)
        }

        fun getClipboardVisitorId(context: Context?): String = getString(context, Constant.Pref.FILE_NAME, "PREF_CLIPBOARD_VISITOR_ID", "").defaultEmpty()

        fun setClipboardUtmCode(
            context: Context?,
            utmCode: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_CLIPBOARD_UTM_CODE", utmCode)
        }

        fun getClipboardUtmCode(context: Context?): String = getString(context, Constant.Pref.FILE_NAME, "PREF_CLIPBOARD_UTM_CODE", "").defaultEmpty()

        /**
         * This key and DEVICE_LOCALE have no PREF_ prefix; keys must be kept exactly as written,
         * or stored values become unreachable.
         */
        fun checkedIpForLocale(context: Context?) = getString(context, Constant.Pref.FILE_NAME, "IP_LOCALE", "false") == "true"

        fun setCheckedIpForLocale(
            context: Context?,
            isChecked: Boolean,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "IP_LOCALE", if (isChecked) "true" else "false")
        }

        fun isCheckedDeviceLocale(context: Context?) = getString(context, Constant.Pref.FILE_NAME, "DEVICE_LOCALE", "false") == "true"

        fun setCheckedDeviceLocale(
            context: Context?,
            isChecked: Boolean,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "DEVICE_LOCALE", if (isChecked) "true" else "false")
        }

        fun setAvailableProfileImages(
            context: Context?,
            input: ArrayList<ProfileImage>?,
        ) {
            // A null list leaves the stored list untouched. A non-null list, even an empty one,
            // replaces it as a Gson JSON array.
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_AVAILABLE_PROFILE_IMAGES", jsonString)
        }

        /**
         * Any read or parse failure is logged and yields an empty list instead of an exception.
         */
        fun getAvailableProfileImages(context: Context?): ArrayList<ProfileImage> {
            return try {
                val string = getString(context, Constant.Pref.FILE_NAME, "PREF_AVAILABLE_PROFILE_IMAGES", null)
                val type = object : TypeToken<ArrayList<ProfileImage>>() {}.type
                Gson().fromJson(string, type)
            } catch (e: Exception) {
                Timber.d(e)
                ArrayList()
            }
        }

        fun setProfileImage(
            context: Context?,
            input: String?,
        ) {
            // Null is ignored, so an empty string is the only way to blank the stored image
            // through this setter.
            if (input == null) return

            putString(context, Constant.Pref.FILE_NAME, "PREF_PROFILE_IMAGE", input)
        }

        fun getProfileImage(context: Context?) = getString(context, Constant.Pref.FILE_NAME, "PREF_PROFILE_IMAGE", "")

        fun setAdjustClickLabel(
            context: Context?,
            input: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_ADJUST_CLICK_LABEL", input)
        }

        fun getAdjustClickLabel(context: Context?): String = getString(context, Constant.Pref.FILE_NAME, "PREF_ADJUST_CLICK_LABEL", "").defaultEmpty()

        fun setAdjustClickLabelNavigated(
            context: Context?,
            input: Boolean,
        ) {
            // The stored key name differs from the method name, so keep this key when renaming the
            // method, or the navigated state resets.
            putBoolean(context, Constant.Pref.FILE_NAME, "PREF_FIRST_LOAD_ADJUST_CLICK_LABEL", input)
        }

        fun isAdjustClickLabelNavigated(context: Context?): Boolean = getBoolean(context, Constant.Pref.FILE_NAME, "PREF_FIRST_LOAD_ADJUST_CLICK_LABEL", false)
    }

    /**
     * User-related state: saved credentials, cached member info, game history and favorites scoped
     * per site, and UI flags such as red pocket badges and balance hiding.
     */
    object User {
        fun setNewPlayer(
            context: Context?,
            input: Boolean,
        ) {
            putBoolean(context, Constant.Pref.FILE_NAME, "PREF_IS_NEW_PLAYER", input)
        }

        fun isNewPlayer(context: Context?): Boolean = getBoolean(context, Constant.Pref.FILE_NAME, "PREF_IS_NEW_PLAYER", false)

        fun setHideImportantAnnouncementForToday(
            context: Context?,
            input: Long,
        ) {
            // The timestamp is stored as decimal text, for example 123456 becomes "123456", and is
            // parsed back with toLong by the matching getter.
            putString(context, Constant.Pref.FILE_NAME, "HIDE_IMPORTANT_ANNOUNCEMENT_FOR_TODAY", input.toString())
        }

        /**
         * The "0" default makes a never-set value read as 0L.
         */
        fun getHideImportantAnnouncementForToday(context: Context?): Long = getString(context, Constant.Pref.FILE_NAME, "HIDE_IMPORTANT_ANNOUNCEMENT_FOR_TODAY", "0")?.toLong().defaultZero()

        /**
         * Wipes the saved username, password and member info and resets the last login time to 0.
         * User settings, game lists and flags are left as they are.
         */
        fun clearCache(context: Context?) {
            clearStoredUsername(context)
            clearStoredPassword(context)
            clearMemberInfo(context)
            putLastLoginTimestamp(context, 0L)
        }

        @JvmStatic
        fun setAppTemplate(
            context: Context?,
            input: AppTemplate,
        ) {
            // Stores the enum constant's name, so renaming a constant changes what is written.
            putString(context, Constant.Pref.FILE_NAME, "PREF_TEMPLATE", input.name)
        }

        @JvmStatic
        fun getAppTemplate(context: Context?): AppTemplate {
            // A missing value falls back to the build's template name. valueOf throws
            // IllegalArgumentException if the stored name matches no constant.
            val name = getString(context, Constant.Pref.FILE_NAME, "PREF_TEMPLATE", BuildConfig.APP_TEMPLATE.name)
            return AppTemplate.valueOf(name.defaultEmpty())
        }

        @JvmStatic
        fun setRestartApp(
            context: Context?,
            input: Boolean,
        ) {
            putBoolean(context, Constant.Pref.FILE_NAME, "PREF_RESTART_APP", input)
        }

        /**
         * The default is true, so a restart is reported until setRestartApp(false) has been
         * stored.
         */
        fun getRestartApp(context: Context?): Boolean = getBoolean(context, Constant.Pref.FILE_NAME, "PREF_RESTART_APP", true)

        fun setHideDomainTimestamp(
            context: Context?,
            input: Long,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_HIDE_DOMAIN_TIMESTAMP", input.toString())
        }

        fun getHideDomainTimestamp(context: Context?): Long = getString(context, Constant.Pref.FILE_NAME, "PREF_HIDE_DOMAIN_TIMESTAMP", "0")?.toLong().defaultZero()

        fun setUsedOpenInstallAgentCode(
            context: Context?,
            used: Boolean,
        ) {
            return putString(context, Constant.Pref.FILE_NAME, "PREF_USED_OPENINSTALL_AGENT_CODE", if (used) "true" else "false")
        }

        fun isUsedOpenInstallAgentCode(context: Context?): Boolean {
            return getString(context, Constant.Pref.FILE_NAME, "PREF_USED_OPENINSTALL_AGENT_CODE", "false") == "true"
        }

        fun getLastLoginTimestamp(context: Context?): Long {
            val value = getString(context, Constant.Pref.FILE_NAME, "PREF_USER_LAST_LOGIN", "")
            // An empty stored value short-circuits to 0 without attempting to parse a number.
            return if (TextUtils.isEmpty(value)) {
                0L
            } else {
                value?.toLong().defaultZero()
            }
        }

        @JvmStatic
        fun putLastLoginTimestamp(
            context: Context?,
            milis: Long,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_USER_LAST_LOGIN", milis.toString())
        }

        fun getStoredUsername(context: Context?): String? = getString(context, Constant.Pref.FILE_NAME, "PREF_USER_NAME", "")

        fun putStoredUsername(
            context: Context?,
            input: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_USER_NAME", input)
        }

        /**
         * Clearing writes an empty string instead of deleting the key, so getStoredUsername then
         * returns "", not its default.
         */
        fun clearStoredUsername(context: Context?) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_USER_NAME", "")
        }

        fun getStoredPassword(context: Context?): String? = getString(context, Constant.Pref.FILE_NAME, "PREF_USER_PASSWORD", "")

        fun putStoredPassword(
            context: Context?,
            input: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_USER_PASSWORD", input)
        }

        fun clearStoredPassword(context: Context?) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_USER_PASSWORD", "")
        }

        @JvmStatic
        fun getMemberInfo(context: Context?): MainPageInfo? {
            // An empty value is turned into an exception so the same catch handles both the
            // missing and the corrupt case, and either returns null.
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_MEMBER_INFO", "")
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("No Main Page Info")
                }
                Gson().fromJson(jsonString, MainPageInfo::class.java)
            } catch (e: Exception) {
                Timber.d(e.message)
                null
            }
        }

        fun putMemberInfo(
            context: Context?,
            input: MainPageInfo?,
        ) {
            // Null input keeps the previously cached member info.
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_MEMBER_INFO", jsonString)
        }

        fun clearMemberInfo(context: Context?) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_MEMBER_INFO", "")
        }

        fun putUserSettings(
            context: Context?,
            input: String?,
        ) {
            putJsonObject(context, Constant.Pref.FILE_NAME, "PREF_USER_SETTING", input)
        }

        fun getUserSettings(context: Context?): String? = getJsonObject(context, Constant.Pref.FILE_NAME, "PREF_USER_SETTING", "")

        /**
         * Clears by storing an empty string through putJsonObject, the same helper used to write
         * the settings.
         */
        fun clearUserSettings(context: Context?) {
            putJsonObject(context, Constant.Pref.FILE_NAME, "PREF_USER_SETTING", "")
        }

        fun getStoredUserGames(context: Context?): ArrayList<String> {
            // Guest mode gets an empty list without reading or touching storage.
            if (KZApplication.inGuestMode()) {
                return ArrayList()
            }

            return try {
                // Reads from the per-site file, where the history is kept as a JSON array string.
                val string = getString(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_GAME_HISTORY", "")
                convertArrayList(context, JSONArray(string), String::class.java)
            } catch (e: Exception) {
                Timber.d(e.message)
                // Any failure wipes the stored history before returning an empty list. This
                // includes the empty default, which JSONArray rejects.
                clearStoredUserGames(context)
                ArrayList()
            }
        }

        /**
         * Moves the given codes to the end of the history. With stored [a, b, c] and input {b, d},
         * it saves [a, c, b, d]. The LinkedHashSet keeps the input's own order and holds no
         * duplicates.
         */
        fun addStoredUserGames(
            context: Context?,
            input: LinkedHashSet<String?>?,
        ) {
            if (KZApplication.inGuestMode()) return
            if (input.isNullOrEmpty()) return

            val toSave: ArrayList<String?> = ArrayList()
            // Copies every stored code that is not in the input, which drops the older positions
            // of codes that are about to be re-appended.
            for (gameCode in getStoredUserGames(context)) {
                if (!input.contains(gameCode)) {
                    toSave.add(gameCode)
                }
            }
            toSave.addAll(input)
            // The merged list is serialized to a JSON array and written back to the per-site file.
            val array = convertArrayList(context, toSave)

            putString(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_GAME_HISTORY", array.toString())
        }

        fun clearStoredUserGames(context: Context?) {
            if (KZApplication.inGuestMode()) return

            val emptySet: HashSet<String> = HashSet()
            putStringSet(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_GAME_HISTORY", emptySet)
        }

        /**
         * Returns an empty list for guests and on any read or parse failure; unlike the game
         * history, a corrupt value is not wiped here.
         */
        fun getFavoriteGames(context: Context?): ArrayList<String?> {
            if (KZApplication.inGuestMode()) {
                return ArrayList()
            }

            return try {
                val string = getString(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_FAVORITE_GAME", "")
                // The parsed list is cast to the nullable element type so callers can add or
                // remove entries directly.
                convertArrayList(context, JSONArray(string), String::class.java) as ArrayList<String?>
            } catch (e: Exception) {
                Timber.d("getFavoriteGamesException ::" + e.message)
                ArrayList()
            }
        }

        fun addFavoriteGame(
            context: Context?,
            input: String?,
        ) {
            // Appends without a duplicate check: adding "x" to [x] stores [x, x]. The stored list
            // is read once for the emptiness test and again to build the array.
            val array = if (getFavoriteGames(context).isNotEmpty()) {
                convertArrayList(context, getFavoriteGames(context)).apply {
                    put(input)
                }
            } else {
                JSONArray().apply {
                    put(input)
                }
            }
            putString(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_FAVORITE_GAME", array.toString())
        }

        /**
         * Overwrites the whole per-site favorites list with the given order.
         */
        fun replaceAllFavoriteGames(context: Context?, input: ArrayList<String>) {
            val array = convertArrayList(context, input)

            putString(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_FAVORITE_GAME", array.toString())
        }

        fun removeFavoriteGame(
            context: Context?,
            input: String,
        ) {
            // Removes every entry equal to the input, not just the first, and writes the list back
            // even when nothing matched.
            val favoriteGames = getFavoriteGames(context)
            if (favoriteGames.isNotEmpty()) {
                val iterator = favoriteGames.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next() == input) iterator.remove()
                }
            }

            val array = convertArrayList(context, favoriteGames)
            putString(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_FAVORITE_GAME", array.toString())
        }

        fun clearStoredFavoriteGames(context: Context?) {
            if (KZApplication.inGuestMode()) return

            val array = convertArrayList(context, ArrayList<String>())
            putString(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_FAVORITE_GAME", array.toString())
        }

        /**
         * Deletes both per-site keys. The file name is built from the site id KZApplication holds
         * at call time, not from the site info being stored.
         */
        fun clearOnAIDChanged(context: Context?) {
            deleteKey(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_GAME_HISTORY")
            deleteKey(context, getStorageId(StorageLevel.CLIENT, Constant.Pref.FILE_NAME), "PREF_FAVORITE_GAME")
        }

        fun setRedPocketPosition(
            context: Context?,
            input: PointF?,
            postfix: String,
        ) {
            // A null point leaves any saved position unchanged.
            if (input == null) return

            val jsonString = Gson().toJson(input)
            // The postfix is appended with no separator, so postfix "A" gives key
            // "PREF_REDPOCKET_BADGEA". Each postfix keeps its own position.
            putString(context, Constant.Pref.FILE_NAME, "PREF_REDPOCKET_BADGE" + postfix, jsonString)
        }

        fun getRedPocketPosition(
            context: Context?,
            postfix: String,
        ): PointF? {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_REDPOCKET_BADGE" + postfix, "")
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("No PointF")
                }
                Gson().fromJson(jsonString, PointF::class.java)
            } catch (e: Exception) {
                Timber.d(e.message)
                null
            }
        }

        @JvmStatic
        fun setCloseRedPocketBadge(
            context: Context?,
            input: Boolean,
            postfix: String,
        ) {
            // The closed state is stored as text per postfix and read back by
            // isCloseRedPocketBadge, where a missing value counts as not closed.
            putString(context, Constant.Pref.FILE_NAME, "PREF_CLOSE_REDPOCKET_BADGE" + postfix, if (input) "true" else "false")
        }

        fun isCloseRedPocketBadge(
            context: Context?,
            postfix: String,
        ): Boolean = getString(context, Constant.Pref.FILE_NAME, "PREF_CLOSE_REDPOCKET_BADGE" + postfix, "") == "true"

        fun setDefaultBankCard(
            context: Context?,
            input: String?,
        ) {
            // The default bank card is stored in the per-player file, so each player on each site
            // keeps a separate choice.
            putString(context, getStorageId(StorageLevel.PLAYER, Constant.Pref.FILE_NAME), "PREF_DEFAULT_BANKCARD", input)
        }

        fun getDefaultBankCard(context: Context?): String? = getString(context, getStorageId(StorageLevel.PLAYER, Constant.Pref.FILE_NAME), "PREF_DEFAULT_BANKCARD", "")

        fun getClosedRedPocketTimestamp(
            context: Context?,
            postfix: String,
        ): Long {
            val timestamp = getString(context, Constant.Pref.FILE_NAME, "PREF_CLOSE_REDPOCKET_BADGE_TIMESTAMP" + postfix, "")
            // An empty or missing value returns 0 without parsing.
            return if (TextUtils.isEmpty(timestamp)) {
                0
            } else {
                timestamp?.toLong().defaultZero()
            }
        }

        fun putClosedRedPocketTimestamp(
            context: Context?,
            millis: Long,
            postfix: String,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_CLOSE_REDPOCKET_BADGE_TIMESTAMP" + postfix, millis.toString())
        }

        /**
         * Read-modify-write of one JSON object that maps keys to timestamp strings. With
         * {"a":"100"}, adding key "b" with 200 stores {"a":"100","b":"200"}.
         */
        fun putDraggableViewTimestamp(
            context: Context?,
            key: String?,
            millis: Long,
        ) {
            val jsonObject = getDraggableViewTimestamp(context)
            // A null key skips the update but still rewrites the unchanged object.
            if (key != null) {
                try {
                    jsonObject.put(key, millis.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            putString(context, Constant.Pref.FILE_NAME, "DRAGGABLE_VIEW_TIMESTAMP", jsonObject.toString())
        }

        fun getDraggableViewTimestamp(context: Context?): JSONObject {
            val timestamp = getString(context, Constant.Pref.FILE_NAME, "DRAGGABLE_VIEW_TIMESTAMP", "")
            return try {
                // String interpolation turns a null read into the text "null", which JSONObject
                // rejects like the empty default, so a missing value yields an empty object.
                JSONObject("$timestamp")
            } catch (e: JSONException) {
                e.printStackTrace()
                JSONObject()
            }
        }

        fun setIsAgeVerify(
            context: Context?,
            input: Boolean,
        ) {
            return putBoolean(context, Constant.Pref.FILE_NAME, "PREF_AGE_VERIFY", input)
        }

        fun getIsAgeVerify(context: Context?): Boolean = getBoolean(context, Constant.Pref.FILE_NAME, "PREF_AGE_VERIFY", false)

        fun setHideBalance(
            context: Context?,
            isHide: Boolean,
        ) {
            // Balance visibility is stored per player, so hiding it for one player does not hide
            // it for another.
            putString(context, getStorageId(StorageLevel.PLAYER, Constant.Pref.FILE_NAME), "PREF_HIDE_BALANCE", if (isHide) "true" else "false")
        }

        fun isBalanceHidden(context: Context?): Boolean = getString(context, getStorageId(StorageLevel.PLAYER, Constant.Pref.FILE_NAME), "PREF_HIDE_BALANCE", "false") == "true"
    }

    /**
     * Site-wide data downloaded from the server (site info, banners, activities, bank cards,
     * withdraw and popup data) plus the game platform cache, which lives in a separate store.
     */
    object Client {
        /**
         * Clears the AID code, the stored site info and the stored activities. Banners, bank cards
         * and other client data stay in place.
         */
        fun clearCache(context: Context) {
            clearAIDCode(context)
            clearStoredSiteInfo(context)
            clearStoredActivities(context)
        }

        fun clearCookies(context: Context?) {
            // Cookies are removed between startSync and stopSync, and the final sync pushes the
            // removal to persistent storage.
            val manager = CookieSyncManager.createInstance(context)
            manager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            manager.stopSync()
            manager.sync()
        }

        /**
         * The null default lets callers tell a code that was never stored apart from one cleared
         * to "".
         */
        fun getAIDCode(context: Context?): String? = getString(context, Constant.Pref.FILE_NAME, "PREF_AID_CODE", null)

        fun putAIDCode(
            context: Context?,
            input: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_AID_CODE", input)
        }

        private fun clearAIDCode(context: Context?) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_AID_CODE", "")
        }

        @JvmStatic
        fun getStoredSiteInfo(context: Context?): ClientInstantInfo {
            // Never returns null: a missing or unparseable value yields a freshly constructed
            // ClientInstantInfo.
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_SITE_INFO_JSON", "")
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("No Stored Client Instant Info")
                }
                Gson().fromJson(jsonString, ClientInstantInfo::class.java)
            } catch (e: Exception) {
                Timber.d(e)
                ClientInstantInfo()
            }
        }

        /**
         * Parses the same stored site info JSON as ReferralLeaderBoardInfo. Gson fills only the
         * fields whose names match and ignores the rest.
         */
        fun getStoredSiteInfoReferralLeaderBoard(context: Context?) :ReferralLeaderBoardInfo {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_SITE_INFO_JSON", "")
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("No Stored Client Instant Info")
                }
                Gson().fromJson(jsonString, ReferralLeaderBoardInfo ::class.java)
            } catch (e: Exception) {
                Timber.d(e)
                ReferralLeaderBoardInfo()
            }

        }

        fun putStoredSiteInfo(
            context: Context?,
            input: ClientInstantInfo?,
        ) {
            // Null input returns before any comparison, so the game lists are not cleared.
            if (input == null) return

            val latestAid = input.siteId
            val cachedAid = getAIDCode(context)
            // The comparison ignores case, and a null cached code always counts as a change. The
            // new siteId is not saved as the AID code here, so the clearing repeats on each store
            // until putAIDCode records it.
            if (!latestAid.equals(cachedAid, true)) {
                // This is a new client. Reset game & favorites.
                User.clearOnAIDChanged(context)
            }

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_SITE_INFO_JSON", jsonString)
        }

        fun putStoredBanners(context: Context?, input: ArrayList<Banner>?) {
            // A null list keeps the old banners, while an empty list replaces them.
            input ?: return

            val array = convertArrayList(context, input).toString()
            putString(context, Constant.Pref.FILE_NAME, "PREF_BANNERS", array)
        }

        fun getStoredBanners(context: Context?): ArrayList<Banner> {
            try {
                val string = getString(context, Constant.Pref.FILE_NAME, "PREF_BANNERS", "")
                return convertArrayList(context, JSONArray(string), Banner::class.java)
            } catch (e: Exception) {
                return arrayListOf()
            }
        }

        fun putBannerRotationInterval(context: Context?, input: String?) {
            input ?: return

            putString(context, Constant.Pref.FILE_NAME, "PREF_BANNERS_INTERVAL", input)
        }

        /**
         * A missing value gives "", whose toInt throws and is caught, so the result is 0. A stored
         * "5000" returns 5000.
         */
        fun getBannerRotationInterval(context: Context?): Int {
            return try {
                val string = getString(context, Constant.Pref.FILE_NAME, "PREF_BANNERS_INTERVAL", "")
                string?.toInt().defaultZero()
            } catch (e: Exception) {
                0
            }
        }

        private fun clearStoredSiteInfo(context: Context?) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_SITE_INFO_JSON", "")
        }

        /**
         * Raising this number makes clearStoredGamesIfVersionTooOld discard the cached game
         * platforms once on each device.
         */
        private const val STORED_GAMES_VERSION = 1

        @JvmStatic
        fun clearStoredGamesIfVersionTooOld(context: Context) {
            val oldVersion = getInt(context, Constant.Pref.FILE_NAME, "PREF_GAMEPLATFORM_CACHE_VERSION", 0)
            if (oldVersion < STORED_GAMES_VERSION) {
                com.renvara.util.SharePrefUtil.removeString(context, com.renvara.util.Constant.Pref.GAMEPLATFORM)
            }
            // Always records the current version, so later calls do nothing until the constant is
            // raised.
            putInt(context, Constant.Pref.FILE_NAME, "PREF_GAMEPLATFORM_CACHE_VERSION", STORED_GAMES_VERSION)
        }

        @JvmStatic
        fun getStoredGames(context: Context?): ArrayList<GamePlatformContainer> {
            try {
                val string = com.renvara.util.SharePrefUtil.getString(context, com.renvara.util.Constant.Pref.GAMEPLATFORM, "")
                return com.obraro.util.SharePrefUtil.convertArrayList(context, JSONArray(string), GamePlatformContainer::class.java)
            } catch (e: Exception) {
                return arrayListOf()
            }
        }

        fun putGamePlatformContainer(
            context: Context?,
            containers: ArrayList<GamePlatformContainer?>?
        ) {
            // Null leaves the cache unchanged. Serialization or write errors are logged and do not
            // propagate.
            if (containers == null) return

            try {
                val array = SharePrefUtil.convertArrayList(context, containers).toString()
                com.renvara.util.SharePrefUtil.putString(context, com.renvara.util.Constant.Pref.GAMEPLATFORM, array)
            } catch (e: Exception) {
                Timber.d(e.message)
            }
        }

        fun getAgentCodeForReg(context: Context?) = getString(context, Constant.Pref.FILE_NAME, "PREF_AGENT_CODE", "")

        fun setAgentCodeForReg(
            context: Context?,
            agentCode: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_AGENT_CODE", agentCode)
        }

        @JvmStatic
        fun getStoredActivities(context: Context?): ArrayList<ActivityItem> {
            try {
                val string = getString(context, Constant.Pref.FILE_NAME, "PREF_ACTIVITIES_INFO", "")
                return convertArrayList(context, JSONArray(string), ActivityItem::class.java)
            } catch (e: Exception) {
                return arrayListOf()
            }
        }

        /**
         * Unlike its siblings, this takes a non-null list and has no null guard; an empty list
         * replaces the stored activities.
         */
        fun putStoredActivities(
            context: Context?,
            input: ArrayList<ActivityItem>,
        ) {
            val array = convertArrayList(context, input).toString()
            putString(context, Constant.Pref.FILE_NAME, "PREF_ACTIVITIES_INFO", array)
        }

        fun getStoredBankCardList(context: Context?): ArrayList<BankCard> {
            try {
                val string = getString(context, Constant.Pref.FILE_NAME, "PREF_BANK_CARD", "")
                return convertArrayList(context, JSONArray(string), BankCard::class.java)
            } catch (e: Exception) {
                return arrayListOf()
            }
        }

        fun putStoredBankCardList(
            context: Context?,
            input: ArrayList<BankCard>?,
        ) {
            input ?: return

            val array = convertArrayList(context, input).toString()
            putString(context, Constant.Pref.FILE_NAME, "PREF_BANK_CARD", array)
        }

        private fun clearStoredActivities(context: Context?) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_ACTIVITIES_INFO", "")
        }

        fun getStoredGamePlatformAccounts(context: Context?): ArrayList<GamePlatformAccount> {
            try {
                val string = getString(context, Constant.Pref.FILE_NAME, "PREF_GAMEPLATFORM_ACCOUNT", "")
                return convertArrayList(context, JSONArray(string), GamePlatformAccount::class.java)
            } catch (e: Exception) {
                return arrayListOf()
            }
        }

        fun putStoredGamePlatformAccounts(
            context: Context?,
            input: ArrayList<GamePlatformAccount>?,
        ) {
            input ?: return

            val array = convertArrayList(context, input).toString()
            putString(context, Constant.Pref.FILE_NAME, "PREF_GAMEPLATFORM_ACCOUNT", array)
        }

        fun getStoredWithdrawInfo(context: Context?): WithdrawInfo? {
            return try {
                // A missing value reads as null, which TextUtils.isEmpty catches. Missing or
                // corrupt data returns null instead of a default object.
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_WITHDRAW_INFO", null)
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("No Main Page Info")
                }
                Gson().fromJson(jsonString, WithdrawInfo::class.java)
            } catch (e: Exception) {
                Timber.d(e.message)
                null
            }
        }

        fun putStoredWithdrawInfo(
            context: Context?,
            input: WithdrawInfo?,
        ) {
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_WITHDRAW_INFO", jsonString)
        }

        fun putStoredWithdrawCryptoList(
            context: Context?,
            input: GetWithdrawCryptoListResult?,
        ) {
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_WITHDRAW_CRYPTO_LIST", jsonString)
        }

        fun getStoredWithdrawCryptoList(context: Context?): GetWithdrawCryptoListResult? {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_WITHDRAW_CRYPTO_LIST", null)
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("No Main Page Info")
                }
                Gson().fromJson(jsonString, GetWithdrawCryptoListResult::class.java)
            } catch (e: Exception) {
                Timber.d(e.message)
                null
            }
        }

        fun putStoredCryptoDepositOption(
            context: Context?,
            depositOption: ArrayList<CryptoDepositOption>?,
        ) {
            if (depositOption == null) return

            val allDepositOption = convertArrayList(context, depositOption).toString()
            putString(context, Constant.Pref.FILE_NAME, "PREF_CRYPTO_DEPOSIT_OPTION", allDepositOption)
        }

        fun getStoredCryptoDepositOption(context: Context?): ArrayList<CryptoDepositOption> {
            try {
                val result = getString(context, Constant.Pref.FILE_NAME, "PREF_CRYPTO_DEPOSIT_OPTION", "")
                return convertArrayList(context, JSONArray(result), CryptoDepositOption::class.java)
            } catch (e: Exception) {
                return arrayListOf()
            }
        }

        /**
         * Missing or unparseable data returns an empty list, and nothing is logged.
         */
        fun getMobilePopupV2List(context: Context?): ArrayList<MobilePopupV2> {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "MOBILE_POPUP_V2", "")
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("NO MOBILE_POPUP_V2")
                }
                val type = object : TypeToken<ArrayList<MobilePopupV2?>?>() {}.type
                Gson().fromJson(jsonString, type)
            } catch (e: Exception) {
                ArrayList()
            }
        }

        fun setMobilePopupV2List(
            context: Context?,
            input: ArrayList<MobilePopupV2>?,
        ) {
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "MOBILE_POPUP_V2", jsonString)
        }

        fun putStoredMobilePopup(
            context: Context?,
            input: MobilePopup?,
        ) {
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_POPUP", jsonString)
        }

        fun getStoredMobilePopup(context: Context?): MobilePopup? {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_POPUP", null)
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("No Main Page Info")
                }
                Gson().fromJson(jsonString, MobilePopup::class.java)
            } catch (e: Exception) {
                Timber.d(e.message)
                null
            }
        }

        /**
         * Missing or corrupt data returns null, not an empty list, so callers must handle null.
         */
        fun getStoredProvince(context: Context?): ArrayList<Province>? {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_PROVINCE_INFO", null)
                if (TextUtils.isEmpty(jsonString)) {
                    throw IllegalArgumentException("No Main Page Info")
                }
                val type = object : TypeToken<ArrayList<Province>>() {}.type
                Gson().fromJson(jsonString, type)
            } catch (e: Exception) {
                Timber.d(e.message)
                null
            }
        }

        fun putStoredProvince(
            context: Context?,
            input: ArrayList<Province>?,
        ) {
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_PROVINCE_INFO", jsonString)
        }

        @JvmStatic
        fun putRedPocketInfo(
            context: Context?,
            input: RedPocketInfo?,
        ) {
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_RED_POCKET_INFO", jsonString)
        }

        /**
         * Returns a default RedPocketInfo when nothing is stored or parsing fails, so callers
         * never receive null.
         */
        fun getRedPocketInfo(context: Context?): RedPocketInfo {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_RED_POCKET_INFO", null)
                if (TextUtils.isEmpty(jsonString)) {
                    RedPocketInfo()
                } else {
                    Gson().fromJson(jsonString, RedPocketInfo::class.java)
                }
            } catch (e: Exception) {
                Timber.d(e.message)
                RedPocketInfo()
            }
        }

        /**
         * The V2 info is kept under its own key, separate from the first red pocket info, and is
         * read by getRedPocketInfoV2.
         */
        @JvmStatic
        fun putRedPocketInfoV2(
            context: Context?,
            input: RedPocketInfo?,
        ) {
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_RED_POCKET_INFO_V2", jsonString)
        }

        @JvmStatic
        fun getRedPocketInfoV2(context: Context?): RedPocketInfo {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_RED_POCKET_INFO_V2", null)
                if (TextUtils.isEmpty(jsonString)) {
                    RedPocketInfo()
                } else {
                    Gson().fromJson(jsonString, RedPocketInfo::class.java)
                }
            } catch (e: Exception) {
                Timber.d(e)
                RedPocketInfo()
            }
        }

        fun putMd5UUID(
            context: Context?,
            input: String?,
        ) {
            putString(context, Constant.Pref.FILE_NAME, "PREF_MD5_UUID", input)
        }

        fun getMd5UUID(context: Context?) = getString(context, Constant.Pref.FILE_NAME, "PREF_MD5_UUID", "")

        fun putFloatingWindowList(
            context: Context?,
            input: ArrayList<MobileFloatingWindow>?,
        ) {
            if (input == null) return

            val jsonString = Gson().toJson(input)
            putString(context, Constant.Pref.FILE_NAME, "PREF_FLOATING_WINDOW_INFO", jsonString)
        }

        /**
         * There is no empty-value check before parsing. Any exception is logged and turned into an
         * empty list.
         */
        @JvmStatic
        fun getFloatingWindowList(context: Context?): ArrayList<MobileFloatingWindow> {
            return try {
                val jsonString = getString(context, Constant.Pref.FILE_NAME, "PREF_FLOATING_WINDOW_INFO", null)
                val type = object : TypeToken<ArrayList<MobileFloatingWindow>>() {}.type
                Gson().fromJson(jsonString, type)
            } catch (e: Exception) {
                Timber.d(e.message)
                ArrayList()
            }
        }
    }
}
