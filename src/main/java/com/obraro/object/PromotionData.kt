/*
 * Holds a labelled progress figure with a current and a target amount, and builds its display
 * strings on each read. The current value uses the shared currency formatter and the target uses
 * the "#,##0.00" pattern.
 */
package com.obraro.`object`

import com.obraro.KZApplication
import com.obraro.util.Util
import com.obraro.util.extension.formatVipValue
import java.math.BigDecimal
import java.text.DecimalFormat

data class PromotionData(val label: String, val currentValue: BigDecimal, val targetValue: BigDecimal) {

    /**
     * BigDecimal.valueOf uses the Double's string form, so 0.1 stays 0.1.
     */
    constructor(name: String, current: BigDecimal, target: Double) : this(name, current, BigDecimal.valueOf(target))

    private val defaultDf = DecimalFormat("#,##0.00")

    val formattedCurrentValue get() = Util.getCurrencyFormatter(currentValue)

    /**
     * label is the format pattern and the player currency is its one argument.
     */
    val labelText get() = String.format(label, KZApplication.getMainPageInfo().playerCurrency)

    val displayText get() = "(${Util.getCurrencyFormatter(currentValue)}/${targetValue.formatVipValue(defaultDf)})"
}
