/*
 * Lets an implementer supply a list of filter rows and provides two default membership checks that
 * scan that list in order.
 */
package com.pc002.msports.feature.sev

interface IFilterCondition {
    var conditions: List<FilterCondition>

    fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        conditions.forEach {
            if (it.eventGroupTypeId == eventGroupTypeId && it.periodIds.contains(periodId) && it.betTypeIds.contains(
                    betTypeId
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Looser than hasBelongs: a row with an empty bet type list still counts here, and an empty
     * list returns false.
     */
    fun hasBelongsGroupTypeId(eventGroupTypeId: Int): Boolean {
        conditions.forEach {
            if (it.eventGroupTypeId == eventGroupTypeId) {
                return true
            }
        }
        return false
    }
}
