/*
 * Accepts a bet type as belonging when the event group type is not 2 and its id is outside the
 * seven listed ids; group type 2 is rejected by both methods.
 */
package com.pc002.msports.feature.sev

class OtherFilterCondition : IFilterCondition {

    override var conditions: List<FilterCondition> = listOf(
        FilterCondition(
            -1,
            periodIds = emptyList(),
            betTypeIds = listOf("1", "2", "3", "5", "6", "7", "9")
        )
    )


    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        // There is only one condition, so the loop decides on its first pass: it returns true at
        // once or falls through to false.
        for (condition in conditions) {
            if (eventGroupTypeId != 2)
                if (!condition.betTypeIds.contains(betTypeId))
                    return true
        }
        return false
    }

    override fun hasBelongsGroupTypeId(eventGroupTypeId: Int): Boolean {
        return eventGroupTypeId != 2
    }


}
