/*
 * The three layout kinds a bet detail record row can take.
 */
package com.pc002.msports.feature.bet_history.bet_record

enum class BetDetailType {
    OVERALL, DETAIL, FOOTER
}
