/*
 * Carries the three string identifiers that submit a buy-back for one wager.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import com.pc002.msports.data.remote.response.SBBaseDataRequest

/**
 * Every field is a required non-null String with no default.
 */
data class SubmitBuyBackRequest(
    @SerializedName("WagerId") val wagerId:String,
    @SerializedName("BuyBackPricing") val buyBackPricing:String,
    @SerializedName("PricingId") val pricingId:String
): SBBaseDataRequest()
