/*
 * Accepts basketball markets by bet type id alone, ignoring period and event group type.
 */
package com.pc002.msports.feature.sev

class MoneyLineFilterConditionBasketball: IFilterConditionBasketball {
    private val moneyLines = listOf<String>("4")
    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        return moneyLines.contains(betTypeId)
    }

}
