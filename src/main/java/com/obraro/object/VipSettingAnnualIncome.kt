/*
 * Gson entry of the annual-income table, mapping the JSON key ranklevel to rankLevel.
 */
package com.obraro.`object`

import com.google.gson.annotations.SerializedName

data class VipSettingAnnualIncome(
        @SerializedName("ranklevel")
        var rankLevel: Int,
        @SerializedName("annualIncome")
        var annualIncome: String)
