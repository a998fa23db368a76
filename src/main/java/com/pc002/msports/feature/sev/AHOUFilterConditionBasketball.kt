/*
 * Accepts a basketball market only when its bet type ID is "1" or "2", whatever its period or
 * group.
 */
package com.pc002.msports.feature.sev

class AHOUFilterConditionBasketball : IFilterConditionBasketball {
    private val ahous = listOf("1", "2")
    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        return ahous.contains(betTypeId)
    }
}
