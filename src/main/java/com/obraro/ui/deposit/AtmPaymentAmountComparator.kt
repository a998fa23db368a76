/*
 * Orders ATM payment amounts numerically; compareTo treats 1.0 and 1.00 as equal.
 */
package com.obraro.ui.deposit

import java.math.BigDecimal

internal object AtmPaymentAmountComparator : (BigDecimal, BigDecimal) -> Int {
    override fun invoke(o1: BigDecimal, o2: BigDecimal): Int {
        return o1.compareTo(o2)
    }
}
