/*
 * Holds the sport-count screen's settings in one state flow of EventSettings and derives the flows
 * the UI observes from it: the sport list with its selection, the market tabs, the date filters
 * and favourite availability. Each setter copies a changed field into that state and then mirrors
 * the result into eventSettingsLiveData. Two collectors started in init reload sport counts when
 * the market, date filter or time zone change, and reload date filters when the market or time
 * zone change. Sport counts arrive as RxJava Singles. The code picks the selector that matches the
 * current market or date, drops unknown sports and, for most markets, zero-count sports, then
 * publishes the list on the main thread.
 */
package com.pc002.msports.feature.sportcount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.model.NetworkState
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.repository.EventDateFilterRepository
import com.pc002.msports.data.repository.ISportCountRepository
import com.pc002.msports.data.repository.PopularEventsRepository
import com.pc002.msports.ext.default_
import com.pc002.msports.feature.event_list.EventListUtil
import com.pc002.msports.feature.event_list.ui_model.EventDateFilter
import com.pc002.msports.model.eventlist.EventSettings
import com.pc002.msports.model.eventlist.SportTypeItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Request errors are passed to mErrorHandling, and the class also delegates ICommonErrorHandling
 * to that same object.
 */
class SportCountViewModel(
    private val mSportCountRepository: ISportCountRepository,
    internal val eventDateFilterRepository: EventDateFilterRepository,
    private val popularEventsRepository: PopularEventsRepository,
    private val mErrorHandling: ICommonErrorHandling,
    private val sharedPreference: NeoSharedPreference
) :
    BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    /**
     * Starts on soccer and InPlay, with time zone, odds type and sorting read from shared
     * preferences. Every derived flow below and both init collectors read from this state.
     */
    internal val _eventSettings = MutableStateFlow(
        EventSettings(
            sportType = SportType.SOCCER,
            market = Market.InPlay,
            appTimeZone = sharedPreference.timeZoneSelected,
            oddsType = sharedPreference.oddsType,
            eventOrderBy = sharedPreference.sorting
        )
    )

    /**
     * Every setter assigns this after updating the state. Setters that return early on an
     * unchanged value post nothing.
     */
    val eventSettingsLiveData = SingleLiveData<EventSettings>()

    internal val _dateFilters = MutableStateFlow(emptyList<EventDateFilter>())

    internal val _isFavouriteOutrightAvailable = MutableStateFlow(false)
    internal val _isFavouriteNormalAvailable = MutableStateFlow(false)

    // Follows the favourite flag that belongs to the currently selected market
    val isFavouriteAvailable: Flow<Boolean> = _eventSettings
        .flatMapLatest { settings ->
            if (settings.market is Market.OutRight) _isFavouriteOutrightAvailable else _isFavouriteNormalAvailable
        }
        .flowOn(Dispatchers.IO)

    /**
     * Re-emits the current filter list whenever the selected eventDateFilter changes, so the UI
     * can redraw the selection without a reload. distinctUntilChanged keeps unrelated changes,
     * such as odds type, from re-emitting.
     */
    val dateFilters: Flow<List<EventDateFilter>> = _eventSettings
        .map { it.eventDateFilter }
        .distinctUntilChanged()
        .combine(_dateFilters) { _, filters -> filters }
        .flowOn(Dispatchers.IO)

    val eventSettingsFlow: StateFlow<EventSettings> = _eventSettings.asStateFlow()

    private val _sports = MutableStateFlow<List<SportTypeItem>>(listOf())

    /**
     * Has no distinctUntilChanged, so every settings change re-emits the list after it passes
     * through markSelectedSportType.
     */
    val sports: Flow<List<SportTypeItem>> = _eventSettings
        .map { it.sportType }
        .combine(_sports) { sportType, sportList -> sportList.markSelectedSportType(sportType) }

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * A mutable copy of EventListUtil.sportCountByMarkets. setFavoriteTab adds or removes the
     * Favourite entry here.
     */
    private val _markets = MutableStateFlow(EventListUtil.sportCountByMarkets.toMutableList())

    /**
     * Rebuilds each entry so that only the entry equal to the current market is selected. For
     * example, with InPlay current, only the InPlay tab gets isSelected true.
     */
    val markets: Flow<List<SportCountByMarket>> = _eventSettings
        .map { it.market }
        .combine(_markets) { market, marketList ->
            marketList.map { SportCountByMarket(it.market, it.market == market) }
        }
        .flowOn(Dispatchers.Unconfined)

    /**
     * Holds the market that was current before the last setMarket call. It starts as InPlay.
     */
    var previousMarket = _eventSettings.value.market

    /**
     * updateSportList always places this first in the published sport list.
     */
    private val searchItem = SportTypeItem(SportType.SEARCH, false, 1, false)

    init {
        // Seeds the LiveData so the first observer receives the initial settings.
        eventSettingsLiveData.value = _eventSettings.value
        // Reload sport counts and date filters whenever the relevant settings change
        viewModelScope.launch {
            // The two child coroutines collect concurrently. A StateFlow emits its current value
            // first, so both loads also run once at construction.
            launch {
                // Changing only the sport type, odds type or sort order leaves this Triple
                // unchanged, so no new request is made.
                _eventSettings
                    .map { Triple(it.market, it.eventDateFilter, it.appTimeZone) }
                    .distinctUntilChanged()
                    .collect { getSportCount(it) }
            }
            launch {
                // A change of date filter alone does not reload the date filters.
                _eventSettings
                    .map { it.market to it.appTimeZone }
                    .distinctUntilChanged()
                    .collect { getDateFilterList() }
            }
        }
    }

    fun setIsFavouriteOutrightAvailable(isAvailable: Boolean) {
        _isFavouriteOutrightAvailable.value = isAvailable
    }

    fun setIsFavouriteNormalAvailable(isAvailable: Boolean) {
        _isFavouriteNormalAvailable.value = isAvailable
    }

    fun clearEventData() {
        viewModelScope.launch {
            popularEventsRepository.updatePopularMatchList(listOf())
        }
    }

    /**
     * Reads the market and time zone at call time and writes each emitted list into _dateFilters,
     * which the dateFilters flow then republishes.
     */
    fun getDateFilterList() {
        viewModelScope.launch {
            eventDateFilterRepository
                .getEventDateFilterLists(_eventSettings.value.market, _eventSettings.value.appTimeZone)
                .collectLatest {
                    _dateFilters.value = it
                }
        }
    }

    val appTimeZone: String get() {
        return _eventSettings.value.appTimeZone
    }

    /**
     * A new zone changes both init keys, so both sport counts and date filters reload.
     */
    fun setAppTimeZone(timezone: String) {
        if (timezone == _eventSettings.value.appTimeZone) {
            return
        }
        _eventSettings.update { it.copy(appTimeZone = timezone) }
        eventSettingsLiveData.value = _eventSettings.value
    }

    /**
     * Odds type is in neither init key, so this only posts the new settings.
     */
    fun setOddType(oddsType: Int) {
        if (oddsType == _eventSettings.value.oddsType) {
            return
        }
        _eventSettings.update { it.copy(oddsType = oddsType) }
        eventSettingsLiveData.value = _eventSettings.value

    }

    fun getOddsType(): Int {
        return _eventSettings.value.oddsType
    }

    /**
     * The filter's market must be a Market, or the cast throws. Market and filter change in one
     * update, so the sport-count collector sees a single new Triple.
     */
    fun setEventDateFilter(eventDateFilter: EventDateFilter) {
        _eventSettings.update { it.copy(market = eventDateFilter.market as Market, eventDateFilter = eventDateFilter) }
        eventSettingsLiveData.value = _eventSettings.value
    }

    val eventDateType: EventDateFilter get() {
        return _eventSettings.value.eventDateFilter
    }

    /**
     * Has no equality check, so it always posts. It only re-marks the selection through the sports
     * flow and triggers no reload.
     */
    fun setSportType(sportType: SportType) {
        _eventSettings.update { it.copy(sportType = sportType) }
        eventSettingsLiveData.value = _eventSettings.value
    }

    val sportType: SportType get() {
        return _eventSettings.value.sportType
    }

    fun setEventOrderBy(eventOrderBy: Int) {
        if (eventOrderBy == _eventSettings.value.eventOrderBy) {
            return
        }
        _eventSettings.update { it.copy(eventOrderBy = eventOrderBy) }
        eventSettingsLiveData.value = _eventSettings.value
    }

    fun getEventOrderBy(): Int {
        return _eventSettings.value.eventOrderBy
    }

    /**
     * previousMarket is overwritten even when the market is unchanged. In that case the copied
     * settings are equal, so the StateFlow emits nothing.
     */
    fun setMarket(marketType: Market) {
        this.previousMarket = _eventSettings.value.market
        _eventSettings.update { it.copy(market = marketType) }
        eventSettingsLiveData.value = _eventSettings.value
    }

    val marketType: Market get() {
        return _eventSettings.value.market
    }

    /**
     * These getters read stored preferences, which can differ from the in-memory settings until
     * refreshSportConfig runs.
     */
    fun getRefTimeZone(): String {
        return sharedPreference.timeZoneSelected
    }

    fun getRefOddType(): Int {
        return sharedPreference.oddsType
    }

    fun getRefOrderBy(): Int {
        return sharedPreference.sorting
    }

    fun canSearch(): Boolean = when (_eventSettings.value.market) {
        is Market.MatchResult, is Market.OutRight -> false
        else -> true
    }

    /**
     * isCombo is true only for Parlay markets, and next-day events are always excluded.
     */
    private fun getSportCountByDate(eventSettings: Pair<Market, EventDateFilter>, timezone: String): Single<List<MarketTypeSelector>> {
        return mSportCountRepository.getSportCountByDate(
            marketType = eventSettings.first.type,
            isCombo = eventSettings.first is Market.Parlay,
            includeNextDay = false,
            timezone = timezone
        )
    }

    /**
     * Passes true as inPlay only for Parlay markets.
     */
    private fun getAllSportCount(market: Market): Single<List<MarketTypeSelector>> {
        val inPlay = market is Market.Parlay
        return mSportCountRepository.getAllSportCount(inPlay, market)
    }

    /**
     * ByDate markets query by date. MatchResult uses the results count and keeps zero-count
     * sports. BetHistory clears the list without a request. Every other market queries all counts.
     */
    fun getSportCount(settings: Triple<Market, EventDateFilter, String>) {
        val singleObservable: Single<List<SportTypeItem>> = when (settings.first) {
            is Market.Parlay.ByDate, is Market.Early.ByDate -> getSportCountByDate(
                eventSettings = Pair(settings.first, settings.second),
                timezone = settings.third
            )
                .flatMap {
                    getSportList(it, Pair(settings.first, settings.second))
                }
                .flatMap {
                    filterSportCountZero(it)
                }

            is Market.MatchResult -> mSportCountRepository.getResultsSportCount()
                .flatMap {
                    getSportList(it, Pair(settings.first, settings.second))
                }

            is Market.BetHistory -> {
                // This bypasses updateSportList, so no search item is added and the selected sport
                // stays as it was.
                _sports.value = arrayListOf()
                return
            }

            else -> getAllSportCount(settings.first)
                .flatMap {
                    getSportList(it, Pair(settings.first, settings.second))
                }
                .flatMap {
                    filterSportCountZero(it)
                }
        }

        performGetSportCountOperation(singleObservable)
    }

    /**
     * When no selector matches, default_ receives defaultSports as the fallback. Unknown sports
     * are then removed. Single.just lets the result chain through flatMap.
     */
    private fun getSportList(
        selectors: List<MarketTypeSelector>,
        eventSettings: Pair<Market, EventDateFilter>
    ): Single<List<SportTypeItem>> {
        val selector = findMarketTypeSelector(selectors, eventSettings)
        val sportList = selector?.sports.default_(MarketTypeSelector.defaultSports.toList())
            .filter { it.sportType != SportType.UN_KNOWN }

        return Single.just(sportList)
    }

    /**
     * For example, counts of 3, 0 and 5 keep only the sports with 3 and 5.
     */
    private fun filterSportCountZero(list: List<SportTypeItem>): Single<List<SportTypeItem>> {
        val sportCount = list.filter { it.sportCount > 0 }

        return Single.just(sportCount)
    }

    /**
     * Results are observed on the main thread because updateSportList may call setSportType, which
     * assigns LiveData.value. Failures are printed and given to mErrorHandling with a callback
     * that posts the message.
     */
    private fun performGetSportCountOperation(singleObservable: Single<List<SportTypeItem>>) {
        val disposable: Disposable = singleObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateSportList(it)
            }) {
                it.printStackTrace()
                mErrorHandling.handleCommonError(it) {
                    _errorMessageLiveData.value = it.message
                }
            }

        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Date selectors match when the filter's date, formatted as M/d/yyyy, equals their eventDate
     * string. Market selectors match on market type. The first match wins.
     */
    private fun findMarketTypeSelector(selectors: List<MarketTypeSelector>, eventSettings: Pair<Market, EventDateFilter>): MarketTypeSelector? {
        return selectors.find {
            val isInPlay = if (it is MarketTypeSelector.SportCountByDate) {
                // With no date on the filter this is null, so only a selector whose eventDate is
                // null matches.
                val dateString = eventSettings.second.eventDate?.format(EVENT_FILTER_BY_DATE_FORMAT)
                dateString == it.eventDate
            } else {
                it is MarketTypeSelector.SportCountByMarket && it.marketType == eventSettings.first.type
            }

            isInPlay
        }
    }

    /**
     * Publishes the sport list, falling back to the default sports when it is empty,
     * and switches to the first sport with events when the selected one is missing
     */
    private fun updateSportList(list: List<SportTypeItem>) {
        // The fallback applies only to what is shown. The sport lookup below still uses the
        // original list.
        val sportList = list.ifEmpty { MarketTypeSelector.defaultSports.toList() }
        val concatSearch = buildList(sportList.size + 1) { add(searchItem); addAll(sportList) }
        _sports.value = concatSearch
        // If the current sport is absent, the selection moves to the first sport with events. For
        // example, with TENNIS current and SOCCER 0 and BASKETBALL 4, it switches to BASKETBALL.
        // An empty list leaves the selection unchanged.
        val matchingSport = list.find { it.sportType == sportType }
        if (matchingSport == null) {
            list.find { it.sportCount > 0 }?.sportType?.let { setSportType(it) }
        }
    }

    val eventDate: Date? get() = _eventSettings.value.eventDate

    /**
     * Each setter ignores unchanged values. Only a changed time zone triggers reloads.
     */
    fun refreshSportConfig() {
        setOddType(sharedPreference.oddsType)
        setAppTimeZone(sharedPreference.timeZoneSelected)
        setEventOrderBy(sharedPreference.sorting)
    }

    fun setFavoriteTab(isFavoriteAvailable: Boolean) {
        if(isFavoriteAvailable) {
            // Guards against a second Favourite tab.
            if(_markets.value.any { it.market is Market.Favourite }) return

            // Add favourite tab
            val favoriteMarket = SportCountByMarket(
                market = Market.Favourite,
                isSelected = false,
            )
            // Inserted at index 0 so it becomes the first tab.
            _markets.update {
                val list = it.toMutableList().apply { add(0, favoriteMarket) }
                list
            }
        } else {
            _markets.update {
                // Removes every Favourite entry. The markets flow then recomputes the selection.
                val list = it.filter { market -> market.market !is Market.Favourite }
                list.toMutableList()
            }
        }
    }

    companion object {
        /**
         * Must match the format of the eventDate strings in date selectors, or
         * findMarketTypeSelector finds nothing.
         */
        const val EVENT_FILTER_BY_DATE_FORMAT = "M/d/yyyy"
    }
}
