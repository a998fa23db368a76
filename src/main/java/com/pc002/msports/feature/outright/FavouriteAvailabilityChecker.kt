/*
 * Reports whether the user has at least one favourite competition for the given sport.
 */
package com.pc002.msports.feature.outright

import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.events.uimodel.FavoriteCompetition

internal class FavouriteAvailabilityChecker {
    suspend operator fun invoke(
        favorites: List<FavoriteCompetition>,
        sport: SportType,
    ): Boolean {
        if (favorites.isEmpty()) return false
        // Only the first entry for this sport is checked, so a later entry with competitions is
        // ignored if the first is empty.
        val index = favorites.indexOfFirst { favorite -> favorite.sportType == sport }
        if (index == -1) return false

        return favorites[index].competitions.isNotEmpty()
    }
}
