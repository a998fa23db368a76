/*
 * Backs an event list screen for one sport and market: pages competitions and their matches from
 * the event-info repository, refreshes them through delta calls, and keeps popular matches in a
 * separate paged stream. The loaded list lives in _competitionList, with an unfiltered copy in
 * _competitionListOrigin; competitionList and competitionFilterList derive the displayed and
 * selected-only views, and the init block turns them into section headers. setEventSetting must
 * run first, because headers, popular paging and several loaders read the settings it stores.
 * Favourite toggles, bet-cart odds selection and user preferences go through their repositories
 * and write the results back into the same flows.
 */
package com.pc002.msports.feature.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.pc002.msports.OddsSdk
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.indexOrNull
import com.pc002.msports.core.util.ext.parse
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.helper.DirtyDeltaException
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.toCompetitionList
import com.pc002.msports.data.remote.model.BetTypeGroup
import com.pc002.msports.data.remote.model.ELEventGroupTypeIds
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.model.findEventSortById
import com.pc002.msports.data.remote.response.FavoriteResponse
import com.pc002.msports.data.repository.FavoriteEventsRepository
import com.pc002.msports.data.repository.IEventInfoRepository
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.repository.PopularEventsRepository
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list.EventListHelper
import com.pc002.msports.feature.event_list.ImplEventListHelper
import com.pc002.msports.feature.event_list.ui_model.EventListHeader
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.event_list.ui_model.IEventListItem
import com.pc002.msports.feature.events.uimodel.Competition
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.EventType
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.model.OddTypeModel
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.PopularMatch
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegates ICommonErrorHandling to the injected handler, so handleCommonError and
 * handleTokenExpiredError used below come from that object.
 */
class EventCompetitionViewModel(
    internal val mErrorHandling: ICommonErrorHandling,
    private val popularEventsRepository: PopularEventsRepository,
    internal val mEventInfoRepository: IEventInfoRepository,
    internal val inMemoryEventCartRepository: InMemoryEventCartRepository,
    internal val favoriteEventsRepository: FavoriteEventsRepository,
    internal val sharedPreference: NeoSharedPreference,
    private val userRepository: IUserRepository
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    /**
     * Set from each page response, and used by getEventInfoByPage as the upper bound for
     * currentPage; reset to 10 on every fresh load.
     */
    private var pageSize = 10
    /**
     * Last page requested; it is reset to 0 so the first fresh request asks for page 1.
     */
    private var currentPage = 1
    /**
     * Overwritten with the delta value of every full page response.
     */
    internal var delta = 1L
    internal val eventListHelper: EventListHelper = ImplEventListHelper(inMemoryEventCartRepository)

    private val _eventSetting = MutableStateFlow<EventSettings?>(null)
    val eventSettings: StateFlow<EventSettings?> get() = _eventSetting
    val isLogin: Boolean get() = sharedPreference.userToken.isNotEmpty()

    private val _isFilterPage = MutableStateFlow(false)
    val isFilterPage: StateFlow<Boolean> get() = _isFilterPage

    private val _selectedSportType = MutableLiveData(SportType.SOCCER)
    val selectedSportType: LiveData<SportType> get() = _selectedSportType

    fun onSearchFocusChanged(hasFocus: Boolean) {
        _searchFocus.value = hasFocus
    }

    /**
     * Holds the raw query; blank means no search, and the combined competitionList only filters
     * when it is non-blank.
     */
    internal val _searchQuery = MutableStateFlow("")
    private val _isSearching = MutableStateFlow(false)
    /**
     * Unfiltered list from the last page or delta load, used by competitionList whenever
     * _competitionList is null, for example right after setEventSetting.
     */
    private val _competitionListOrigin = MutableStateFlow<List<EventCompetition>>(emptyList())
    internal val _searchFocus = MutableStateFlow(false)
    private val _eventSettingLiveData = SingleLiveData<EventSettings>()
    val eventSettingLiveData: LiveData<EventSettings> get() = _eventSettingLiveData
    private val _severTime = MutableStateFlow("")
    val severTime: StateFlow<String> get() = _severTime
    internal val _errorMsg = MutableLiveData<String>()
    val errorMsg: LiveData<String> get() = _errorMsg
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> get() = _refreshing

    /**
     * Null means no list is loaded for the current settings; the click handlers below return early
     * in that state.
     */
    internal val _competitionList = MutableStateFlow<List<EventCompetition>?>(null)
    private val _competitionListPopular = MutableStateFlow<List<EventCompetition>?>(null)
    /**
     * A plain var, not a flow: a new period only reaches competitionList when one of the combined
     * flows emits next.
     */
    internal var eventPeriod: EventType = EventType.FULL_TIME
    private val _isNewbie = MutableStateFlow(false)
    val isNewbie: StateFlow<Boolean> get() = _isNewbie
    fun updateNewbie(isNewbie: Boolean) {
        this._isNewbie.value = isNewbie
    }

    /**
     * Re-derives the selected-only view on every change of _competitionList.
     */
    val competitionFilterList: Flow<List<EventCompetition>> = _competitionList.map { competitions ->
        updateExpandStatus(competitions)
    }

    internal val _eventHeader = MutableStateFlow<List<EventListHeader>>(emptyList())
    val eventHeader = _eventHeader.asStateFlow()

    /**
     * Sets both the section flag and the competition flag, so headers and rows open or close
     * together.
     */
    fun expandAllItemSelected(isExpand: Boolean) {
        _competitionList.update { list ->
            list?.map { competition ->
                competition.copy(isStatusTitleExpanded = isExpand, isExpanded = isExpand)
            }
        }
    }

    /**
     * Turns the filter page off before clearing selections, so the combined flows first see the
     * page change and then the emptied selection.
     */
    fun removeAllSelectedItems() {
        setIsFilter(false)
        _competitionList.update { list ->
            list?.map { competition ->
                competition.copy(isStatusTitleExpanded = false, isExpanded = false, isSelected = false)
            }
        }
    }

    /**
     * _isSearching is read by getDeltaEventInfoNormalOnly to skip delta refreshes while a query is
     * active.
     */
    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
        _isSearching.value = query.isNotBlank()
    }

    val competitionList: Flow<List<EventCompetition>> = combine(
        _competitionList,
        _competitionListOrigin,
        _searchQuery,
        isFilterPage,
        isNewbie
    ) { competitions, originList, query, isFilter, isNewbie ->
        val result = competitions ?: originList
        // Favourite market lists ignore the query and always show every competition.
        val resultFilter = if (query.isNotBlank() && eventSettings.value?.market !is Market.Favourite) {
            filterCompetition(result, query)
        } else result
        val showLive = (eventSettings.value?.market !is Market.InPlay &&
            eventSettings.value?.market !is Market.Favourite)

        // Copies each competition rather than mutating it, so the shared lists in _competitionList
        // and _competitionListOrigin keep their own flags.
        resultFilter.map {
            it.copy(
                eventType = eventPeriod.default(it.eventType),
                hasFilter = isFilter,
                isNewbie = isNewbie,
            )
        }
    }
    /**
     * Started eagerly with false, so it holds a value before any collector subscribes.
     */
    val favouriteAvailable =
        favoriteEventsRepository.favoriteSportsFlow
            .combine(_selectedSportType.asFlow()) { list, sport -> isFavouriteEventAvailable(list, sport) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Matches on competition title first, then on team names. For example, the query "city" on a
     * competition titled "Cup" with matches "City A vs B" and "C vs D" keeps only the first match.
     * A title match keeps every match, and competitions with no hit are dropped.
     */
    private fun filterCompetition(competitions: List<EventCompetition>, query: String): List<EventCompetition> {
        val onFilter = query.lowercase()
        val filteredCompetitions = mutableListOf<EventCompetition>()

        competitions.forEach { competition ->
            val filteredMatches = competition.eventMatches.filter {
                it.homeName.contains(onFilter, ignoreCase = true) ||
                        it.awayName.contains(onFilter, ignoreCase = true)
            }

            // A title hit wins over team hits, so a matching competition is never narrowed to its
            // matching matches.
            val filteredCompetition = when {
                competition.title.contains(onFilter, ignoreCase = true) -> {
                    competition.copy(
                        eventMatches = competition.eventMatches.toMutableList(),
                        isExpanded = true // Ensure it is expanded when it matches
                    )
                }
                filteredMatches.isNotEmpty() -> {
                    competition.copy(
                        eventMatches = filteredMatches.toMutableList(),
                        isExpanded = true // Expand this too since it contains matching matches
                    )
                }
                else -> null
            }

            filteredCompetition?.let { filteredCompetitions.add(it) }
        }

        return filteredCompetitions
    }

    val eventCart = inMemoryEventCartRepository.eventCart
    val isBetSipOpen = inMemoryEventCartRepository.isBetSlipOpen

    /**
     * Gives updatedPopularMatchList a non-null list, so combine never waits on or receives null.
     */
    val competitionListPopularSafe: StateFlow<List<EventCompetition>> =
        _competitionListPopular.map { it ?: emptyList() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    internal val latestPopularMatchMap = mutableMapOf<String, Pair<PopularMatch, Long>>()
    /**
     * Restarts popular paging only when one of the five compared fields changes; other settings
     * changes, such as the market, keep the current pager.
     */
    val popularMatchList = eventSettings
        .filterNotNull()
        .distinctUntilChanged { old, new ->
            old.sportType == new.sportType
        && old.appTimeZone == new.appTimeZone
        && old.oddsType == new.oddsType
        && old.eventOrderBy == new.eventOrderBy
        && old.eventType == new.eventType
        }
        .flatMapLatest {
            // flatMapLatest cancels the previous paging flow when settings change, so stale pages
            // are not emitted.
            getPopularEvents(it)
    }.cachedIn(viewModelScope)

    /**
     * Rebuilds every paged item when the popular competitions or the bet cart change, so each item
     * is mapped with the latest competition data and cart.
     */
    val updatedPopularMatchList: Flow<PagingData<PopularMatch>> = combine(
        popularMatchList,
        competitionListPopularSafe,
        inMemoryEventCartRepository.eventCart
    ) { pagingData, competitionPopular, table ->
        pagingData.map { popularMatch ->
            PopularMatchUpdater(this, competitionPopular, table).update(popularMatch)
        }
    }.cachedIn(viewModelScope)


    init {
        viewModelScope.launch {
            launch {
                eventSettings
            }
        }

        // Lấy dữ liệu và kết hợp với eventSettings
        viewModelScope.launch {
            // Headers are built only after settings are non-null, and again whenever the filter
            // flag, either list or the newbie flag emits.
            combine(
                eventSettings.filterNotNull(),
                isFilterPage,
                competitionList,
                competitionFilterList,
                isNewbie
            ) { setting, isFilter, list, filterList, _ ->
                buildEventListHeaders(setting, isFilter, list, filterList, false)
            }.collect { publishEventHeaders(it) }
        }
    }

    /**
     * Rewrites every current header in place with the new odds list and selection, without waiting
     * for the combined header flow to emit.
     */
    private fun updateOddsType(oddId: Int) {
        val headers = _eventHeader.value
        _eventHeader.value = headers.map {
            it.copy(
                oddsTypes = buildOddsTypes(sharedPreference.availableOddsType, oddId),
                selectedOddsType = oddId
            )
        }
    }

    fun updatePopularMatchList(list: List<PopularMatch>) {
        viewModelScope.launch {
            popularEventsRepository.updatePopularMatchList(list)
        }
    }

    /**
     * Clears the loaded list before publishing the new settings, so anything reacting to them sees
     * no list from the previous settings; the combined list falls back to _competitionListOrigin
     * until a page arrives.
     */
    fun setEventSetting(eventSettings: EventSettings) {
        val setting = eventSettings.copy()
        _competitionList.value = null
        _eventSetting.value = setting
        _eventSettingLiveData.value = setting
        // A null sport type in the settings falls back to soccer for the favourite check.
        _selectedSportType.value = setting.sportType.default(SportType.SOCCER)
    }

    /**
     * Competitions are matched by both title and id; the incoming item replaces the old one but
     * keeps the old selection and expansion flags. Nothing happens when the list is null or has no
     * match.
     */
    fun onEventTypeChange(eventCompetition: EventCompetition) {
        val list = _competitionList.value?.toMutableList() ?: return
        val index = _competitionList.value?.indexOrNull {
            it.title == eventCompetition.title && it.id == eventCompetition.id
        } ?: return
        val oldItem = list[index]
        list[index] = eventCompetition.copy(isSelected = oldItem.isSelected, isExpanded = oldItem.isExpanded)
        _competitionList.value = list
    }

    /**
     * Toggles the flag carried by the incoming item, not the stored one, so the caller must pass
     * the current state.
     */
    fun onSelectedItem(eventCompetition: EventCompetition) {
        val list = _competitionList.value?.toMutableList() ?: return
        val index = _competitionList.value?.indexOrNull {
            it.title == eventCompetition.title && it.id == eventCompetition.id
        } ?: return
        list[index] = eventCompetition.copy(isSelected = !eventCompetition.isSelected)
        _competitionList.value = list
    }

    fun setIsFilter(value: Boolean) {
        _isFilterPage.value = value
    }

    fun setPeriodPosition(eventType: EventType) {
        this.eventPeriod = eventType
    }

    val sportDomain: String get() = sharedPreference.sportDomain

    /**
     * The helper receives an empty list when none is loaded, and its result replaces
     * _competitionList.
     */
    fun expandSingleOrAllEventCompetitions(isUpdateAll: Boolean, competition: EventCompetition) {
        this._competitionList.value = eventListHelper.expandSingleOrAllEventCompetitions(
            this._competitionList.value.defaultEmpty(),
            isUpdateAll,
            competition
        )
    }

    /**
     * Logged-out users are sent to login through the SDK callback and no request is made; if the
     * callback is null, nothing happens.
     */
    fun toggleMatchFavoriteStatus(eventMatch: EventMatch) {
        if (!isLogin) {
            OddsSdk.callback?.navigateToLogin(true)
            return
        }
        // Reads the LiveData copy of the settings, which setEventSetting writes together with the
        // StateFlow.
        val isMarketFavorite = eventSettingLiveData.value?.market == Market.Favourite
        if (isMarketFavorite) {
            toggleEventInFavoriteMarket(eventMatch)
        } else {
            toggleEventInOtherMarkets(eventMatch)
        }
    }

    /**
     * Chooses remove or add from the current flag, then passes the flipped flag so the list shows
     * the new state once the call succeeds.
     */
    private fun toggleEventInOtherMarkets(eventMatch: EventMatch) {
        val favoriteFlow = if (eventMatch.isFavorite) {
            favoriteEventsRepository.removeFavorite(
                eventMatch.sevBundle?.sportId.defaultZero(),
                eventMatch.sevBundle?.eventId.defaultEmpty()
            )
        } else {
            favoriteEventsRepository.addFavorite(eventMatch)
        }
        performFavoriteOperation(favoriteFlow, eventMatch, !eventMatch.isFavorite)

    }

    /**
     * In the favourite market only removal is handled. On success the favourite list is reloaded
     * from the repository instead of patched, so the removed match disappears; errors are ignored.
     */
    private fun toggleEventInFavoriteMarket(eventMatch: EventMatch) {
        if (eventMatch.isFavorite) {
            val singleRemove = favoriteEventsRepository.removeFavorite(
                eventMatch.sevBundle?.sportId.defaultZero(),
                eventMatch.sevBundle?.eventId.defaultEmpty()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .handleTokenExpiredError()
            val disposable = singleRemove.subscribe(
                {
                    // The !! makes this depend on eventSettingLiveData having been set by
                    // setEventSetting.
                    getFavorite(eventSettingLiveData.value!!.sportType)
                },
                {
                }
            )
            disposable.addToDisposablesOnDestroy()
        }
    }

    /**
     * Converts indexOfFirst's -1 into null.
     */
    private fun findEventCompetitionIndex(
        competitions: List<EventCompetition>,
        target: EventCompetition
    ): Int? =
        competitions.indexOfFirst { it.title == target.title && it.id == target.id }
            .takeIf { it != -1 }

    /**
     * Returns the first hit as (competition index, match index); for example, the third match of
     * the second competition gives (1, 2). Matches with no sevBundle never match.
     */
    private fun findEventMatchPositionInCompetitionList(
        competitions: List<EventCompetition>,
        eventId: String
    ): Pair<Int, Int>? {
        competitions.forEachIndexed { index, competition ->
            val eventMatchIndex = competition.eventMatches.indexOfFirst {
                it.sevBundle?.eventId == eventId
            }
            if (eventMatchIndex != -1) {
                return index to eventMatchIndex
            }
        }
        return null
    }

    /**
     * Copies both the outer list and the inner match list, so the StateFlow receives a new,
     * unequal value and emits; an in-place change would compare equal and be dropped.
     */
    private fun updateFavoriteEventStatus(
        competitions: List<EventCompetition>,
        competitionPosition: Int,
        matchPosition: Int,
        isFavorite: Boolean
    ): List<EventCompetition> {
        val updatedCompetitions = competitions.toMutableList()
        val updatedEventMatches = updatedCompetitions[competitionPosition].eventMatches.toMutableList()
        updatedEventMatches[matchPosition] = updatedEventMatches[matchPosition].copy(isFavorite = isFavorite)
        updatedCompetitions[competitionPosition] =
            updatedCompetitions[competitionPosition].copy(eventMatches = updatedEventMatches)
        return updatedCompetitions
    }

    private fun performFavoriteOperation(
        favoriteFlow: Single<FavoriteResponse>,
        eventMatch: EventMatch,
        isFavorite: Boolean
    ) {
        // Positions are looked up in whatever list is current when the response arrives. If the
        // match is not in the list, no request is made.
        _competitionList.value?.let { findEventMatchPositionInCompetitionList(it, eventMatch.sevBundle?.eventId.defaultEmpty()) }
            ?: return
        // Loading is posted on subscribe and cleared on both success and error, so a failed call
        // does not leave the spinner showing.
        val disposable = favoriteFlow
            .doOnSubscribe { _loading.postValue(true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleTokenExpiredError()
            .subscribe(
                {
                    // Looks up the position again on the main thread at response time, because the
                    // list may have been reloaded since the request started; if the match is gone,
                    // only loading is cleared.
                    _competitionList.value?.let { list ->
                        findEventMatchPositionInCompetitionList(list, eventMatch.sevBundle?.eventId.defaultEmpty())
                            ?.let { (c, m) -> _competitionList.value = updateFavoriteEventStatus(list, c, m, isFavorite) }
                    }
                    _loading.value = false
                },
                {
                    _loading.value = false
                }
            )
        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Locked odds, odds without a number, and odds without a wager selection id are ignored;
     * otherwise the call toggles cart membership for this wager selection and event id.
     */
    fun updateSelectedOddsList(eventId: String, odds: Odds) {
        if (odds.isLocked || odds.number.isEmpty()) return
        val wagerSelectionId = odds.singleBundle?.wagerSelection?.wagerSelectionId ?: return
        // check add or delete single bet bundle
        if (inMemoryEventCartRepository.eventCart.value.contains(wagerSelectionId, eventId)) {
            inMemoryEventCartRepository.removeEventFromCart(odds.singleBundle)
        } else {
            inMemoryEventCartRepository.addEventToCart(odds.singleBundle)
        }
    }

    /**
     * The page request is issued only after favoriteSports succeeds, with loading shown; on error
     * only the stack trace is printed and no page is requested.
     */
    fun getFavoriteAndMarketEvents(eventSettings: EventSettings) {
        val disposable = favoriteEventsRepository.favoriteSports
            .observeOn(AndroidSchedulers.mainThread())
            .handleTokenExpiredError()
            .subscribe({
                getEventInfoByPage(isLoadMore = false, showLoading = true, eventSettings)
            }, {
                it.printStackTrace()
            })
        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Errors whose message is null or empty are not passed to handleCommonError; normal completion
     * passes a null error and is skipped too.
     */
    internal fun getPopularEvents(settings: EventSettings): Flow<PagingData<PopularMatch>> {
       return popularEventsRepository.getPopularEvents(settings)
           .onCompletion { error ->
               if (error == null || error.message.isNullOrEmpty()) return@onCompletion
               handleCommonError(error)
           }
    }

    /**
     * Returns false when no request is made: the domain is unavailable, or every page is already
     * loaded. For example, with pageSize 3 from the server, load-more calls request pages 2 and 3,
     * and the next call returns false.
     */
    fun getEventInfoByPage(
        isLoadMore: Boolean,
        showLoading: Boolean,
        eventSettings: EventSettings
    ): Boolean {
        if (!isLoadMore) {
            currentPage = 0
            pageSize = 10
        }
        // Without the domain, the list is cleared so the screen shows no stale competitions.
        if (!sharedPreference.IMDomainAvailable) {
            this._competitionList.value = null

            return false
        }
        if (currentPage < pageSize) currentPage++ else return false
        // Only fresh loads show the pull-to-refresh state; doFinally clears it for both kinds.
        this._refreshing.value = !isLoadMore
        // Combo markets always request euro odds, whatever odds type the settings hold.
        val disposable =
            mEventInfoRepository.getEventInfoByPage(
                isLoadMore = isLoadMore,
                page = currentPage,
                isCombo = eventSettings.market.isComboMarket,
                sportId = eventSettings.sportType.sportId,
                markets = eventSettings.market.ids,
                oddType = if (eventSettings.market.isComboMarket) OddsType.EURO.id else eventSettings.oddsType,
                eventDate = eventSettings.eventDate,
                betTypeIds = getBetTypeIdsByMarket(),
                periodIds = listOf(1, 2, 3, 4),
                marketLineLevels = listOf(1, 2, 3),
                eventGroupTypeIds = ELEventGroupTypeIds.list,
                competitionIds = sharedPreference.competitionIDList,
                eventOrderBy = eventSettings.eventOrderBy.findEventSortById().requestParam,
                includeNextDay = eventSettings.market.includeNextDay,
                timeZone = eventSettings.appTimeZone
            )
                .subscribeOn(Schedulers.computation())
                .map {
                    // These writes run on the computation scheduler, before results reach the main
                    // thread.
                    this.pageSize = it.pageSize
                    this.delta = it.delta
                    // Favourite flags come from the repository cache for this sport, and
                    // selected-odds flags from the cart helper, before matches are grouped into
                    // competitions.
                    return@map it.serverTime to mapNormalEventInfoResponse(
                        sportType = eventSettings.sportType,
                        markAsFavoriteEvents(
                            it.events.map { eventMatch -> eventListHelper.updateSelectedOddsForEventMatch(eventMatch) },
                            favoriteEventsRepository.getFavoriteEventsFromCacheBy(
                                eventSettings.sportType
                            )
                        ),
                        deltaUpdate = false,
                        isLoadMore = isLoadMore
                    )
                }
                .map {
                    // Reads the current list off the main thread, so the helper compares against
                    // whatever list is stored at that moment.
                    it.first to eventListHelper.markOldEventType(
                        market = eventSettings.market,
                        newCompetitions = it.second,
                        oldCompetitions = _competitionList.value.defaultEmpty()
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { if (showLoading) { _loading.postValue(true)} }
                .doFinally {
                    _loading.postValue(false)
                    this._refreshing.value = false
                }
                .handleTokenExpiredError()
                .subscribe({
                    // Only the time of day is shown; an unparseable server time leaves the
                    // formatted value to defaultEmpty.
                    val date = it.first.parse("yyyy-MM-dd'T'HH:mm:ss")
                    _severTime.value = date?.format("HH:mm:ss").defaultEmpty()

                    // Both flows get their own list instance, so later replacements of one do not
                    // touch the other.
                    this._competitionList.value = it.second.toMutableList()
                    this._competitionListOrigin.value = it.second.toMutableList().toList()
                }, {
                    // A DirtyDeltaException returns without changing state; any other error steps
                    // currentPage back so the same page can be requested again.
                    if (it is DirtyDeltaException) {
                        return@subscribe
                    }
                    it.printStackTrace()
                    currentPage--
                })

        disposable.addToDisposablesOnDestroy()
        return true
    }

    /**
     * Skipped while a search query is active, so a refresh does not replace the list under an
     * active search; a null delta result also leaves everything unchanged.
     */
    fun getDeltaEventInfoNormalOnly(
        eventSettings: EventSettings
    ){
        viewModelScope.launch {
            if (_isSearching.value) return@launch
            val pair = fetchEventInfoDelta(eventSettings, isPopular = false) ?: return@launch
            _competitionList.value = pair.second
            _competitionListOrigin.value = pair.second.toMutableList().toList()
            _severTime.value = pair.first.parse("yyyy-MM-dd'T'HH:mm:ss")?.format("HH:mm:ss").defaultEmpty()

        }
    }

    /**
     * Writes only the popular list, which reaches updatedPopularMatchList through
     * competitionListPopularSafe.
     */
    fun getDeltaEventInfoPopularOnly(
        eventSettings: EventSettings,
    ){
        viewModelScope.launch {
            val pair = fetchEventInfoDelta(eventSettings, isPopular = true) ?: return@launch
            _competitionListPopular.value = pair.second
        }
    }

    /**
     * Runs the delta request on the IO dispatcher; callers resume on the main dispatcher of
     * viewModelScope before writing to the flows.
     */
    private suspend fun fetchEventInfoDelta(
        eventSettings: EventSettings,
        isPopular: Boolean
    ): Pair<String, List<EventCompetition>>? = withContext(Dispatchers.IO) {
        fetchEventInfoDeltaInternal(eventSettings, isPopular)
    }


    /**
     * groupBy keeps competitions in order of first appearance, and only the first group is marked
     * as the section title. Expansion flags are carried over from the current list by the custom
     * id, and a competition not found there starts expanded.
     */
    private fun mapToCompetitionTitles(
        eventMatches: List<EventMatch>,
        sportType: SportType,
        isPullToRefresh: Boolean,
        eventStatus: EventStatus
    ): List<EventCompetition> {
        val competitions = eventMatches.groupBy { it.competition }
        return competitions.toList().mapIndexed { index, (competition, matches) ->
            val customCompetitionId = buildCustomCompetitionId(competition, eventStatus)
            EventCompetition(
                id = customCompetitionId,
                isStatusTitle = index == 0,
                title = competition.name.defaultEmpty(),
                sportType = sportType,
                isExpanded = isCompetitionExpanded(isPullToRefresh, customCompetitionId),
                eventMatches = matches.toMutableList(),
                status = eventStatus,
                isStatusTitleExpanded = findEventStatusState(
                    _competitionList.value.defaultEmpty(),
                    customCompetitionId
                )
            )
        }
    }

    /**
     * Joining the competition id and the status id gives the same competition separate ids in the
     * live and normal sections, so their expansion states are tracked apart.
     */
    private fun buildCustomCompetitionId(
        competition: Competition,
        eventStatus: EventStatus
    ): String {
        return competition.id.safeString() + eventStatus.id.safeString("")
    }

    private fun isCompetitionExpanded(
        isPullToRefresh: Boolean,
        customCompetitionId: String
    ): Boolean {
        return if (isPullToRefresh) {
            true
        } else {
            findCompetitionState(this._competitionList.value.defaultEmpty(), customCompetitionId)
        }
    }

    /**
     * Returns true when no item has the id, so new competitions start expanded.
     */
    private fun findCompetitionState(eventListItems: List<IEventListItem>?, id: String): Boolean {
        val competition = eventListItems?.firstOrNull { item -> item is EventCompetition && item.id == id } ?: return true
        return (competition as EventCompetition).isExpanded
    }

    /**
     * Only the entry that was the section title carries the section state; if none matches, the
     * section starts expanded.
     */
    private fun findEventStatusState(eventListItems: List<EventCompetition>, id: String): Boolean {
        return eventListItems.firstOrNull { competition -> competition.id == id && competition.isStatusTitle }?.isStatusTitleExpanded
            ?: return true
    }

    /**
     * Returns the same four group ids in fixed order on every call; no market or setting is read.
     */
    internal fun getBetTypeIdsByMarket(): List<String> {
        val betTypeIds = mutableListOf<String>()
        betTypeIds.add(BetTypeGroup.HANDICAP_OVER_UNDER_2_COLUMN_1.id)
        betTypeIds.add(BetTypeGroup.OVER_UNDER_2.id)
        betTypeIds.add(BetTypeGroup._1X2_3.id)
        betTypeIds.add(BetTypeGroup.MONEY_LINE_4.id)
        return betTypeIds
    }

    /**
     * Splits matches into live and other; a match with no sevBundle counts as other. Live
     * competitions come first. For example, 3 live matches in 2 competitions and 5 others in 3
     * give 5 entries, and entries 0 and 2 are section titles.
     */
    internal fun mapNormalEventInfoResponse(
        sportType: SportType,
        eventResponses: List<EventMatch>,
        deltaUpdate: Boolean,
        isLoadMore: Boolean
    ): List<EventCompetition> {
        val competitions = mutableListOf<EventCompetition>()
        val liveCompetitions = eventResponses.filter { it.sevBundle?.market == MarketType.LIVE.marketId }
        val normalCompetitions =
            eventResponses.filter { it.sevBundle == null || it.sevBundle.market != MarketType.LIVE.marketId }
        val liveCompetitionsMapped =
            mapToCompetitionTitles(liveCompetitions, sportType, false, eventStatus = EventStatus.STATUS_LIVE)
                .toMutableList()
        val normalCompetitionsMapped =
            mapToCompetitionTitles(normalCompetitions, sportType, false, eventStatus = EventStatus.STATUS_NORMAL)
                .toMutableList()
        competitions.addAll(liveCompetitionsMapped)
        competitions.addAll(normalCompetitionsMapped)

        // A fresh full load expands every competition, overriding the remembered states read by
        // mapToCompetitionTitles; load-more and delta results keep them.
        if (!isLoadMore && !deltaUpdate) {
            competitions.forEach {
                it.isExpanded = true
            }
        }
        return competitions
    }

    /**
     * Reads the current preferences and writes them back with only the odds and order ids
     * replaced; on failure nothing is stored and the error is ignored.
     */
    fun updateUserPreferences(orderId: Int, oddId: Int) {
        val disposable =
            userRepository.userPreferences.flatMap {
                userRepository.updateUserPreferences(
                    it.selectedTimeZone, oddId, orderId,
                    it.selectedSport, it.fastBetSingle, it.fastBetCombo,
                    it.selectedViewTypeBySport
                )
            }.observeOn(AndroidSchedulers.mainThread())
                .handleTokenExpiredError()
                .subscribe({
                    // Local preferences and headers change only after the server accepts the
                    // update.
                    sharedPreference.oddsType = oddId
                    sharedPreference.sorting = orderId
                    updateOddsType(oddId)
                }, {

                })
        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Sends the cached favourite event ids for this sport; the result is not written to any flow
     * here.
     */
    fun getDeltaEventInfoFavoriteOnly(
        eventSettings: EventSettings,
    ) {
        viewModelScope.launch {
            val eventIds = favoriteEventsRepository.getFavoriteEventsFromCacheBy(eventSettings.sportType)
                .map { item -> item.eventId }
            favoriteEventsRepository.getEventInfoDelta(
                sportId = eventSettings.sportType.sportId,
                eventIds = eventIds,
                isCombo = eventSettings.market.isComboMarket
            )
        }
    }

    /**
     * Each emission of favoriteSports replaces the whole list with cached favourites grouped as
     * normal status, with cart selections applied. updateDelta is called on the main thread inside
     * map, before the list is replaced.
     */
    fun getFavorite(sportType: SportType) {
        val disposable =
            favoriteEventsRepository.favoriteSports
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    val events = favoriteEventsRepository.getFavoriteEventsFromCacheBy(sportType)
                    favoriteEventsRepository.updateDelta(events)
                    return@map events
                }
                .handleTokenExpiredError()
                .subscribe({
                    _competitionList.value = it.map { eventMatch ->
                        eventListHelper.updateSelectedOddsForEventMatch(eventMatch)
                    }.toCompetitionList(sportType, EventStatus.STATUS_NORMAL)
                }, {
                    it.printStackTrace()
                })
        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Null ids and ids with no OddsType entry are dropped; the order of the available list is
     * kept, and only the entry equal to selectedOddsType is marked selected.
     */
    internal fun buildOddsTypes(
        availableOddsType: List<Int?>,
        selectedOddsType: Int
    ): List<OddTypeModel> {
        return availableOddsType
            .filterNotNull()
            .mapNotNull { id ->
                OddsType.entries.find { it.id == id }
            }.map { oddsType ->
                OddTypeModel(
                    id = oddsType.id,
                    isSelected = oddsType.id == selectedOddsType,
                    name = oddsType.value
                )
            }
    }

    /**
     * Compares by event id only, so every other field of the cached favourites is ignored; each
     * item is copied with the result.
     */
    internal fun markAsFavoriteEvents(
        eventResponses: List<EventMatch>,
        favoriteEvents: List<EventMatch>
    ): List<EventMatch> {
        val favoriteEventIds = favoriteEvents.map { it.sevBundle?.eventId }
        return eventResponses.map { item ->
            item.copy(
                isFavorite = favoriteEventIds.contains(item.sevBundle?.eventId)
            )
        }
    }

    /**
     * Keeps only selected competitions. Those whose matches are all live come first, then those
     * with no live match; a competition that mixes live and non-live matches is in neither group.
     * In each group the first entry becomes the section title, and its section state mirrors its
     * own expansion flag.
     */
    internal fun updateExpandStatus(competitions: List<EventCompetition>?): List<EventCompetition> {
        val allList = competitions?.filter { it.isSelected }.defaultEmpty().toList()

        val liveList = allList.filter { eventCompetition ->
            eventCompetition.eventMatches.all { match -> match.isLive }
        }.mapIndexed { index, eventCompetition ->
            eventCompetition.copy(
                isStatusTitle = index == 0,
                isStatusTitleExpanded = eventCompetition.isExpanded,
            )
        }

        val nonLiveList = allList.filter { eventCompetition ->
            eventCompetition.eventMatches.none { match -> match.isLive }
        }.mapIndexed { index, eventCompetition ->
            eventCompetition.copy(
                isStatusTitle = index == 0,
                isStatusTitleExpanded = eventCompetition.isExpanded,
            )
        }
        return liveList.toMutableList().also { it.addAll(nonLiveList) }
    }
}
