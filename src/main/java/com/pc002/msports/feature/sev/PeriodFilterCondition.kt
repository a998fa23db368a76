/*
 * Declares two conditions: period 1 with bet type "47", and bet types "48" to "54" with no period
 * list.
 */
package com.pc002.msports.feature.sev

class PeriodFilterCondition : IFilterCondition {

    override var conditions: List<FilterCondition> = listOf(
        FilterCondition(1, listOf(1), listOf("47")),
        FilterCondition(1, emptyList(), listOf("48", "49", "50", "51", "52", "53", "54"))
    )

}
