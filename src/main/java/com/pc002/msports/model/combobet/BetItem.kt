/*
 * Common view of a bet-slip row: its kind and an amount.
 */
package com.pc002.msports.model.combobet

import java.math.BigDecimal

interface BetItem {
    val betType: BetType
    val amountValue: BigDecimal
}
