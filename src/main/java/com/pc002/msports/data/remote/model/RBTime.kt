/*
 * Groups string keys for live period labels: two halves, half time, full time, overtime, four
 * basketball quarters and a not-live value.
 */
package com.pc002.msports.data.remote.model

/**
 * Holds only compile-time constants, so uses are inlined where referenced.
 */
object RBTime {
    const val RB_FIRST_HALF = "SEV_rbtimePeriods_1H_title"
    const val RB_SECOND_HALF = "SEV_rbtimePeriods_2H_title"
    const val RB_HALF_TIME = "SEV_rbTimePeriods_HT"
    const val RB_FULL_TIME = "SEV_rbTimePeriods_FT"
    const val RB_OVER_TIME = "SEV_rbTimePeriods_OT_title"
    const val RB_BASKETBALL_Q1 = "SEV_rbtimePeriods_1Q_title"
    const val RB_BASKETBALL_Q2 = "SEV_rbTimePeriods_2Q_title"
    const val RB_BASKETBALL_Q3 = "SEV_rbTimePeriods_3Q_title"
    const val RB_BASKETBALL_Q4 = "SEV_rbTimePeriods_4Q_title"
    const val RB_NOT_LIVE = "SEV_rbTimePeriods_NotLive"
}
