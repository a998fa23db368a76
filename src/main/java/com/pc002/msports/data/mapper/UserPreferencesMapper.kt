/*
 * Maps the user preferences response to UserPreferencesModel, turning each null scalar into its
 * defaultZero value and each null list into an empty one.
 */
package com.pc002.msports.data.mapper

import com.pc002.msports.data.remote.response.UserPreferencesReResponse
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.model.UserPreferencesModel

fun UserPreferencesReResponse.toUserPreferencesModel(): UserPreferencesModel {
    return UserPreferencesModel(
        selectedTimeZone = this.selectedTimeZone.defaultZero(),
        selectedOddsType = this.selectedOddsType.defaultZero(),
        selectedEventSorting = this.selectedEventSorting.defaultZero(),
        selectedSport = this.selectedSport.defaultZero(),
        fastBetSingle = this.fastBetSingle.orEmpty().filterNotNull(),
        fastBetCombo = this.fastBetCombo.orEmpty().filterNotNull(),
        selectedViewTypeBySport = this.selectedViewTypeBySport.orEmpty().filterNotNull(),
        availableOddsType = this.availableOddsType.orEmpty().filterNotNull()
    )
}
