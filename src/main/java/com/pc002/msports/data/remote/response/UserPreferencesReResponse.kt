/*
 * Carries a user's betting preferences together with the server time and status, mapped by Gson
 * from the capitalised JSON keys.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use. A key
 * missing from the JSON keeps its default, such as 0 or an empty list. A key sent as an explicit
 * null still leaves the field null, so readers must handle null as well as the defaults.
 */
data class UserPreferencesReResponse(
    @SerializedName("AvailableOddsType")
    val availableOddsType: List<Int?>? = emptyList(),
    @SerializedName("ComboAutoAccept")
    val comboAutoAccept: Int? = 0,
    @SerializedName("FastBetCombo")
    val fastBetCombo: List<Double?>? = emptyList(),
    @SerializedName("FastBetSingle")
    val fastBetSingle: List<Double?>? = emptyList(),
    @SerializedName("LanguageCode")
    val languageCode: Any? = Any(),
    @SerializedName("SelectedEventSorting")
    val selectedEventSorting: Int? = 0,
    @SerializedName("SelectedOddsType")
    val selectedOddsType: Int? = 0,
    @SerializedName("SelectedSport")
    val selectedSport: Int? = 0,
    @SerializedName("SelectedTimeZone")
    val selectedTimeZone: Int? = 0,
    @SerializedName("SelectedViewTypeBySport")
    val selectedViewTypeBySport: List<Any?>? = emptyList(),
    @SerializedName("ServerTime")
    val serverTime: String? = "",
    @SerializedName("StatusCode")
    val statusCode: Int? = 0,
    @SerializedName("StatusDesc")
    val statusDesc: String? = ""
)
