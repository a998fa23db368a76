/*
 * Single membership check that implementers answer directly, with no shared row table behind it.
 */
package com.pc002.msports.feature.sev

interface IFilterConditionBasketball {
    fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean
}
