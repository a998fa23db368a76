/*
 * Basketball variants of ids 13, 35 and 39, which BetTypeGroup also lists under football names.
 */
package com.pc002.msports.data.remote.model

enum class BetTypeGroupBasketBall(
    val id: String
) {

    WINING_MARGIN_BASKETBALL("13"),
    _3__WAY_HANDICAP_BASKET_BALL("35"),
    DRAW_NO_BET_BASKETBALL("39"),

}
