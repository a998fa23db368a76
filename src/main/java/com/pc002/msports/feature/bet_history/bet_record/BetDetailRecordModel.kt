/*
 * A record row: its layout type, optional info or details.
 */
package com.pc002.msports.feature.bet_history.bet_record

data class BetDetailRecordModel(
    val betInfo: BetInfo? = null,
    val betDetails: List<BetDetail>? = null,
    val layoutType: BetDetailType
)
