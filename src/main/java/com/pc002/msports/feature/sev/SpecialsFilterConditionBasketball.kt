/*
 * A bet type belongs when SPECIALS contains its id; the period and group type are ignored.
 */
package com.pc002.msports.feature.sev

/**
 * [IFilterConditionBasketball] สำหรับ Specials ใน Basketball
 */
class SpecialsFilterConditionBasketball : IFilterConditionBasketball {
    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        return SPECIALS.contains(betTypeId)
    }
}
