/*
 * Holds the state of an outright betting screen and a popular-match list, turning repository calls
 * into LiveData and flows that the UI observes. Outright events arrive through getOutRightEvent
 * into one master list. Each expand, select, filter or cart action replaces that list with edited
 * copies, and eventOutRightGroup, the filtered view and eventHeader are recomputed from it
 * together with the cart. groupByCountry folds events into country and competition groups kept in
 * a second list, which the country-layer actions and the favorite toggle then edit.
 * setEventSetting clears both lists and the filter flag, then publishes settings that start a
 * paged popular-match fetch and, through the init collector, a delta request whose competitions
 * feed updatedPopularMatchList.
 */
package com.pc002.msports.feature.outright

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.pc002.msports.OddsSdk
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.indexOrNull
import com.pc002.msports.core.util.ext.parse
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.helper.DirtyDeltaException
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.toOutRightEvent
import com.pc002.msports.data.remote.model.ELEventGroupTypeIds
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.FavoriteResponse
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.IEventInfoRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.repository.PopularEventsRepository
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list.EventListHelper
import com.pc002.msports.feature.event_list.ImplEventListHelper
import com.pc002.msports.feature.event_list.ui_model.EventListHeader
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.event_list.ui_model.IEventListItem
import com.pc002.msports.feature.event_list.ui_model.IEventListOutRightItem
import com.pc002.msports.feature.events.uimodel.Competition
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.model.CountryZoneModel
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.PopularMatch
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn

/**
 * Implements ICommonErrorHandling by delegating to mErrorHandling, so handleCommonError is
 * callable unqualified. Two NeoSharedPreference instances are injected: the user token and sport
 * domain are read through neoSharedPreference, and the odds type and competition IDs through
 * sharedPreference.
 */
class OutRightViewModel(
    private val mErrorHandling: ICommonErrorHandling,
    private val popularEventsRepository: PopularEventsRepository,
    private val mEventInfoRepository: IEventInfoRepository,
    private val inMemoryEventCartRepository: InMemoryEventCartRepository,
    private val neoSharedPreference: NeoSharedPreference,
    private val favoriteEventsRepository: FavoriteEventsRepository,
    private val sharedPreference: NeoSharedPreference,
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {
    /**
     * Starts true and is cleared after the first successful outright load.
     */
    private var isFirstCallByPage = true
    private val _eventSetting = MutableStateFlow<EventSettings?>(null)
    val eventSettings: StateFlow<EventSettings?>
        get() = _eventSetting

    /**
     * Master list of outright events. Updates assign a new list rather than editing the old one,
     * so observers and the asFlow stream receive a fresh value. A null value is read as empty
     * everywhere through defaultEmpty.
     */
    private val _eventOutRightItems = MutableLiveData<List<OutRightEventModel>?>(null)

    /**
     * Server time reduced to HH:mm:ss. It stays empty when the server string does not parse with
     * the yyyy-MM-dd'T'HH:mm:ss pattern.
     */
    private val _severTime = MutableStateFlow("")
    val severTime: StateFlow<String>
        get() = _severTime

    val sportDomain: String
        get() = neoSharedPreference.sportDomain

    /**
     * A non-empty stored token counts as logged in. toggleFavoriteCompetition sends users who are
     * not logged in to the login screen.
     */
    fun isLogin() = neoSharedPreference.userToken.isNotEmpty()


    /**
     * Set to true during the outright load and during favorite add or remove requests, and reset
     * when each finishes.
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean>
        get() = _loading

    /**
     * When true, filterEventOutRightGroup keeps only selected events. Only setEventSetting and
     * setIsFilter write it.
     */
    private val _isFilterPage = MutableStateFlow(false)
    val isFilterPage: StateFlow<Boolean>
        get() = _isFilterPage

    /**
     * Country groups, each holding competition groups with their events, for the country layer. It
     * is written by groupByCountry, getFavorite, the favorite toggle and the expand and select
     * actions below.
     */
    private val _eventOutRightCountryItems =
        MutableLiveData<List<OutRightCountryGroupModel>?>(null)
    val eventOutRightCountryItems: MutableLiveData<List<OutRightCountryGroupModel>?>
        get() = _eventOutRightCountryItems

    /**
     * Delta value sent with each popular delta request. It starts at 1 and is replaced by the
     * delta returned in each successful response, so the next request carries the server's latest
     * value.
     */
    private var deltaPopularMatch = 1L

    /**
     * Kept so that a new delta request can dispose the previous subscription before starting its
     * own.
     */
    private var deltaPopularDisposable: Disposable? = null

    /**
     * Uses the cart repository to mark which odds of a match are already in the cart, and to mark
     * old event types in delta results.
     */
    private val eventListHelper: EventListHelper = ImplEventListHelper(
        inMemoryEventCartRepository = inMemoryEventCartRepository
    )

    /**
     * Null until the first delta response arrives. The safe view maps null to an empty list and
     * starts eagerly with an empty list, so updatedPopularMatchList can emit before any delta
     * result exists.
     */
    private val _competitionListPopular = MutableStateFlow<List<EventCompetition>?>(null)
    val competitionListPopularSafe: StateFlow<List<EventCompetition>> =
        _competitionListPopular.map { it.defaultEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Receives the message of delta errors that are not DirtyDeltaException.
     */
    private val _errorMsg = MutableLiveData<String>()

    internal val latestPopularMatchMap: MutableMap<String, Pair<PopularMatch, Long>> =
        mutableMapOf()


    /**
     * Defaults to SOCCER until setEventSetting runs, and drives favouriteAvailable.
     */
    private val _selectedSportType = MutableStateFlow<SportType>(SportType.SOCCER)

    /**
     * Combining with the cart makes the same event list re-emit whenever the cart changes; the
     * cart value itself is ignored. combine emits only after both sources have produced a value.
     * The LiveData's initial null becomes an empty list. flatMapConcat handles each grouping in
     * order, so outputs are not reordered.
     */
    val eventOutRightGroup: Flow<List<IEventListOutRightItem>> = _eventOutRightItems.asFlow()
        .combine(inMemoryEventCartRepository.eventCart) { eventOutRightItems, _ ->
            eventOutRightItems.defaultEmpty()
        }
        .flatMapConcat(::groupEventsByMarket)

    /**
     * In filter mode only items that are OutRightEventModel with isSelected true pass. Any other
     * item type is dropped by the safe cast.
     */
    private val filterEventOutRightGroup: Flow<List<IEventListOutRightItem>> = combine(
        isFilterPage,
        eventOutRightGroup
    ) { isFilterPage, eventOutRightItems ->
        if (isFilterPage)
            // Example: events a (selected) and b (not selected) give [a] in filter mode and [a, b]
            // outside it.
            eventOutRightItems
                .filter { (it as? OutRightEventModel)?.isSelected.defaultFalse() }
        else
            eventOutRightItems

    }

    /**
     * Only changes to sport type, time zone, odds type, order and event type start a new paged
     * fetch. A change to any other setting field reuses the current pager. flatMapLatest cancels
     * the previous pager, and cachedIn shares one paging stream among collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val popularMatchList: Flow<PagingData<PopularMatch>> =
        eventSettings.filterNotNull()
            .distinctUntilChanged { old, new ->
                old.sportType == new.sportType &&
                        old.appTimeZone == new.appTimeZone &&
                        old.oddsType == new.oddsType &&
                        old.eventOrderBy == new.eventOrderBy &&
                        old.eventType == new.eventType
            }
            .flatMapLatest { settings ->
                getPopularEvents(settings)
            }
            .cachedIn(viewModelScope)

    /**
     * The paging flow comes from the repository. onCompletion receives null on normal completion,
     * so only a failure whose message is non-empty reaches handleCommonError. A failure with a
     * null or empty message is not reported here.
     */
    internal fun getPopularEvents(settings: EventSettings): Flow<PagingData<PopularMatch>> {
        return popularEventsRepository
            .getPopularEvents(settings)
            .onCompletion {
                // Cancellation also completes the flow with a cause, so a cancellation that
                // carries a message passes this check as well.
                if (!it?.message.isNullOrEmpty()) {
                    handleCommonError(it!!)
                }
            }
    }

    /**
     * Re-maps every page item whenever the pages, the delta competitions or the cart change. Each
     * match goes to updatedPopularMatch together with the latest competition list and cart
     * snapshot.
     */
    val updatedPopularMatchList: Flow<PagingData<PopularMatch>> = combine(
        popularMatchList,
        competitionListPopularSafe,
        inMemoryEventCartRepository.eventCart
    ) { newPopularMatchList, competitionListPopular, eventCart ->

        newPopularMatchList.map { popularMatch ->
            updatedPopularMatch(popularMatch, competitionListPopular, eventCart)
        }
    }.cachedIn(viewModelScope)

    /**
     * True when any favorite outright entry has the selected sport's id and at least one
     * competition. It starts as false until both sources emit.
     */
    val favouriteAvailable: StateFlow<Boolean> = combine(
        favoriteEventsRepository.favoriteOutright,
        _selectedSportType
    ) { favoriteOutright, sportType ->
        favoriteOutright.any { it.sportType.sportId == sportType.sportId && it.competitions.isNotEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * The write runs as a coroutine in viewModelScope, so it is dropped if the view model is
     * cleared first.
     */
    fun updatePopularMatchList(list: List<PopularMatch>) {
        viewModelScope.launch {
            popularEventsRepository.updatePopularMatchList(list)
        }
    }


    /**
     * withContext returns as soon as the Rx chain is subscribed, because subscribe does not block.
     * The suspend call does not wait for the response, and cancelling the caller does not stop the
     * request. A running request is replaced only by the dispose on the next call.
     */
    suspend fun getEventInfoDeltaPopular(eventSettings: EventSettings) {
        withContext(Dispatchers.IO) {

            // Read once per request, so a later odds-type change takes effect only on the next
            // call.
            val oddsType = sharedPreference.oddsType

            // Disposing first keeps only one delta request alive, so an older response cannot
            // overwrite a newer one.
            deltaPopularDisposable?.dispose()
            deltaPopularDisposable = mEventInfoRepository.getEventInfoDelta(
                delta = deltaPopularMatch,
                isCombo = false,
                isPopular = false,
                sportId = eventSettings.sportType.sportId,
                markets = listOf(1, 2, 3),
                oddType = oddsType,
                eventDate = eventSettings.eventDate,
                betTypeIds = listOf(),
                periodIds = listOf(1, 2, 3, 4),
                marketLineLevels = listOf(1, 2, 3),
                eventGroupTypeIds = ELEventGroupTypeIds.list,
                competitionIds = sharedPreference.competitionIDList,
                eventOrderBy = 7,
                timeZone = eventSettings.appTimeZone
            )
                .subscribeOn(Schedulers.computation())
                .map {
                    // Stored as a side effect on the computation thread before the result is
                    // mapped, so the delta advances even if a later step fails.
                    deltaPopularMatch = it.second.delta
                    val serverTime = it.second.serverTime
                    // Each match gets its selected odds from the cart before being split into live
                    // and non-live competitions.
                    val eventMatch =
                        mapNormalEventInfoResponse(
                            eventSettings.sportType,
                            it.first.map { match -> eventListHelper.updateSelectedOddsForEventMatch(match) }
                        )

                    // Server time travels with the competitions so that both are published
                    // together on the main thread.
                    serverTime to eventMatch
                }
                .map { (serverTime, eventCompetitions) ->
                    serverTime to
                            eventListHelper.markOldEventType(
                                eventSettings.market,
                                eventCompetitions,
                                popularEventsRepository.competitionList.value.defaultEmpty()
                            )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Both values are set on the main thread, after markOldEventType has
                        // compared the new competitions with the repository's current competition
                        // list.
                        _competitionListPopular.value = it.second
                        _severTime.value = it.first.parse("yyyy-MM-dd'T'HH:mm:ss")?.format("HH:mm:ss").defaultEmpty()
                    },
                    {

                        // DirtyDeltaException is ignored without any message. Every other error
                        // goes to the shared error handling, whose callback stores the message in
                        // _errorMsg.
                        if (it is DirtyDeltaException) return@subscribe

                        mErrorHandling.handleCommonError(it) {
                            _errorMsg.value = it.message
                        }
                    }
                ).also { it.addToDisposablesOnDestroy() }
        }
    }


    /**
     * Live competitions always come before non-live ones. A match with a null sevBundle counts as
     * non-live. Example: A (live, X), B (non-live, X), C (live, Y) give [X live, Y live, X
     * normal].
     */
    private fun mapNormalEventInfoResponse(
        sportType: SportType,
        eventResponses: List<EventMatch>
    ): List<EventCompetition> {
        val eventCompetitions = mutableListOf<EventCompetition>()

        // A match counts as live when its sevBundle market equals the LIVE market id.
        val iSLive = eventResponses
            .filter { it.sevBundle?.market == MarketType.LIVE.marketId }
        val nonLive = eventResponses
            .filterNot { it.sevBundle?.market == MarketType.LIVE.marketId }

        val listLive =
            mapToCompetitionTitles(
                eventMatches = iSLive,
                sportType = sportType,
                eventStatus = EventStatus.STATUS_LIVE
            ).toMutableList()

        val listNonLive =
            mapToCompetitionTitles(
                eventMatches = nonLive,
                sportType = sportType,
                eventStatus = EventStatus.STATUS_NORMAL
            ).toMutableList()

        eventCompetitions += listLive
        eventCompetitions += listNonLive

        return eventCompetitions
    }


    /**
     * groupBy keeps the order in which each competition first appears. Only the first group of
     * each status gets isStatusTitle true, so each section has a single title row. An empty input
     * gives an empty list and no title.
     */
    private fun mapToCompetitionTitles(
        eventMatches: List<EventMatch>,
        sportType: SportType,
        eventStatus: EventStatus
    ): List<EventCompetition> = eventMatches
        .groupBy { it.competition }
        .toList()
        .mapIndexed { index, (competition, matchList) ->
            EventCompetition(
                id = buildCustomCompetitionId(
                    competition = competition,
                    eventStatus = eventStatus
                ),
                isStatusTitle = index == 0,
                title = competition.name.defaultEmpty(),
                status = eventStatus,
                eventMatches = matchList.toMutableList(),
                sportType = sportType
            )
        }

    /**
     * Adding the status id keeps the ids apart when the same competition appears in both the live
     * and the normal section.
     */
    private fun buildCustomCompetitionId(
        competition: Competition,
        eventStatus: EventStatus
    ): String = safeString(competition.id) + safeString(eventStatus.id, "")

    /**
     * Both lists and the filter flag are cleared before the new settings are published. The init
     * collector and the popular pager therefore react to a screen that has already been reset. The
     * selected sport follows the settings so that favouriteAvailable is recomputed.
     */
    fun setEventSetting(eventSettings: EventSettings) {
        _isFilterPage.value = false
        _eventOutRightCountryItems.value = emptyList()
        _eventOutRightItems.value = emptyList()
        _eventSetting.value = eventSettings
        _selectedSportType.value = eventSettings.sportType
    }

    /**
     * Entering filter mode expands exactly the selected events and collapses the rest. Leaving it
     * collapses every event. Example: with value true, a selected event gets isExpanded true and
     * an unselected one gets false.
     */
    fun setIsFilter(value: Boolean) {
        _eventOutRightItems.apply {
            this.value =
                this.value.defaultEmpty().toMutableList().map { it.copy(isExpanded = value && it.isSelected) }
        }
        _isFilterPage.value = value

    }

    // Single event odd click logic
    fun addEventToCart(
        singleBetBundle: SingleBetBundle
    ): Unit = with(
        inMemoryEventCartRepository.eventCart.value
    ) {

        // The check runs against the current cart snapshot, keyed by wager selection id and event
        // id. A second tap on the same odd therefore removes it from the cart instead of adding it
        // twice.
        if (contains(
                singleBetBundle.wagerSelection?.wagerSelectionId,
                singleBetBundle.event?.eventId
            )
        ) {
            inMemoryEventCartRepository.removeEventFromCart(singleBetBundle)

        } else {
            inMemoryEventCartRepository.addEventToCart(singleBetBundle)
        }
    }



    /**
     * Sets every event and every country group to the same expansion. Competition groups inside
     * each country keep their own isExpanded.
     */
    fun expandByStatus(isExpand: Boolean) {
        _eventOutRightItems.value =
            _eventOutRightItems.value.defaultEmpty()
                .map {
                    it.copy(
                        isExpanded = isExpand
                    )
                }.toMutableList()

        _eventOutRightCountryItems.apply {
            value = this.value.defaultEmpty().map {
                it.copy(
                    isExpanded = isExpand
                )
            }
        }
    }

    /*
        This is use for toggling the expansion of the event
        @params OutRightEventModel
     */
    fun expandEvent(events: OutRightEventModel) {
        // Runs in viewModelScope on the main dispatcher. It does nothing when the list is null or
        // no event has the given id. Only the first event with that id is toggled.
        viewModelScope.launch {
            val eventList = _eventOutRightItems.value?.toMutableList() ?: return@launch
            val index = eventList.indexOfFirst { it.id == events.id }
            // A missing id gives -1 from indexOfFirst, and the function returns here.
            if (index < 0) return@launch
            val event = eventList[index]
            eventList[index] = event.copy(
                isExpanded = !event.isExpanded
            )
            _eventOutRightItems.value = eventList.toMutableList()
        }
    }

    /**
     *  This will select a single odds thus leaving a trail of what was selected based on the header title
     */
    fun selectedItem(outRightEventModel: OutRightEventModel) {
        // Events are matched by oREventNames, not by id. The passed model's isSelected is flipped
        // in place, and that same object is stored at the matched index. When nothing matches or
        // the list is null, nothing changes, including the passed model.
        val eventList = _eventOutRightItems.value?.toMutableList()
        eventList?.indexOrNull { item ->
            (item.oREventNames == outRightEventModel.oREventNames)
        }?.let { index ->
            // Inverse the selected value
            outRightEventModel.isSelected = !outRightEventModel.isSelected
            eventList[index] = outRightEventModel
            _eventOutRightItems.value = eventList
        }
    }

    /**
     * Clears the selection on every event, leaving expansion as it was.
     */
    fun removeAllSelectedItems() {
        val removedList =
            _eventOutRightItems.value.defaultEmpty().toMutableList()
                .map { it.copy(isSelected = false) }
        _eventOutRightItems.value = removedList
    }

    /**
     * Returns early when the country list has never been set. Otherwise it empties the country
     * groups and leaves filter mode through setIsFilter(false), which also collapses every event.
     */
    fun backToCountryLayer() {
        val list = _eventOutRightCountryItems.value?.map {
            it.copy(
                competitionList = it.competitionList.map { competitionGroup ->
                    competitionGroup.copy(
                        isExpanded = false,
                        isSelected = false
                    )
                },
                isSelected = false
            )

        } ?: return
        _eventOutRightCountryItems.value = emptyList()
        setIsFilter(false)

    }

    // Expand all filter
    fun expandAllFilter(value: Boolean) {
        // Like expandByStatus, but it changes only the events and leaves the country groups as
        // they are.
        val list = _eventOutRightItems.value.defaultEmpty().toMutableList()
        _eventOutRightItems.value = list.map {
            it.copy(
                isExpanded = value
            )
        }
    }

    /**
     * Makes events of the same competition contiguous while keeping first-appearance order.
     * Example: a(c1), b(c2), c(c1) becomes a, c, b. It emits once, and the grouping runs on the IO
     * dispatcher.
     */
    internal fun groupEventsByMarket(outright: List<OutRightEventModel>): Flow<List<IEventListOutRightItem>> =
        flow<List<IEventListOutRightItem>> {
            emit(outright.groupBy { it.competitionId }.values.flatten())
        }.flowOn(Dispatchers.IO)

    /**
     * Only the first sport in the response is used, and a response with no sports gives an empty
     * list. Loading is set on subscribe and cleared in doFinally whether the call succeeds or
     * fails.
     */
    fun getOutRightEvent(
        isPullToRefresh: Boolean,
        sportType: SportType,
        eventOrderBy: Int
    ) {
        // Any failure other than DirtyDeltaException empties the event list. DirtyDeltaException
        // keeps the current list.
        mEventInfoRepository
            .getOutRightEventInfo(
                sportId = sportType.sportId,
                eventOrderBy = eventOrderBy
            )
            .subscribeOn(Schedulers.io())
            .map { orInfoResponse ->
                orInfoResponse.serverTime to orInfoResponse.sports.firstOrNull()?.events
                    .defaultEmpty()
                    .mapToORCompetitionNameTitles(
                        isPullToRefresh = isPullToRefresh,
                        sportType = sportType
                    ).toMutableList()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .handleTokenExpiredError()
            .doOnSubscribe {
                _loading.value = true
            }
            .doFinally {
                _loading.value = false
            }
            .subscribe(
                {
                    if (isFirstCallByPage) {
                     isFirstCallByPage = false
                    }
                    _severTime.value = it.first.parse("yyyy-MM-dd'T'HH:mm:ss")?.format("HH:mm:ss").defaultEmpty()
                    _eventOutRightItems.value = it.second
                },
                {
                    if (it is DirtyDeltaException) return@subscribe
                    _eventOutRightItems.value = arrayListOf()

                }
            ).addToDisposablesOnDestroy()

    }

    /**
     *  This is to map the outright event names based on either from the filter page or normal screen
     */
    private fun List<EventResponse>.mapToORCompetitionNameTitles(
        isPullToRefresh: Boolean,
        sportType: SportType
    ): List<OutRightEventModel> = map {
        // The previous model for this response is found by both id and title, and its isSelected
        // carries over to the new model. Expansion is looked up by id only. A pull-to-refresh
        // collapses every event.
        val oldEventItem = _eventOutRightItems.value.defaultEmpty()
            .find { event ->
                event.id == it.eventId && event.title == it.outrightEventName
            }

        with(oldEventItem) {
            val isExpanded = if (isPullToRefresh) false else
                findORCompetitionState(
                    _eventOutRightItems.value,
                    safeString(it.eventId)
                )

            // The current cart is passed to the mapper so that odds already in the cart can be
            // reflected in the new model.
            it.toOutRightEvent(
                sportType = sportType,
                listCard = inMemoryEventCartRepository.eventCart.value.values().toMutableList(),
            ).copy(
                isExpanded = isExpanded,
                isSelected = this?.isSelected.defaultFalse()
            )
        }
    }

    /**
     * Returns false when the list is null, no OutRightEventModel has the id, or its expansion is
     * unknown.
     */
    private fun findORCompetitionState(eventListItems: List<IEventListItem>?, id: String): Boolean {
        return eventListItems?.find { it is OutRightEventModel && it.id == id }
            ?.let { it as? OutRightEventModel }
            ?.isExpanded
            .defaultFalse()
    }

    /**
     * The list must contain only OutRightEventModel items, or the unchecked cast fails when an
     * element is read. Cached countries keep their order and flags. Example: cached A{c1} with new
     * events c1(A), c2(A), c3(B) gives A{c1 updated, c2} and a new group B{c3}. In favorite mode
     * c2 is not added.
     */
    fun groupByCountry(list: List<IEventListOutRightItem>, isFavoriteMarket: Boolean) {
        val cachedCountryGroups = _eventOutRightCountryItems.value.defaultEmpty()
        @Suppress("UNCHECKED_CAST")
        val groupModel = (list as List<OutRightEventModel>)
            .groupBy { CountryZoneModel.fromProgrammeId(it.programmeId) }

        val cachedCountryMap = cachedCountryGroups.associateBy { it.countryZoneModel }

        // Runs once per cached country. Its new events are regrouped by competition id so they can
        // be matched against the cached competitions.
        val countryGroups = cachedCountryGroups.map { cachedCountry ->
            val countryList =
                groupModel[cachedCountry.countryZoneModel].defaultEmpty()
                    .groupBy { it.competitionId }

            val competitionList =
                cachedCountry.competitionList.map { cachedCompetition ->
                    val matchingList =
                        countryList[cachedCompetition.competitionId].defaultEmpty()

                    // A cached competition takes the new events only when there are any. Otherwise
                    // it keeps its old event list instead of becoming empty.
                    when {
                        matchingList.isNotEmpty() -> {
                            cachedCompetition.copy(
                                outRightEventList = matchingList
                            )
                        }

                        else -> cachedCompetition  // Keep the original competition group
                    }
                }

            // Competition ids that appear in the new events but not in this cached country become
            // new collapsed, unselected groups. Their name and date come from their first event.
            val newCompetitionGroup = countryList.filterKeys { currentCompetitionId ->
                cachedCountry.competitionList.none { cachedCompetition ->
                    cachedCompetition.competitionId == currentCompetitionId
                }
            }
                .map { (competitionId, matchingCompetitionEvent) ->
                    OutRightCompetitionGroupModel(
                        competitionId = competitionId,
                        competitionName = matchingCompetitionEvent.firstOrNull()?.competitionName.defaultEmpty(),
                        outRightEventList = matchingCompetitionEvent,
                        isExpanded = false,
                        isSelected = false,
                        dateTime = matchingCompetitionEvent.firstOrNull()?.dateTime.defaultEmpty(),
                    )
                }

            // Maintain the same country group
            cachedCountry.copy(
                countryZoneModel = cachedCountry.countryZoneModel,
                programName = cachedCountry.programName,
                competitionList = competitionList + if (isFavoriteMarket) {
                    listOf()
                } else
                    newCompetitionGroup,
                isExpanded = cachedCountry.isExpanded,
                isSelected = cachedCountry.isSelected
            )
        }.toMutableList()

        // Countries not in the cache are appended after the cached ones, with all their
        // competitions collapsed. programName is the first event's programmeId turned into text.
        groupModel.forEach { (countryZoneModel, groupEventList) ->
            if (!cachedCountryMap.keys.contains(countryZoneModel)) {
                val eventCompetitionGroup =
                    groupEventList.groupBy { it.competitionId }.map { (competitionId, eventList) ->
                        OutRightCompetitionGroupModel(
                            competitionId = competitionId,
                            competitionName = eventList.firstOrNull()?.competitionName.defaultEmpty(),
                            outRightEventList = eventList,
                            isExpanded = false,
                            isSelected = false,
                            dateTime = eventList.firstOrNull()?.dateTime.defaultEmpty(),
                        )
                    }

                val countryGroupModel = OutRightCountryGroupModel(
                    countryZoneModel = countryZoneModel,
                    programName = "${groupEventList.firstOrNull()?.programmeId}",
                    competitionList = eventCompetitionGroup,
                    isExpanded = false,
                    isSelected = false,
                )

                countryGroups += countryGroupModel
            }
        }

        // Both branches sort countries by nameOrder and mark favorites from the cached favorites
        // of the current sport, using SOCCER when no settings exist. Favorite mode also drops
        // competitions that are not favorites and then drops countries left empty.
        if (isFavoriteMarket)
            _eventOutRightCountryItems.value =
                countryGroups
                    .sortedBy { countryZone -> countryZone.countryZoneModel.nameOrder }
                    .markAsFavoriteEvents(
                        favoriteEventsRepository.getFavoriteCompetitionFromCacheBy(
                            eventSettings.value?.sportType.default(SportType.SOCCER)
                        )
                    )
                    .map { countryGroup ->
                        countryGroup.copy(
                            competitionList = countryGroup.competitionList.filter { competitionGroup ->
                                competitionGroup.isFavorite
                            }.toMutableList()
                        )
                    }
                    .filter { it.competitionList.isNotEmpty() }
        else
            _eventOutRightCountryItems.value =
                countryGroups
                    .sortedBy { countryZone -> countryZone.countryZoneModel.nameOrder }
                    .markAsFavoriteEvents(
                        favoriteEventsRepository.getFavoriteCompetitionFromCacheBy(
                            eventSettings.value?.sportType.default(SportType.SOCCER)
                        )
                    )
    }


    fun updateCountryGroup(
        selectedCountryZone: CountryZoneModel
    ) {
        _eventOutRightCountryItems.value?.map { outRightCountryGroupModel ->
            if (outRightCountryGroupModel.countryZoneModel == selectedCountryZone) {
                outRightCountryGroupModel.copy(
                    isExpanded = outRightCountryGroupModel.isExpanded.not(),
                )
            } else {
                outRightCountryGroupModel
            }
        } ?: return

        // Flips isExpanded only on the group equal to selectedCountryZone. It returns without
        // change when the country list is null.
        _eventOutRightCountryItems.value =
            _eventOutRightCountryItems.value?.map { outRightCountryGroupModel ->
                if (outRightCountryGroupModel.countryZoneModel == selectedCountryZone) {

                    outRightCountryGroupModel.copy(
                        isExpanded = outRightCountryGroupModel.isExpanded.not(),
                    )

                } else {
                    outRightCountryGroupModel
                }
            }
    }

    /**
     * In the matching country, only the clicked competition is kept. It is selected and its
     * expansion toggled, and the country is marked selected. Other countries are unchanged. Filter
     * mode is switched on before the narrowed list is published, and nothing happens when the
     * country list is null.
     */
    fun updateCompetitionGroup(countryZone: CountryZoneModel, competitionId: String) {
        val list = _eventOutRightCountryItems.value
            ?.map { countryGroup ->
                if (countryGroup.countryZoneModel == countryZone) {
                    countryGroup.copy(
                        competitionList = countryGroup.competitionList.map { competitionGroup ->
                            if (competitionGroup.competitionId == competitionId) {
                                // Select the clicked competition group
                                // Toggle its expansion
                                competitionGroup.copy(
                                    isExpanded = competitionGroup.isExpanded.not(),
                                    isSelected = true,
                                )
                            } else {
                                competitionGroup
                            }
                        }
                            .filter { it.competitionId == competitionId }
                            .toMutableList(),
                        isSelected = true,
                    )
                } else {
                    countryGroup
                }
            } ?: return
        setIsFilter(true)
        _eventOutRightCountryItems.value = list
    }


    /**
     * Users who are not logged in are sent to the login popup and nothing is requested. Otherwise
     * the current isFavorite picks the remove or add request, and its flipped value is applied
     * locally once the request succeeds. The sport id falls back to 0 when no settings exist.
     */
    fun toggleFavoriteCompetition(
        countryGroup: OutRightCountryGroupModel,
        competition: OutRightCompetitionGroupModel,
    ) {
        if (isLogin().not()) {
            (OddsSdk.callback)?.navigateToLogin(showLoginPopup = true)
            return
        }

        val setFavoriteEventsRequest =
            when (competition.isFavorite) {
                true -> {
                    favoriteEventsRepository
                        .removeFavoriteCompetition(
                            sportId = eventSettings.value?.sportType?.sportId.defaultZero(),
                            countryGroupModel = countryGroup,
                            competitionGroupModel = competition,
                        )
                }

                else -> {
                    favoriteEventsRepository.addFavoriteCompetition(
                        sportId = eventSettings.value?.sportType?.sportId.defaultZero(),
                        countryGroupModel = countryGroup,
                        competitionGroupModel = competition,
                    )
                }
            }

        performFavoriteOperation(
            request = setFavoriteEventsRequest,
            countryZone = countryGroup.countryZoneModel,
            competition = competition,
            isFavorite = competition.isFavorite.not()
        )
    }

    /**
     * The local country list is changed only after the server request succeeds, inside flatMap,
     * and it reads the list as it is at that moment. On error the message goes to
     * _errorMessageLiveData, loading is cleared, and the list is left unchanged.
     */
    private fun performFavoriteOperation(
        request: Single<FavoriteResponse>,
        countryZone: CountryZoneModel,
        competition: OutRightCompetitionGroupModel,
        isFavorite: Boolean,
    ) {
        request
            .doOnSubscribe {
                _loading.value = true
            }
            .flatMap {
                updateFavoriteEvent(
                    countryZone = countryZone,
                    competition = competition,
                    isFavorite = isFavorite
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleTokenExpiredError()
            .subscribe(
                { event ->
                    _loading.value = false
                    // A null result, which happens when the country list was null, is published as
                    // an empty list.
                    _eventOutRightCountryItems.value = event.defaultEmpty().toList()

                },
                {
                    _errorMessageLiveData.value = it.localizedMessage
                    _loading.value = false


                }
            ).addToDisposablesOnDestroy()
    }

    /**
     * Wraps the locally edited list in a Single so it can be chained after the server call. The
     * value is null when no country list exists.
     */
    private fun updateFavoriteEvent(
        countryZone: CountryZoneModel,
        competition: OutRightCompetitionGroupModel,
        isFavorite: Boolean
    ): Single<MutableList<OutRightCountryGroupModel>?> {

        val updatedResponse =
            _eventOutRightCountryItems.value?.updateFavoriteEventStatus(
                countryZone = countryZone,
                competition = competition,
                isFavorite = isFavorite
            )?.toMutableList()

        return Single.just(updatedResponse)
    }

    /**
     * Only the competition with the same id inside the country equal to countryZone gets the new
     * flag. Any other match is copied unchanged.
     */
    private fun List<OutRightCountryGroupModel>.updateFavoriteEventStatus(
        countryZone: CountryZoneModel,
        competition: OutRightCompetitionGroupModel,
        isFavorite: Boolean,
    ): List<OutRightCountryGroupModel> =
        this.map {
            if (it.countryZoneModel == countryZone) {
                it.copy(
                    competitionList = it.competitionList.map { currentCompetition ->
                        if (currentCompetition.competitionId == competition.competitionId) {
                            currentCompetition.copy(
                                isFavorite = isFavorite
                            )
                        } else {
                            currentCompetition
                        }
                    }.toMutableList()
                )
            } else {
                it
            }
        }

    /**
     * This function is use to mapped all competition id to favorite id
     * the competition id is use to identify which is the same
     * of each event competition item
     */

    private fun List<OutRightCountryGroupModel>.markAsFavoriteEvents(
        favoriteEvents: List<OutRightCountryGroupModel>,
    ) = this.map { countryGroup ->
        countryGroup.copy(
            competitionList = countryGroup.competitionList.map { competitionZone ->
                competitionZone.copy(
                    isFavorite = favoriteEvents.flatMap { it.competitionList }.isNotEmpty()
                            && favoriteEvents
                        .flatMap { it.competitionList }.any {
                            // A competition is a favorite when its id appears among the
                            // competitions of any favorite country group, whatever its country.
                            competitionZone.competitionId == it.competitionId
                        }

                )
            }
        )
    }

    /**
     * Loads the cached favourite competitions of the given sport into the country groups
     */
    fun getFavorite(sportType: SportType) {
        // Each value from favoriteSports is used only as a signal and is replaced by the cached
        // favorite competitions of the given sport. An empty cache leaves the current country list
        // as it is, while an error empties it.
        favoriteEventsRepository
            .favoriteSports
            .subscribeOn(Schedulers.io())
            .map {
                favoriteEventsRepository.getFavoriteCompetitionFromCacheBy(sportType)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isEmpty())
                        return@subscribe

                    _eventOutRightCountryItems.value = it
                },
                {
                    _eventOutRightCountryItems.value = emptyList()
                }
            )
            .addToDisposablesOnDestroy()
    }

    /**
     * Emits a single header, and only after all four sources have produced a value. The unused
     * fourth source makes the header recompute on every group change. The results-filter flag and
     * the expand-all flag are each true when any item in the current view is selected or expanded.
     */
    val eventHeader: Flow<List<EventListHeader>> = combine(
        eventSettings.filterNotNull(), isFilterPage,
        filterEventOutRightGroup, eventOutRightGroup
    ) { eventSetting, isFilterPage, filterEventOutRightGroup, _ ->
        val isItemSelected = filterEventOutRightGroup.any {
            (it as? OutRightEventModel)?.isSelected.defaultFalse()
        }

        listOf(
            EventListHeader(
                isFilter = isFilterPage,
                isResultsFilter = isItemSelected,
                icon = eventSetting.sportType.selectedResId,
                contentKey = eventSetting.market.type.titleKey,
                isExpandAll = filterEventOutRightGroup.any {
                    (it as? OutRightEventModel)?.isExpanded.defaultFalse()
                },
                selectedOddsType = eventSetting.oddsType
            )
        )
    }

    /**
     * Each non-null settings value triggers a new delta request. collectLatest cancels the
     * previous block, but the previous request is stopped only by the dispose inside
     * getEventInfoDeltaPopular.
     */
    init {
        viewModelScope.launch {
            eventSettings.filterNotNull().collectLatest { settings ->
                getEventInfoDeltaPopular(settings)
            }
        }
    }

}
