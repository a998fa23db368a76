package com.pc002.msports.feature.sev

/**
 * [IFilterConditionBasketball] สำหรับ Odd/Even ใน Basketball
 * - Odd/Even (ID="5"): แสดงใน Basketball
 */
class OddEventFilterConditionBasketball : IFilterConditionBasketball {
    private val oddEvents = listOf("5")
    
    /**
     * Only betTypeId decides; periodId and eventGroupTypeId are ignored.
     */
    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        return oddEvents.contains(betTypeId)
    }
}
