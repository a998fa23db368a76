/*
 * Holds a fixed table of halves filter rows, each tying one event group type id to period ids and
 * bet type ids; both default checks in IFilterCondition read this table, so editing it changes
 * their results.
 */
package com.pc002.msports.feature.sev

class HalvesFilterCondition : IFilterCondition {
    /**
     * A market matches if any row holds its group, period and bet type, so group 1, period 2, bet
     * "1" hits the third row. The period 9 row lists no bet types, so it never passes hasBelongs.
     */
    override var conditions = listOf(
        FilterCondition(
            eventGroupTypeId = 1,
            periodIds = listOf(1),
            betTypeIds = listOf("33", "34", "26", "27", "19", "20", "24", "25")
        ),
        FilterCondition(
            eventGroupTypeId = 1,
            periodIds = listOf(2),
            betTypeIds = listOf("36", "56", "57")
        ),
        FilterCondition(
            eventGroupTypeId = 1,
            periodIds = listOf(2, 3),
            betTypeIds = listOf(
                "3",
                "1",
                "2",
                "7",
                "6",
                "5",
                "31",
                "32",
                "22",
                "23",
                "16",
                "17",
                "18",
                "14",
                "15",
                "58",
                "37",
                "39",
                "35"
            )
        ),
        FilterCondition(
            eventGroupTypeId = 1,
            periodIds = listOf(9),
            betTypeIds = emptyList()
        ), FilterCondition(
            eventGroupTypeId = 2,
            periodIds = listOf(2, 3),
            betTypeIds = listOf("3", "1", "2", "7", "6", "5", "9")
        )
    )
}
