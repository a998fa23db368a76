/*
 * Backs the event list screen by exposing side menu data, the tutorial link, scroll state and the
 * shared event cart, and by reading and writing user settings kept in NeoSharedPreference. User
 * preferences are loaded from the user repository when the ViewModel is created. A sort-order or
 * odds-type change runs through checkMenuType and then updateUserPreferences, which writes the new
 * ids locally only after the server update succeeds. Rx subscriptions are registered for disposal
 * on destroy, and clearing the ViewModel also clears the event info repository's cached data.
 */
package com.pc002.msports.feature.event_list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.collect.HashBasedTable
import com.google.gson.Gson
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.remote.model.OddsType
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.model.SortingRules
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.model.findEventSortById
import com.pc002.msports.data.remote.model.findOddsTypeById
import com.pc002.msports.data.repository.IEventInfoRepository
import com.pc002.msports.data.repository.IUserRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list.ui_model.SideMenuData
import com.pc002.msports.feature.event_list.ui_model.SideMenuNavigateType
import com.pc002.msports.model.UserPreferencesModel
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Date

class EventListViewModel(
    private val mEventInfoRepository: IEventInfoRepository,
    private val userRepository: IUserRepository,
    private val mErrorHandling: ICommonErrorHandling,
    private val inMemoryEventCartRepository: InMemoryEventCartRepository,
    private val sharedPreference: NeoSharedPreference
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    private val _errorMsg: MutableLiveData<String> = MutableLiveData()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Replaced by each value emitted in getUserPreferences.
     */
    private var userPreferences = UserPreferencesModel()

    val listMenuData = SingleLiveData<List<SideMenuData>>()
    private val _tutorialLinkLiveData = SingleLiveData<String>()
    val tutorialLinkLiveData: LiveData<String> = _tutorialLinkLiveData

    /**
     * Points straight at the repository's flow, so cart changes made through
     * InMemoryEventCartRepository anywhere else show up here too.
     */
    val eventsCard: StateFlow<HashBasedTable<String, String, SingleBetBundle>> = inMemoryEventCartRepository.eventCart

    init {
        // Starts the preferences fetch as soon as the ViewModel is constructed.
        getUserPreferences()
    }

    fun isLogin(): Boolean {
        // Logged-in status depends only on whether a token is stored, with no server check.
        return sharedPreference.userToken.isNotEmpty()
    }

    fun getErrorMsg(): LiveData<String> {
        return _errorMsg
    }

    fun getLoading(): LiveData<Boolean> {
        return _loading
    }

    private val _scrollState = MutableStateFlow(false)
    val scrollState: StateFlow<Boolean> get() = _scrollState

    fun setScrollState(value: Boolean) {
        _scrollState.value = value
    }

    val playerCurrency: String get() {
        return sharedPreference.playerCurrency.defaultEmpty()
    }

    fun setSelectedSportTypeForMatchResults(type: SportType) {
        sharedPreference.competitionSportType =
            type.sportId.toString().safeString("1")
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared; the returned
     * Job lets the caller cancel or wait for it.
     */
    fun getListMenuData(context: Context): Job = viewModelScope.launch {
        val listSideMenu = mEventInfoRepository.getListSideMenu(context)
        listMenuData.value = listSideMenu
    }

    /**
     * Serialises whatever the repository returns to JSON, using a new Gson instance on each call.
     */
    fun getOddType(context: Context): String = Gson().toJson(mEventInfoRepository.getOddType(context))

    fun getEventSort(context: Context): String = Gson().toJson(mEventInfoRepository.getEventSort(context))

    fun getUserPreferences() {
        val disposable =
            userRepository.userPreferences
                .observeOn(AndroidSchedulers.mainThread())
                .handleTokenExpiredError()
                .subscribe({
                    userPreferences = it
                    // Mirrors the server's available odds types into shared preferences so other
                    // readers see them.
                    sharedPreference.availableOddsType = it.availableOddsType
                }, {
                })

        disposable.addToDisposablesOnDestroy()
    }

    /**
     * The id belongs to whichever menu was tapped; the other half of the pair is the current
     * setting.
     */
    private fun checkMenuType(
        id: Int,
        menuType: SideMenuNavigateType
    ): Pair<SortingRules, OddsType> {
        // For example, with EVENT_SORT, id 3 and a stored oddsType of 2, the result pairs sort 3
        // with odds 2. Any other menu type treats id as an odds id and keeps the stored sorting.
        return run {
            if (menuType == SideMenuNavigateType.EVENT_SORT)
                Pair(
                    id.findEventSortById(),
                    sharedPreference.oddsType.findOddsTypeById()
                )
            else
                Pair(
                    sharedPreference.sorting.findEventSortById(),
                    id.findOddsTypeById()
                )
        }
    }

    /**
     * The selected sort and odds objects are turned back into their ids before the update.
     */
    fun updateOddEvent(id: Int, menuType: SideMenuNavigateType) {
        val selected = checkMenuType(id, menuType)
        viewModelScope.launch {
            launch { updateUserPreferences(selected.first.id, selected.second.id) }
        }
    }

    private fun updateUserPreferences(orderId: Int, oddId: Int) {
        val disposable =
            userRepository.userPreferences
                .flatMap {
                    userRepository.updateUserPreferences(
                        it.selectedTimeZone, oddId, orderId, it.selectedSport,
                        it.fastBetSingle, it.fastBetCombo, it.selectedViewTypeBySport
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .handleTokenExpiredError()
                .subscribe({
                    // Local ids change only after a successful update, so oddIdSelected and
                    // eventIdSelected reflect the last confirmed choice.
                    sharedPreference.oddsType = oddId
                    sharedPreference.sorting = orderId
                }, {

                })

        disposable.addToDisposablesOnDestroy()
    }

    /**
     * Read from shared preferences on every access, so no value is cached in the ViewModel.
     */
    val oddIdSelected: Int
        get() = sharedPreference.oddsType

    val eventIdSelected: Int
        get() = sharedPreference.sorting

    val isNonLogin: Boolean
        get() = sharedPreference.isGuess

    fun getTutorialLink(baseTutorialUrl: String): Job = viewModelScope.launch {
        _tutorialLinkLiveData.value = mEventInfoRepository.getTutorialLink(baseTutorialUrl)
    }

    val latestUpdateTime: String
        get() = Date().format("HH:mm:ss")

    fun removeCompetitionIDList() {
        sharedPreference.competitionIDList = emptyList()
    }

    val sportDomain: String get() {
        return sharedPreference.sportDomain
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup.
        mEventInfoRepository.onClearCacheData()
    }
}
