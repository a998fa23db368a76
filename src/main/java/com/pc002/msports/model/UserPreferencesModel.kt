/*
 * Immutable holder for a user's chosen settings and fast-bet amount lists.
 */
package com.pc002.msports.model

/**
 * Every field has a default, so UserPreferencesModel() builds an instance with all zeros and empty
 * lists.
 */
data class UserPreferencesModel(
    val selectedTimeZone: Int = 0,
    val selectedOddsType: Int = 0,
    val selectedEventSorting: Int = 0,
    val selectedSport: Int = 0,
    val fastBetSingle: List<Double> = listOf(),
    val fastBetCombo: List<Double> = listOf(),
    val selectedViewTypeBySport: List<Any> = listOf(),
    val availableOddsType: List<Int> = listOf()
    )
