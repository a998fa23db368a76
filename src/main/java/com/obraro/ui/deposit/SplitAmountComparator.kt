/*
 * Orders split amounts numerically; compareTo treats 2.5 and 2.50 as equal.
 */
package com.obraro.ui.deposit

import java.math.BigDecimal

internal object SplitAmountComparator : (BigDecimal, BigDecimal) -> Int {
    override fun invoke(o1: BigDecimal, o2: BigDecimal): Int {
        return o1.compareTo(o2)
    }

}
