/*
 * Pairs a BigDecimal stake with a combo selection number, serialized by Gson as StakeAmount and
 * ComboSelection.
 */
package com.pc002.msports.data.remote.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ComboSelections(
    @SerializedName("StakeAmount")
    val stakeAmount: BigDecimal,
    @SerializedName("ComboSelection")
    val comboSelection: Int
)
