package com.obraro.`object`

import com.obraro.KZApplication
import com.obraro.util.Util
import com.obraro.util.extension.formatVipValue
import java.math.BigDecimal
import java.text.DecimalFormat

data class PromotionData(val label: String, val currentValue: BigDecimal, val targetValue: BigDecimal) {

    private val defaultDf = DecimalFormat("#,##0.00")

    fun getFormattedCurrentValue() = Util.getCurrencyFormatter(currentValue)

    /**
     * label is a format string and playerCurrency fills its first placeholder.
     */
    fun getLabelText() = String.format(label, KZApplication.getMainPageInfo().playerCurrency)

    /**
     * Produces e.g. "(current/target)", with the target grouped to two decimals.
     */
    fun getDisplayText() = "(${Util.getCurrencyFormatter(currentValue)}/${targetValue.formatVipValue(defaultDf)})"
}
