/*
 * Bet-history totals decoded by Gson: each amount is a nullable Double that stays null when its
 * key is absent, while currencies has no explicit key and is mutable.
 */
package com.pc002.msports.data.remote.response.bet_history

import com.google.gson.annotations.SerializedName

data class Totals(

    @field:SerializedName("betamt") val betamt: Double? = null,
    @field:SerializedName("payout") val payout: Double? = null,
    @field:SerializedName("total") val total: Double? = null,
    @field:SerializedName("validamt") val validamt: Double? = null,
    @field:SerializedName("win") val win: Double? = null,
    @field:SerializedName("winlossasvalidbet") val winlossasvalidbet: Double? = null,
    var currencies: Map<String, CurrencyDetails>? = null
)
