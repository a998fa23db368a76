/*
 * Match-period labels, each holding the English and Chinese markers that are matched against raw
 * live-time text, plus a key whose translation translateText returns.
 */
package com.pc002.msports.feature.rbTime

import com.pc002.msports.ext.translate

enum class RBTimeType(
    val engValue: String,
    val chsValue: String,
    private val translateKey: String
) {
    DEFAULT("", "", ""),
    /**
     * NOT_LIVE uses the same marker in both languages, so findRBTimeTypeByValue checks only its
     * engValue.
     */
    NOT_LIVE("!LIVE", "!LIVE", "SEV_rbTimePeriods_NotLive"),
    HT_BREAK("HT", "半场", "SEV_rbTimePeriods_HT"),
    FULL_TIME("FT", "已结束", "SEV_rbTimePeriods_FT"),
    OVERTIME("OT", "加时", "SEV_rbTimePeriods_OT_title"),
    SOCCER_FIRST_HALF("1H", "上半场", "SEV_rbtimePeriods_1H_title"),
    SOCCER_SECOND_HALF("2H", "下半场", "SEV_rbtimePeriods_2H_title"),
    BASKETBALL_Q1("Q1", "第一节", "SEV_rbtimePeriods_1Q_title"),
    BASKETBALL_Q2("Q2", "第二节", "SEV_rbTimePeriods_2Q_title"),
    BASKETBALL_Q3("Q3", "第三节", "SEV_rbTimePeriods_3Q_title"),
    BASKETBALL_Q4("Q4", "第四节", "SEV_rbTimePeriods_4Q_title");

    val translateText: String
        get() = translateKey.translate()
}
