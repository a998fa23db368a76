/*
 * Account info decoded by Gson into nullable fields that default to null; balance is a BigDecimal,
 * which avoids binary floating-point rounding, and the JSON key gpn fills playerGpn.
 */
package com.pc002.msports.data.remote.response.user_info

import com.google.gson.annotations.SerializedName
import com.pc002.msports.model.CurrencyBalanceModel
import java.math.BigDecimal

data class OddUserInfoResponse(

    @field:SerializedName("balance") val balance: BigDecimal? = null,
    @field:SerializedName("gpn") val playerGpn: String? = null,
    @field:SerializedName("brandPrefix") val brandPrefix: String? = null,
    @field:SerializedName("playerCurrency") val playerCurrency: String? = null,
    @field:SerializedName("currencyBalances") val currencyBalances: List<CurrencyBalanceModel>? = null,

    )
