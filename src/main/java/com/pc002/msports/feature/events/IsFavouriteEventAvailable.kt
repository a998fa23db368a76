/*
 * True only when the first favorites entry matching the sport type has at least one event; no
 * match or an empty list gives false.
 */
package com.pc002.msports.feature.events

import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.feature.events.uimodel.FavoriteSport

internal fun isFavouriteEventAvailable(favorites: List<FavoriteSport>, sportType: SportType): Boolean {
    if (favorites.isEmpty()) return false
    val indexOfFavorite = favorites.indexOfFirst { it.sportType == sportType }
    return if (indexOfFavorite == -1) false else favorites[indexOfFavorite].events.isNotEmpty()
}
