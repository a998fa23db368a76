/*
 * Keeps an in-memory cache of the user's favorite matches and favorite outright competitions in
 * two StateFlows, filled from a remote favorites request and then patched locally. favoriteSports
 * fetches the full list, maps it into sport and competition lists, drops UN_KNOWN sport types and
 * overwrites both flows. The add and remove calls that take a match or competition send a request
 * and edit the matching cache entry only after a success status. A failure status becomes a
 * RuntimeException in the returned Single. getEventInfoDelta asks for changes since the last
 * stored delta token and replaces one cached sport's events. Both lists start empty until
 * favoriteSports succeeds or a local add creates an entry.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.core.util.ext.isApiSuccess
import com.pc002.msports.data.helper.EventDeltaUpdateHelper
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.toFavoriteCompetitionList
import com.pc002.msports.data.mapper.toFavoriteSportList
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.FavoriteResponse
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.FavoriteCompetition
import com.pc002.msports.feature.events.uimodel.FavoriteSport
import com.pc002.msports.feature.outright.OutRightCompetitionGroupModel
import com.pc002.msports.feature.outright.OutRightCountryGroupModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ImplFavoriteEventsRepository constructor(
    private val mIMService: IMService,
    private val mRequestHelper: RequestHelper,
    private val neoSharedPreference: NeoSharedPreference,
    private val eventDeltaUpdateHelper: EventDeltaUpdateHelper
) : FavoriteEventsRepository {

    /**
     * Token from the last delta response, sent with the next getEventInfoDelta request; it starts
     * at 0 and is held only in memory.
     */
    private var eventDelta = 0L
    private val _favoriteSports: MutableStateFlow<List<FavoriteSport>> =
        MutableStateFlow(emptyList())
    private val _favoriteCompetitionGroups: MutableStateFlow<List<FavoriteCompetition>> =
        MutableStateFlow(emptyList())
    override val favoriteSportsFlow: StateFlow<List<FavoriteSport>>
        get() = _favoriteSports
    /**
     * Read-only view of the same state as favoriteCompetitionGroups, which in turn reads
     * _favoriteCompetitionGroups.
     */
    override val favoriteOutright: StateFlow<List<FavoriteCompetition>>
        get() = favoriteCompetitionGroups
    private val favoriteCompetitionGroups: StateFlow<List<FavoriteCompetition>> =
        _favoriteCompetitionGroups

    /**
     * The getter builds a new Single on each access, and nothing is sent until it is subscribed.
     * On success doOnSuccess overwrites both flows, discarding any local adds or removes made
     * since the last fetch.
     */
    override val favoriteSports: Single<Pair<List<FavoriteSport>, List<FavoriteCompetition>>> get() =
        mIMService
            .getFavorites(
                mRequestHelper.createFavoriteRequest(
                    oddType = neoSharedPreference.oddsType,
                    sportIds = SportType.entries.map { it.sportId },
                    betTypeIds = null,
                    periodIds = emptyList(),
                    marketLineLevels = listOf(1, 2, 3),
                    eventGroupTypeIds = listOf(1, 2),
                    timeZone = neoSharedPreference.timeZoneSelected
                )
            )
            .subscribeOn(Schedulers.io())
            .map { eventInfo ->
                eventInfo.sports.toFavoriteSportList(neoSharedPreference.sportDomain)
                    .filter { it.sportType != SportType.UN_KNOWN } to
                        eventInfo.sports.toFavoriteCompetitionList()
                            .filter { it.sportType != SportType.UN_KNOWN }

            }
            .subscribeOn(Schedulers.computation())
            .doOnSuccess { pair ->
                _favoriteSports.value = pair.first
                _favoriteCompetitionGroups.value = pair.second
            }

    /**
     * Delegates to the helper with isLoadMore fixed to false and returns the helper's list
     * unchanged.
     */
    override fun updateDelta(eventList: List<EventMatch>): List<EventMatch> {
        return eventDeltaUpdateHelper.updateDelta(
            isLoadMore = false,
            eventList,
        )
    }

    /**
     * Although suspend, this blocks the calling thread in blockingGet until the response arrives.
     * A failed request throws out of blockingGet before eventDelta or the cache is touched.
     */
    override suspend fun getEventInfoDelta(
        sportId: Int,
        eventIds: List<String>,
        isCombo: Boolean
    ) {
        val timeZoneSelected = neoSharedPreference.timeZoneSelected
        val body = mRequestHelper.createGetSEVDeltaBody(
            delta = eventDelta,
            sportId = sportId,
            eventIds = eventIds,
            betTypeIds = emptyList(),
            periodIds = emptyList(),
            isCombo = isCombo,
            includeGroupEvents = 1,
            oddType = neoSharedPreference.oddsType,
            timeZone = timeZoneSelected
        )
        val response =
            mIMService.getSelectedEventInfo(body).subscribeOn(Schedulers.io()).doOnError { throw it }
                .blockingGet()

        // Stored before processing, so the next call asks for changes since this response even if
        // nothing is cached for sportId.
        eventDelta = response.delta

        // lazy means processEventData runs only when the sport is found below, and at most once
        // even if update reruns its lambda after a concurrent write.
        val events by lazy {
            eventDeltaUpdateHelper.processEventData(
                neoSharedPreference.sportDomain,
                sportId,
                response
            ).first
        }

        _favoriteSports.update { latest ->
            val updatedList = latest.toMutableList()

            val index = updatedList.indexOfFirst { it.sportType.sportId == sportId }

            // A sport not already cached is left out, so a delta never adds a new sport; a cached
            // one gets its whole event list replaced by the helper's result.
            if (index >= 0) {
                updatedList[index] = FavoriteSport(
                    SportType.getSportById(sportId),
                    events
                )
            }
            updatedList
        }
    }

    /**
     * The sport id and event id fall back through defaultZero and defaultEmpty when sevBundle is
     * null. On success a copy marked isFavorite is appended to its sport's cached events, with no
     * duplicate check, so adding the same match twice lists it twice. A non-success status throws
     * inside doOnSuccess, which turns the Single into an error.
     */
    override fun addFavorite(eventMatch: EventMatch): Single<FavoriteResponse> = mIMService
        .addFavorite(
            mRequestHelper.addFavoriteRequest(
                sportId = eventMatch.sevBundle?.sportId.defaultZero(),
                eventIds = listOf(eventMatch.sevBundle?.eventId.defaultEmpty())
            )
        )
        .subscribeOn(Schedulers.io())
        .doOnSuccess { response ->
            if (response.status.isApiSuccess()) {
                val dumpId = eventMatch.copy(
                    isFavorite = true
                )

                addFavoriteMatch(
                    SportType.getSportById(eventMatch.sevBundle?.sportId.defaultZero()),
                    dumpId
                )
            } else throw RuntimeException(response.error)
        }

    /**
     * Only sends the request and checks the status; the cache is not updated, so the match appears
     * only after favoriteSports is fetched again.
     */
    override fun addFavorite(sportId: Int, eventId: String): Single<FavoriteResponse> = mIMService
        .addFavorite(mRequestHelper.addFavoriteRequest(sportId = sportId, eventIds = listOf(eventId)))
        .subscribeOn(Schedulers.io())
        .doOnSuccess { response ->
            if (!response.status.isApiSuccess()) throw RuntimeException(response.error)
        }

    override fun removeFavoriteCompetition(
        sportId: Int,
        countryGroupModel: OutRightCountryGroupModel,
        competitionGroupModel: OutRightCompetitionGroupModel
    ): Single<FavoriteResponse> {
        // Every outright event in the competition group is sent, so an empty outRightEventList
        // sends a request with no ids.
        val ids = competitionGroupModel.outRightEventList.map { it.id }
        return mIMService
            .removeFavorite(
                mRequestHelper.removeFavoriteRequest(
                    sportId = sportId,
                    eventIds = ids
                )
            )
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                if (response.status.isApiSuccess()) {
                    updateCompetition(
                        SportType.getSportById(sportId),
                        outrightGroupModel = countryGroupModel,
                        competitionGroupModel,
                        true
                    )
                } else throw RuntimeException(response.error)
            }
    }

    /**
     * Add counterpart of removeFavoriteCompetition: on success the competition is appended to its
     * country group, creating the country or sport entry when missing.
     */
    override fun addFavoriteCompetition(
        sportId: Int,
        countryGroupModel: OutRightCountryGroupModel,
        competitionGroupModel: OutRightCompetitionGroupModel
    ): Single<FavoriteResponse> {
        val ids = competitionGroupModel.outRightEventList.map { it.id }
        return mIMService
            .addFavorite(mRequestHelper.addFavoriteRequest(sportId = sportId, eventIds = ids))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                if (response.status.isApiSuccess()) {
                    updateCompetition(
                        SportType.getSportById(sportId),
                        outrightGroupModel = countryGroupModel,
                        competitionGroupModel
                    )
                } else throw RuntimeException(response.error)
            }
    }

    /**
     * On success the first cached event with this id is removed from the sport's list.
     */
    override fun removeFavorite(sportId: Int, eventId: String): Single<FavoriteResponse> = mIMService
        .removeFavorite(
            mRequestHelper.removeFavoriteRequest(
                sportId = sportId.defaultZero(),
                eventIds = listOf(eventId.defaultEmpty())
            ),
        )
        .subscribeOn(Schedulers.io())
        .doOnSuccess { response ->
            if (response.status.isApiSuccess()) {
                removeFavoriteMatch(SportType.getSportById(sportId.defaultZero()), eventId.defaultEmpty())
            } else throw RuntimeException(response.error)
        }

    /**
     * Returns a new mutable copy, so changes to it do not reach the flow; it is empty when the
     * sport is not cached.
     */
    override fun getFavoriteEventsFromCacheBy(sportType: SportType): MutableList<EventMatch> {
        return favoriteSportsFlow.value.firstOrNull { it.sportType == sportType }?.events
            .defaultEmpty().toMutableList()
    }

    /**
     * Same as getFavoriteEventsFromCacheBy but for competitions; a new copy, empty when the sport
     * is not cached.
     */
    override fun getFavoriteCompetitionFromCacheBy(sportType: SportType): MutableList<OutRightCountryGroupModel> {
        return favoriteCompetitionGroups.value.firstOrNull { it.sportType == sportType }?.competitions
            .defaultEmpty().toMutableList()
    }

    private fun removeFavoriteMatch(sportType: SportType, eventId: String) {
        // Checked first because updateOrAddFavoriteSport appends a sport that is missing, which
        // would otherwise add an empty entry for a sport with nothing to remove.
        if (getFavoriteEventsFromCacheBy(sportType).any { it.sevBundle?.eventId == eventId }) {
            updateOrAddFavoriteSport(sportType) { eventList ->
                val eventIndex = eventList.indexOfFirst { it.sevBundle?.eventId == eventId }
                if (eventIndex >= 0) eventList.removeAt(eventIndex)
            }
        }
    }


    private fun addFavoriteMatch(sportType: SportType, eventMatch: EventMatch) {
        updateOrAddFavoriteSport(sportType) { it.add(eventMatch) }
    }


    private fun updateOrAddFavoriteSport(sportType: SportType, change: (MutableList<EventMatch>) -> Unit) {
        // update applies the change to the latest events. A sport not yet cached is appended at
        // the end.
        _favoriteSports.update { oldList ->
            val updatedList = oldList.toMutableList()
            val index = updatedList.indexOfFirst { it.sportType == sportType }
            if (index >= 0) {
                // The events are copied before change runs, so the FavoriteSport held in the
                // previous state is never mutated. Because update may rerun this lambda with a
                // newer list, change is applied to a fresh copy on each attempt.
                updatedList[index] = updatedList[index].copy(events = updatedList[index].events.toMutableList().apply(change))
            } else {
                updatedList.add(FavoriteSport(sportType, mutableListOf<EventMatch>().apply(change)))
            }
            updatedList
        }
    }


    /**
     * Adds or removes a competition in the matching sport type and country group.
     */
    private fun updateCompetition(
        sportType: SportType,
        outrightGroupModel: OutRightCountryGroupModel,
        competition: OutRightCompetitionGroupModel?,
        remove: Boolean = false
    ) {
        // The snapshot is compared against the flow on write. If another writer changed it
        // meanwhile, compareAndSet fails and the whole method recurses with the new value, in the
        // same way as MutableStateFlow.update.
        val snapshot = favoriteCompetitionGroups.value
        val currentList = snapshot.toMutableList()

        // Find the sport type group
        val sportGroupIndex = currentList.indexOfFirst { it.sportType == sportType }

        if (sportGroupIndex != -1) {
            val sportGroup = currentList[sportGroupIndex]

            // Find the country group
            val countryGroupIndex = sportGroup.competitions.indexOfFirst {
                // Country groups are matched by countryZoneModel.programmeId, not by equality of
                // the whole model.
                it.countryZoneModel.programmeId == outrightGroupModel.countryZoneModel.programmeId
            }

            if (countryGroupIndex != -1) {
                // Country group already exists
                val countryGroup = sportGroup.competitions[countryGroupIndex]

                // Create updated competition list
                val updatedCompetitions = if (remove && competition != null) {
                    // Remove the specific competition
                    countryGroup.competitionList.filter { it.competitionId != competition.competitionId }
                } else if (!remove && competition != null) {
                    // Add the competition
                    countryGroup.competitionList.toMutableList().apply { add(competition) }
                } else {
                    // A null competition leaves the list as it is, but the unchanged groups are
                    // still written back.
                    countryGroup.competitionList
                }

                val updatedCountryGroup = countryGroup.copy(
                    competitionList = updatedCompetitions
                )

                val updatedCompetitionsList =
                    sportGroup.competitions.toMutableList().apply { this[countryGroupIndex] = updatedCountryGroup }
                val updatedSportGroup =
                    sportGroup.copy(competitions = updatedCompetitionsList)

                val newList = currentList.toMutableList()
                newList[sportGroupIndex] = updatedSportGroup
                if (!_favoriteCompetitionGroups.compareAndSet(snapshot, newList)) {
                    updateCompetition(sportType, outrightGroupModel, competition, remove)
                }
            } else {
                if (!remove && competition != null) {
                    // Country group does not exist; create a new one if adding
                    val newCountryGroup = outrightGroupModel.copy(
                        competitionList = listOf(competition)
                    )

                    val updatedSportGroup = sportGroup.copy(
                        competitions = sportGroup.competitions.toMutableList().apply {
                            add(newCountryGroup)
                        }
                    )

                    val newList = currentList.toMutableList()
                    newList[sportGroupIndex] = updatedSportGroup
                    if (!_favoriteCompetitionGroups.compareAndSet(snapshot, newList)) {
                        updateCompetition(sportType, outrightGroupModel, competition, remove)
                    }
                } else {
                    // Removing from a country group that is not cached changes nothing; only this
                    // message is printed.
                    println("Sport type or country group not found.")
                }
            }

        } else {
            // Sport type does not exist; create a new one if adding
            if (!remove && competition != null) {
                // When the sport is not cached, removing does nothing, while adding creates the
                // sport with one country group holding only this competition.
                val newCompetitionGroup = outrightGroupModel.copy(
                    competitionList = listOf(competition)
                )

                val newFavoriteCompetition = FavoriteCompetition(
                    sportType = sportType,
                    competitions = listOf(newCompetitionGroup)
                )

                val newList = currentList.toMutableList()
                newList.add(newFavoriteCompetition)
                if (!_favoriteCompetitionGroups.compareAndSet(snapshot, newList)) {
                    updateCompetition(sportType, outrightGroupModel, competition, remove)
                }
            }
        }
    }
}
