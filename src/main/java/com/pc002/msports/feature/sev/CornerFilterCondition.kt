/*
 * Matches every market line in the corner event group (id 2) and accepts any event group.
 */
package com.pc002.msports.feature.sev

class CornerFilterCondition : IFilterCondition {
    override var conditions: List<FilterCondition> = listOf()
    override fun hasBelongs(periodId: Int, betTypeId: String, eventGroupTypeId: Int) =
        eventGroupTypeId == 2

    override fun hasBelongsGroupTypeId(eventGroupTypeId: Int) = true
}
