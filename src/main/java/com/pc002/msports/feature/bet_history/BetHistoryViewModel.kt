/*
 * Backs the bet history screen: a paged wager list, a date filter spinner and early buy-back.
 * Every job here writes the same _betHistLiveData. getBetHistory replaces it with fresh pages.
 * getBetTradeDelta polls every ten seconds and rewrites the buy-back fields of matching wagers.
 * startAutoFetchSettled polls settled wagers and swaps in a single static page. Set dateSelection
 * and betHistoryStatus before calling getBetHistory, because it reads them only when building the
 * pager.
 */
package com.pc002.msports.feature.bet_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.functional.onError
import com.pc002.msports.core.functional.onSuccess
import com.pc002.msports.core.util.DateTimeHelper
import com.pc002.msports.core.util.ext.format
import com.pc002.msports.core.util.ext.setEndTime
import com.pc002.msports.core.util.ext.setStartTime
import com.pc002.msports.data.repository.IBetsHistoryOddsRepository
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.feature.bet_history.model.BetHistoryOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryStatus
import com.pc002.msports.feature.bet_history.model.BetHistoryType
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.BetTradeDeltaOddsModel
import com.pc002.msports.feature.bet_history.model.DateSelection
import com.pc002.msports.feature.bet_history.pagging.BetHistoryPagingDataSource
import com.pc002.msports.view.spinner.BetFilterDate
import com.pc002.msports.view.spinner.SpinnerModel

import java.util.Calendar

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BetHistoryViewModel(
    private val betHistoryOddsRepository: IBetsHistoryOddsRepository,
    private val mErrorHandling: ICommonErrorHandling,
    private val mAppUserInfo: AppUserInfo
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {


    /**
     * Handle of the buy-back price polling loop; each new poll cancels the previous one.
     */
    private var betTradeDeltaJob: Job? = null
    /**
     * Handle of the coroutine collecting the current pager.
     */
    private var betHistoryJob: Job? = null
    var currentIndex: Int = 0

    //region filter
    private val calendar get() = Calendar.getInstance()
    private val _spinnerLivedata = MutableLiveData<List<SpinnerModel>>()
    val spinnerLivedata: LiveData<List<SpinnerModel>> get() = _spinnerLivedata
    /**
     * Both dates start at the start of today. Each read of calendar returns a new Calendar, so the
     * two calls never share an instance.
     */
    var dateSelection = DateSelection(calendar.setStartTime(), calendar.setStartTime())
    private val _loading = MutableLiveData(true)
    val loading:LiveData<Boolean> get() = _loading
    var isLoading = true

    //endregion
    var totalBetHistoryOddsModelLiveData: LiveData<BetHistoryOddsModel> =
        betHistoryOddsRepository.totalBetHistoryOddsModel.asLiveData()
    /**
     * Status filter passed to the paging source on the next getBetHistory call.
     */
    var betHistoryStatus: Int = BetHistoryStatus.ALL.status

    /**
     * Holds the list returned by a successful early buy-back submission.
     */
    private val _submitBuyBackLiveData = MutableLiveData<List<BetTradeDeltaOddsModel>>()
    val submitBuyBackLiveData: LiveData<List<BetTradeDeltaOddsModel>> get() = _submitBuyBackLiveData

    //region model bet history
    private val _betHistLiveData = MutableLiveData<PagingData<BetHistoryWagerOddsModel>>()
    val betHistLiveData: LiveData<PagingData<BetHistoryWagerOddsModel>> get() = _betHistLiveData
    /**
     * Cursor sent to getBetTradeDelta as a string. It is updated from the first returned trade,
     * and an empty result keeps the old value.
     */
    var delta: Long = 0

    fun cancelBetTradeDeltaJob()
    {
        // Stops the price polling; the paged list keeps its last values.
        betTradeDeltaJob?.cancel()
    }
    fun getBetTradeDelta(listCanSell: List<BetHistoryWagerOddsModel>) {
        // Polling runs in the background, so the loading indicator is hidden.
        _loading.value = false
        betTradeDeltaJob?.cancel()
        betTradeDeltaJob = viewModelScope.launch {
                // Runs up to 10000 rounds. Because the delay comes first, the first request goes
                // out ten seconds after the call.
                repeat(10000) {
                    delay(10000L)
                    (betHistoryOddsRepository.getBetTradeDelta(
                        listCanSell.map { it.wagerId },
                        delta.toString()
                    ).onSuccess { listTrade ->
                        delta = listTrade.firstOrNull()?.delta?.defaultZero() ?: delta
                        // Remaps the current paged data. Only wagers whose wagerId appears in the
                        // trade list are copied; all others pass through unchanged.
                        val pagingData = _betHistLiveData.value as PagingData<BetHistoryWagerOddsModel>
                        _betHistLiveData.value = pagingData.map { model ->
                            listTrade.find { it.wagerId == model.wagerId }?.let { tradeModel ->
                                model.copy(events = model.events.map {
                                    // BigDecimal.compareTo yields 1, -1 or 0 and ignores scale.
                                    // New 2.50 against old 2.40 gives 1, so UP; 2.50 against 2.5
                                    // gives 0, so NORMAL.
                                    val oddsStatus =
                                        when (tradeModel.buyBackPrice.format2Digits().toBigDecimal()
                                            .compareTo(it.buyBackPrice.format2Digits().toBigDecimal())) {
                                            1 -> OddsStatus.UP
                                            -1 -> OddsStatus.DOWN
                                            else -> OddsStatus.NORMAL
                                        }
                                    // A betTradeStatus that getSettleStatus does not recognise
                                    // falls back to SETTLED.
                                    it.copy(
                                        buyBackPrice = tradeModel.buyBackPrice,
                                        canSell = tradeModel.canSell,
                                        betTradeStatus = BetHistoryType.getSettleStatus(tradeModel.betTradeStatus)
                                            ?: BetHistoryType.SETTLED,
                                        betTradeBuyBackAmount = tradeModel.betTradeBuyBackAmount.defaultZero(),
                                        oddsTradeStatus = oddsStatus
                                    )
                                })
                            } ?: model
                        }
                    }.onError {
                        // A failed round is reported, but the loop continues with the next delay.
                        mErrorHandling.handleCommonError(it)
                    })
                }
        }
    }

    fun getBetHistory(
        listBetTradeDelta: List<BetTradeDeltaOddsModel> = emptyList(),
        isAutoCall: Boolean = false
    ) {
        // Auto calls refresh silently; manual calls show loading and stop both polling loops,
        // since those loops rewrite the list being replaced.
        _loading.value = !isAutoCall
        if (!isAutoCall)
        {
            betTradeDeltaJob?.cancel()
            stopAutoFetchSettled()
        }

        // Cancelling the previous collection keeps an older filter's pages from overwriting the
        // new ones.
        betHistoryJob?.cancel()
        betHistoryJob = viewModelScope.launch {
            // Pages hold 30 items, starting at key 1; prefetchDistance 1 requests the next page
            // when the list is one item from its end.
            Pager(PagingConfig(pageSize = 30, prefetchDistance = 1, initialLoadSize = 30), initialKey = 1) {
                BetHistoryPagingDataSource(
                    betHistoryOddsRepository,
                    dateSelection.startDate.format("yyyy-MM-dd"),
                    dateSelection.startTime,
                    dateSelection.endDate.format("yyyy-MM-dd"),
                    dateSelection.endTime,
                    betHistoryStatus,
                    1,
                    {
                        // Clears loading before the shared error handler runs, so the spinner does
                        // not stay up after a failed load.
                        _loading.value = false
                        mErrorHandling.handleCommonError(it)
                    },
                    "ALL",
                    listBetTradeDelta,
                    isAutoCall,
                    mAppUserInfo.playerCurrency.defaultEmpty()
                )
            }.flow.cachedIn(this).collectLatest {
               // collectLatest drops work on a stale emission once a newer PagingData arrives.
               _betHistLiveData.value = it
            }
        }
    }
    //endregion

    init {
        // The spinner list is built before the first load; the first load uses the default
        // dateSelection.
        listFilterDate()
        //start load data first time
        getBetHistory(listOf(), false)
    }

    private fun listFilterDate() {
        // Five presets, with only TODAY selected. YESTERDAY starts and ends on the same day, while
        // PAST_7_DAYS and PAST_30_DAYS run to the end of today.
        val dateList = listOf(
            SpinnerModel(
                isSelected = true,
                calendar.setStartTime(),
                calendar.setEndTime(),
                betFilterDate = BetFilterDate.TODAY
            ),
            SpinnerModel(
                startDate = DateTimeHelper.getDaysAgoDate(1),
                endDate = DateTimeHelper.getDaysAgoDate(1),
                betFilterDate = BetFilterDate.YES_TER_DAY
            ),
            SpinnerModel(
                startDate = DateTimeHelper.getDaysAgoDate(7),
                endDate = calendar.setEndTime(),
                betFilterDate = BetFilterDate.PAST_7_DAYS
            ),
            SpinnerModel(
                startDate = DateTimeHelper.getDaysAgoDate(30),
                endDate = calendar.setEndTime(),
                betFilterDate = BetFilterDate.PAST_30_DAYS
            ),
            SpinnerModel(
                startDate = calendar.setStartTime(),
                endDate = calendar.setEndTime(),
                betFilterDate = BetFilterDate.CUSTOM_DATE
            )
        )
        _spinnerLivedata.value = dateList
    }

    /**
     * Submits one early buy-back. The caller receives the handle of an empty completion handler,
     * not the Job.
     */
    fun submitBuyBack(
        wagerId: String,
        buyBackPricing: String,
        pricingId: String,
        listBetHisCurrent: List<BetHistoryWagerOddsModel>
    ): DisposableHandle = viewModelScope.launch {
        betHistoryOddsRepository.submitEarlyBuyBack(
            wagerId,
            buyBackPricing,
            pricingId,
            listBetHisCurrent
        )
            .onSuccess {
                // Observers receive the repository's updated list on success; errors go to the
                // shared handler.
                _submitBuyBackLiveData.value = it
            }
            .onError {
                mErrorHandling.handleCommonError(it)
            }
    }.invokeOnCompletion { }

    //region auto update data
    private var autoUpdateJob: Job? = null

    fun startAutoFetchSettled(listBetHisCurrent: List<BetHistoryWagerOddsModel>) {
        autoUpdateJob?.cancel()
        autoUpdateJob = viewModelScope.launch {
            // Dates are fixed when polling starts, so later filter changes do not affect a running
            // loop.
            val startDate = dateSelection.startDate.format("yyyy-MM-dd")
            val endDate = dateSelection.endDate.format("yyyy-MM-dd")
            while (isActive) {
                betHistoryOddsRepository.fetchSettled(
                    startDate,
                    endDate,
                    listBetHisCurrent
                ).onSuccess {
                    // Replaces the paged list with one static page, so further paging stops until
                    // getBetHistory runs again.
                    _betHistLiveData.value = PagingData.from(it)
                    // Stops once every wager with isBuyBackClick has isBuyBackComplete. If no
                    // wager was clicked, all() on the empty list is true, so polling ends after
                    // the first round.
                    if (it.filter { wager -> wager.isBuyBackClick }
                            .all { wager -> wager.isBuyBackComplete }) stopAutoFetchSettled()
                }.onError {
                    mErrorHandling.handleCommonError(it)
                    // Cancelling here makes the following delay throw, which ends the loop.
                    autoUpdateJob?.cancel()
                }
                delay(10000L)
            }
        }
    }

    fun stopAutoFetchSettled() {
        autoUpdateJob?.cancel()
    }
    //endregion

    fun updateFilterList(position: Int) {
        currentIndex = position
        // Rebuilds the list with only the wager at position selected; for example, position 2
        // selects PAST_7_DAYS. Nothing changes while the spinner list is null.
        _spinnerLivedata.value?.mapIndexed { index, item ->
            val isClickEnable = (currentIndex - 1) <= index && index <= currentIndex
            item.copy(isSelected = position == index)
        }?.let { _spinnerLivedata.value = it }
    }

    fun updateShowMoreAction(itemChoose: BetHistoryWagerOddsModel) {
        // Toggles isExpanded only on the wager with the same wagerId and republishes the result,
        // so the row's expanded state lives in the paged data.
        _betHistLiveData.value?.map { item ->
            if (item.wagerId == itemChoose.wagerId) {
                item.copy(isExpanded = !item.isExpanded)
            } else item
        }?.let { _betHistLiveData.value = it }
    }
}
