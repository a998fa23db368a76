/*
 * Maps integer betting result codes to statuses; fromCode passes the entry with that code, or null
 * if none has it, to default with BET_NORMAL. All seven codes are distinct, so at most one entry
 * can match.
 */
package com.pc002.msports.data.remote.model

import com.pc002.msports.ext.default

enum class BetStatus (val code: Int) {
    //380:赛事关闭无法投注、350: 盘口错误或余额不足等无法投注 ; 381:盘口更新,请确认赔率 ; 346: 盘口错误或余额不足等 ; 100: 正常投注
    BET_CLOSE(380),
    BET_INVALID(350),
    BET_ODD_CHANGED(381),
    BET_NORMAL(100),
    BET_ODD_INVALID(346),
    BET_HANDICAP_ODD_CHANGED(1107),
    BET_INSUFFICIENT_FUNDS(1103)

    ;

    companion object {

        fun fromCode(code: Int): BetStatus {
            return BetStatus.values().find { it.code == code } .default(BET_NORMAL)
        }
    }
}
