/*
 * Backs the favorite-events screen by keeping the selected sport in SavedStateHandle and deriving
 * sport tabs and competition lists from the repository's favorite sports. In init, three
 * collectors run side by side: one picks a sport when none is chosen, one reloads favorites on
 * every sport change, and one rebuilds competitions from the bet cart, the favorites and the
 * sport. A successful favorites load restarts a polling job that asks for event deltas every five
 * seconds. Odds taps toggle entries in the shared in-memory cart, which feeds back into the
 * competition list.
 */
package com.pc002.msports.feature.favorite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.common.collect.HashBasedTable
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.data.mapper.toCompetitionList
import com.pc002.msports.data.mapper.toSportTypeItem
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultTrue
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list.EventListHelper
import com.pc002.msports.feature.event_list.ImplEventListHelper
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.FavoriteSport
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.model.eventlist.SportTypeItem
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
class FavoriteEventsViewModel(
    private val favoriteEventsRepository: FavoriteEventsRepository,
    private val inMemoryEventCartRepository: InMemoryEventCartRepository,
    private val savedStateHandle: SavedStateHandle,
    private val mErrorHandling: ICommonErrorHandling,
) : BaseViewModel(mErrorHandling),
    ICommonErrorHandling by mErrorHandling {

    /**
     * Holds the polling loop. startDelta cancels the previous job first, so at most one runs. It
     * lives in its own CoroutineScope, not viewModelScope, so only cancelDelta or a new startDelta
     * stops it.
     */
    private var deltaJob: Job? = null
    /**
     * Persisted under SPORT_TYPE_SELECT. UN_KNOWN means nothing is chosen yet, and it triggers
     * auto-selection in init.
     */
    val currentSport = savedStateHandle.getStateFlow(SPORT_TYPE_SELECT, SportType.UN_KNOWN)

    private val eventListHelper: EventListHelper = ImplEventListHelper(inMemoryEventCartRepository)

    private val _competitions = MutableStateFlow(listOf<EventCompetition>())
    private val _loading = MutableStateFlow(false)

    /**
     * Recomputed whenever the sport or the favorites change. Sports without events are dropped,
     * and only the item matching the current sport is marked selected. For example, football with
     * 3 events and tennis with 0 give one item, selected if football is current.
     */
    val sportTypes = combine(currentSport, favoriteEventsRepository.favoriteSportsFlow) { type, list ->
        list.filterSportsHasEvents()
            .mapToSportItemsAndHighlightCurrentSport(type)
    }.flowOn(Dispatchers.IO)

    val competitions: StateFlow<List<EventCompetition>>
        get() = _competitions

    val eventCart: StateFlow<HashBasedTable<String, String, SingleBetBundle>>
        get() = inMemoryEventCartRepository.eventCart

    val loading: StateFlow<Boolean>
        get() = _loading

    init {
        viewModelScope.launch {
            launch {
                sportTypes.collectLatest {
                    if (currentSport.value == SportType.UN_KNOWN) {
                        // Runs only while no sport is chosen. An empty tab list returns early, so
                        // the selection stays UN_KNOWN. Once a sport is set, the re-emission fails
                        // this check, so it does not loop.
                        setSportType(it.firstOrNull()?.sportType ?: return@collectLatest)
                    }
                }
            }

            launch {
                // Every value, including the initial one, triggers a fresh favorites request.
                currentSport.collectLatest {
                    getFavorites()
                }
            }

            launch {
                combine(
                    eventCart,
                    favoriteEventsRepository.favoriteSportsFlow,
                    currentSport
                ) { cart, sports, type ->
                    Triple(cart, sports, type)
                }.map {
                    // Takes the events of the selected sport with their odds selection refreshed
                    // against the cart. If that sport is not in the favorites, the list is empty.
                    val events = it.second.getEventsAndUpdateOddsSelected(it.third)
                    // Null matches are dropped before the events go through updateDelta.
                    val eventUpdate = favoriteEventsRepository.updateDelta(events.filterNotNull())

                    eventUpdate.toCompetitionList(
                        it.third,
                        EventStatus.STATUS_NORMAL
                    )
                }.onEach {
                    // When the current sport has no competitions, this switches to the first sport
                    // that still has events. If no sport has events, the selection stays and the
                    // empty list is shown.
                    if (it.isEmpty()) {
                        val firstSportValid = favoriteEventsRepository.favoriteSportsFlow.value.firstOrNull { sport ->
                            sport.events.isNotEmpty()
                        }
                        firstSportValid?.sportType?.let(::setSportType)
                    }
                    // The helper receives the freshly built list together with the current
                    // competitions inside an atomic update.
                    _competitions.update { competitions -> eventListHelper.markOldEventType(Market.InPlay, it, competitions) }
                }.onCompletion {
                    // Only a failure is printed. After completion this collector stops, and
                    // competitions receive no further updates.
                    it?.printStackTrace()
                }.flowOn(Dispatchers.IO).collect()
            }
        }
    }

    fun startDelta() {
        deltaJob?.cancel()
        deltaJob = null
        deltaJob = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                // The delay sits outside the try, so cancellation from cancelDelta ends the loop
                // instead of being swallowed. The first poll happens five seconds after start.
                delay(5000)
                try {
                    // While the bet slip is open, no request is sent, but the loop keeps ticking.
                    if (!inMemoryEventCartRepository.isBetSlipOpen.value) {
                        // IDs come from every competition shown. Two competitions with 2 and 3
                        // matches give 5 ids.
                        val eventIds = _competitions.value.map {
                            it.eventMatches
                        }.flatten().map { it.eventId }

                        favoriteEventsRepository.getEventInfoDelta(currentSport.value.sportId, eventIds, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any other Exception is logged and the loop continues. Only the cause's cause
                    // reaches the common error handler.
                    e.cause?.cause?.let(::handleCommonError)
                }
            }
        }
    }

    fun cancelDelta() {
        deltaJob?.cancel()
        deltaJob = null
    }

    fun setSportType(sportType: SportType) {
        // Writing the handle emits on currentSport, which reloads favorites and recomputes both
        // the tabs and the competitions.
        savedStateHandle[SPORT_TYPE_SELECT] = sportType
    }

    /**
     * Loading turns on at subscription and off on either outcome. Success restarts delta polling.
     * The subscription is disposed when the view model is destroyed.
     */
    fun getFavorites() {
        val disposable = favoriteEventsRepository.favoriteSports
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loading.value = true }
            .handleTokenExpiredError()
            .subscribe({
                startDelta()
                _loading.value = false
            }, {
                _loading.value = false
                it.printStackTrace()
            })

        disposable.addToDisposablesOnDestroy()
    }

    fun expandSingleOrAllEventCompetitions(isUpdateAll: Boolean, competition: EventCompetition) {
        // Replaces the whole list with the helper's copy that has the chosen competition, or all
        // of them, expanded or collapsed.
        _competitions.value = eventListHelper.expandSingleOrAllEventCompetitions(_competitions.value, isUpdateAll, competition)
    }

    fun removeFavorite(eventMatch: EventMatch) {
        // A match without sevBundle falls back to defaultZero and defaultEmpty for the sport and
        // event ids. Errors are handled in doOnError, so the subscribe callbacks are empty.
        val disposable = favoriteEventsRepository.removeFavorite(eventMatch.sevBundle?.sportId.defaultZero(), eventMatch.sevBundle?.eventId.defaultEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loading.value = true }
            .doOnSuccess { _loading.value = false }
            .handleTokenExpiredError()
            .doOnError {
                _loading.value = false
                it.printStackTrace()
            }
            .subscribe({}, {})

        disposable.addToDisposablesOnDestroy()
    }

    fun selectOdds(eventId: String, odds: Odds) {
        // The cart table is keyed by wager selection id (row) and event id (column). Odds without
        // a selection id return without changing anything. A present entry is removed, and a
        // missing one is added.
        val eventExists = eventCart.value.contains(odds.singleBundle?.wagerSelection?.wagerSelectionId ?: return, eventId)
        if (eventExists) inMemoryEventCartRepository.removeEventFromCart(odds.singleBundle)
        else inMemoryEventCartRepository.addEventToCart(odds.singleBundle)
    }

    private fun List<FavoriteSport>.filterSportsHasEvents() = filter { it.events.isNotEmpty() }
    private fun List<FavoriteSport>.mapToSportItemsAndHighlightCurrentSport(currentSport: SportType): List<SportTypeItem> {
        return map {
            it.toSportTypeItem().copy(isSelected = currentSport == it.sportType)
        }
    }

    /**
     * Uses the first favorite sport whose type matches, and gives an empty list if none does.
     */
    private fun List<FavoriteSport>.getEventsAndUpdateOddsSelected(currentSport: SportType): List<EventMatch?> {
        return firstOrNull { it.sportType == currentSport }
            ?.events
            ?.map {
                eventListHelper.updateSelectedOddsForEventMatch(it)
            }
            .defaultEmpty()
    }

    /**
     * Keeps this list's order and content but copies isExpanded from the entry in the other list
     * with the same id and title. Entries without a match default to expanded.
     */
    private fun List<EventCompetition>.compareWith(list: List<EventCompetition>): List<EventCompetition> {
        return map { eventCompetition ->
            val find = list.find { eventCompetition.id == it.id && eventCompetition.title == it.title }
            eventCompetition.copy(isExpanded = find?.isExpanded.defaultTrue())
        }
    }

    companion object {
        private const val SPORT_TYPE_SELECT = "SPORT_TYPE_SELECT"
    }
}
