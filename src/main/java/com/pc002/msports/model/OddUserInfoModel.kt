/*
 * Holds the player balance as an exact BigDecimal plus optional identity and currency details;
 * only balance is required.
 */
package com.pc002.msports.model

import java.math.BigDecimal

data class OddUserInfoModel(
    val balance: BigDecimal,
    val playerGpn: String?,
    val brandPrefix: String?,
    val playerCurrency: String?,
    val selectedCurrency: CurrencyBalanceModel?
)
