/*
 * Holds string keys, not display text, for the combo bet title, the full-time and half-time live
 * score labels and seven bet status titles; every status key shares the settleUnsettle_ prefix and
 * the _title suffix.
 */
package com.pc002.msports.data.remote.model

object BetRecord {

    const val COMBO_TITLE = "betlist_combobet_title"

    const val SCORE_FULL_TIME_TEXT = "betGroup_fulltime"//全场即时比分
    const val SCORE_HAFT_TIME_TEXT = "betGroup_halves"//半场即时比分


    const val BET_STATUS_CONFIRMED = "settleUnsettle_confirmed_title"//未结算:已确认
    const val BET_STATUS_PENDING = "settleUnsettle_pending_title"//未结算:待处理
    const val BET_STATUS_CANCELLED = "settleUnsettle_canceled_title"//取消
    const val BET_STATUS_DRAW = "settleUnsettle_draw_title"//"退回本金"
    const val BET_STATUS_WIN = "settleUnsettle_win_title"//"赢"
    const val BET_STATUS_LOSS = "settleUnsettle_lost_title"//"输"
    const val BET_STATUS_REJECTED = "settleUnsettle_rejected_title"//"拒单"


}
