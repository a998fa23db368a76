package com.pc002.msports.feature.sev

/**
 * [IFilterConditionBasketball] สำหรับ Other ใน Basketball
 * - ทุก bet type ที่ไม่อยู่ใน others ("1", "2", "4", "5")
 */
class OtherFilterConditionBasketball : IFilterConditionBasketball {
    private val others = listOf("1", "2", "4", "5")

    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        // For example, "3" belongs here, while "5" does not.
        return !others.contains(betTypeId)
    }
}
