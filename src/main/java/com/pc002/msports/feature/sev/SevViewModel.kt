/*
 * Loads one event's market lines and the events of its competition through the selected-event
 * repository, and turns them into filter tabs (SevFilter) exposed as LiveData. A fetch goes
 * getSelectedEventList or getSEVDelta, then groupByEventGroupId, which merges the lines of the
 * main event and its sub-events. groupEachOfEventToMarketLineGroup then groups and sorts those
 * lines and builds each group's display items with genShapes and getFullSevShapeItems. Finally
 * groupByFiltering splits the groups into tabs and makeSevFilterListKeepExpand carries over expand
 * flags before the result lands in _sevFilters. sevList then derives the selected tab's groups,
 * and the expand methods rewrite those same objects in place. sportId, isCombo and
 * selectedSevFilterPos are read during generation, so set them before fetching; bet selections go
 * to the shared in-memory cart repository.
 */
package com.pc002.msports.feature.sev

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.common.collect.HashBasedTable
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.OddsUtils
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.core.util.ext.formatDateTimeToLocal
import com.pc002.msports.core.util.ext.postValueIfNew
import com.pc002.msports.core.util.ext.safeFloat
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.BetTypeGroup
import com.pc002.msports.data.remote.model.EventInfoByMarketLine
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.response.EventResponse
import com.pc002.msports.data.remote.response.GetEventInfoResponse
import com.pc002.msports.data.remote.response.MarketLineResponse
import com.pc002.msports.data.remote.response.WagerSelectionResponse
import com.pc002.msports.data.repository.ISelectedEventInfoRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.formatTitleBySpecifiers
import com.pc002.msports.ext.formatValueOdds
import com.pc002.msports.ext.preProcessOdds
import com.pc002.msports.ext.preProcessSelectionName
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.sev.shape_item.ISevCompetitionItem
import com.pc002.msports.feature.sev.shape_item.ISevItem
import com.pc002.msports.feature.sev.shape_item.SEVBlankItem
import com.pc002.msports.feature.sev.shape_item.SEVEmptyItem
import com.pc002.msports.feature.sev.shape_item.SEVTitleMaxSpanItem
import com.pc002.msports.feature.sev.shape_item.SEVTitleSpanItem
import com.pc002.msports.feature.sev.shape_item.SevCompetitionItem
import com.pc002.msports.feature.sev.shape_item.SevKeyValueHandicapItem
import com.pc002.msports.feature.sev.shape_item.SevKeyValueItem
import com.pc002.msports.feature.sev.shape_item.SevValueOnlyItem
import com.pc002.msports.feature.sev.shape_item.getValue
import com.pc002.msports.feature.sev.shape_item.isTitleSession
import com.pc002.msports.feature.shared.balance.IBalanceInfoDelegate
import com.pc002.msports.model.sev.SevEventInfoModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Holds the event, filter and cart state for one event view; error handling and balance info are
 * delegated to the injected objects, so their members are callable directly on this class.
 */
class SevViewModel(
    private val selectedEventInfoRepository: ISelectedEventInfoRepository,
    private val inMemoryEventCartRepository: InMemoryEventCartRepository,
    val sharedPreference: NeoSharedPreference,
    private val balanceInfoDelegate: IBalanceInfoDelegate,
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling,
    IBalanceInfoDelegate by balanceInfoDelegate {

    /**
     * Tab order for every sport except basketball; groupByFiltering keeps this order and ALL
     * always comes first.
     */
    private val soccerFilterData = listOf(
        SevFilterType.ALL,
        SevFilterType.AH_OU,
        SevFilterType.CS,
        SevFilterType.CORNER,
        SevFilterType.GOALS,
        SevFilterType.HALF_FULL_TIME,
        SevFilterType.OTHER
    )

    /**
     * Tab order used only when sportId equals the basketball sport id.
     */
    private val basketBallFilterData = listOf(
        SevFilterType.ALL,
        SevFilterType.AH_OU,
        SevFilterType.ODD_EVEN,
        SevFilterType.MONEY_LINE,
        SevFilterType.OTHER
    )

    /**
     * Evaluated on each access, so the list follows whatever sportId holds at the moment
     * groupByFiltering runs.
     */
    private val filtersBySport: List<SevFilterType>
        get() = if (sportId == SportType.BASKETBALL.sportId) {
            basketBallFilterData
        } else {
            soccerFilterData
        }

    /**
     * Read-only view of selectedSevFilterPos for observers.
     */
    val selectedFilterPos get() = selectedSevFilterPos
    /**
     * Uses List.get, so selectedSevFilterPos must be a valid index whenever filters are present;
     * it is null only before the first filter list arrives.
     */
    val selectedFilterGroup: SevFilter? get() = _sevFilters.value?.get(selectedSevFilterPos)

    /**
     * Formats the last server time received by a fetch as hours, minutes and seconds; before any
     * response it formats an empty string.
     */
    val latestUpdateTime: String
        get() = NeoDateTimeConverter.format(
            serverTimeLastUpdated.defaultEmpty(),
            "HH:mm:ss"
        )

    /**
     * Treats any non-empty stored user token as logged in, without checking that the token is
     * still valid.
     */
    val isLogin: Boolean
        get() {
            val userToken = sharedPreference.userToken
            return userToken.isNotEmpty()
        }

    /**
     * Event matching eventId from the latest fetch, with flag URLs and start times filled in by
     * postCurrentEventValue.
     */
    private val _event = MutableLiveData<EventResponse>()
    val event: LiveData<EventResponse> get() = _event

    /**
     * Receives only the URL of a streaming entry with priority 1, and only when it differs from
     * the current value.
     */
    private val _liveStreamUrlLiveData = MutableLiveData<String>()
    val liveStreamingUrlLiveData: LiveData<String> get() = _liveStreamUrlLiveData

    /**
     * Set to the requested id only after a fetch succeeds, so it can lag behind the id passed to
     * the fetch methods.
     */
    var eventId: String = ""
    var competitionId: String = ""
    /**
     * Raw server time string from the last response; read only by latestUpdateTime.
     */
    private var serverTimeLastUpdated: String? = ""
    /**
     * While true, item titles, keys and values get their selection ids appended or replaced for
     * inspection; nothing in this class sets it.
     */
    private var debuggable: Boolean = false
    var matchID: Int = 0
    var sportId: Int = 0
    var isCombo: Boolean = false

    /**
     * Shared cart table of bet bundles; reads and writes go through the in-memory repository, so
     * other holders of that repository see the same selections.
     */
    val eventCart: StateFlow<HashBasedTable<String, String, SingleBetBundle>> =
        inMemoryEventCartRepository.eventCart
    val isBetSlipOpen: StateFlow<Boolean> = inMemoryEventCartRepository.isBetSlipOpen

    /**
     * Replaces the whole cart table in the repository.
     */
    fun setEventCart(events: HashBasedTable<String, String, SingleBetBundle>) {
        inMemoryEventCartRepository.setEventsTable(events)
    }

    /**
     * Returns the repository's result for adding the bundle to the cart.
     */
    fun addEventToCart(singleBetBundle: SingleBetBundle): Boolean {
        return inMemoryEventCartRepository.addEventToCart(singleBetBundle)
    }

    /**
     * Argument order here is event id first, then wager selection id.
     */
    fun removeEventFromCart(eventId: String, wagerSelectionId: String): Boolean {
        return inMemoryEventCartRepository.removeEventFromCart(eventId, wagerSelectionId)
    }

    fun clearEventCart() {
        inMemoryEventCartRepository.clearAllEvents()
    }

    /**
     * Message of the error handed to the token-expired block in getEventInfoCompetitionByPage.
     */
    private val _errorMsg = MutableLiveData<String>()
    val errorMsg: LiveData<String> get() = _errorMsg

    /**
     * Set true when a fetch returns no filters or fails; merged into _showEmptyMarketLine together
     * with sevList.
     */
    private val _isMarketLineEmpty = MutableLiveData<Boolean>()
    private val _showEmptyMarketLine = MediatorLiveData<Boolean>()
    val showEmptyMarketLine: LiveData<Boolean> get() = _showEmptyMarketLine

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Competition events for the event list; SingleLiveData is used for one-shot delivery of each
     * result.
     */
    val sevCompetitions = SingleLiveData<List<ISevCompetitionItem>>()

    /**
     * Source of truth for all tabs; every change to tabs or expand flags is published by assigning
     * this value, which also recomputes sevList.
     */
    private val _sevFilters = MutableLiveData<List<SevFilter>>()
    val sevFilters: LiveData<List<SevFilter>> get() = _sevFilters

    /**
     * Groups of the selected tab only, recomputed on every assignment to _sevFilters using the
     * selectedSevFilterPos current at that moment.
     */
    val sevList = sevFilters.map {
        generateItems(it)
    }

    /**
     * Set true after each delta fetch and after non-pull-down full fetches, whether they succeed
     * or fail.
     */
    private val _restartTimer = MutableLiveData<Boolean>()
    val restartTimer: LiveData<Boolean> get() = _restartTimer

    /**
     * Changing this field directly does not refresh sevList; changeSelectedSevFilterPos does.
     */
    var selectedSevFilterPos = 0

    /**
     * Cleared after the first successful fetch; nothing in this class reads it afterwards.
     */
    private var isFirstCallByPage = true

    /**
     * The empty flag follows whichever source emitted last: an explicit flag from a fetch, or an
     * empty list of groups for the selected tab.
     */
    init {
        _showEmptyMarketLine.addSource(_isMarketLineEmpty) {
            _showEmptyMarketLine.value = it
        }
        // For example, selecting a tab with no groups makes sevList emit an empty list, so the
        // empty state shows even though the fetch succeeded.
        _showEmptyMarketLine.addSource(sevList) {
            _showEmptyMarketLine.value = it.isEmpty()
        }
    }

    var selectedMarketType: Market? = null
    var sevEventInfo: SevEventInfoModel? = null

    /**
     * Reassigning the same list is what forces sevList to recompute generateItems with the new
     * position.
     */
    fun changeSelectedSevFilterPos(pos: Int) {
        selectedSevFilterPos = pos
        _sevFilters.value = _sevFilters.value
    }

    /**
     * Mutates the SevFilter object at pos in place, so the source list sees the new flag as well;
     * returns a new list holding the same objects, or an empty list when list is null. pos must be
     * a valid index.
     */
    private fun expandTabListByPosition(list: List<SevFilter>?, pos: Int, isExpand: Boolean): List<SevFilter> {
        list?.let {
            val mutList = list.toMutableList()
            val filterTabData = mutList[pos]
            filterTabData.isExpand = isExpand
            mutList[pos] = filterTabData
            return mutList
        }
        return arrayListOf()
    }

    /**
     * Sets one tab's flag and then gives every group of the selected tab the same flag.
     */
    fun expandAllSev(position: Int, isExpand: Boolean) {
        val oldTabList = expandTabListByPosition(_sevFilters.value, position, isExpand)
        // Group copies carry the new flag; createSevFilterListBySevList writes them back into the
        // selected tab's first event.
        val newSevList = generateItems(oldTabList)
            .map { it.copy(isExpand = isExpand) }
            .toMutableList()
        // The returned list is the same instance, but assigning it still notifies observers and
        // recomputes sevList.
        _sevFilters.value = createSevFilterListBySevList(oldTabList, newSevList.toList())
    }

    /**
     * Toggles one group of the selected tab, then derives the tab's own expand flag from all its
     * groups.
     */
    fun expandItemSev(position: Int, isExpand: Boolean) {
        // position indexes sevList, that is, the groups of the selected tab.
        sevList.value?.toMutableList()?.let { sections ->
            sections[position] = sections[position].copy(isExpand = isExpand)
            // Writes the updated groups into the current tab's first event in place.
            val newCopyTab = _sevFilters.value?.let { createSevFilterListBySevList(it, sections.toList()) }
            // Groups with no display items do not count when deciding the tab flag.
            val allCollapseOnSevList: List<MarketLineGroup> = sections.filter {
                it.fullSevShapeItems.isNotEmpty()
            }
            // An empty result means the groups are mixed, so the tab list is published with its
            // tab flag unchanged.
            val newFilterList = replaceCollapseBySevList(newCopyTab, allCollapseOnSevList)
            _sevFilters.value = if (newFilterList.isNotEmpty()) {
                newFilterList
            } else {
                newCopyTab
            }
        }
    }

    /**
     * Decides the selected tab's flag from its groups: all collapsed gives a collapsed tab, and
     * all expanded or no groups gives an expanded tab. A mix returns an empty list so the caller
     * keeps its own list. Example: flags [false, false] collapse the tab, and [true, false] return
     * empty.
     */
    private fun replaceCollapseBySevList(
        newTabList: List<SevFilter>?,
        newSevList: List<MarketLineGroup>
    ): List<SevFilter> {
        val shouldCollapseCurrentTab: Boolean = newSevList.any {
            !it.isExpand
        }
        return if (shouldCollapseCurrentTab) {
            if (newSevList.any { it.isExpand }) {
                arrayListOf()
            } else {
                expandTabListByPosition(newTabList, selectedSevFilterPos, false)
            }
        } else {
            expandTabListByPosition(newTabList, selectedSevFilterPos, true)
        }
    }

    /**
     * Any non-empty string counts as a web URL here.
     */
    fun isWebURl(url: String) = url.isNotEmpty()

    /**
     * Toggles a selection in the cart: present means removed, absent means added.
     */
    fun handleComboSelectedOddsAction(data: SingleBetBundle?) {
        // Missing event id or wager selection id makes this a no-op.
        data?.event?.eventId?.let { eventIdComing ->
            data.wagerSelection?.wagerSelectionId?.let { wagerSelectionIdComing ->
                if (inMemoryEventCartRepository.getBetEventBy(wagerSelectionIdComing, eventIdComing) != null)
                    // getBetEventBy takes the wager selection id first, while removeEventFromCart
                    // takes the event id first.
                    removeEventFromCart(eventIdComing, wagerSelectionIdComing) else {
                    addEventToCart(data)
                }
            }
        }
    }

    /**
     * Loads the other events of competitionId for the competition list, filtered by the selected
     * market type when one is set.
     */
    fun getEventInfoCompetitionByPage() {
        val marketId = selectedMarketType?.ids.defaultEmpty()
        // Combo mode always requests EURO odds; otherwise the user's saved odds type is used. The
        // same rule appears in each fetch below.
        val oddsType = if (isCombo) OddsType.EURO.id else sharedPreference.oddsType
        selectedEventInfoRepository.getEventInfoCompetitionByPage(
            sportId, marketId, listOf(competitionId), oddType = oddsType, eventOrderBy = sharedPreference.sorting
        ).map { mapEventInfoResponseToCompetition(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Loading is switched on at subscription time and switched off in both the success
                // and token-expired paths.
                _loading.value = true
            }
            .handleTokenExpiredError {
                // The token-expired handler ends loading and publishes the error message.
                _loading.value = false
                _errorMsg.value = it.message
            }.subscribe({
                _loading.value = false
                sevCompetitions.value = it
            }, { })
            .addToDisposablesOnDestroy()
    }

    /**
     * Builds list items only from the first sport in the response; events are ordered by
     * eventDate, with null dates first.
     */
    private fun mapEventInfoResponseToCompetition(it: GetEventInfoResponse): List<ISevCompetitionItem> {
        val list = arrayListOf<ISevCompetitionItem>()
        val sportDomain: String = sharedPreference.sportDomain
        // The prefix is removed before trimming, so "VS - Lions " becomes "Lions".
        it.sports.firstOrNull()?.events?.sortedBy { event -> event.eventDate }?.forEach { eventResponse ->
            val homeTeamName = eventResponse.homeTeam?.replace(NEED_REPLACE_TEAM_NAME_PREFIX, "")?.trim().safeString()
            val awayTeamName = eventResponse.awayTeam?.replace(NEED_REPLACE_TEAM_NAME_PREFIX, "")?.trim().safeString()
            val competitionItem = SevCompetitionItem(
                sportId = it.sports.firstOrNull()?.sportId.safeInt(),
                homeName = homeTeamName,
                awayName = awayTeamName,
                homeScore = eventResponse.homeScore.safeString(),
                awayScore = eventResponse.awayScore.safeString(),
                time = eventResponse.eventDate?.formatDateTimeToLocal(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd HH:mm"
                ).safeString()
            )
            // Flag URLs are filled in on the response object itself, which is then attached to the
            // item for later use.
            eventResponse.makeHomeTeamFlagUrl(sportDomain)
            eventResponse.makeAwayTeamFlagUrl(sportDomain)
            competitionItem.eventResponse = eventResponse
            list.add(competitionItem)
        }
        return list
    }

    /**
     * Full fetch of one event; isAutoRefresh is not read in this body.
     */
    fun getSelectedEventList(eventId: String, isPullDownToRefresh: Boolean, isAutoRefresh: Boolean = false) {
        // An empty id returns before any request, so the refresh timer is not restarted either.
        if (eventId.isEmpty()) return

        val ids = listOf(eventId)
        val oddsType = if (isCombo) OddsType.EURO.id else sharedPreference.oddsType
        // Mapping steps run before observeOn, off the main thread, which is why values set inside
        // them use postValue.
        selectedEventInfoRepository.getSelectedEventInfo(
            sportId, ids, emptyList(), emptyList(), isCombo, 1, oddsType
        ).map {
            // Kept for latestUpdateTime.
            serverTimeLastUpdated = it.serverTime
            // Picks the event whose id matches from the first sport; sub-events of the same match
            // may share the response.
            val currentEvent = it.sports.firstOrNull()?.events?.firstOrNull { eventResponse ->
                eventResponse.eventId == eventId
            }
            postCurrentEventValue(currentEvent)
            // Merges all events' lines into one MarketLineGroupEvent; with no events this throws
            // and the Single ends in error.
            groupByEventGroupId(it)
        }.map {
            // Wrapped in a one-element list, so every tab holds at most one MarketLineGroupEvent,
            // which is why generateItems reads index 0.
            groupByFiltering(listOf(it), sportId)
        }.doOnSuccess {
            // Recorded only after mapping succeeded.
            this.eventId = eventId
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Pull-down refreshes leave the timer alone; all other fetches restart it when
                // they finish, successfully or not.
                if (!isPullDownToRefresh) _restartTimer.value = true
            }
            .handleTokenExpiredError {
                it.printStackTrace()
                // A failure shows the empty state.
                _isMarketLineEmpty.postValue(true)
            }
            .subscribe({
                if (isFirstCallByPage) {
                    isFirstCallByPage = false
                }
                // Non-empty filters replace the current ones but keep tab and group expand flags
                // from the previous list.
                if (it.isNotEmpty()) {
                    _sevFilters.value = makeSevFilterListKeepExpand(
                        _sevFilters.value,
                        it
                    )
                } else {
                    // Only the empty flag changes; the previous tabs stay in _sevFilters.
                    _isMarketLineEmpty.postValue(true)
                }
            }, {

            }).addToDisposablesOnDestroy()

    }

    /**
     * Runs off the main thread, so it publishes with postValue and postValueIfNew.
     */
    private fun postCurrentEventValue(currentEvent: EventResponse?) {
        sharedPreference.sportDomain.let { sportDomain ->
            currentEvent?.makeHomeTeamFlagUrl(sportDomain)
            currentEvent?.makeAwayTeamFlagUrl(sportDomain)
        }
        // Stamps the sport id and both time fields on the response object before it is published.
        currentEvent?.sportId = sportId
        currentEvent?.eventTime = currentEvent?.eventDate.defaultEmpty()
        // Start time formatted as hours and minutes from eventDate, or from an empty string when
        // eventDate is null.
        currentEvent?.matchStartTime =
            NeoDateTimeConverter.format(currentEvent?.eventDate.defaultEmpty(), "HH:mm")
        if (currentEvent != null) {
            // Without streaming URLs in the event, a separate request looks them up; otherwise the
            // priority 1 entry is used directly.
            if (currentEvent.liveStreamingUrl.isNullOrEmpty()) {
                getLiveStreamingInfo(currentEvent.eventId)
            } else {
                currentEvent.liveStreamingUrl?.firstOrNull { it.priority == 1 }?.let {
                    _liveStreamUrlLiveData.postValueIfNew(it.url.safeString())
                }
            }
            // Published only for a non-null event, so a missing match leaves the previous event in
            // place.
            _event.postValue(currentEvent)
        }
    }

    /**
     * Fetches streaming URLs for the event and publishes the priority 1 URL if one exists; a null
     * id is sent as an empty string.
     */
    private fun getLiveStreamingInfo(eventId: String?) {
        selectedEventInfoRepository.getLiveStreamInfo(sportId, eventId.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleTokenExpiredError { }
            .subscribe({
                // Entries with other priorities are ignored, and no value is posted when none has
                // priority 1.
                it.liveStreamingURLs?.firstOrNull { liveStreamingUrlResponse ->
                    liveStreamingUrlResponse.priority == 1
                }?.let { streamingUrlResponse ->
                    _liveStreamUrlLiveData.postValueIfNew(streamingUrlResponse.url.safeString())
                }
            }, {
                it.printStackTrace()
            }).addToDisposablesOnDestroy()
    }

    private fun isOddsTypeCloseError(it: Throwable): Boolean = when {
        it is HttpException -> {
            try {
                val errorBody = it.response()
                val jsonObject = JSONObject(errorBody?.errorBody()?.string().orEmpty())
                jsonObject.getInt("StatusCode") == 380
            } catch (exception: Exception) {
                false
            }
        }
        else -> false
    }

    /**
     * Fetches the latest market lines of the selected event and restarts the refresh timer.
     */
    fun getSEVDelta(eventId: String) {
        // Same early return as getSelectedEventList: no request and no timer restart.
        if (eventId.isEmpty()) return

        val ids = listOf(eventId)
        val oddsType = if (isCombo) OddsType.EURO.id else sharedPreference.oddsType
        // Unlike the full fetch, this request also sends the user's selected time zone.
        selectedEventInfoRepository.getSevDelta(
            sportId, ids, emptyList(), emptyList(), isCombo, 1, oddsType,
            sharedPreference.timeZoneSelected
        ).subscribeOn(Schedulers.io()).map {
            // The mapping below matches getSelectedEventList step by step.
            serverTimeLastUpdated = it.serverTime
            val currentEvent = it.sports.firstOrNull()?.events?.firstOrNull { event ->
                event.eventId == eventId
            }
            postCurrentEventValue(currentEvent)
            groupByEventGroupId(it)
        }.map {
            groupByFiltering(listOf(it), sportId)
        }.doOnSuccess {
            this.eventId = eventId
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Every delta fetch restarts the timer when it finishes, whether it succeeds or
                // fails.
                _restartTimer.value = true
            }
            .handleTokenExpiredError {
                // This handler runs after observeOn, so it can set the value directly.
                _isMarketLineEmpty.value = true
            }
            .subscribe({
                if (isFirstCallByPage) {
                    isFirstCallByPage = false
                }
                // New filters are merged with the old expand flags, as in getSelectedEventList.
                if (it.isNotEmpty()) {
                    _sevFilters.value = makeSevFilterListKeepExpand(
                        _sevFilters.value,
                        it
                    )
                } else {
                    _isMarketLineEmpty.postValue(true)
                }
            }, {

            }).addToDisposablesOnDestroy()
    }

    /**
     * Copies tab and group expand flags from the old list onto matching new objects, matched by
     * filter type. New tabs with no match keep their defaults, and the new list is returned.
     */
    private fun makeSevFilterListKeepExpand(
        oldSevFilters: List<SevFilter>?,
        newSevFilters: List<SevFilter>
    ): List<SevFilter> {
        // Each type occurs once per list because tabs come from filtersBySport; with a repeated
        // type the last one would win.
        val mSevFilterMap = linkedMapOf<SevFilterType, SevFilter>()

        // check old selected MarketLine to keep expanded
        oldSevFilters?.forEach {
            // Old tabs indexed by type.
            mSevFilterMap[it.type] = it
        }

        newSevFilters.forEach { newSevFilter ->
            mSevFilterMap[newSevFilter.type]?.let { oldSevFilter ->
                // keep expand
                newSevFilter.isExpand = oldSevFilter.isExpand

                // keep expand for child
                newSevFilter.marketLineGroupEvent = saveExpandStatusMarketLine(
                    newMarketLineGroupEvent = newSevFilter.marketLineGroupEvent,
                    oldMarketLineGroupEvent = oldSevFilter.marketLineGroupEvent
                )
            }
        }

        // The returned objects are the new ones, mutated in place.
        return newSevFilters
    }

    /**
     * Restores group expand flags by a key made of bet type group id, period, bet type group and
     * event group type id, for example "16_17-1-<group>-2". Groups without a matching old key keep
     * their default flag.
     */
    private fun saveExpandStatusMarketLine(
        newMarketLineGroupEvent: List<MarketLineGroupEvent>,
        oldMarketLineGroupEvent: List<MarketLineGroupEvent>
    ): List<MarketLineGroupEvent> {
        // With duplicate keys among the old groups, the last one seen wins.
        val mOldMarketLine = linkedMapOf<String, Boolean>()

        oldMarketLineGroupEvent.forEach { mLineGroupEvent ->
            mLineGroupEvent.marketLineGroups.forEach { mLineGroup ->
                val key = "${mLineGroup.betTypeGroupId}-${mLineGroup.periodId}-${mLineGroup.betTypeGroup}-${mLineGroup.eventGroupTypeId}"
                // Stores each old group's flag under its key.
                mOldMarketLine[key] = mLineGroup.isExpand
            }
        }
        // New groups with the same key take the stored flag.
        newMarketLineGroupEvent.forEach {
            it.marketLineGroups.forEach { lineGroup ->
                val key =
                    "${lineGroup.betTypeGroupId}-${lineGroup.periodId}-${lineGroup.betTypeGroup}-${lineGroup.eventGroupTypeId}"
                mOldMarketLine[key]?.let { lastExpandValue ->
                    lineGroup.isExpand = lastExpandValue
                }
            }
        }

        // Same list instance as newMarketLineGroupEvent, now carrying the restored flags.
        return newMarketLineGroupEvent
    }

    /**
     * Puts newSevList into the first MarketLineGroupEvent of the selected tab by assigning its
     * marketLineGroups in place. Tabs with no events are left untouched.
     */
    private fun createSevFilterListBySevList(
        oldTabList: List<SevFilter>,
        newSevList: List<MarketLineGroup>
    ): List<SevFilter> {
        // A position outside the list yields null, and then nothing is written.
        val currentTab: SevFilter? = oldTabList.getOrNull(selectedSevFilterPos)
        val listEvents = currentTab?.marketLineGroupEvent
        if (currentTab != null && !listEvents.isNullOrEmpty()) {
            if (oldTabList.isNotEmpty()) {
                // The assignment changes the shared tab object itself, so the returned list
                // already reflects it.
                listEvents[0].marketLineGroups = newSevList
                val mutList = oldTabList.toMutableList()
                mutList[selectedSevFilterPos] = currentTab
            }
        }
        // Always returns the same instance that was passed in.
        return oldTabList
    }

    /**
     * Returns the groups of the selected tab's first event, or an empty list when the tab or its
     * events are missing.
     */
    private fun generateItems(sevFilters: List<SevFilter>): List<MarketLineGroup> {
        val initItems = emptyList<MarketLineGroup>()
        val selectedFilterGroup = sevFilters.getOrNull(selectedSevFilterPos)
        // An out-of-range position also yields the empty list, so sevList becomes empty and the
        // empty state shows.
        if (selectedFilterGroup == null || selectedFilterGroup.marketLineGroupEvent.isNullOrEmpty()) return initItems

        // Index 0 is enough because fetches build each tab from a single merged event.
        return selectedFilterGroup.marketLineGroupEvent!![0].marketLineGroups
    }

    /**
     * Creates one tab per filter type for the current sport, fills the non-ALL tabs by filtering,
     * and gives ALL the unfiltered events.
     */
    private fun groupByFiltering(
        marketLineGroupEvents: List<MarketLineGroupEvent>,
        sportId: Int
    ): List<SevFilter> {
        // Tabs are new objects on every fetch; expand flags are copied onto them later by
        // makeSevFilterListKeepExpand.
        val sevFilters = filtersBySport.map { mapFilterType ->
            SevFilter(
                type = mapFilterType
            )
        }.toMutableList()
        // Must run before ALL gets its events, because groupByFilters skips ALL and works on
        // copies.
        groupByFilters(sevFilters, marketLineGroupEvents)
        val allMarkets = sevFilters.find { it.type == SevFilterType.ALL }
        // ALL shares the original MarketLineGroupEvent objects, not copies.
        allMarkets?.marketLineGroupEvent = marketLineGroupEvents
        return sevFilters
    }

    /**
     * For basketball every event enters every non-ALL tab and only the groups are filtered by
     * BasketballFilterConsumer. For other sports FilterConsumer must accept both the event and
     * each group.
     */
    private fun groupByFilters(
        sevFilters: List<SevFilter>,
        marketLineGroupEvents: List<MarketLineGroupEvent>
    ) {
        // Reads the sportId field, not a parameter.
        val isBasKetball = sportId == SportType.BASKETBALL.sportId
        sevFilters.filter { it.type != SevFilterType.ALL }.forEach { sevFilter ->
            marketLineGroupEvents.forEach { lineGroupEvent ->
                if (isBasKetball || FilterConsumer(sevFilter.type, lineGroupEvent)) {
                    // The event is copied so that replacing its marketLineGroups below does not
                    // change the ALL tab or other tabs.
                    sevFilter.marketLineGroupEvent += lineGroupEvent.copy()
                }
            }

            // Keeps only the groups accepted for this tab's type.
            sevFilter.marketLineGroupEvent.forEach { filterLineGroupEvent ->
                // keep only the market line groups matching the filter type
                val filteredMarketLineGroups = filterLineGroupEvent.marketLineGroups.filter { marketLineGroup ->
                    if (isBasKetball) {
                        BasketballFilterConsumer(sevFilter.type, marketLineGroup)
                    } else {
                        FilterConsumer(sevFilter.type, marketLineGroup)
                    }
                }
                // Each tab gets its own group copies, so expand flags set in one tab do not show
                // up in another.
                filterLineGroupEvent.marketLineGroups = filteredMarketLineGroups.map { line ->
                    line.copy()
                }
            }
        }
    }

    /**
     * Merges the lines of every event in the first sport into a copy of the first event. Each line
     * is tagged with the event it came from, so later grouping can tell sub-events apart.
     */
    private fun groupByEventGroupId(eventInfoResponse: GetEventInfoResponse): MarketLineGroupEvent {
        val events = eventInfoResponse.sports.firstOrNull()?.events
        // Requires at least one event: first() throws on an empty list, and mainEvent!! below
        // requires a non-null event.
        val mainEvent = events?.first()?.copy()

        // hold default value for marketline to parent event
        val marketLineMergeList = arrayListOf<MarketLineResponse>()
        // Each line records its event's group type id and a snapshot of that event's names, teams,
        // scores and market, which later read the team names per line.
        events?.forEach { eventResponse ->
            eventResponse.marketLines.forEach { marketLine ->
                marketLine.eventGroupTypeId = eventResponse.eventGroupTypeId
                marketLine.eventInfoByMarketLine = EventInfoByMarketLine(
                    eventResponse.eventId, eventResponse.eventGroupTypeId.toString(),
                    eventResponse.competition.competitionName.safeString(),
                    eventResponse.market,
                    eventResponse.homeTeam.safeString(),
                    eventResponse.awayTeam.safeString(),
                    eventResponse.homeTeamId.safeString(),
                    eventResponse.awayTeamId.safeString(),
                    eventResponse.homeScore.safeString(),
                    eventResponse.awayScore.safeString(),
                    eventResponse.specialCompetitionName.safeString()
                )
            }
            // Lines keep their per-event order, and events follow each other in response order.
            marketLineMergeList.addAll(eventResponse.marketLines)
        }

        // The main event copy now carries every line of every event.
        mainEvent?.marketLines = marketLineMergeList

        // Passes all events so groups can find their own event by group type id.
        val marketLineGroups = groupEachOfEventToMarketLineGroup(marketLineMergeList, events.orEmpty())
        // Builds the single MarketLineGroupEvent that later becomes the sole entry of every tab.
        return MarketLineGroupEvent(mainEvent!!, marketLineGroups)
    }

    /**
     * Turns merged lines into display groups, one per bet type group, event group type and period.
     * Custom-shape groups keep all their lines together; others split into one group per run that
     * starts at market line level 1. Groups are then sorted per sport.
     */
    private fun groupEachOfEventToMarketLineGroup(
        marketLineMergeList: List<MarketLineResponse>,
        eventList: List<EventResponse>
    ): List<MarketLineGroup> {
        val lineGroupList: MutableList<MarketLineGroup> = arrayListOf()
        // map paired bet type ids to a shared bet type group id
        val safeBetTypeGroupList = marketLineMergeList.map {
            // Paired bet type ids share one group id so they show as one group; for example "16"
            // and "17" both become "16_17". Unlisted ids keep their own id, and a null id becomes
            // "".
            val correctBetTypeGroupId = when (it.betTypeId.safeString()) {
                "16", "17" -> "16_17"
                "19", "20" -> "19_20"
                "22", "23" -> "22_23"
                "24", "25" -> "24_25"
                "26", "27" -> "26_27"
                "29", "30" -> "29_30"
                "31", "32" -> "31_32"
                "33", "34" -> "33_34"
                "42", "43" -> "42_43"
                "44", "45" -> "44_45"
                "60", "61" -> "60_61"
                "66", "67", "68", "69", "70", "71" -> "66_67_68_69_70_71"
                "78", "79", "80" -> "78_79_80"
                "93", "94" -> "93_94"
                else -> {
                    it.betTypeId
                }
            }
            // The line object itself is mutated and reused, not copied.
            it.betTypeGroupId = correctBetTypeGroupId ?: ""
            it
        }

        // create MarketLineGroup
        val listGroupBetTypeId = safeBetTypeGroupList.groupBy { it.betTypeGroupId }

        // groupBy keeps first-seen order at each of the three levels: bet type group, event group
        // type and period.
        listGroupBetTypeId.forEach { (betTypeGroupIdKey, listByBetGroupType) ->
            val betGroupTypeId = betTypeGroupIdKey.safeString()

            // Lines from different sub-events of the same bet type group are grouped separately.
            val listGroupByEventGroup = listByBetGroupType.groupBy { it.eventGroupTypeId }

            listGroupByEventGroup.forEach { (eventGroupIdKey, listByEventGroup) ->

                val listGroupByPeriod = listByEventGroup.groupBy { it.periodId }

                // The forEach lambda runs once per period; return@forEach below skips just that
                // period.
                listGroupByPeriod.forEach { (periodId, listMarketLineResponse) ->

                    // get shapes for view drawing
                    val betTypeGroupEnum = BetTypeGroup.findBetTypeGroupById(betGroupTypeId)
                    // Shapes are built from the lines, which matters for types whose layout
                    // depends on line data, such as BET_TYPE_ID_138.
                    val shapes = genShapes(betTypeGroupEnum, listMarketLineResponse)
                    val shapeList = shapes.sevShapes
                    // Bet types with no shapes produce no group at all.
                    if (shapeList.isEmpty()) return@forEach

                    // Every line's eventGroupTypeId was copied from an event in eventList, so a
                    // match is expected; first throws if there is none.
                    val eventResponse = eventList.first { eventInList ->
                        eventInList.eventGroupTypeId == eventGroupIdKey
                    }

                    // Falls back to the event's own id when the line's is null.
                    val sevEventGroupTypeId =
                        listByEventGroup.first().eventGroupTypeId ?: eventResponse.eventGroupTypeId
                    // Ids built by the pairing above contain "_" and go through the custom path.
                    val isCustomChangeShape = betGroupTypeId.contains("_")

                    // The custom path makes one group per period holding all its lines, and team
                    // names come from the matched event.
                    if (isCustomChangeShape) {
                        val homeTeamName = eventResponse.homeTeam.safeString()
                        val awayTeamName = eventResponse.awayTeam.safeString()

                        // Only the first row whose first item is a span title gets Home and Away
                        // placeholders replaced by real team names; other titles keep their text.
                        shapeList.find {
                            val firstShapeItem = it.firstOrNull()
                            firstShapeItem?.item is SEVTitleSpanItem
                        }?.forEach {
                            if (it.item is SEVTitleSpanItem) {
                                (it.item as SEVTitleSpanItem).title = when ((it.item as SEVTitleSpanItem).title) {
                                    "Away" -> awayTeamName
                                    "Home" -> homeTeamName
                                    "{ATN}" -> awayTeamName
                                    "{HTN}" -> homeTeamName
                                    else -> (it.item as SEVTitleSpanItem).title
                                }
                            }
                        }

                        // sevShapeItemsWithDesign is built without lines, so it reflects only the
                        // default layout for this bet type group.
                        val marketLineViewGroup = MarketLineGroup(
                            specialCompetitionName = eventResponse.specialCompetitionName.safeString(),
                            betTypeGroupId = betGroupTypeId,
                            betTypeGroup = betTypeGroupEnum,
                            periodId = periodId.safeInt(),
                            marketLineResponses = listMarketLineResponse,
                            sevShapeItems = shapeList,
                            sevShapeItemsWithDesign = genShapes(betTypeGroupEnum),
                            eventGroupTypeId = sevEventGroupTypeId,
                            sportId = sportId,
                            homeTeamName = homeTeamName,
                            awayTeamName = awayTeamName
                        )

                        // Display items are built from the shapes after titles have been filled
                        // in.
                        marketLineViewGroup.fullSevShapeItems =
                            getFullSevShapeItems(
                                marketLineViewGroup,
                                eventResponse,
                                homeTeamName,
                                awayTeamName
                            )

                        lineGroupList.add(marketLineViewGroup)
                        // Skips the level-split path below for this period.
                        return@forEach
                    }

                    // Splits the period's lines into runs, starting a new run where the next line
                    // has level 1. Example: levels [1, 2, 3, 1, 2] give [[1, 2, 3], [1, 2]]. A
                    // first line with another level simply joins the first run.
                    val listGroupWithSameMarketLineLevel =
                        arrayListOf<List<MarketLineResponse>>()
                    val childList = arrayListOf<MarketLineResponse>()
                    // Relies on response order; the lines are not sorted by level here.
                    for (index in listMarketLineResponse.indices) {
                        childList.add(listMarketLineResponse[index])
                        when {
                            // The last line always closes the current run.
                            index + 1 == listMarketLineResponse.size -> {
                                listGroupWithSameMarketLineLevel.add(childList.toList())
                            }
                            // The run closes when the next line starts a new level-1 line.
                            listMarketLineResponse[index + 1].marketLineLevel == 1 -> {
                                listGroupWithSameMarketLineLevel.add(childList.toList())
                                childList.clear()
                            }
                        }
                    }

                    // Each run becomes its own group, and all runs of a period share the same
                    // shapeList instance.
                    listGroupWithSameMarketLineLevel.forEach { listGroupByHandicapAndTotal ->
                        val homeTeamName =
                            listGroupByHandicapAndTotal[0].eventInfoByMarketLine?.homeTeamName.safeString()
                        val awayTeamName =
                            listGroupByHandicapAndTotal[0].eventInfoByMarketLine?.awayTeamName.safeString()

                        shapeList.find {
                            val firstShapeItem = it.firstOrNull()
                            firstShapeItem?.item is SEVTitleSpanItem
                        }?.forEach {
                            if (it.item is SEVTitleSpanItem) {
                                (it.item as SEVTitleSpanItem).title = when ((it.item as SEVTitleSpanItem).title) {
                                    "Away" -> awayTeamName
                                    "Home" -> homeTeamName
                                    "{ATN}" -> awayTeamName
                                    "{HTN}" -> homeTeamName
                                    else -> (it.item as SEVTitleSpanItem).title
                                }
                            }
                        }

                        // Taken from the first line of the whole period, not of the run.
                        val competitionName =
                            listMarketLineResponse[0].eventInfoByMarketLine?.specialCompetitionName.safeString()

                        // Unlike the custom path, the layout shapes here are built with the lines
                        // of the whole period.
                        val marketLineGroup = MarketLineGroup(
                            specialCompetitionName = competitionName,
                            betTypeGroupId = betGroupTypeId,
                            betTypeGroup = betTypeGroupEnum,
                            periodId = periodId.safeInt(),
                            marketLineResponses = listGroupByHandicapAndTotal,
                            sevShapeItems = shapeList,
                            sevShapeItemsWithDesign = genShapes(betTypeGroupEnum, listMarketLineResponse),
                            eventGroupTypeId = sevEventGroupTypeId,
                            sportId = sportId,
                            homeTeamName = homeTeamName,
                            awayTeamName = awayTeamName
                        )

                        marketLineGroup.fullSevShapeItems =
                            getFullSevShapeItems(
                                marketLineGroup,
                                eventResponse,
                                homeTeamName,
                                awayTeamName
                            )

                        lineGroupList.add(marketLineGroup)
                    }
                }
            }
        }
        // Basketball uses its own comparator; other sports sort by event group type, then period,
        // then numeric bet type group id, with null event group types first.
        return if (sportId == SportType.BASKETBALL.sportId) {
            lineGroupList.sortedWith { o1, o2 ->
                basketBallComparator(o1, o2)
            }
        } else {
            lineGroupList
                .sortedWith(
                    compareBy<MarketLineGroup> { it.eventGroupTypeId }
                        .thenBy { it.periodId }
                        .thenBy { it.betTypeGroup.id.toInt() }
                )
        }
    }

    // Full-time groups of event group type 4 (bet type group id up to 5) go right after those of
    // event group type 1 and before everything else.
    private fun basketBallComparator(o1: MarketLineGroup, o2: MarketLineGroup): Int {
        // A lead group here means event group type 4, period 1 and a bet type group id of 5 or
        // less. Example: (1, p1, 1), (4, p1, 2) and (1, p2, 1) sort as (1, p1, 1), (4, p1, 2), (1,
        // p2, 1).
        return when {
            // o1 is a type-4 lead: it goes after a type-1 group with the same lead conditions,
            // before any non-lead, and ties with another type-4 lead fall back to normal order.
            o1.eventGroupTypeId == 4 && o1.periodId == 1 && o1.betTypeGroup.id.toInt() <= 5
            -> {
                when {
                    o2.eventGroupTypeId == 1 && o2.periodId == 1 && o2.betTypeGroup.id.toInt() <= 5
                    -> {
                        1
                    }
                    o2.eventGroupTypeId == 4 && o2.periodId == 1 && o2.betTypeGroup.id.toInt() <= 5
                    -> {
                        normalComparator(o1, o2)
                    }
                    else -> {
                        -1
                    }
                }
            }
            // Mirror case where only o2 is a type-4 lead.
            o2.eventGroupTypeId == 4 && o2.periodId == 1 && o2.betTypeGroup.id.toInt() <= 5
            -> {
                when {
                    o1.eventGroupTypeId == 1 && o1.periodId == 1 && o1.betTypeGroup.id.toInt() <= 5
                    -> {
                        -1
                    }
                    o1.eventGroupTypeId == 4 && o1.periodId == 1 && o1.betTypeGroup.id.toInt() <= 5
                    -> {
                        normalComparator(o1, o2)
                    }
                    else -> {
                        1
                    }
                }
            }
            else -> normalComparator(o1, o2)
        }
    }

    /**
     * Orders by event group type, then period, then numeric bet type group id; both event group
     * type ids must be non-null, and bet type group ids must parse as integers.
     */
    private fun normalComparator(o1: MarketLineGroup, o2: MarketLineGroup): Int {
        return when {
            // The !! operators throw if either group lacks an event group type id.
            o1.eventGroupTypeId!! < o2.eventGroupTypeId!! -> -1
            o1.eventGroupTypeId!! > o2.eventGroupTypeId!! -> 1
            else -> {
                when {
                    o1.periodId < o2.periodId -> {
                        -1
                    }
                    o1.periodId > o2.periodId -> {
                        1
                    }
                    else -> {
                        when {
                            o1.betTypeGroup.id.toInt() < o2.betTypeGroup.id.toInt() -> -1
                            o1.betTypeGroup.id.toInt() > o2.betTypeGroup.id.toInt() -> 1
                            else -> {
                                0
                            }
                        }
                    }
                }
            }
        }
    }

    //region Common generate kit

    private fun handleTitleItem(
        rowShapeItems: List<SevShape>,
        event: EventResponse,
        homeName: String,
        awayName: String,
    ): List<ISevItem> {
        val items = arrayListOf<ISevItem>()
        // Builds a title row; each item is copied so the shared shapes stay unchanged, and items
        // of other types are dropped.
        rowShapeItems.forEach { shape ->
            when (val item = shape.item) {
                is SEVTitleSpanItem -> {
                    // The translation key is built from the selection id; for example, selection
                    // id 5 gives "selectionName5".
                    val newHardCodeSelection =
                        "selectionName${shape.selectionId.safeString()}"
                    // A translation of "Home" or "{HTN}" becomes the home team name and "Away" or
                    // "{ATN}" the away team name; any other text is passed to getValue.
                    val selectionName = newHardCodeSelection.translate()
                    item.copy().apply {
                        title = when (selectionName) {
                            "Home" -> homeName
                            "Away" -> awayName
                            "{ATN}" -> awayName
                            "{HTN}" -> homeName
                            else -> this.getValue(selectionName)
                        }

                        if (debuggable) {
                            title += " selectionId:${shape.selectionId.safeString()}"
                        }
                    }.also {
                        items.add(it)
                    }
                }
                is SEVTitleMaxSpanItem -> {
                    // Full-width titles take their text from getValue with the selection id and
                    // then fill in event specifiers.
                    item.copy().apply {
                        title = formatTitleBySpecifiers(this.getValue(shape.selectionId.safeString()), event)

                        if (debuggable) {
                            title = "selectionId:${shape.selectionId.safeString()}"
                        }
                    }.also {
                        items.add(it)
                    }
                }
                else -> {}
            }
        }
        return items
    }

    /**
     * Builds a bettable row once per market line level. levels come from a sorted groupBy, so they
     * run in ascending order, and items are produced level by level. Example: 2 shapes and 3
     * levels give 6 items. Shapes without a match still produce items, but with a null bundle.
     */
    private fun handleMainItem(
        levels: Set<Int?>,
        groupByLevel: Map<Int?, List<MarketLineResponse>>,
        rowShapeItems: List<SevShape>,
        event: EventResponse,
    ): List<ISevItem> {
        val items = arrayListOf<ISevItem>()
        // Each level searches only its own lines, so repeated selection ids on different levels
        // map to different lines.
        levels.forEach { level ->
            rowShapeItems.forEach { shape ->
                val selectionId = shape.selectionId.safeString()
                val needSearchSelection = groupByLevel[level].orEmpty()

                // The Triple holds the exact selection, a fallback selection from the same row,
                // and the line that contains the exact selection.
                val selections = findWagerSelectionBySelectionId(
                    selectionId,
                    rowShapeItems,
                    needSearchSelection
                )
                val correctWagerSelection: WagerSelectionResponse? = selections?.first
                val compareWagerSelection: WagerSelectionResponse? = selections?.second
                val foundMarketLine: MarketLineResponse? = selections?.third

                // A bundle, which is what makes an item bettable, exists only when the exact
                // selection's line was found.
                val singleBetBundle = if (foundMarketLine != null) {
                    SingleBetBundle(
                        sportId,
                        foundMarketLine,
                        correctWagerSelection,
                        event,
                        hardCodeSelection = shape.item?.hardCodeSelection.safeString("")
                    )
                } else {
                    null
                }
                // Odds are preprocessed from the line and the exact selection, either of which may
                // be null.
                val decimalVadSelection =
                    preProcessOdds(foundMarketLine, correctWagerSelection)
                // A missing line counts as unlocked, and a missing selection counts as NORMAL
                // status.
                val isLock = foundMarketLine?.isLocked ?: false
                val oddsStatus = correctWagerSelection?.oddsStatus ?: OddsStatus.NORMAL

                when (val item = shape.item) {
                    is SevKeyValueItem -> {
                        // Copies before filling so the shared shape template is not mutated
                        // between levels or refreshes.
                        item.copy().apply {
                            val selectionId = shape.selectionId.safeString()
                            // The key text uses both the exact and the fallback selection, plus
                            // the event's team names.
                            key = preProcessSelectionName(event, selectionId,
                                shape.item!!.hardCodeSelection,
                                correctWagerSelection,
                                compareWagerSelection,
                                foundMarketLine,
                                event.homeTeam.safeString(),
                                event.awayTeam.safeString())
                            value = formatValueOdds(decimalVadSelection)
                            singleBundle = singleBetBundle
                            isLocked = isLock

                            this.oddsStatus = oddsStatus

                            if (debuggable) {
                                key += " {id:${shape.selectionId.safeString()}}"
                            }
                        }.also {
                            items.add(it)
                        }
                    }
                    is SevKeyValueHandicapItem -> {
                        item.copy().apply {
                            // Handicap items show the converted handicap of the exact selection as
                            // their key.
                            key = OddsUtils.convertHandicap(
                                sportId,
                                foundMarketLine?.betTypeId.safeString(),
                                shape.selectionId.safeString(),
                                correctWagerSelection?.handicap.safeFloat()
                            )
                            value = formatValueOdds(decimalVadSelection)
                            singleBundle = singleBetBundle
                            isLocked = isLock
                            this.oddsStatus = oddsStatus

                            if (debuggable) {
                                key += " {id:${shape.selectionId.safeString()}}"
                            }
                        }.also {
                            items.add(it)
                        }
                    }
                    is SEVEmptyItem -> {
                        // Empty and blank items are plain copies used to fill layout cells.
                        item.copy().also {
                            items.add(it)
                        }
                    }
                    is SEVBlankItem -> {
                        item.copy().also {
                            items.add(it)
                        }
                    }
                    is SevValueOnlyItem -> {
                        // In debug mode the value is replaced by the selection id rather than
                        // appended to it.
                        item.copy().apply {
                            value = formatValueOdds(decimalVadSelection)
                            singleBundle = singleBetBundle
                            isLocked = isLock
                            this.oddsStatus = oddsStatus

                            if (debuggable) {
                                value = " {id: ${shape.selectionId.safeString()}}"
                            }
                        }.also {
                            items.add(it)
                        }
                    }
                    else -> {}
                }
            }
        }
        return items
    }

    /**
     * Transform to ISevItem
     * Need because some data need to pre-process before display
     */
    private fun getFullSevShapeItems(
        marketLineGroup: MarketLineGroup,
        event: EventResponse,
        homeName: String,
        awayName: String,
    ): List<ISevItem> {
        // Each entry of shapes is one row of SevShape cells.
        val shapes = marketLineGroup.sevShapeItems
        val items = arrayListOf<ISevItem>()

        // Sorting first makes the groupBy keys ascending by level.
        val safeMarketResponses =
            marketLineGroup.marketLineResponses.sortedBy { it.marketLineLevel }
        val groupByLevel = safeMarketResponses.groupBy { it.marketLineLevel }
        val levels = groupByLevel.keys

        shapes.forEach { rowShapeItems ->
            val item = rowShapeItems.firstOrNull()?.item ?: return@forEach
            // The first item's kind decides the row type; empty rows are skipped before this line.
            val isTitleSession = item.isTitleSession()
            val itemOfRow = when (isTitleSession) {
                true -> {
                    handleTitleItem(rowShapeItems, event, homeName, awayName)
                }
                else -> {
                    handleMainItem(levels, groupByLevel, rowShapeItems, event)
                }
            }
            items.addAll(itemOfRow)
        }

        return items
    }

    /**
     * First looks for a line holding the exact selection id and returns the line plus its
     * selection. Otherwise it returns the first selection, in line order, whose id belongs to any
     * shape of the row, with no line. It returns null when nothing matches.
     */
    private fun findWagerSelectionBySelectionId(
        selectionId: String,
        rowShapeItems: List<SevShape>,
        marketLineResponse: List<MarketLineResponse>
    ): Triple<WagerSelectionResponse?, WagerSelectionResponse?, MarketLineResponse?>? {
        // First line whose selections include the id; lines with null selections never match.
        val needRemoveMarketLine: MarketLineResponse? = marketLineResponse.firstOrNull {
            it.wagerSelections?.any { selectionResponse ->
                selectionResponse.selectionId == selectionId
            } ?: false
        }

        // Exact match: the fallback slot stays null.
        if (needRemoveMarketLine != null) {
            return Triple(
                needRemoveMarketLine.wagerSelections?.find {
                    it.selectionId == selectionId
                },
                null,
                needRemoveMarketLine
            )
        }

        // The fallback returns no line, so the caller creates no bundle for this cell.
        val correctSelection: WagerSelectionResponse? = marketLineResponse.firstNotNullOfOrNull {
            it.wagerSelections?.find { selectionResponse ->
                rowShapeItems.map { shape ->
                    shape.selectionId
                }.contains(selectionResponse.selectionId)
            }
        }

        if (correctSelection != null) {
            return Triple(
                null,
                correctSelection,
                null
            )
        }

        // No exact or row-level match exists in these lines.
        return null
    }

    /**
     * Picks the row layout and design for a bet type group; several ids share one layout.
     * UN_KNOWN, OUTRIGHT_11 and U66 to U71 map to a SevParentShape built with no arguments, and
     * entries without a design fall back to SevParentShape's default.
     */
    private fun genShapes(
        betTypeGroup: BetTypeGroup,
        marketLineResponses: List<MarketLineResponse> = emptyList()
    ): SevParentShape {
        return when (betTypeGroup) {
            BetTypeGroup.UN_KNOWN -> SevParentShape()
            BetTypeGroup.HANDICAP_OVER_UNDER_2_COLUMN_1 -> SevParentShape(genHandicap_1(), SevShapeDesign.DESIGN_2_1)
            BetTypeGroup.OVER_UNDER_2 -> SevParentShape(genOverUnder_2(), SevShapeDesign.DESIGN_2_1)
            BetTypeGroup._1X2_3 -> SevParentShape(gen1x2_3(), SevShapeDesign.DESIGN_3_1)
            BetTypeGroup.MONEY_LINE_4 -> SevParentShape(genMoneyLine_4(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.ODD_EVEN_5 -> SevParentShape(genOddEvent_5(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.CORRECT_SCORE_6 -> SevParentShape(genCorrectScore_6(), SevShapeDesign.DESIGN_3_2)
            BetTypeGroup.TODAY_GOAL_7 -> SevParentShape(genTotalGoal_7(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.DOUBLE_CHANCE_8 -> SevParentShape(genDoubleChance_8(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.HALF_TIME_FULL_TIME_9 -> SevParentShape(genHalfTimeFullTime_9(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.FIRST_GOAL_LAST_GOAL_10 -> SevParentShape(genFirstGoalLastGold_10())
            BetTypeGroup.OUTRIGHT_11 -> SevParentShape()
            // Groups 13, 35 and 39 choose basketball or football layouts from the sportId field.
            BetTypeGroup.WINNING_MARGIN_FOOTBALL_13 -> {
                if (sportId == SportType.BASKETBALL.sportId) {
                    SevParentShape(genWinningMargin_basketball_13())
                } else {
                    SevParentShape(genWinningMargin_football_13())
                }
            }
            BetTypeGroup._1X2_TWO_AND_OVER_UNDER_14 -> SevParentShape(gen1x2OverUnder_14())
            BetTypeGroup._1X2_AND_BOTH_TEAMS_TO_SCORE_15 -> SevParentShape(gen1X2AndBothTeamsToScore_15())
            BetTypeGroup.TEAM_EXACT_GOAL_16,
            BetTypeGroup.TEAM_EXACT_GOAL_17 -> SevParentShape(genTeamExactGoal_16_17(), SevShapeDesign.DESIGN_2_3)
            BetTypeGroup.BOTH_TEAMS_TO_SCORE_18 -> SevParentShape(genBothTeamsToScore_18(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.TEAM_TO_WIN_EITHER_HALF_19,
            BetTypeGroup.TEAM_TO_WIN_EITHER_HALF_20 -> SevParentShape(genTeamToWinEitherHalf_19_20(), SevShapeDesign.DESIGN_2_4)
            BetTypeGroup.WHICH_TEAM_TO_SCORE_21 -> SevParentShape(genWhichTeamToScore_21())
            BetTypeGroup.TEAM_CLEAN_SHEET_22,
            BetTypeGroup.TEAM_CLEAN_SHEET_23 -> SevParentShape(genTeamCleanSheet_22_23(), SevShapeDesign.DESIGN_2_4)
            BetTypeGroup.BOTH_HALVES_OVER_UNDER_24,
            BetTypeGroup.BOTH_HALVES_OVER_UNDER_25 -> SevParentShape(genBothHalvesOverUnder_24_25(), SevShapeDesign.DESIGN_2_4)
            BetTypeGroup.TEAM_TO_WIN_BOTH_HALVES_26,
            BetTypeGroup.TEAM_TO_WIN_BOTH_HALVES_27 -> SevParentShape(genTeamToWinBothHalves_26_27())
            BetTypeGroup.HIGHEST_SCORING_HALF_28 -> SevParentShape(genHighestScoringHalf_28(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.TEAM_EXACT_GOAL_29,
            BetTypeGroup.TEAM_EXACT_GOAL_30 -> SevParentShape(genTeamExactGoal_29_30(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.TEAM_OVER_UNDER_31,
            BetTypeGroup.TEAM_OVER_UNDER_32 -> SevParentShape(genTeamOverUnder_31_32(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.TEAM_TO_SCORE_IN_BOTH_HALVES_33,
            BetTypeGroup.TEAM_TO_SCORE_IN_BOTH_HALVES_34 -> SevParentShape(genTeamToScoreInBothHalves_33_34())
            BetTypeGroup._3_WAY_HANDICAP_FOOTBALL_35 -> {
                if (sportId == SportType.BASKETBALL.sportId) {
                    SevParentShape(gen3WayHandicapBasketball_35(), SevShapeDesign.DESIGN_3_1)
                } else {
                    SevParentShape(gen3WayHandicapFootball_35(), SevShapeDesign.DESIGN_3_1)
                }
            }
            BetTypeGroup.TEAM_TO_WIN_THE_REST_36 -> SevParentShape(genTeamToWinTheRest_36(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.TEAM_TO_SCORE_GOALNR_XXX_GOAL_37 -> SevParentShape(genTeamToScore_goalnr_Goal_37(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.TEAM_TO_SCORE_LAST_GOAL_38 -> SevParentShape(genTeamToScoreLastGoal_38(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.DRAW_NO_BET_FOOTBALL_39 -> {
                if (sportId == SportType.BASKETBALL.sportId) {
                    SevParentShape(genDrawNoBetBasketball_39(), SevShapeDesign.DESIGN_2_2)
                } else {
                    SevParentShape(genDrawNoBetFootball_39(), SevShapeDesign.DESIGN_2_2)
                }
            }
            BetTypeGroup.HOME_TEAM_WIN_NO_BET_40 -> SevParentShape(genHomeTeamWinNoBet_40(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.AWAY_TEAM_WIN_NO_BET_41 -> SevParentShape(genAwayTeamWinNoBet_41(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.TEAM_ODD_EVEN_42,
            BetTypeGroup.TEAM_ODD_EVEN_43 -> SevParentShape(genTeamOddEven_42_43())
            BetTypeGroup.TEAM_WIN_TO_NIL_44,
            BetTypeGroup.TEAM_WIN_TO_NIL_45 -> SevParentShape(genTeamWinToNil_44_45())
            BetTypeGroup.OVER_UNDER_AND_BOTH_TEAMS_TO_SCORE_46 -> SevParentShape(genOver_Under_BothTeamsToScore_46(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.XXX_GOAL_SCORE_MINUTES_10_MIN_47 -> SevParentShape(genGoalScoreMinutes_10min_47())
            BetTypeGroup._15_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_1X2_48 -> SevParentShape(gen15MinutesGoals_Mins_1x2_48(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup._15_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_GOALNR_ZZZ_GOAL_49 -> SevParentShape(gen15MinutesGoals_Mins_Goal_49(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup._10_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_1X2_50 -> SevParentShape(gen10MinutesGoals_Mins_1x2_50(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup._10_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_GOALNR_ZZZ_GOAL_51 -> SevParentShape(gen10MinutesGoals_Mins_Goal_51(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup._5_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_1X2_52 -> SevParentShape(gen5MinutesGoals_Mins_1x2_52(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup._5_MINUTES_GOALS_FROM_XXX_TO_YYY_MINS_GOALNR_ZZZ_GOAL_53 -> SevParentShape(gen5MinutesGoals_Mins_Goal_53(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup._5_MINUTES_GOALS_FROM_TO_MINS_OVER_UNDER_54 -> SevParentShape(gen5MinutesGoals_Mins_OverUnder_54(), SevShapeDesign.DESIGN_2_1)
            BetTypeGroup.GOALNR_XXX_GOAL_AND_1X2_55 -> SevParentShape(genGoal_1x2_55())
            BetTypeGroup.DOUBLE_CHANCE_AND_1H_BOTH_TEAMS_TO_SCORE_56 -> SevParentShape(genDoubleChanceAnd1HBothTeamsToScore_56())
            BetTypeGroup.DOUBLE_CHANCE_AND_2H_BOTH_TEAMS_TO_SCORE_57 -> SevParentShape(genDoubleChanceAnd2HBothTeamsToScore_57())
            BetTypeGroup.DOUBLE_CHANCE_AND_BOTH_TEAMS_TO_SCORE_58 -> SevParentShape(genDoubleChanceAndBothTeamsToScore_58())
            BetTypeGroup.DOUBLE_CHANCE_AND_OVER_UNDER_59 -> SevParentShape(genDoubleChanceAndOverUnder_59())
            BetTypeGroup.TEAM_TOTAL_GOAL_60,
            BetTypeGroup.TEAM_TOTAL_GOAL_61 -> SevParentShape(genTeamTotalGoal_60_61(), SevShapeDesign.DESIGN_2_6)
            BetTypeGroup.MULTI_SCORES_62 -> SevParentShape(genMultiScores_62(), SevShapeDesign.DESIGN_1_2)
            BetTypeGroup.HT_FT_AND_OVER_UNDER_63 -> SevParentShape(genHtFtAndOverUnder_63(), SevShapeDesign.DESIGN_2_6)
            BetTypeGroup.HT_FT_AND_1H_OVER_UNDER_64 -> SevParentShape(genHtFtAnd1HOverUnder_64(), SevShapeDesign.DESIGN_2_6)
            BetTypeGroup.HT_FT_AND_TOTAL_GOAL_65 -> SevParentShape(genHTFTAndTotalGoal_65())
            BetTypeGroup.U66 -> SevParentShape()
            BetTypeGroup.U67 -> SevParentShape()
            BetTypeGroup.U68 -> SevParentShape()
            BetTypeGroup.U69 -> SevParentShape()
            BetTypeGroup.U70 -> SevParentShape()
            BetTypeGroup.U71 -> SevParentShape()
            BetTypeGroup.HTN_WIN_1_X_2_OR_ANY_CLEAN_SHEET -> SevParentShape(genHTNWin1x2orAnyCleanSheet_75(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.ATN_WIN_1_X_2_OR_ANY_CLEAN_SHEET -> SevParentShape(genATNWin1x2orAnyCleanSheet_76(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.DRAW_1_X_2_OR_ANY_CLEAN_SHEET -> SevParentShape(genDraw1x2orAnyCleanSheet_77(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.TEAM_TO_WIN_78,
            BetTypeGroup.TEAM_TO_WIN_79,
            BetTypeGroup.TEAM_TO_WIN_80 -> SevParentShape(genTeamToWin_78_80(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.RACE_TO_POINTNR_XXX_POINTS_81 -> SevParentShape(genRaceToPoints_81(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.EXCLUDE_OVERTIME_HIGHEST_SCORING_QUARTER_82 -> SevParentShape(genExcludeOvertime_HighestScoringQuarter_82())
            BetTypeGroup.WINNING_MARGIN_83 -> SevParentShape(genWinningMargin_83(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.TEAM_TO_SCORE_POINTNR_XXX_POINTS_84 -> SevParentShape(genTeamToScorePoints_84(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.WINNER_AND_OVER_UNDER_85 -> SevParentShape(genWinnerAndOverUnder_85(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.EXCLUDE_OVERTIME_3_WAY_OVER_UNDER_86 -> SevParentShape(genExcludeOvertime_3WayOverUnder_86(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.EXCLUDE_OVERTIME_POINT_RANGE_87 -> SevParentShape(genExcludeOvertime_PointRange_87())
            BetTypeGroup.EXCLUDE_OVERTIME_RACE_TO_POINTNR_XXX_POINTS_88 -> SevParentShape(genExcludeOvertime_RaceToPoints_88(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.EXCLUDE_OVERTIME_QUARTER_WINNING_MARGIN_89 -> SevParentShape(genExcludeOvertimeQuarterWinningMargin_89())
            BetTypeGroup.EXCLUDE_OVERTIME_QUARTER_DRAW_NO_BET_90 -> SevParentShape(genExcludeOvertimeQuarterDrawNoBet_90())
            BetTypeGroup.EXCLUDE_OVERTIME_QUARTER_RACE_TO_POINTNR_XXX_POINTS_91 -> SevParentShape(genExcludeOvertimeQuarterRaceToPoints_91())
            BetTypeGroup.ANY_TEAM_WINNING_MARGIN_92 -> SevParentShape(genAnyTeamWinningMargin_92())
            BetTypeGroup.TEAM_OVER_UNDER_93,
            BetTypeGroup.TEAM_OVER_UNDER_94 -> SevParentShape(genTeamOverUnder_93_94(), SevShapeDesign.DESIGN_2_6)
            BetTypeGroup._2H_DRAW_NO_BET -> SevParentShape(gen2HDrawNoBet_95(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_132 -> SevParentShape(genHomeTeamTotalGames())
            BetTypeGroup.BET_TYPE_ID_133 -> SevParentShape(genAwayTeamTotalGames())
            BetTypeGroup.BET_TYPE_ID_134 -> SevParentShape(genHomeTeamToWinASet(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_135 -> SevParentShape(genAwayTeamToWinASet(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_136 -> SevParentShape(genAnySetToNil(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_137 -> SevParentShape(genWillThereBeATiebreak(), SevShapeDesign.DESIGN_2_2)
            // The layout depends on the first selection's specifiers: "bestof:3" is checked before
            // "bestof:5". Without lines, as on the custom path, or with neither value, the
            // no-argument shape is used.
            BetTypeGroup.BET_TYPE_ID_138 -> {
                // the shape depends on the "best of" count found in the specifiers
                val specifiers = marketLineResponses.firstOrNull()?.wagerSelections?.firstOrNull()?.specifiers
                // specifiers is only checked with contains, so any text that includes "bestof:3"
                // selects this layout.
                if (specifiers != null && specifiers.contains("bestof:3")) {
                    SevParentShape(genExactSets_3(), SevShapeDesign.DESIGN_2_2)
                } else if (specifiers != null && specifiers.contains("bestof:5")) {
                    SevParentShape(genExactSets_5(), SevShapeDesign.DESIGN_3_3)
                } else {
                    SevParentShape()
                }
            }
            BetTypeGroup.BET_TYPE_ID_139 -> SevParentShape(genDoubleResult_139(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_140 -> SevParentShape(genSetXWillThereBeATieBreak_140(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_141 -> SevParentShape(genSetXCorrectScore_141(), SevShapeDesign.DESIGN_2_6)
            BetTypeGroup.BET_TYPE_ID_142 -> SevParentShape(genSetXRaceToYGames_142(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_143 -> SevParentShape(genSetXGameYAndZWinner_143(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.BET_TYPE_ID_144 -> SevParentShape(genSetXGameYWinner_144(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_145 -> SevParentShape(genSetXGameYExactPoints_145(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_146 -> SevParentShape(genSetXGameYToDeuce_146(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_147 -> SevParentShape(genSetXGameYOddOrEvenPoints_147(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_148 -> SevParentShape(genSetXGameYCorrectScore_148(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_150 -> SevParentShape(genSetXGameYRaceToZPoints_150(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_151 -> SevParentShape(genSetXGameYFirstZPointsWinner_151(), SevShapeDesign.DESIGN_3_3)
            BetTypeGroup.BET_TYPE_ID_152 -> SevParentShape(genSetXGameYRaceToZPoints_152(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_153 -> SevParentShape(genTotalSets_153(), SevShapeDesign.DESIGN_1_1)
            BetTypeGroup.BET_TYPE_ID_154 -> SevParentShape(genHomeTeamToWinExactly1Set_154(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_155 -> SevParentShape(genAwayTeamToWinExactly1Set_155(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_156 -> SevParentShape(genHomeTeamToWinExactly2Set_156(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.BET_TYPE_ID_157 -> SevParentShape(genAwayTeamToWinExactly2Set_157(), SevShapeDesign.DESIGN_2_2)
            BetTypeGroup.INVERSE_CORRECT_SCORE_158 -> SevParentShape(genInverseCorrectScore_158(), SevShapeDesign.DESIGN_3_2)
        }
    }
    //endregion

    override fun onCleared() {
        // Base cleanup runs first, then the repository's cached event data is cleared.
        super.onCleared()
        selectedEventInfoRepository.onClearCacheData()
    }

    /**
     * NEED_REPLACE_TEAM_NAME_PREFIX is removed from team names in competition items before
     * trimming.
     */
    companion object {
        // Constants
        private const val NEED_REPLACE_TEAM_NAME_PREFIX: String = "VS -"
    }
}
