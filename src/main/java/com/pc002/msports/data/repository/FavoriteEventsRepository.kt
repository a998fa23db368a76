/*
 * Declares the favourites contract. Two StateFlows hold the current favourite sports and outright
 * competitions for observers, and favoriteSports returns both as a pair through a one-shot Single.
 * Adding or removing a favourite event or competition returns the server's FavoriteResponse, and
 * the cache lookups return mutable lists picked by SportType.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.FavoriteResponse
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.FavoriteCompetition
import com.pc002.msports.feature.events.uimodel.FavoriteSport
import com.pc002.msports.feature.outright.OutRightCompetitionGroupModel
import com.pc002.msports.feature.outright.OutRightCountryGroupModel
import io.reactivex.Single
import kotlinx.coroutines.flow.StateFlow

interface FavoriteEventsRepository {
    val favoriteSportsFlow: StateFlow<List<FavoriteSport>>

    val favoriteOutright: StateFlow<List<FavoriteCompetition>>

    val favoriteSports: Single<Pair<List<FavoriteSport>, List<FavoriteCompetition>>>

    /**
     * There are two overloads, one taking a sport id and event id, the other a whole EventMatch.
     * Removal only takes the ids.
     */
    fun addFavorite(
        sportId: Int,
        eventId: String,
    ): Single<FavoriteResponse>

    fun addFavorite(
        eventMatch: EventMatch
    ): Single<FavoriteResponse>

    fun removeFavorite(
        sportId: Int,
        eventId: String,
    ): Single<FavoriteResponse>

    fun getFavoriteEventsFromCacheBy(sportType: SportType): MutableList<EventMatch>
    fun getFavoriteCompetitionFromCacheBy(sportType: SportType): MutableList<OutRightCountryGroupModel>
    /**
     * Competition favourites need both the country group and the competition group, for adding and
     * for removing.
     */
    fun addFavoriteCompetition(
        sportId: Int,
        countryGroupModel: OutRightCountryGroupModel,
        competitionGroupModel: OutRightCompetitionGroupModel,
    ): Single<FavoriteResponse>

    fun removeFavoriteCompetition(
        sportId: Int,
        countryGroupModel: OutRightCountryGroupModel,
        competitionGroupModel: OutRightCompetitionGroupModel,
    ): Single<FavoriteResponse>

    /**
     * Suspends until it finishes and returns no value.
     */
    suspend fun getEventInfoDelta(sportId: Int, eventIds: List<String>, isCombo: Boolean)

    /**
     * Takes an event list and returns a list of EventMatch.
     */
    fun updateDelta(eventList: List<EventMatch>) : List<EventMatch>
}
