/*
 * Adds two BigDecimal balances to SBBaseResponse: mainBalance maps OutstandingBalance and
 * sportBalance maps AvailableBalance, and both default to zero.
 */
package com.pc002.msports.data.remote.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class BalanceResponse(
    @field:SerializedName("OutstandingBalance") var mainBalance: BigDecimal = BigDecimal.ZERO,
    @field:SerializedName("AvailableBalance") var sportBalance: BigDecimal = BigDecimal.ZERO,
) : SBBaseResponse()
