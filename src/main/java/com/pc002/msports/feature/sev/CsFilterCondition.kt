/*
 * Accepts markets whose bet type id is "6" unless the line is in the corner group, where every
 * condition is skipped and the interface's default hasBelongs decides; any event group is
 * accepted.
 */
package com.pc002.msports.feature.sev

class CsFilterCondition : IFilterCondition {
    override var conditions: List<FilterCondition> =
        listOf<FilterCondition>(FilterCondition(-1, betTypeIds = listOf("6")))

    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int): Boolean {
        conditions.forEach { condition ->
            when {
                eventGroupTypeId == 2 -> return@forEach // corner
                condition.betTypeIds.contains(betTypeId) -> return true
            }
        }

        return super.hasBelongs(periodId, betTypeId, eventGroupTypeId)
    }

    override fun hasBelongsGroupTypeId(eventGroupTypeId: Int) = true
}
