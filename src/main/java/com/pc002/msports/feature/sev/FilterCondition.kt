/*
 * Holds one filter rule's event group id, period ids and bet type ids.
 */
package com.pc002.msports.feature.sev

data class FilterCondition(
    val eventGroupTypeId: Int = -1,
    val periodIds: List<Int> = emptyList(),
    val betTypeIds: List<String> = emptyList()
)
