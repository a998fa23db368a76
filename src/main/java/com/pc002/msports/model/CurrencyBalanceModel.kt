/*
 * Holds one currency's balance as parsed by Gson, which fills each field from the JSON key named
 * in its @SerializedName.
 */
package com.pc002.msports.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CurrencyBalanceModel(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("decimalPlaces")
    val decimalPlaces: Int,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("iscrypto")
    val isCrypto: Boolean
)
