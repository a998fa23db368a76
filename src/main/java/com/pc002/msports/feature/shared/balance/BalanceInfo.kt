/*
 * Immutable balance snapshot; transfer-wallet loads leave the selected currency null.
 */
package com.pc002.msports.feature.shared.balance

import com.pc002.msports.model.CurrencyBalanceModel
import java.math.BigDecimal

data class BalanceInfo(val sportBalance : BigDecimal = BigDecimal.ZERO, val selectedCurrencyBalanceModel : CurrencyBalanceModel? = null)
