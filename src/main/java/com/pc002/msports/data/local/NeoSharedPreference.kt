/*
 * Keeps session, account and display settings in one private SharedPreferences file and exposes
 * each stored key as a Kotlin property whose getter reads with a fallback default and whose setter
 * writes with apply(). String setters go through putOrRemoveString, so a null value deletes the
 * key while any other value, including an empty string, is stored. Lists and the single bet bundle
 * are kept as Gson JSON text and parsed again on every read. Nothing is cached here except the
 * lazily opened preferences object, so each getter reads the preferences directly. clearData drops
 * a fixed set of keys; sign, acpId, sourceId, the domain and URL settings, theme, odds type,
 * sorting, the bet bundle and the competition list survive it.
 */
package com.pc002.msports.data.local

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.SingleBetBundle
import java.util.TimeZone

/**
 * gson is used only by searchHistory; every other JSON property builds its own Gson instance. app
 * supplies both the ANDROID_ID and the preferences file.
 */
class NeoSharedPreference(val gson: Gson, app: Context) {

    /**
     * The constant values are the key names written to disk, so changing a value makes data
     * already saved under the old name unreachable.
     */
    companion object {
        const val SHARED_PREF_NAME = "com.pc002.msports"
        const val TOKEN = "token"
        const val CC = "cc"
        const val VC = "vc"
        const val USER_TOKEN = "user_token"
        const val LANGUAGE = "language"
        const val SB_COMPANY = "SB_COMPANY"

        const val ACP_ID = "ACP_ID"
        const val SIGN = "sign"
        const val MEMBER_CODE = "member_code"
        const val PLAYER_CURRENCY = "PLAYER_CURRENCY"
        const val ODDS_DOMAIN_AVAILABLE = "odds_domain_available"

        const val COMPETITION_ID_LIST = "COMPETITION_ID_LIST"
        const val SORTING_RULES = "SORTING_RULES"
        const val HANDICAP_SETTING = "HANDICAP_SETTING"

        const val SINGLE_BET_BUNDLE = "SINGLE_BET_BUNDLE"
        const val PLAY_SPREAD_GROUP = "PLAY_SPREAD_GROUP"
        const val COMPETITION_EVENT_DATE = "COMPETITION_EVENT_DATE"
        const val COMPETITION_SPORT_TYPE = "COMPETITION_SPORT_TYPE"
        const val PLAYER_STATS = "PLAYER_STATS"
        const val DEPOSIT_OPTIONS = "DEPOSIT_OPTIONS"
        const val DEPOSIT_BANK = "DEPOSIT_BANK"
        const val MEMBER_INFO = "MEMBER_INFO"
        const val SEARCH_HISTORY = "SEARCH_HISTORY"
        const val GAME_PLATFORM_ACCOUNT = "GAME_PLATFORM_ACCOUNT"
        const val WITHDRAWAL_BANK_LIST = "WITHDRAWAL_BANK_LIST"
        const val WITHDRAWAL_CRYPTO_LIST = "WITHDRAWAL_CRYPTO_LIST"
        const val GAME_PLATFORM_BALANCE = "GAME_PLATFORM_BALANCE"
        const val BET_HISTORY = "BET_HISTORY"
        const val CLIENT_INFO_DIRECT = "CLIENT_INFO_DIRECT"
        const val AVAILABLE_ODDS_TYPE = "AVAILABLE_ODDS_TYPE"

        const val ACTIVITIES_INFO = "ACTIVITIES_INFO"
        const val GIFT_LOG = "GIFT_LOG"

        const val GET_BONUS = "GET_BONUS"
        const val GET_CASH = "GET_CASH"
        const val GET_TRANSFER = "GET_TRANSFER"
        const val GET_DEPOSIT = "GET_DEPOSIT"
        const val GET_WITHDRAWAL = "GET_WITHDRAWAL"

        const val IS_LOGOUT = "is_logout"
        const val REGISTER_INFO = "REGISTER_INFO"

        const val GAME_PLATFORM = "GAME_PLATFORM"
        const val AUTO_LOGIN = "AUTO_LOGIN"
        const val WD_PASSWORD_ON = "WD_PASSWORD_ON"
        const val GPID = "GPID"
        const val THEME_ID = "THEME_ID"

        const val LOGIN_AS_GUESS = "LOGIN_AS_GUESS"
        const val SB_DOMAIN_CHECK = "sb_domain_check"
        const val PROMOTION_LIST = "PROMOTION_LIST"
        const val TIME_ZONE = "TIME_ZONE"
        const val NAME = "NAME"
        const val AVAILABLE_SB_BASE_URL = "available_sb_base_url"
        const val USERNAME = "USERNAME"
        const val SPORT_DOMAIN = "SPORT_DOMAIN"
        const val SOURCE_ID = "SOURCE_ID"
        const val TUTORIAL_URL = "tutorial_url"
    }

    /**
     * Read once at construction. It is nullable, so callers must handle a missing ID.
     */
    val uuid: String? = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * The file is opened on first property access rather than in the constructor.
     */
    private val sharedPreferences: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        app.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The property type is non-null, so this setter and the other non-null String setters always
     * store and never remove their key; assigning "" blanks the value instead.
     */
    var token: String
        get() = sharedPreferences.getString(TOKEN, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(TOKEN, value)

    var userToken: String
        get() = sharedPreferences.getString(USER_TOKEN, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(USER_TOKEN, value)

    /**
     * The fallback "chs" applies both when the key is absent and after clearData removes it.
     */
    var language: String
        get() = sharedPreferences.getString(LANGUAGE, "chs") ?: "chs"
        set(value) = sharedPreferences.putOrRemoveString(LANGUAGE, value)

    /**
     * Reads 1 until something is stored, and again after clearData.
     */
    var sbCompany: Int
        get() = sharedPreferences.getInt(SB_COMPANY, 1)
        set(value) = sharedPreferences.putInt(SB_COMPANY, value)

    var cc: String
        get() = sharedPreferences.getString(CC, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(CC, value)

    var vc: String
        get() = sharedPreferences.getString(VC, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(VC, value)

    /**
     * A fresh install or a clearData call both leave this key absent, so the user reads as a guest
     * (true) until false is stored.
     */
    var isGuess: Boolean
        get() = sharedPreferences.getBoolean(LOGIN_AS_GUESS, true)
        set(value) = sharedPreferences.putBoolean(LOGIN_AS_GUESS, value)

    var memberCode: String
        get() = sharedPreferences.getString(MEMBER_CODE, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(MEMBER_CODE, value)

    var playerCurrency: String
        get() = sharedPreferences.getString(PLAYER_CURRENCY, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(PLAYER_CURRENCY, value)

    var acpId: String
        get() = sharedPreferences.getString(ACP_ID, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(ACP_ID, value)

    var sourceId: String
        get() = sharedPreferences.getString(SOURCE_ID, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(SOURCE_ID, value)

    var sign: String
        get() = sharedPreferences.getString(SIGN, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(SIGN, value)

    /**
     * A missing key yields "", which Gson parses to null. Setting null stores the JSON text "null"
     * rather than removing the key, and that text also reads back as null.
     */
    var singleBetBundle: SingleBetBundle?
        get() = Gson().fromJson(sharedPreferences.getString(SINGLE_BET_BUNDLE, ""), SingleBetBundle::class.java)
        set(value) = sharedPreferences.putOrRemoveString(SINGLE_BET_BUNDLE, Gson().toJson(value))

    /**
     * The getter never returns null even though the type allows it. Assigning null removes the
     * key, which then reads as "".
     */
    var competitionEventDate: String?
        get() = sharedPreferences.getString(COMPETITION_EVENT_DATE, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(COMPETITION_EVENT_DATE, value)

    var competitionSportType: String?
        get() = sharedPreferences.getString(COMPETITION_SPORT_TYPE, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(COMPETITION_SPORT_TYPE, value)

    var name: String?
        get() = sharedPreferences.getString(NAME, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(NAME, value)

    var username: String
        get() = sharedPreferences.getString(USERNAME, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(USERNAME, value)

    var sportDomain: String
        get() = sharedPreferences.getString(SPORT_DOMAIN, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(SPORT_DOMAIN, value)

    var tutorialUrl: String
        get() = sharedPreferences.getString(TUTORIAL_URL, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(TUTORIAL_URL, value)

    var sbDomainChecking: Boolean
        get() = sharedPreferences.getBoolean(SB_DOMAIN_CHECK, false)
        set(value) = sharedPreferences.putBoolean(SB_DOMAIN_CHECK, value)

    var IMDomainAvailable: Boolean
        get() = sharedPreferences.getBoolean(ODDS_DOMAIN_AVAILABLE, true)
        set(value) = sharedPreferences.putBoolean(ODDS_DOMAIN_AVAILABLE, value)

    /**
     * The fallback is the short, non-daylight display name of the current default zone. It is
     * computed on every read, so it follows any change the timeZone setter makes to the default.
     */
    val timeZoneSelected: String get() {
        return sharedPreferences.getString(
            TIME_ZONE,
            TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        ) ?: TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    }

    /**
     * Passing null removes the stored zone, so timeZoneSelected falls back to the current default.
     */
    private fun setTimeZoneSelected(tz: String?) {
        sharedPreferences.putOrRemoveString(
            TIME_ZONE,
            tz
        )
    }

    var timeZone: String?
        get() = timeZoneSelected
        set(timeZone) {
        // A null argument stores the current default zone's short name, so the setting becomes
        // pinned to the default in effect now.
        setTimeZoneSelected(timeZone ?: TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))
        // The value is read back after the write because apply() updates the in-memory map at
        // once. TimeZone.getTimeZone turns an unrecognised name into GMT, and that zone then
        // becomes the process-wide default.
        TimeZone.setDefault(TimeZone.getTimeZone(timeZoneSelected))
    }

    var gpID: String
        get() = sharedPreferences.getString(GPID, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(GPID, value)

    var themeID: String
        get() = sharedPreferences.getString(THEME_ID, "").orEmpty()
        set(value) = sharedPreferences.putOrRemoveString(THEME_ID, value)

    /**
     * Each key is removed with its own editor and apply(). Afterwards the getters fall back to
     * their defaults: language "chs", sbCompany 1, isGuess true, and the time zone name of
     * whatever default the process still has. TimeZone.setDefault itself is not undone here.
     */
    fun clearData() {
        sharedPreferences.edit().remove(TOKEN).apply()
        sharedPreferences.edit().remove(USERNAME).apply()
        sharedPreferences.edit().remove(USER_TOKEN).apply()
        sharedPreferences.edit().remove(LANGUAGE).apply()
        sharedPreferences.edit().remove(SB_COMPANY).apply()
        sharedPreferences.edit().remove(CC).apply()
        sharedPreferences.edit().remove(VC).apply()
        sharedPreferences.edit().remove(LOGIN_AS_GUESS).apply()
        sharedPreferences.edit().remove(MEMBER_CODE).apply()
        sharedPreferences.edit().remove(PLAY_SPREAD_GROUP).apply()
        sharedPreferences.edit().remove(COMPETITION_EVENT_DATE).apply()
        sharedPreferences.edit().remove(COMPETITION_SPORT_TYPE).apply()
        sharedPreferences.edit().remove(PLAYER_STATS).apply()
        sharedPreferences.edit().remove(DEPOSIT_OPTIONS).apply()
        sharedPreferences.edit().remove(DEPOSIT_BANK).apply()
        sharedPreferences.edit().remove(MEMBER_INFO).apply()
        sharedPreferences.edit().remove(GAME_PLATFORM_ACCOUNT).apply()
        sharedPreferences.edit().remove(WITHDRAWAL_BANK_LIST).apply()
        sharedPreferences.edit().remove(WITHDRAWAL_CRYPTO_LIST).apply()
        sharedPreferences.edit().remove(GAME_PLATFORM_BALANCE).apply()
        sharedPreferences.edit().remove(BET_HISTORY).apply()
        sharedPreferences.edit().remove(CLIENT_INFO_DIRECT).apply()
        sharedPreferences.edit().remove(ACTIVITIES_INFO).apply()
        sharedPreferences.edit().remove(GIFT_LOG).apply()
        sharedPreferences.edit().remove(GET_BONUS).apply()
        sharedPreferences.edit().remove(GET_CASH).apply()
        sharedPreferences.edit().remove(GET_TRANSFER).apply()
        sharedPreferences.edit().remove(GET_DEPOSIT).apply()
        sharedPreferences.edit().remove(GET_WITHDRAWAL).apply()
        sharedPreferences.edit().remove(IS_LOGOUT).apply()
        sharedPreferences.edit().remove(REGISTER_INFO).apply()
        sharedPreferences.edit().remove(GAME_PLATFORM).apply()
        sharedPreferences.edit().remove(AUTO_LOGIN).apply()
        sharedPreferences.edit().remove(WD_PASSWORD_ON).apply()
        sharedPreferences.edit().remove(PROMOTION_LIST).apply()
        sharedPreferences.edit().remove(TIME_ZONE).apply()
        sharedPreferences.edit().remove(SEARCH_HISTORY).apply()
    }

    /**
     * Only null removes the key. apply() changes memory immediately and writes to disk in the
     * background, so a read right after a write sees the new value.
     */
    private fun SharedPreferences.putOrRemoveString(key: String, value: String?) =
        if (value == null)
            edit().remove(key).apply()
        else
            edit().putString(key, value).apply()

    /**
     * This is an extension on SharedPreferences rather than on Editor, so it does not clash with
     * Editor.putBoolean. It opens and applies an editor per call.
     */
    private fun SharedPreferences.putBoolean(key: String, value: Boolean) =
        edit().putBoolean(key, value).apply()

    private fun SharedPreferences.putInt(key: String, value: Int) =
        edit().putInt(key, value).apply()

    /**
     * ifEmpty is inline, so the return inside its lambda leaves the getter itself, and a missing
     * or empty value gives an empty list without calling Gson. Stored ["a","b"] reads back as a
     * two-item list.
     */
    var competitionIDList: List<String>
        get() = Gson().fromJson(
            sharedPreferences.getString(COMPETITION_ID_LIST, "").orEmpty().let { it.ifEmpty { return listOf() } },
            object : TypeToken<List<String>>() {}.type
        )
        set(value) {
            // The setter always stores JSON; an empty list is saved as "[]", which Gson reads back
            // as an empty list.
            sharedPreferences.putOrRemoveString(
                COMPETITION_ID_LIST,
                Gson().toJson(value)
            )
        }

    /**
     * The value is stored under the HANDICAP_SETTING key and defaults to the id of
     * OddsType.HONG_KONG.
     */
    var oddsType: Int
        get() = sharedPreferences.getInt(HANDICAP_SETTING, OddsType.HONG_KONG.id)
        set(value) {
            sharedPreferences.putInt(HANDICAP_SETTING, value)
        }

    /**
     * Reads 2 until a value is stored. clearData does not reset it.
     */
    var sorting: Int
        get() = sharedPreferences.getInt(SORTING_RULES, 2)
        set(value) {
            sharedPreferences.putInt(SORTING_RULES, value)
        }

    /**
     * The fixed base URL is the fallback only when the key is absent. safeString turns the
     * nullable getString result into the String this property returns.
     */
    var sbBaseUrl: String
        get() = sharedPreferences.getString(AVAILABLE_SB_BASE_URL, "https://sportsbook.example").safeString()
        set(value) {
            sharedPreferences.putOrRemoveString(AVAILABLE_SB_BASE_URL, value)
        }

    /**
     * This getter uses the same early return from the getter as competitionIDList, but parses with
     * the injected gson. clearData removes this key.
     */
    var searchHistory: List<String>
        get() = gson.fromJson(
            sharedPreferences.getString(SEARCH_HISTORY, "")
                .orEmpty().let { if (it.isEmpty()) return listOf() else it },
            object : TypeToken<List<String>>() {}.type
        )
        set(value) {
            sharedPreferences.putOrRemoveString(SEARCH_HISTORY, gson.toJson(value))
        }

    /**
     * Runs body against a single editor and applies once, so several keys can be written in one
     * commit.
     */
    private fun SharedPreferences.put(body: SharedPreferences.Editor.() -> Unit) =
        edit().apply(body).apply()

    /**
     * A null or empty stored value skips parsing. If Gson yields null, for example from stored
     * "null", the elvis gives an empty list. Stored "[1,3]" reads as [1, 3].
     */
    var availableOddsType: List<Int>
        get() =
            sharedPreferences.getString(AVAILABLE_ODDS_TYPE, null)
                .takeIf { !it.isNullOrEmpty() }
                ?.let {
                    Gson().fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type)
                } ?: listOf()
        set(value) =
            sharedPreferences.putOrRemoveString(AVAILABLE_ODDS_TYPE, Gson().toJson(value.filterNotNull()))
}
