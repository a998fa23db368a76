/*
 * Builds the odds user-info model from a response that may itself be null, picking the player's
 * own currency balance or a fallback.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.response.user_info.OddUserInfoResponse
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.model.CurrencyBalanceModel
import com.pc002.msports.model.OddUserInfoModel
import java.math.BigDecimal

fun OddUserInfoResponse?.toOddUserInfoModel(): OddUserInfoModel {
    val balance = this?.balance.default_(BigDecimal.ZERO)
    val playerGpn = this?.playerGpn
    val brandPrefix = this?.brandPrefix
    val playerCurrency = this?.playerCurrency
    val currencyBalances = this?.currencyBalances
    // find returns the first balance whose currency equals playerCurrency. If nothing matches or
    // the list is absent, the fallback below uses two decimal places, a zero amount, an empty
    // symbol and isCrypto false.
    val currencyBalance = currencyBalances?.find { it.currency == playerCurrency }
    return OddUserInfoModel(
        balance = balance,
        playerGpn = playerGpn,
        brandPrefix = brandPrefix,
        playerCurrency = playerCurrency,
        selectedCurrency = currencyBalance.default_(
            CurrencyBalanceModel(
                currency = playerCurrency.defaultEmpty(),
                symbol = "",
                decimalPlaces = 2,
                amount = BigDecimal.ZERO,
                isCrypto = false
            )
        )
    )
}
