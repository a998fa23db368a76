/*
 * Backs the finished match results screen. It builds a seven-day date list and a sport list,
 * remembers the chosen date, sport and competitions in NeoSharedPreference, and loads completed
 * results page by page through the repository. Results land in _competitions, which feeds three
 * MediatorLiveData sources (filterButton, competitionSource, headerSource), so the list, header
 * and filter button update from one state. callMatchResultEnd starts from page 1, and
 * callLoadMoreMatchResultEndApi reuses pageCount, which only goes up after a non-empty page
 * arrives.
 */
package com.pc002.msports.feature.event_list_setting.match_result_end

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.core.util.ext.NEO_MONTH_DAY_CN_UNPADDED
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.indexOrNull
import com.pc002.msports.core.util.ext.previousDate
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.CompletedResultMapper
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.repository.IEventListSettingRepository
import com.pc002.msports.data.repository.ISelectResultRepository
import com.pc002.msports.feature.event_list.ui_model.EventListHeader
import com.pc002.msports.feature.event_list_setting.common.CommonEventDateFilter
import com.pc002.msports.feature.event_list_setting.model.CompletedCompetitionLocalModel
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel
import com.pc002.msports.feature.event_list_setting.select.SelectedSport
import com.pc002.msports.feature.sportcount.SportCountItem
import com.pc002.msports.feature.sportcount.fillOutMatchResultSports
import com.pc002.msports.feature.sportcount.findSportTypeById
import com.pc002.msports.model.eventlist.EventSettings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Error handling is delegated to mErrorHandling, which is also passed to BaseViewModel, so the
 * handleTokenExpiredErrorOnObservable call below comes from that delegate.
 */
class MatchResultEndViewModel(private val repo: IEventListSettingRepository,
                              private val mapper: CompletedResultMapper,
                              private val selectResultRepository: ISelectResultRepository,
                              private val neoSharedPreference: NeoSharedPreference,
                              private val mErrorHandling: ICommonErrorHandling,
) :
    BaseViewModel(mErrorHandling),ICommonErrorHandling by mErrorHandling {

    /**
     * Only appTimeZone is read from this, in requestCompletedResult; while it is null, requests
     * pass a null time zone.
     */
    var eventSetting: EventSettings?= null
    /**
     * Built once at construction from the current clock, so the seven dates do not roll over if
     * the view model outlives midnight.
     */
    private val _dateFilterList = MutableLiveData<List<CommonEventDateFilter>>(
        findPrevious7Days(Date(System.currentTimeMillis()))
    )
    private val _sportTypeList = MutableLiveData<List<SportCountItem>>(
        fillOutMatchResultSports()
    )
    private val _loading = MutableLiveData<Boolean>()

    /**
     * Defaults to index 0 of the date list, which is the current day.
     */
    val selectedEventDate = MutableLiveData<CommonEventDateFilter?>(_dateFilterList.value?.first())
    val selectedSportType = MutableLiveData<SportType?>(_sportTypeList.value?.first()?.type)
    val selectedSport =
        MediatorLiveData<SelectedSport>()
    /**
     * The page to request next: reset to 1 by callMatchResultEnd and raised after each non-empty
     * response.
     */
    var pageCount: Int = 1
    /**
     * Emitted by updateDateFilter as (league, day), both resolved through the getDefault* methods.
     */
    var filterCompleted = SingleLiveData<Pair<SelectResultModel, SelectResultModel>>()
    var leagueSelected = SelectResultModel()
    var daySelected = SelectResultModel()
    /**
     * Raw server time from the last successful response, empty until one arrives; formatted by
     * latestUpdateTime.
     */
    private var serverTimeLastUpdated = ""
    internal val headerEmoji = MutableLiveData<Int>()
    private val _error = MutableLiveData<String>()
    private val _competitions = MutableLiveData<List<CompletedCompetitionLocalModel>>()

    private val _isFilterPage = MediatorLiveData<Boolean>(false)
    private val competitionsFilterList = _competitions
    /**
     * Pair of (filter mode on, number of loaded competitions). Each source keeps the other half
     * from the current value and defaults to false/0 when no value exists yet.
     */
    val filterButton = MediatorLiveData<Pair<Boolean, Int>>()
    private val competitionSource =
        MediatorLiveData<Pair<Boolean?, List<CompletedCompetitionLocalModel>?>>()
    private val headerSource =
        MediatorLiveData<Triple<Boolean?, Int?, List<CompletedCompetitionLocalModel>?>>()

    /**
     * In filter mode only selected competitions are shown, each copied with isDisplayExpandIcon
     * set to it.first.defaultFalse(), which is true inside this branch. Outside filter mode the
     * list passes through unchanged, possibly null.
     */
    var competitionList = competitionSource.map {
        val isFilter = it.first
        var compList = it.second
        if (isFilter == true) {
            compList = it.second.defaultEmpty().filter { competitionWithEvent -> competitionWithEvent.isSelected }
                .map { competitionWithEvent ->
                    competitionWithEvent.copy(
                        isDisplayExpandIcon = it.first.defaultFalse()
                    )
                }
        }
        Pair(isFilter, compList)
    }


    /**
     * isExpandAll uses all(), so an empty or null competition list reports everything expanded.
     * The icon falls back to the soccer selected icon until headerEmoji has a value.
     */
    val header = headerSource.map {
        EventListHeader(
            isFilter = it.first.defaultFalse(),
            icon = it.second.default_(SportType.SOCCER.selectedResId),
            contentKey = R.string.title_odd_market_match_result,
            isExpandAll = it.third.defaultEmpty().all {
                it.isExpand
            }
        )
    }

    val dateFilterListLiveData: LiveData<List<CommonEventDateFilter>>
        get() = _dateFilterList

    val sportTypeListLiveData: LiveData<List<SportCountItem>>
        get() = _sportTypeList

    val loadingLiveData: LiveData<Boolean>
        get() = _loading
    val errorLiveData: LiveData<String>
        get() = _error

    val isFilterPage: LiveData<Boolean>
        get() = _isFilterPage
    /**
     * Formats the stored server time as HH:mm:ss; before any response the input is an empty
     * string.
     */
    val latestUpdateTime: String
        get() = NeoDateTimeConverter.format(serverTimeLastUpdated.defaultEmpty(), "HH:mm:ss")

    init {

        // Each mediator below merges several sources by copying its own previous value and
        // replacing only the changed slot. Until every source has emitted, the other slots stay
        // null.
        filterButton.addSource(isFilterPage) {
            val filter = filterButton.value
            filterButton.value = Pair(it.defaultFalse(), filter?.second.defaultZero())
        }
        filterButton.addSource(competitionsFilterList) {
            val filter = filterButton.value
            filterButton.value = Pair(filter?.first.defaultFalse(), it?.size.defaultZero())
        }
        competitionSource.addSource(isFilterPage) {
            competitionSource.value = Pair(it, competitionSource.value?.second)
        }
        competitionSource.addSource(competitionsFilterList) {
            competitionSource.value = Pair(competitionSource.value?.first, it)
        }
        headerSource.addSource(isFilterPage) {
            headerSource.value =
                Triple(it, headerSource.value?.second, headerSource.value?.third)
        }
        headerSource.addSource(headerEmoji) {
            headerSource.value =
                Triple(headerSource.value?.first, it, headerSource.value?.third)
        }
        headerSource.addSource(competitionsFilterList) {
            headerSource.value =
                Triple(
                    headerSource.value?.first,
                    headerSource.value?.second,
                    it
                )
        }
        // Every change of date or sport type is written to preferences before the combined value
        // is published. Once selectedSport gains an active observer, each source delivers its
        // current value, which also writes preferences and replaces the value set below.
        selectedSport.run {
            addSource(selectedEventDate) {
                neoSharedPreference.competitionEventDate =
                    selectedEventDate.value?.eventDate
                value = SelectedSport(it, selectedSportType.value)

            }
            addSource(selectedSportType) {
                neoSharedPreference.competitionSportType =
                    selectedSportType.value?.sportId.toString()
                value = SelectedSport(selectedEventDate.value, it)
            }

            // initial values
            val defaultSportId = (neoSharedPreference.competitionSportType
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        (safeString(it, "0")?.toInt()).default_(SportType.SOCCER.sportId)
                    }).default_(SportType.SOCCER.sportId)
            // The starting value pairs today's date with the stored sport. An empty or missing
            // stored string falls back to the soccer id, and so does a null from the parse chain.
            value = SelectedSport(
                selectedEventDate.value,
                findSportTypeById(defaultSportId)
            )
        }
    }

    @Synchronized
    fun callMatchResultEnd(
        eventSettings: EventSettings,
        isRefresh: Boolean = false,
        selectedRange: SelectResultModel?,
        competitionIds: List<String> = neoSharedPreference.competitionIDList
    ) {
        // A missing range falls back to today as yyyy-MM-dd for both ends, giving a one-day query.
        val startDate = selectedRange?.startDate.default_(Date().format("yyyy-MM-dd"))
        val endDate = selectedRange?.endDate.default_(Date().format("yyyy-MM-dd"))
        // Resetting before the request makes the response take the page == 1 branch, so the list
        // is replaced rather than merged.
        pageCount = 1
        selectedSport.value =
            SelectedSport(selectedEventDate.value, eventSettings.sportType)
        selectedSport.value?.run {
            // The request is skipped when either part of the selection is null, for example when
            // selectedEventDate has no value.
            if (eventDateType == null || eventType == null) {
                return
            }
            callMatchResultEndApi(
                sportId = eventSettings.sportType.sportId,
                startDate = startDate,
                endDate = endDate,
                competitionIds = competitionIds,
                showLoading = !isRefresh,
                page = pageCount
            )
        }
    }

    /**
     * Uses the sport from the current selectedSport and the pageCount left by the previous
     * response, without loading indicator.
     */
    @Synchronized
    fun callLoadMoreMatchResultEndApi(startDate: String, endDate: String) {
        selectedSport.value?.run {
            if (eventDateType == null || eventType == null) {
                return
            }

            callMatchResultEndApi(
                sportId = eventType.sportId,
                startDate = startDate,
                endDate = endDate,
                competitionIds = listOf(leagueSelected.id.toString()).default_(neoSharedPreference.competitionIDList),
                showLoading = false,
                page = pageCount
            )
        }
    }

    /**
     * Produces seven entries, starting at startDate and stepping back one day each time. For
     * example, a start of the 10th yields the 10th down to the 4th, each with a display label and
     * a yyyy-MM-dd id.
     */
    private fun findPrevious7Days(startDate: Date): MutableList<CommonEventDateFilter> {
        val eventDateList = mutableListOf<CommonEventDateFilter>()
        var date = startDate
        for (n in 0..6) {
            val dateDisplay = date.format(NEO_MONTH_DAY_CN_UNPADDED)
            val dateIdFormat = date.format("yyyy-MM-dd")

            eventDateList.add(
                CommonEventDateFilter(
                    displayDate = dateDisplay,
                    eventDate = dateIdFormat
                )
            )

            // previous date
            date = date.previousDate()
        }
        return eventDateList
    }

    /**
     * Defaults request event group types 1 and 2 and event type 1. The page argument decides
     * whether the result replaces or extends _competitions.
     */
    private fun callMatchResultEndApi(
        sportId: Int,
        eventGroupTypeIds: List<Int> = listOf(1, 2),
        eventTypeId: Int = 1,
        startDate: String,
        endDate: String,
        competitionIds: List<String> = emptyList(),
        showLoading: Boolean = false,
        page: Int = 1
    ) {
        // The loading flag is posted from inside the chain, so it is set only once the
        // subscription starts on the io scheduler.
        val disposable = Observable.fromCallable {
            _loading.postValue(showLoading)
        }
            .debounce(300, TimeUnit.SECONDS)
            .flatMapSingle {
                requestCompletedResult(
                    sportId,
                    eventGroupTypeIds,
                    eventTypeId,
                    startDate,
                    endDate,
                    competitionIds,
                    page
                )
            }.map {
                // The server time is recorded before mapping. An empty competition list skips the
                // mapper and yields an empty list.
                serverTimeLastUpdated = it.serverTime.defaultEmpty()
                if (it.competitions.isEmpty())
                    listOf()
                else
                    mapper.map(it.competitions, neoSharedPreference.sportDomain)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleTokenExpiredErrorOnObservable {
                // Runs on the main thread because of the preceding observeOn, so _error can be set
                // directly.
                _loading.postValue(false)
                _error.value = it.message
            }
            .subscribe({
                _loading.postValue(false)
                // The first page replaces the whole list.
                if (page == 1)
                    _competitions.value = it
                else {
                    val currentCompetition =
                        _competitions.value.defaultEmpty()
                            .toMutableList()

                    // For later pages, a competition already present has the new events appended
                    // in place on the existing object. The filter then drops every competition
                    // whose id is already listed, so only unseen competitions are added. For
                    // example, current [A] plus response [A', B] appends A's new events to A and
                    // adds B, giving [A, B].
                    currentCompetition.addAll(
                        it.map { newCompetition ->
                            val oldCompetition =
                                currentCompetition.find { competition ->
                                    competition.competitionId == newCompetition.competitionId
                                }

                            // if old competition is exist, just add new event into it
                            if (oldCompetition != null) {
                                oldCompetition.eventList = oldCompetition.eventList + newCompetition.eventList
                                oldCompetition
                            } else {
                                newCompetition
                            }
                        }
                            .filter { competition ->
                                currentCompetition.none {
                                    it.competitionId == competition.competitionId
                                }
                            }
                    )
                    // Reassigning the list notifies observers, since the in-place event merge
                    // alone would not.
                    _competitions.value = currentCompetition
                }
                // An empty page leaves pageCount unchanged, so the next load-more asks for the
                // same page again.
                if (it.isNotEmpty()) {
                    pageCount++
                }

            }, {
                // Failures reaching here only clear the loading flag and print the trace; no error
                // message is published.
                _loading.postValue(false)
                it.printStackTrace()
            })
        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Entries equal to "0" are removed before conversion. Every other id must parse as an integer,
     * otherwise toInt throws while the chain is being built.
     */
    private fun requestCompletedResult(
        sportId: Int,
        eventGroupTypeIds: List<Int>,
        eventTypeId: Int,
        startDate: String,
        endDate: String,
        competitionIds: List<String>,
        page: Int
    ) =
        repo.getCompletedResult(
            sportId,
            eventGroupTypeIds,
            eventTypeId,
            startDate,
            endDate,
            competitionIds.filter { it != "0" }.map { it.toInt() },
            page,
            eventSetting?.appTimeZone
        )

    /**
     * Stores the current date and sport, then clears saved competitions. A null sport type is
     * stored as the string "null" because toString is called on a nullable value.
     */
    fun removeFilter() {
        neoSharedPreference.competitionEventDate = selectedEventDate.value?.eventDate
        neoSharedPreference.competitionSportType = selectedSportType.value?.sportId.toString()
        removeCompetitionIds()
    }

    fun removeCompetitionIds() {
        neoSharedPreference.competitionIDList = emptyList()
    }

    /**
     * The repository default is computed even when defaultItem is given, because the argument is
     * evaluated before default_ runs. The result is also kept in leagueSelected, which load-more
     * uses.
     */
    fun getDefaultLeague(context: Context, defaultItem: SelectResultModel? = null): SelectResultModel {
        leagueSelected = defaultItem.default_(selectResultRepository.getDefaultLeague(context))
        return leagueSelected
    }

    fun getDefaultDay(context: Context, defaultItem: SelectResultModel? = null): SelectResultModel {
        daySelected = defaultItem.default_(selectResultRepository.getDefaultDay(context))
        return daySelected
    }

    /**
     * Refreshes both leagueSelected and daySelected, then emits them together.
     */
    fun updateDateFilter(context: Context) {
        filterCompleted.value = Pair(getDefaultLeague(context), getDefaultDay(context))
    }

    /**
     * Leaves filter mode and clears selection and expand-icon flags on every competition, so a
     * later filter starts with nothing selected.
     */
    fun backToOrPage() {
        setIsFilterPage(false)
        var competitionOldList =
            _competitions.value.defaultEmpty().toList().map {
                it.copy(
                    isSelected = false,
                    isDisplayExpandIcon = false
                )
            }
        _competitions.value = competitionOldList
    }

    /**
     * Only selected competitions change, matching what competitionList shows in filter mode.
     */
    fun expandAllItemFilterPage(value: Boolean) {
        var competitionOldList =
            _competitions.value.defaultEmpty().toList().map {
                if (it.isSelected) {
                    it.copy(
                        isExpand = value
                    )
                } else
                    it
            }
        _competitions.value = competitionOldList
    }

    /**
     * Applies to every competition regardless of selection.
     */
    fun expandAllItemFilterResultPage(value: Boolean) {
        var competitionOldList =
            _competitions.value.defaultEmpty().toList().map {
                it.copy(
                    isExpand = value
                )
            }
        _competitions.value = competitionOldList
    }

    /**
     * The entry is matched by competitionName, not id, and replaced with a toggled copy of the
     * passed item. When no entry matches, position is null and nothing changes.
     */
    fun onSelectItem(item: CompletedCompetitionLocalModel) {
        val competitionOldList =
            _competitions.value.defaultEmpty().toMutableList()
        val position =
            competitionOldList.indexOrNull() {it.competitionName == item.competitionName }
        position?.let {
            competitionOldList[it] = item.copy(isSelected = !item.isSelected)
            _competitions.value = competitionOldList
        }
    }

    /**
     * Feeds headerSource, so the header icon follows.
     */
    fun setHeaderEmoji(sportId: Int) {
        headerEmoji.value = SportType.getSportById(sportId).selectedResId
    }

    fun setIsFilterPage(value: Boolean) {
        _isFilterPage.value = value
    }

    fun getSelectedSportTypeHeaderEmoji(sportIdSelected: Int? = null) {

        var sportIdSelectedByDefault = sportIdSelected
        // fall back to the stored sport when the given id is not valid
        if (sportIdSelected.defaultZero() <= 0) {
            sportIdSelectedByDefault = (neoSharedPreference.competitionSportType?.let {
                    safeString(it, "0")?.toInt()
                }).default_(SportType.SOCCER.sportId)
        }
        // The id is passed through findSportTypeById and back to its sportId before the icon
        // lookup in setHeaderEmoji.
        setHeaderEmoji(
            findSportTypeById(
                sportIdSelectedByDefault.default_(SportType.SOCCER.sportId)
            ).sportId
        )

    }
}
