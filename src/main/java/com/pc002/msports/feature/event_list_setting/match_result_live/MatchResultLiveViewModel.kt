/*
 * Backs a live match-results screen: it offers a seven-day date list and a sport list, merges the
 * chosen date and sport into selectedSport, fetches live results from the repository and publishes
 * the mapped list through competitionLiveData. A refresh resets paging and clears
 * currentEventList, while load-more repeats the same request without resetting.
 * updateLiveResultsData starts a coroutine that refreshes every 10 seconds until removeFilter
 * cancels it. The chosen date, sport type and competition ids are kept in NeoSharedPreference, and
 * eventSetting is shared by both request paths.
 */
package com.pc002.msports.feature.event_list_setting.match_result_live

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.NEO_MONTH_DAY_CN_UNPADDED
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.previousDate
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.LiveResultMapper
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.repository.IEventListSettingRepository
import com.pc002.msports.feature.event_list_setting.common.CommonEventDateFilter
import com.pc002.msports.feature.event_list_setting.model.LiveLocalModel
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchResultLiveViewModel(
    private val repo: IEventListSettingRepository,
    private val mapper: LiveResultMapper,
    private val neoSharedPreference: NeoSharedPreference,
    private val mErrorHandling: ICommonErrorHandling
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {
    /**
     * Supplies the sport id for refreshes and the time zone for requests; the private request
     * method overwrites it, so after the first request it is never null.
     */
    var eventSetting: EventSettings? = null
    /**
     * Starts with today's date, followed by the six days before it.
     */
    private val _dateFilterList =
        MutableLiveData<List<CommonEventDateFilter>>(findPrevious7Days(Date(System.currentTimeMillis())))
    val dateFilterListLiveData: LiveData<List<CommonEventDateFilter>>
        get() = _dateFilterList

    private val _sportTypeList =
        MutableLiveData<List<SportCountItem>>(fillOutMatchResultSports())

    val sportTypeListLiveData: LiveData<List<SportCountItem>>
        get() = _sportTypeList

    private val _loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loading

    /**
     * Defaults to the first entry, which is today.
     */
    val selectedEventDate = MutableLiveData(_dateFilterList.value?.first())
    val selectedSportType = MutableLiveData(_sportTypeList.value?.first()?.type)
    /**
     * Rebuilt whenever the date or sport selection changes, and also set directly by each refresh.
     */
    val selectedSport = MediatorLiveData<SelectedSport>()
    var headerEmoji = 0
    /**
     * Reset to 1 by each refresh and raised by one for each non-empty result.
     */
    var pageCount = 1
    /**
     * Holds the merged list that collectNewData returns; each refresh clears it.
     */
    val currentEventList = mutableListOf<LiveLocalModel>()
    private var timerJob: Job? = null
    private var serverTimeLastUpdated: String = ""
    /**
     * Formats the serverTime of the latest response as HH:mm:ss.
     */
    val latestUpdateTime: String get() {
        return NeoDateTimeConverter.format(serverTimeLastUpdated, "HH:mm:ss").safeString()
    }

    fun getSelectedSportTypeHeaderEmoji(context: Context, sportIdSelected: Int? = null) {
        var sportId = sportIdSelected ?: 0
        // Null and non-positive ids fall back to the stored sport type, then to soccer.
        if(sportId<=0){
            sportId = neoSharedPreference.competitionSportType?.safeString("0")?.toInt() ?: SportType.SOCCER.sportId
        }
            // Stores the selected-state resource of the resolved sport for the header.
            headerEmoji = findSportTypeById(sportId).selectedResId
    }

    /**
     * Cancelling the previous job first keeps only one polling loop alive. Polled calls pass
     * isRefresh = true, so they never show the loading indicator.
     */
    fun updateLiveResultsData() {
        timerJob?.cancel()
        timerJob=null
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                callMatchResultLiveApi(true)
                delay(10000) // Delay for 10 second
            }
        }
    }

    @Synchronized
    fun callMatchResultLiveApi(isRefresh: Boolean = false) {
        // A refresh starts paging again from the first page.
        pageCount = 1
        currentEventList.clear()
        // The sport comes from eventSetting, with soccer as the fallback, not from
        // selectedSportType.
        val sportType = eventSetting?.sportType?.sportId ?: SportType.SOCCER.sportId
        // Pairs the current date with that sport, replacing any selection built by the init
        // sources.
        selectedSport.value = SelectedSport(selectedEventDate.value, findSportTypeById(sportType))
        val eventType = selectedSport.value?.eventType
        if (selectedSport.value != null && selectedSport.value?.eventDateType != null && eventType != null) {
            // A manual call shows the loading indicator; a timer call does not.
            callMatchResultLiveApi(
                eventSettings = eventSetting ?: EventSettings(),
                sportType = eventType.sportId,
                competitionIDList = neoSharedPreference.competitionIDList,
                isLoadingShow = !isRefresh
            )
        }
    }

    /**
     * Repeats the current request with the loading indicator hidden, leaving pageCount and
     * currentEventList as they are.
     */
    @Synchronized
    fun callLoadMoreMatchResultEndApi(
    ) {
        val eventType = selectedSport.value?.eventType
        if (selectedSport.value != null && selectedSport.value?.eventDateType != null && eventType != null) {
            callMatchResultLiveApi(
                eventSettings = eventSetting ?: EventSettings(),
                sportType = eventType.sportId,
                competitionIDList = neoSharedPreference.competitionIDList,
                isLoadingShow = false
            )
        }

    }

    private val _error = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _error

    /**
     * A change to either source saves that choice to preferences and rebuilds SelectedSport with
     * the other source's current value.
     */
    init {
        selectedSport.addSource(selectedEventDate) {
            neoSharedPreference.competitionEventDate = selectedEventDate.value?.eventDate
            selectedSport.value = SelectedSport(
                it,
                selectedSportType.value,
            )
        }
        selectedSport.addSource(selectedSportType) {
            neoSharedPreference.competitionSportType = selectedSportType.value?.sportId.toString()
            selectedSport.value = SelectedSport(
                selectedEventDate.value,
                it
            )
        }
    }

    /**
     * Walks back one day at a time from startDate. Each entry pairs a display label with a
     * "yyyy-MM-dd" key, and that key is the value stored as competitionEventDate.
     */
    private fun findPrevious7Days(startDate: Date): List<CommonEventDateFilter> {
        var date = startDate
        val filterDates = mutableListOf<CommonEventDateFilter>()
        for (i in 0 until 7) {
            val displayDate = date.format(NEO_MONTH_DAY_CN_UNPADDED)
            val eventDate = date.format("yyyy-MM-dd")
            filterDates.add(
                CommonEventDateFilter(
                    displayDate = displayDate,
                    eventDate = eventDate
                )
            )
            date = date.previousDate()
        }
        return filterDates
    }

    /**
     * Saving eventSettings here means the time zone read below always comes from the settings
     * passed in.
     */
    private fun callMatchResultLiveApi(
        eventSettings: EventSettings,
        sportType: Int,
        eventGroupTypes: List<Int>? = null,
        competitionIDList: List<String>? = emptyList(),
        isLoadingShow: Boolean = false
    ) {
        eventSetting = eventSettings
        // The loading flag is set inside the callable, which runs on the io scheduler, so it uses
        // postValue rather than value.
        var observable = Observable.fromCallable { _loading.postValue(isLoadingShow)}
            .debounce(300, TimeUnit.SECONDS)
            .flatMapSingle {
                // With no eventGroupTypes given, group types 1 through 7 are requested.
                // Competition ids are parsed as Int inside this lambda, so a parse failure reaches
                // the error handler below.
                repo.getLiveResult(
                    sportId = sportType,
                    eventGroupTypeIds = eventGroupTypes ?: listOf(1, 2, 3, 4, 5, 6, 7),
                    competitionIds = competitionIDList?.map { it.toInt() } ?: emptyList(),
                    timeZone = eventSetting?.appTimeZone
                )
            }
            .map { response ->
                serverTimeLastUpdated = response.serverTime ?: ""
                // An empty result list gives an empty list without calling the mapper, while a
                // missing list is still passed to the mapper as an empty list.
                response.liveResults?.let {
                    if (it.isEmpty()) {
                        listOf<LiveLocalModel>()
                    } else {
                        mapper.map(it, neoSharedPreference.sportDomain,sportType)
                    }
                } ?: mapper.map(emptyList(), neoSharedPreference.sportDomain, sportType)

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // When the token has expired, the loading indicator is cleared and the error message is
        // published to errorLiveData.
        observable = observable.handleTokenExpiredErrorOnObservable() {
            _loading.postValue(false)
            _error.value = it.message
        }
        val disposable = observable.subscribe(
            {
                _loading.postValue(false)
                // Publishes each page as it arrives; merging pages is left to collectNewData.
                _competitions.value = it
                if (it.isNotEmpty()) {
                    pageCount++
                }
            },
            {
                // Other errors only hide the indicator; nothing is sent to errorLiveData.
                _loading.postValue(false)
                it.printStackTrace()
            }
        )
        // Disposed together with the view model.
        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Saves the current selection, clears the competition filter and stops the polling loop.
     */
    fun removeFilter() {
        neoSharedPreference.competitionEventDate = selectedEventDate.value?.eventDate
        neoSharedPreference.competitionSportType = selectedSportType.value?.sportId.toString()
        removeCompetitionIds()
        timerJob?.cancel()
        timerJob=null
    }

    fun removeCompetitionIds() {
        neoSharedPreference.competitionIDList = emptyList()
    }

    /**
     * Appends a new page to the old list. If the old list ends with the same competitionId that
     * starts the new page, the new page's first item is dropped. For example, old ids [3, 5] and
     * new ids [5, 5, 6] give [3, 5, 5, 6].
     */
    fun collectNewData(newList: List<LiveLocalModel>, oldList: List<LiveLocalModel>): List<LiveLocalModel> {
        var finalList = oldList.toMutableList()
        if (oldList.isEmpty()) {
            finalList.addAll(newList)
        }else{
            if (oldList.last().competitionId == newList.first().competitionId) {
                finalList.addAll(newList.subList(1, newList.size))
            } else {
                finalList.addAll(newList.subList(0, newList.size))
            }
        }
        // Replaces currentEventList with the merged result.
        currentEventList.clear()
        currentEventList.addAll(finalList)
        return finalList
    }

    private val _competitions = MutableLiveData<List<LiveLocalModel>>()
    var competitionLiveData: LiveData<List<LiveLocalModel>> = _competitions
}
