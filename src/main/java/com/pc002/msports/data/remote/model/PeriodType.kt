package com.pc002.msports.data.remote.model

import com.pc002.msports.R

/**
 * Period types with the string resource of their label: FT = Full Time, ONE = first half, TWO = second half
 */
enum class PeriodType(val id:Int, val value:Int) {
    /**
     * These ids follow Period.periodId (1 full time, 2 first half, 3 second half).
     */
    FT(1, R.string.txt_odd_ft),
    ONE(2, R.string.txt_odd_1h),
    TWO(3, R.string.txt_odd_2h),
}
