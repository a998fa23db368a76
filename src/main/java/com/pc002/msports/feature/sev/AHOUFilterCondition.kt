/*
 * Matches markets with bet type ID "1" or "2" unless the event group type is 2, and leaves every
 * other case to the interface default.
 */
package com.pc002.msports.feature.sev

class AHOUFilterCondition : IFilterCondition {

    override var conditions = listOf(
        FilterCondition(-1, emptyList(), listOf("1", "2")),
    )

    override fun hasBelongsGroupTypeId(eventGroupTypeId: Int): Boolean {
        // 所有賽事群組類型皆通過
        return true
    }

    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        for (condition in conditions) {
            // Example: betTypeId "2" with group 5 passes here, but with group 2 it falls through
            // to super.
            if (eventGroupTypeId != 2 && condition.betTypeIds.contains(betTypeId)) {
                return true
            }
        }
        return super.hasBelongs(periodId, betTypeId, eventGroupTypeId)
    }
}
