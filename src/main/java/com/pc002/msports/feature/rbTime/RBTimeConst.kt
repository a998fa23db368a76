/*
 * Maps raw status ids and live-time strings to RBTimeStatus and RBTimeType, falling back to
 * NOT_APPLICABLE or DEFAULT when nothing matches.
 */
package com.pc002.msports.feature.rbTime

/**
 * Rebuilds the id map on every call, and an unknown id such as 7 yields NOT_APPLICABLE.
 */
fun Int.setRBTimeStatus(): RBTimeStatus =
    RBTimeStatus.entries.associateBy(RBTimeStatus::id).getOrElse(this) { RBTimeStatus.NOT_APPLICABLE }

fun findRBTimeTypeByValue(rbTimeValue: String): RBTimeType {
    return when {
        // Branches are tested in order by substring, so the first marker found wins; for example
        // "2H 45:00" returns SOCCER_SECOND_HALF.
        rbTimeValue.contains(RBTimeType.SOCCER_FIRST_HALF.engValue) ||
                rbTimeValue.contains(RBTimeType.SOCCER_FIRST_HALF.chsValue) -> RBTimeType.SOCCER_FIRST_HALF

        rbTimeValue.contains(RBTimeType.SOCCER_SECOND_HALF.engValue) ||
                rbTimeValue.contains(RBTimeType.SOCCER_SECOND_HALF.chsValue) -> RBTimeType.SOCCER_SECOND_HALF

        rbTimeValue.contains(RBTimeType.OVERTIME.engValue) ||
                rbTimeValue.contains(RBTimeType.OVERTIME.chsValue) -> RBTimeType.OVERTIME

        rbTimeValue.contains(RBTimeType.BASKETBALL_Q1.engValue) ||
                rbTimeValue.contains(RBTimeType.BASKETBALL_Q1.chsValue) -> RBTimeType.BASKETBALL_Q1

        rbTimeValue.contains(RBTimeType.BASKETBALL_Q2.engValue) ||
                rbTimeValue.contains(RBTimeType.BASKETBALL_Q2.chsValue) -> RBTimeType.BASKETBALL_Q2

        rbTimeValue.contains(RBTimeType.BASKETBALL_Q3.engValue) ||
                rbTimeValue.contains(RBTimeType.BASKETBALL_Q3.chsValue) -> RBTimeType.BASKETBALL_Q3

        rbTimeValue.contains(RBTimeType.BASKETBALL_Q4.engValue) ||
                rbTimeValue.contains(RBTimeType.BASKETBALL_Q4.chsValue) -> RBTimeType.BASKETBALL_Q4

        rbTimeValue.contains(RBTimeType.NOT_LIVE.engValue) -> RBTimeType.NOT_LIVE

        else -> {
            // Remaining types such as HT_BREAK and FULL_TIME match only when the whole string
            // equals their engValue, so "HT" matches but "HT 45" falls to DEFAULT.
            RBTimeType.entries.associateBy(RBTimeType::engValue)
                .getOrElse(rbTimeValue) { RBTimeType.DEFAULT }
        }
    }
}
