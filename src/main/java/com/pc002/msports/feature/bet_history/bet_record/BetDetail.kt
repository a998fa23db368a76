/*
 * Holds one wagered selection's display fields as strings, from rule, odds and league through
 * teams, time, scores, handicap and selection.
 */
package com.pc002.msports.feature.bet_history.bet_record

data class BetDetail(
    val gameRule: String,
    val odd: String,
    val league: String,
    val homeTeam: String,
    val awayTeam: String,
    val matchTime: String,
    val score: String,
    val ftScore: String,
    val htScore: String,
    val handicap: String,
    val selectionName: String
)
