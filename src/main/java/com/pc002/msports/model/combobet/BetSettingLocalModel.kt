/*
 * Holds one combo bet's stake limits, the typed stake text and its confirmation state as a
 * parcelable row, and exposes them through BetItem.
 */
package com.pc002.msports.model.combobet

import android.os.Parcelable
import com.pc002.msports.core.util.ext.parseToDouble
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.ext.default
import com.pc002.msports.ext.toBetValue
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Many fields are vars, and data-class equals and hashCode include them, so editing a field
 * changes how the row compares.
 */
@Parcelize
data class BetSettingLocalModel(
    val maxStakeAmount: BigDecimal = BigDecimal.ZERO,
    val minStakeAmount: BigDecimal = BigDecimal.ZERO,
    val noOfCombination: Int = 0,
    val comboSelection: Int,
    val estimatedPayoutAmount : BigDecimal = BigDecimal.ZERO,
    var isExpand: Boolean = false,
    var isShowKeyboard: Boolean = false,
    var stakeAmount: String = "",
    var message: String? = null,
    var betStatusMessage : Int = 0,
    var confirmationStatus : BetConfirmationStatus? = BetConfirmationStatus.NONE,
    var potentialReturns: Double? = null,
    var wagerId: String = "",
    var availableSportBalance: BigDecimal? = null,
    var currency: String = "",
    var unit: String = "",
    var displayOdds: String = "",
    var isInsufficientBalance: Boolean = false,
) : BetItem, Parcelable {
    override val betType: BetType
        get() = BetType.BetSetting

    /**
     * Parses the stake text to a Double, then turns it into a BigDecimal through its string form,
     * then multiplies by unit's toBetValue as a Long; e.g. "2.5" with 1000 gives 2500.0.
     */
    override val amountValue: BigDecimal
        get() = (stakeAmount.parseToDouble().toString().toBigDecimal().default(BigDecimal.ZERO) * BigDecimal.valueOf(unit.toBetValue().toLong()))
}
