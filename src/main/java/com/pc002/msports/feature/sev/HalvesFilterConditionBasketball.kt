/*
 * Counts any market in period 2 or 3 as belonging, whatever its bet type or group type.
 */
package com.pc002.msports.feature.sev

class HalvesFilterConditionBasketball : IFilterConditionBasketball {

    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        return listOf(
            2,
            3,
        ).contains(periodId);
    }
}
