/*
 * Pairs each market category with the numeric id used in Market id lists and a string resource for
 * its title. UN_KNOW carries -1.
 */
package com.pc002.msports.data.remote.model

import com.pc002.msports.R

enum class MarketType(val marketId: Int, val titleKey: Int) {
    UN_KNOW(-1, R.string.UnKnown),
    TODAY(2, R.string.title_odd_market_today),
    LIVE(3, R.string.title_odd_market_live),
    EARLY(1, R.string.title_odd_market_early),
    COMBO(5, R.string.title_odd_market_parlay),
    OUTRIGHT(4, R.string.title_odd_market_outright),
    MATCH_RESULT(7, R.string.title_odd_market_match_result),
    BET_HISTORY(8, R.string.txt_odd_menu_bet_history),
    MY_FAVOURITE(9, R.string.title_odd_market_my_favourites)
}
