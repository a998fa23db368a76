/*
 * Holds one currency's bet figures, read by Gson from a nested object in the totals JSON.
 */
package com.pc002.msports.data.remote.response.bet_history

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from that currency's object stays null.
 */
data class CurrencyDetails(
    @SerializedName("total") val total: String? = null,
    @SerializedName("betamt") val betamt: Double? = null,
    @SerializedName("payout") val payout: String? = null,
    @SerializedName("validamt") val validamt: String? = null,
    @SerializedName("winlossasvalidbet") val winlossasvalidbet: String? = null,
    @SerializedName("win") val win: Double? = null
)
