/*
 * Preset BigDecimal amounts; _max holds zero, and amountValue is a var, so any entry can be
 * reassigned at runtime.
 */
package com.pc002.msports.model

import java.math.BigDecimal

enum class AmountType(var amountValue: BigDecimal) {
    _100(BigDecimal.valueOf(100)),
    _500(BigDecimal.valueOf(500)),
    _1000(BigDecimal.valueOf(1000)),
    _2000(BigDecimal.valueOf(2000)),
    _5000(BigDecimal.valueOf(5000)),
    _max(BigDecimal.valueOf(0)),
}
