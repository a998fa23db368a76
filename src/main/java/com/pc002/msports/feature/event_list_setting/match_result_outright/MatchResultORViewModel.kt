/*
 * Backs a screen of completed outright results: it offers date filters for the current quarter and
 * the three before it, remembers the chosen date and sport, and loads competitions for a period. A
 * selection change is written to NeoSharedPreference, which also clears the stored competition
 * ids. Loading first fetches match counts into listMatchCountInfo, then fetches outright results
 * and fills in competition names from those counts. The single `_competitions` list feeds several
 * MediatorLiveData values: the filter button, the visible competition list and the header. Each of
 * these also combines the filter-page flag and, for the header, the sport emoji.
 */
package com.pc002.msports.feature.event_list_setting.match_result_outright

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
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.indexOrNull
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.repository.IEventListSettingRepository
import com.pc002.msports.data.repository.ISelectResultRepository
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.event_list.ui_model.EventListHeader
import com.pc002.msports.feature.event_list_setting.common.CommonEventDateFilter
import com.pc002.msports.feature.event_list_setting.model.CompetitionInfoModel
import com.pc002.msports.feature.event_list_setting.model.CompletedORCompetitionLocalModel
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel
import com.pc002.msports.feature.event_list_setting.select.SelectedSport
import com.pc002.msports.feature.sportcount.SportCountItem
import com.pc002.msports.feature.sportcount.fillOutMatchResultSports
import com.pc002.msports.feature.sportcount.findSportTypeById
import com.pc002.msports.model.eventlist.EventSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class MatchResultORViewModel(
    private val repo: IEventListSettingRepository,
    private val selectResultRepository: ISelectResultRepository,
    private val neoSharedPreference: NeoSharedPreference,
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    /**
     * Built once when the view model is created, so the quarters are based on the clock at that
     * moment; the first entry, which is the current quarter, becomes the default selected date
     * below.
     */
    private val _dateFilterList = MutableLiveData(find4Seasons())
    private val _sportTypeList = MutableLiveData<List<SportCountItem>>(fillOutMatchResultSports())
    private val _loading = MutableLiveData<Boolean>()
    val dateFilterListLiveData: LiveData<List<CommonEventDateFilter>> = _dateFilterList
    val sportTypeListLiveData: LiveData<List<SportCountItem>> = _sportTypeList
    val selectedSportDateLiveData: MutableLiveData<CommonEventDateFilter?> =
        MutableLiveData(_dateFilterList.value?.first())
    val selectedSportTypeLiveData: MutableLiveData<SportType?> =
        MutableLiveData(_sportTypeList.value?.first()?.type)
    val selectedSportLiveData = MediatorLiveData<SelectedSport>()

    var filterOutright: SingleLiveData<Pair<SelectResultModel, SelectResultModel>> =
        SingleLiveData()

    var leagueSelected: SelectResultModel = SelectResultModel()
    var seasonSelected: SelectResultModel = SelectResultModel()
    var listMatchCountInfo: List<CompetitionInfoModel>? = null
    private var serverTimeLastUpdated = ""
    /**
     * Empty until the first outright response arrives, because serverTimeLastUpdated only changes
     * in its success handler.
     */
    val latestUpdateTime: String
        get() = NeoDateTimeConverter.format(serverTimeLastUpdated.defaultEmpty(), "HH:mm:ss")
    internal val headerEmoji: MutableLiveData<Int> = MutableLiveData()
    var eventSetting = EventSettings()
    private val _competitions: MutableLiveData<List<CompletedORCompetitionLocalModel>> =
        MutableLiveData()
    private val _error = MutableLiveData<String>()
    private val _isFilterPage = MediatorLiveData<Boolean>(false)
    val isFilterPage: LiveData<Boolean> = _isFilterPage
    private val competitionsFilterList: LiveData<List<CompletedORCompetitionLocalModel>> =
        _competitions
    /**
     * Emits the pair (on filter page, number of competitions); each source keeps the other half
     * from the previous value and falls back to false or 0 before that half has arrived.
     */
    val filterButton: MediatorLiveData<Pair<Boolean, Int>> =
        MediatorLiveData<Pair<Boolean, Int>>().apply {
            addSource(_isFilterPage) { onFilterPage ->
                value = onFilterPage.defaultFalse() to value?.second.defaultZero()
            }
            addSource(competitionsFilterList) { competitionFilters ->
                value = value?.first.defaultFalse() to competitionFilters.size.defaultZero()
            }
        }

    /**
     * The map runs on each change of either source, so leaving the filter page shows the full list
     * again without reloading.
     */
    var competitionList: LiveData<Pair<Boolean?, List<CompletedORCompetitionLocalModel>?>> =
        MediatorLiveData<Pair<Boolean?, List<CompletedORCompetitionLocalModel>?>>().apply {
            addSource(_isFilterPage) { onFilterPage ->
                value = (onFilterPage to value?.second)
            }
            addSource(competitionsFilterList) { competitionFilters ->
                value = (value?.first to competitionFilters)
            }
        }.map { (isFilterPage, competitionFilters) ->
            // On the filter page only the selected competitions are shown
            val cloneStatements = if (isFilterPage == true) {
                competitionFilters.defaultEmpty()
                    .filter {
                        it.isSelected
                    }
                    .map {
                        it.copy(isSelected = true)
                    }
            } else {
                competitionFilters
            }
            isFilterPage to cloneStatements
        }

    /**
     * isExpandAll is true for an empty or not yet loaded list, because all() on an empty list
     * returns true; the icon falls back to the soccer resource until an emoji is set.
     */
    val header: LiveData<EventListHeader> =
        MediatorLiveData<Triple<Boolean?, Int?, List<CompletedORCompetitionLocalModel>?>>().apply {
            addSource(_isFilterPage) { onFilterPage ->
                value = Triple(onFilterPage, value?.second, value?.third)
            }
            addSource(headerEmoji) { emoji ->
                value = Triple(value?.first, emoji, value?.third)
            }
            addSource(competitionsFilterList) { competitionFilters ->
                value = Triple(value?.first, value?.second, competitionFilters)
            }
        }.map { (isFilterPage, emoji, competitions) ->
            EventListHeader(
                isFilter = isFilterPage.defaultFalse(),
                icon = emoji.default(SportType.SOCCER.selectedResId),
                contentKey = R.string.title_odd_market_match_result,
                isExpandAll = competitions.defaultEmpty().all { it.isExpand }
            )
        }

    /**
     * MediatorLiveData only forwards while observed, so the preference writes and id clearing
     * below happen once selectedSportLiveData has an observer, including once for each source's
     * initial value.
     */
    init {
        // A date change stores the new eventDate and drops the stored competition ids, then pairs
        // the new date with the current sport.
        selectedSportLiveData.addSource(selectedSportDateLiveData) {
            neoSharedPreference.competitionEventDate =
                selectedSportDateLiveData.value?.eventDate
            removeCompetitionIds()
            selectedSportLiveData.value = SelectedSport(
                it, selectedSportTypeLiveData.value
            )
        }
        // The sport id is stored as text through a string template, so a null sport is stored as
        // the text null.
        selectedSportLiveData.addSource(selectedSportTypeLiveData) {
            neoSharedPreference.competitionSportType = "${selectedSportTypeLiveData.value?.sportId}"
            removeCompetitionIds()
            selectedSportLiveData.value = SelectedSport(
                selectedSportDateLiveData.value, it
            )
        }
    }

    val loadingLiveData: LiveData<Boolean>
        get() = _loading

    val errorLiveData: LiveData<String>
        get() = _error

    fun setHeaderEmoji(sportId: Int) {
        headerEmoji.value = SportType.getSportById(sportId).selectedResId
    }

    fun setIsFilterPage(value: Boolean) {
        _isFilterPage.value = value
    }

    /**
     * Month offset within its quarter: month index 7 gives 1.
     */
    private val Int.mod get() = this % 3

    // Quarter number (1..4) and the month offset inside that quarter
    private fun getQuarter(date: Date): Quarter {
        // Calendar.MONTH is zero-based, so month index 7 gives quarter 7 / 3 + 1 = 3 at offset 1.
        Calendar.getInstance().apply {
            time = date
        }.run {
            val month = get(Calendar.MONTH)
            return Quarter(month / 3 + 1, month.mod)
        }
    }

    // Date filters for the current quarter and the three before it, as "start@end"
    private fun find4Seasons(): List<CommonEventDateFilter> {
        val result = mutableListOf<CommonEventDateFilter>()
        val mCalendar: Calendar = Calendar.getInstance()
        mCalendar.timeInMillis = System.currentTimeMillis()
        val numberOfRecord = 4
        // Each pass ends one day before the start of the quarter it just built, so the next pass
        // lands on the last day of the previous quarter, which may fall in the year before.
        for (i in 0 until numberOfRecord) {
            val quarter = getQuarter(mCalendar.time)
            val (seasonNumber, minusDay) = quarter.result to quarter.mod
            // Only the first entry ends on today; each earlier entry ends on its quarter's last
            // day.
            val endDate = mCalendar.time.format("yyyy-MM-dd")
            // With month index 4, which has offset 1, the calendar steps back one month and moves
            // to day 1, the first day of quarter 2.
            mCalendar.add(Calendar.MONTH, -minusDay)
            mCalendar.set(Calendar.DAY_OF_MONTH, 1)
            val startDate = mCalendar.time.format(("yyyy-MM-dd"))
            val dateFilter = CommonEventDateFilter().apply {
                // The year is read after moving to the quarter start, which is in the same year as
                // the quarter.
                displayDate = "${mCalendar[Calendar.YEAR]}/Q${seasonNumber}"
                // eventDate holds start and end as one string joined by @.
                eventDate = "%1s@%2s".format(startDate, endDate)
            }
            mCalendar.add(Calendar.DAY_OF_MONTH, -1)
            result.add(dateFilter)
        }
        return result
    }

    fun getSelectedSportTypeHeaderEmoji(context: Context, sportIdSelected: Int? = null) {
        var sportId = sportIdSelected.defaultZero()
        // A null argument or an id of zero or less falls back to the stored sport, then to soccer.
        if (sportId <= 0) {
            // A stored sport type is used only when it converts to a number; otherwise soccer's id
            // is used.
            sportId = neoSharedPreference.competitionSportType?.safeString("0")?.toInt()
                .default(SportType.SOCCER.sportId)
        }
        headerEmoji.value = findSportTypeById(sportId.default(SportType.SOCCER.sportId)).selectedResId
    }

    /**
     * Null dates fall back to the dates of seasonSelected, and a refresh hides the loading
     * indicator by passing showLoading as false.
     */
    @Synchronized
    fun callMatchResultEndApi(
        isRefresh: Boolean = false,
        startDate: String?,
        endDate: String?,
        competitionIds: List<String> = neoSharedPreference.competitionIDList
    ) {
        callMatchResultEndApi(
            sportId = eventSetting.sportType.sportId,
            startDate = startDate.default(seasonSelected.startDate),
            endDate = endDate.default(seasonSelected.endDate),
            competitionIds = competitionIds,
            showLoading = !isRefresh,
            timeZone = eventSetting.appTimeZone
        )
    }

    // Loads the match counts first, then the outright results for the same period
    @Synchronized
    private fun callMatchResultEndApi(
        sportId: Int,
        eventTypeId: Int = 2,
        startDate: String?,
        endDate: String?,
        competitionIds: List<String> = emptyList(),
        showLoading: Boolean = false,
        timeZone: String?
    ) {
        // The count request always runs with its two boolean flags false and ignores
        // competitionIds; only the outright request filters by competition.
        repo.getMatchResultCount(
            false, sportId, eventTypeId, startDate.orEmpty(), endDate.orEmpty(), false, timeZone
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The loading value is posted here and again when the second request subscribes,
                // so an indicator can stay up across both requests.
                _loading.postValue(showLoading)
            }
            .doFinally {
                // doFinally runs whether the count call succeeds, fails or is disposed. On
                // success, listMatchCountInfo has already been set by the time it runs, but after
                // a failure the names come from the previous count result, or stay empty if there
                // was none.
                _loading.postValue(false)
                val competitionDomain = neoSharedPreference.sportDomain
                repo.getOutrightResult(
                    isCombo = false,
                    sportId = sportId,
                    eventTypeId = eventTypeId,
                    startDate = startDate.orEmpty(),
                    endDate = endDate.orEmpty(),
                    competitionIds = competitionIds.filter { it != "0" }.map { it.toInt() }
                        .defaultEmpty(),
                    domainSport = competitionDomain.defaultEmpty(),
                    timeZone = timeZone
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _loading.postValue(showLoading) }
                    .doFinally { _loading.postValue(false) }
                    .handleTokenExpiredError()
                    .subscribe({
                        serverTimeLastUpdated = it.serverTime.defaultEmpty()
                        // Each outright competition takes its name from the count entry with the
                        // same competitionId; with no match the name is empty.
                        _competitions.value =
                            it.listOR.map { orCompetition ->
                                val competitionName =
                                    listMatchCountInfo?.firstOrNull { competitionInfo ->
                                        competitionInfo.competitionId == orCompetition.competitionId
                                    }?.competitionName
                                orCompetition.copy(
                                    competitionName = competitionName.defaultEmpty()
                                )
                            }
                    }, {
                        _loading.postValue(false)
                    })
                    .addToDisposablesOnDestroy()
            }
            .handleTokenExpiredError()
            .subscribe(
                {
                    listMatchCountInfo = it
                },
                {
                    _loading.postValue(false)
                }
            )
            .addToDisposablesOnDestroy()
    }

    fun onSelectItem(item: CompletedORCompetitionLocalModel) {
        // Matches by name rather than by id, so with duplicate names only the first one is
        // toggled; an item not in the list changes nothing.
        _competitions.value.defaultEmpty().toMutableList().indexOrNull {
            it.competitionName == item.competitionName
        }?.let { index ->
            val updateList = _competitions.value.defaultEmpty().toMutableList().apply {
                // The toggle is based on the passed item's isSelected, not on the entry already
                // stored in the list.
                this[index] = item.copy(isSelected = !item.isSelected)
            }
            _competitions.value = updateList
        }
    }

    fun filterSelectedItems() {
        // competitionList then shows only the entries marked isSelected.
        _isFilterPage.value = true
    }

    /**
     * Saves the current date and sport again and clears the stored competition ids.
     */
    fun removeFilter() {
        neoSharedPreference.competitionEventDate =
            selectedSportDateLiveData.value?.eventDate
        neoSharedPreference.competitionSportType = "${selectedSportTypeLiveData.value?.sportId}"
        removeCompetitionIds()
    }

    fun removeCompetitionIds() {
        neoSharedPreference.competitionIDList = listOf()
    }

    fun getDefaultLeague(
        context: Context,
        defaultItem: SelectResultModel? = null
    ): SelectResultModel {
        // The repository default is fetched even when defaultItem is given, since the argument is
        // evaluated first; the returned model is also stored in leagueSelected.
        return defaultItem.default(selectResultRepository.getDefaultLeague(context)).apply { leagueSelected = this }
    }

    fun getDefaultSeason(
        context: Context,
        defaultItem: SelectResultModel? = null
    ): SelectResultModel {
        // As with the league, the returned model is stored in seasonSelected, which later supplies
        // the fallback dates for callMatchResultEndApi.
        return defaultItem.default(selectResultRepository.getDefaultSeason(context)).apply { seasonSelected = this }
    }

    fun backToOrPage() {
        setIsFilterPage(false)
        // Returning to the result list clears every selection, so the filter page starts out empty
        // the next time.
        _competitions.value =
            _competitions.value.defaultEmpty().toList().map { it.copy(isSelected = false) }
    }

    fun expandAllItemFilterPage(value: Boolean) {
        _competitions.value = _competitions.value.defaultEmpty()
            .toList().map {
                // Only selected entries change, because on the filter page those are the only ones
                // shown; the others keep their expansion state.
                val expandState = if (it.isSelected) {
                    value
                } else {
                    it.isExpand
                }
                it.copy(isExpand = expandState)
            }
    }

    fun expandAllItemFilterResultPageOR(value: Boolean) {
        _competitions.value = _competitions.value.defaultEmpty()
            .toList().map {
                // On the result page every competition is visible, so all of them take the new
                // state.
                it.copy(isExpand = value)
            }
    }

    /**
     * result is the quarter number from 1 to 4, and mod is the month's zero-based offset within
     * that quarter.
     */
    data class Quarter(val result: Int, val mod: Int)
}
