/*
 * Holds the event and odds details of one bet-history entry as Gson reads them from JSON, with
 * each SerializedName key matching its property name. Every field, including odds, handicap and
 * the wager scores, is a nullable String, so callers must parse numeric text themselves, and a key
 * absent from the response simply stays null.
 */
package com.pc002.msports.data.remote.response.bet_history

import com.google.gson.annotations.SerializedName

data class BetHistoryEventOddsResponse(
    @SerializedName("awayteamname")
    val awayteamname: String?,
    @SerializedName("bettypedesc")
    val bettypedesc: String?,
    @SerializedName("competitionname")
    val competitionname: String?,
    @SerializedName("eventdatetime")
    val eventdatetime: String?,
    @SerializedName("handicap")
    val handicap: String?,
    @SerializedName("hometeamname")
    val hometeamname: String?,
    @SerializedName("market")
    val market: String?,
    @SerializedName("odds")
    val odds: String?,
    @SerializedName("oddtype")
    val oddtype: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("selection")
    val selection: String?,
    @SerializedName("specifier")
    val specifier: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("wagerawayteamscore")
    val wagerawayteamscore: String?,
    @SerializedName("wagerhometeamscore")
    val wagerhometeamscore: String?
)
