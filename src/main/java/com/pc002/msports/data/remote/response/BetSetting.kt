/*
 * Holds stake limits, combination and selection counts and estimated payout, each mapped by Gson
 * from the JSON key in its annotation.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 串關/交叉玩法設定資料
 */
data class BetSetting(
    @SerializedName("MaxStakeAmount") val maxStakeAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("MinStakeAmount") val minStakeAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("NoOfCombination") val noOfCombination: Int = 0,
    @SerializedName("ComboSelection") val comboSelection: Int = 0,
    @SerializedName("EstimatedPayoutAmount") val estimatedPayoutAmount: BigDecimal = BigDecimal.ZERO
) : Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy; the shared BigDecimal fields are immutable, so neither copy can change
        // them.
        return super.clone()
    }
}
