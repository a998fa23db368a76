/*
 * Drives the combo bet slip. updateDataBet or checkIsCombo maps the bundles in wagerSelectedList
 * to a request list, and bet info for that list is polled every five seconds to refresh
 * comboBetList and the cart's odds. placeBet fetches bet info once more, keeps the typed stakes
 * and sends the bet only for a normal status. Results go to comboBetResultUIList, whose wagers are
 * polled until none is pending. Both pollers live in their own disposables, outside the destroy
 * bag, and are stopped explicitly. LiveData fields are written from background threads with
 * postValue and from the main thread with value.
 */
package com.pc002.msports.feature.betslip.combo

import com.pc002.msports.data.remote.request.WagerSelectionInfos
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.core.util.result.DataState
import com.pc002.msports.data.mapper.WagerInfoRequestMapper
import com.pc002.msports.data.mapper.mapToComboBetSlipDefaultItem
import com.pc002.msports.data.mapper.mapToComboBetSlipFromServer
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.data.remote.model.BetStatus
import com.pc002.msports.data.remote.model.MarketLineStatus
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.request.ComboSelections
import com.pc002.msports.data.remote.response.BetSetting
import com.pc002.msports.data.remote.response.GetBetInfoResponse
import com.pc002.msports.data.remote.response.PendingWagerStatusResponse
import com.pc002.msports.data.remote.response.PlaceBetResponse
import com.pc002.msports.data.repository.IBetSlipRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.formatNumber
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.shared.balance.BalanceInfo
import com.pc002.msports.model.WagerType
import com.pc002.msports.model.combobet.BetSettingLocalModel
import com.pc002.msports.model.combobet.ComboBetSlipItem
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * True when at least one selection has the closed market line status. The loop scans the whole
 * list without stopping early, and an empty list gives false.
 */
fun haveClosedOdd(list: List<WagerSelectionInfos>): Boolean {
    var isClosedOdd = false
    for (item in list) {
        // market line status 2 marks a closed odd
        if (item.marketlineStatusId == MarketLineStatus.MARKET_CLOSE.id) {
            isClosedOdd = true
        }
    }
    return isClosedOdd
}

class ComboBetSlipViewModel(
    private val betSlipRepository: IBetSlipRepository,
    private val wagerInfoRequestMapper: WagerInfoRequestMapper,
    private val inMemoryEventCartRepository: InMemoryEventCartRepository,
    private val mErrorHandling: ICommonErrorHandling,
    appUserInfo: AppUserInfo
) : BaseViewModel(mErrorHandling), ICommonErrorHandling by mErrorHandling {

    /**
     * Kept apart from the destroy bag so each poller can be stopped and restarted on demand; a
     * non-null value means a poller may still be running.
     */
    private var getBetInfoReloadDisposable: Disposable? = null
    private var getWagerStatusDisposable: Disposable? = null

    private val _errorMsg = MutableLiveData<String?>()
    val errorMsg: LiveData<String?> get() = _errorMsg

    /**
     * Built by mapperToComboBetRequest and read again by every reload tick and by placeBet, so
     * replacing it changes what a running poller sends.
     */
    private var wagerSelectionInfoListRequest: MutableList<WagerSelectionInfos> = mutableListOf()
    private val _firstLoading = MutableLiveData<Boolean>()
    val firstLoading: LiveData<Boolean> = _firstLoading
    var wagerSelectedList: List<SingleBetBundle> = emptyList()
    /**
     * Combo whose stake keyboard is open; every reload tick reapplies it, so fresh server data
     * does not close the keyboard.
     */
    var comboSelected: Int? = null
    var balanceInfo: BalanceInfo? = null
    private val _comboBetList = MutableLiveData<ComboBetSlipItem>()
    val comboBetList: LiveData<ComboBetSlipItem> = _comboBetList
    private val _placeBetResponse = MutableLiveData<DataState<PlaceBetResponse>>()
    val placeBetResponseLiveData: LiveData<DataState<PlaceBetResponse>> get() = _placeBetResponse
    private val _validPlaceBet = SingleLiveData<Boolean>()
    val validPlaceBet: LiveData<Boolean> = _validPlaceBet
    private val _comboBetResultUIList = MutableLiveData<List<BetSettingLocalModel>>()
    val comboBetResultUIList: LiveData<List<BetSettingLocalModel>> = _comboBetResultUIList
    private val _comboBetInfoResultList = MutableLiveData<List<WagerSelectionInfoLocalModel>>()
    val comboBetInfoResultList: LiveData<List<WagerSelectionInfoLocalModel>> = _comboBetInfoResultList
    var isAllCombo = true
    val currency = appUserInfo.playerCurrency
    /**
     * Guard for placeBet: it is set on the main thread before the request and cleared in
     * doFinally, so a second call while a bet is in flight does nothing.
     */
    private val _isPlaceBetInProgress = MutableLiveData<Boolean>(false)
    val isPlaceBetInProgress: LiveData<Boolean> = _isPlaceBetInProgress

    private val _hasInvalidBets = MutableLiveData<Boolean>()
    val hasInvalidBets: LiveData<Boolean> get() = _hasInvalidBets
    /**
     * Maps each bundle off the main thread, then stores the result as the request list and starts
     * polling with the first-load indicator. If the mapper returns null, the !! throws, the error
     * branch only prints the stack trace, and no polling starts.
     */
    private fun mapperToComboBetRequest(wagerSelectedList: List<SingleBetBundle>) {
        Single.fromCallable {

            wagerSelectedList.map { value ->
                wagerInfoRequestMapper.map(value)!!
            }.toMutableList()

        }.subscribeOn(Schedulers.computation())
            .map { wagerSelectionInfo ->
                wagerSelectionInfo.map { value ->
                    value.wagerSelectionInfos.oddsType = 3
                    // Returned after oddsType was set to 3 on the object itself, so every stored
                    // request entry carries that value.
                    return@map value.wagerSelectionInfos
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wagerSelectionInfoList ->
                this.wagerSelectionInfoListRequest = wagerSelectionInfoList.toMutableList()
                this.getBetSlipInfoAutoReload(isLoading = true, isFirst = true)

            }, {
                it.printStackTrace()
            }).addToDisposablesOnDestroy()
    }

    /**
     * The interval has no initial delay, so the first request goes out at once. The disposable is
     * not added to addToDisposablesOnDestroy; it ends only through stopGetBetInfoReload, which
     * also ends a running one before a new one starts.
     */
    private fun getBetSlipInfoAutoReload(isLoading: Boolean = false, isFirst: Boolean = false) {
        stopGetBetInfoReload()
        getBetInfoReloadDisposable =
            Observable.interval(
                0L,
                RELOAD_API_5_SEC.toLong(),
                TimeUnit.SECONDS
            )
                .flatMapSingle { betSlipRepository.getBetInfo(WagerType.COMBO.type, wagerSelectionInfoListRequest) }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Loading is signalled once per subscription, not once per tick: isFirst
                    // drives firstLoading, and otherwise the place-bet state gets Loading(true).
                    // The closed-odd restart passes neither flag and shows nothing.
                    if (isLoading) {
                        if (isFirst) {
                            _firstLoading.postValue(true)
                        } else {
                            _placeBetResponse.postValue(DataState.Loading(true))
                        }
                    }
                }
                .map { data ->
                    val statusCode = data.statusCode.defaultZero()
                    // Posted on every response before the empty check, so the flag is updated even
                    // when that response ends polling.
                    _hasInvalidBets.postValue(statusCode == BetStatus.BET_ODD_INVALID.code)
                    // A response with no selections becomes a ClosedOddException carrying the
                    // status code. As an Rx error it ends the interval, and the error branch below
                    // shows the invalid default slip.
                    if (data.wagerSelectionInfos.isNullOrEmpty()) {
                        throw ClosedOddException(data.statusCode.toString())
                    } else {
                        return@map data.mapToComboBetSlipFromServer(wagerSelectedList)
                    }
                }
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .handleTokenExpiredErrorOnObservable(customHandle = {
                    if (isLoading) {
                        if (isFirst) _firstLoading.postValue(false)
                        _placeBetResponse.postValue(DataState.Loading(false))
                    }
                })
                .subscribe(
                    {
                        if (isLoading) {
                            if (isFirst) _firstLoading.postValue(false)
                            _placeBetResponse.postValue(DataState.Loading(false))
                        }
                        // Each setting's keyboard flag is recomputed from comboSelected. For
                        // example, comboSelected 3 opens only the setting with comboSelection 3,
                        // and null closes all of them.
                        it?.let { data ->
                            _comboBetList.value =
                                data.copy(betSetting = data.betSetting.map { betSetting ->
                                    betSetting.copy(
                                        isShowKeyboard = comboSelected != null && comboSelected == betSetting.comboSelection
                                    )
                                })
                        }
                        updateDataOdds(it.betInfo)
                    }, {
                        // Any error, including ClosedOddException, replaces the slip with the
                        // default item marked BET_ODD_INVALID. The error has already finished the
                        // interval; stopGetBetInfoReload clears the reference.
                        _comboBetList.value =
                            wagerSelectedList.mapToComboBetSlipDefaultItem(BetStatus.BET_ODD_INVALID)
                        stopGetBetInfoReload()
                    })

    }

    /**
     * Returns the placeBet request or throws; a throw inside placeBet's flatMap reaches its error
     * branch with statusDesc as the message. The checks run in order: empty request list, then a
     * closed odd in the local request list, then a statusCode that must equal BET_NORMAL.
     */
    private fun handleBetInfoResponseBeforePlacingBet(data: GetBetInfoResponse): Single<PlaceBetResponse> {
        // The typed stakes are read before the server's slip, which has none, is posted with them.
        val comboSelections = comboSelectionsMapper(data.betSetting)
        val serverSlip = data.mapToComboBetSlipFromServer(wagerSelectedList)
        val typedSettings = _comboBetList.value?.betSetting
        _comboBetList.postValue(
            serverSlip.copy(betSetting = serverSlip.betSetting.map { setting ->
                setting.copy(
                    stakeAmount = typedSettings?.find { it.comboSelection == setting.comboSelection }?.stakeAmount
                        ?: setting.stakeAmount
                )
            })
        )

        if (wagerSelectionInfoListRequest.isEmpty()) {
            throw Exception(data.statusDesc)
        } else if (haveClosedOdd(wagerSelectionInfoListRequest)) {
            getBetSlipInfoAutoReload()
            throw Exception(data.statusDesc)
        } else {
            if (data.statusCode == BetStatus.BET_NORMAL.code) {
                // Polling stops before the bet goes out, so ticks no longer rewrite comboBetList
                // while the bet is being placed.
                stopGetBetInfoReload()
                return betSlipRepository.placeBet(
                    WagerType.COMBO.type,
                    wagerSelectionInfoListRequest, comboSelections, "10.0.0.1", "111.111.111", isComboAcceptAnyOdds = true
                )
            } else {
                throw Exception(data.statusDesc)
            }

        }
    }


    fun stopGetBetInfoReload() {
        getBetInfoReloadDisposable?.dispose()
        getBetInfoReloadDisposable = null
    }

    private fun stopGetWagerStatusInfoReload() {
        getWagerStatusDisposable?.dispose()
        getWagerStatusDisposable = null
    }

    /**
     * Neither poller is in the destroy bag, so both are disposed here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        stopGetBetInfoReload()
        stopGetWagerStatusInfoReload()
    }

    private fun checkClosedOdds(wagerSelectionInfoList: List<WagerSelectionInfos>) {

        wagerSelectionInfoList.firstOrNull { wagerSelectionInfo ->
            wagerSelectionInfo.status == BetStatus.BET_CLOSE.code || wagerSelectionInfo.status == BetStatus.BET_INVALID.code
        }?.let {
            throw ClosedOddException("betSlip_oddsclosed_text".translate())
        }
    }

    /**
     * Rebuilds the slip from wagerSelectedList. When every event allows a parlay, it maps a
     * request and starts polling; otherwise it shows a default slip with BET_NORMAL and sends
     * nothing.
     */
    fun checkIsCombo() {
        // While any current setting carries a confirmation status other than NONE, the method
        // returns without rebuilding or restarting anything.
        _comboBetList.value?.betSetting?.filter { it.confirmationStatus default BetConfirmationStatus.NONE != BetConfirmationStatus.NONE }
            .defaultEmpty().let {
                if (!it.isEmpty()) {
                    return
                }
            }

        // Only an explicit openParlay false excludes a bundle, so one with a null event still
        // counts. For example, openParlay values [true, null] give true, and [true, false] give
        // false.
        isAllCombo =
            wagerSelectedList.filter { it.event?.openParlay == false }.defaultEmpty()
                .isEmpty()

        if (isAllCombo) {
            mapperToComboBetRequest(wagerSelectedList)
        } else {
            _comboBetList.value = wagerSelectedList.mapToComboBetSlipDefaultItem(BetStatus.BET_NORMAL)
        }
    }

    /**
     * Removes one bundle by event id, or everything when isRemoveAll is set. The copy is taken
     * before the remove-all branch, and the single-item branch works on that copy. With itemDelete
     * null, find matches the first bundle whose event id is null, if any.
     */
    fun removeItem(
        itemDelete: WagerSelectionInfoLocalModel? = null,
        isRemoveAll: Boolean = false
    ) {
        val betEventCart = wagerSelectedList.find { item ->
            item.event?.eventId == itemDelete?.eventId
        }
        val eventCartList = wagerSelectedList.toMutableList()

        if (isRemoveAll) {
            wagerSelectedList = emptyList()
            inMemoryEventCartRepository.clearAllEvents()
        }
        if (betEventCart != null) {
            eventCartList.remove(betEventCart)
            wagerSelectedList = eventCartList
            updateDataBet(eventCartList)
            inMemoryEventCartRepository.removeEventFromCart(betEventCart)
        }
    }

    /**
     * Merges the latest server odds into wagerSelectedList by event id. A bundle is copied only
     * when its odds or market line status differ; unmatched or unchanged bundles keep the same
     * instance. The result is written back and also pushed to the in-memory cart.
     */
    private fun updateDataOdds(listWager: List<WagerSelectionInfoLocalModel>) {
        val newList = wagerSelectedList.map { item ->
            val wagerSelectionInfoLocalModel =
                listWager.find { it.eventId == item.event?.eventId }
            if (wagerSelectionInfoLocalModel == null) item else {

                val isOddsChanged =
                    wagerSelectionInfoLocalModel.wagerSelectionInfos.odds != item.wagerSelection?.odds
                val isMarketLineStatusChanged =
                    wagerSelectionInfoLocalModel.wagerSelectionInfos.marketlineStatusId != item.wagerSelection?.marketLineStatusId

                if (!isOddsChanged && !isMarketLineStatusChanged) {
                    item
                } else {
                    item.copy(
                        wagerSelection = item.wagerSelection?.copy(
                            odds = wagerSelectionInfoLocalModel.wagerSelectionInfos.odds,
                            marketLineStatusId = wagerSelectionInfoLocalModel.wagerSelectionInfos.marketlineStatusId
                        )
                    )
                }
            }
        }
        wagerSelectedList = newList
        inMemoryEventCartRepository.updateEventCartList(newList)
    }

    /**
     * Polling is stopped first. checkIsCombo then restarts it through mapperToComboBetRequest, or
     * leaves it stopped when an event disallows a parlay or a setting already has a confirmation
     * status.
     */
    fun updateDataBet(newList: List<SingleBetBundle>) {
        stopGetBetInfoReload()
        wagerSelectedList = newList.defaultEmpty()
        checkIsCombo()
    }

    /**
     * A setting counts as valid when its amount is above zero and within min and max, with nulls
     * read as zero, so a null max never lets a setting count. For example, amounts 0 and 20 with
     * min 10 and max 100 give one valid setting; the result is then true only if no setting
     * reports insufficient balance.
     */
    fun checkValidPlaceBet(currentList: List<BetSettingLocalModel>) {
        val sizeValidBetSetting =
            currentList.count { betSetting ->
                betSetting.amountValue.default(BigDecimal.ZERO) > BigDecimal.ZERO &&
                        betSetting.amountValue.default(BigDecimal.ZERO) >= betSetting.minStakeAmount.default(
                    BigDecimal.ZERO
                ) &&
                        betSetting.amountValue.default(BigDecimal.ZERO) <= betSetting.maxStakeAmount.default(
                    BigDecimal.ZERO
                )
            }
        val insufficientBalanceCount = currentList.count { it.isInsufficientBalance }

        val isValidPlaceBet =
            sizeValidBetSetting > 0 && insufficientBalanceCount == 0 && currentList.isNotEmpty()
        _validPlaceBet.value = isValidPlaceBet
    }

    /**
     * Fetches bet info again, runs the checks in handleBetInfoResponseBeforePlacingBet and sends
     * the bet; the response fills the result lists and the place-bet state.
     */
    fun placeBet() {

        if (_isPlaceBetInProgress.value == true) return
        _isPlaceBetInProgress.value = true
        betSlipRepository.getBetInfo(WagerType.COMBO.type, wagerSelectionInfoListRequest)
            .subscribeOn(Schedulers.io())
            .flatMap {
                handleBetInfoResponseBeforePlacingBet(it)
            }.doOnSubscribe {
                _placeBetResponse.postValue(DataState.Loading(true))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on the main thread after observeOn, so the guard is released on success,
                // error or dispose.
                _isPlaceBetInProgress.value = false
            }
            .subscribe({
                stopGetBetInfoReload()
                mapperEventInfoResult(it)
                mapperPlaceBetResult(it)
                // Success is set directly and Loading(false) is posted, so observers get Success
                // first and Loading(false) on a later main-thread pass.
                _placeBetResponse.value = DataState.Success(it)
                _placeBetResponse.postValue(DataState.Loading(false))
            }, {
                _placeBetResponse.postValue(DataState.Loading(false))
                // Exceptions thrown by the pre-placing checks arrive here too; their message, such
                // as statusDesc, reaches errorMsg when the common handler calls back.
                mErrorHandling.handleCommonError(it) {
                    _errorMsg.value = it.message
                }
            }).addToDisposablesOnDestroy()

    }

    /**
     * For each server setting, the typed stakeAmount of the matching comboSelection becomes a
     * BigDecimal, and empty or missing stakes become zero. For example, server combos 2 and 3 with
     * typed "50" and "" give one entry: stake 50 for combo 2. The zero filter uses compareTo, so a
     * stake of 0.00 is dropped as well. A non-numeric string makes BigDecimal throw, which fails
     * the placeBet chain.
     */
    private fun comboSelectionsMapper(betSettingList: List<BetSetting>): List<ComboSelections> {
        val betSetting = _comboBetList.value?.betSetting
        return betSettingList.map { setting ->
            val comboSelect =
                betSetting?.find { it.comboSelection == setting.comboSelection }
            comboSelect?.let {
                ComboSelections(
                    stakeAmount = if (it.stakeAmount.isNotEmpty()) BigDecimal(it.stakeAmount) else BigDecimal.ZERO,
                    comboSelection = setting.comboSelection
                )
            } ?: ComboSelections(
                stakeAmount = BigDecimal.ZERO,
                comboSelection = setting.comboSelection
            )
        }.filter { it.stakeAmount.compareTo(BigDecimal.ZERO) != 0 }
    }

    private fun mapperEventInfoResult(placeBetResponse: PlaceBetResponse) {
        val infoResult = _comboBetList.value?.betInfo?.map { betInfo ->
            betInfo.copy(confirmationStatus = BetConfirmationStatus.PENDING)
        }

        infoResult?.let { wagerSelectionInfoList ->
            _comboBetInfoResultList.value = wagerSelectionInfoList
        }
    }

    /**
     * Builds one result row per setting of the current slip by matching comboSelectionId in the
     * response. It keeps only rows with a non-zero stake and starts status polling when any row is
     * pending.
     */
    private fun mapperPlaceBetResult(placeBetResponse: PlaceBetResponse) {
        val betResultList = _comboBetList.value?.betSetting?.map { model ->
            val comboSelectionsInfo =
                placeBetResponse.wagerSelectionInfos?.find { it.comboSelectionId == model.comboSelection }
            val betStatusMessage = comboSelectionsInfo?.betStatusMessage.defaultZero()
            val message =
                "${placeBetResponse.statusDesc.defaultEmpty()} ${comboSelectionsInfo?.message.defaultEmpty()}"
            val stakeAmount = model.stakeAmount
            val confirmationStatus = BetConfirmationStatus.fromCode(
                comboSelectionsInfo?.betConfirmationStatus.defaultZero()
            ) default BetConfirmationStatus.NONE
            // Read from the first bet of the first BTi entry, so every row gets the same potential
            // return.
            val potentialReturns = placeBetResponse
                .wagerSelectionInfoBTi
                ?.firstOrNull()
                ?.bet?.firstOrNull()?.potentialReturns.defaultZero()
            val wagerId = comboSelectionsInfo?.wagerId.defaultEmpty()
            val formattedPayoutAmount =
                model.estimatedPayoutAmount.default(BigDecimal.ZERO).toDouble()
                    .formatNumber(currency)

            model.copy(
                isShowKeyboard = false,
                stakeAmount = stakeAmount,
                message = message,
                betStatusMessage = betStatusMessage,
                confirmationStatus = confirmationStatus,
                potentialReturns = potentialReturns,
                wagerId = wagerId,
                displayOdds = formattedPayoutAmount
            )
        }

        _comboBetResultUIList.value = betResultList?.filter {
            it.stakeAmount.isNotEmpty() && BigDecimal(it.stakeAmount).compareTo(BigDecimal.ZERO) != 0
        }

        // The pending check runs on the unfiltered rows, so a pending row with a zero stake also
        // starts polling.
        if (betResultList.orEmpty()
                .any { it.confirmationStatus == BetConfirmationStatus.PENDING }
        ) {
            getWagerStatusInfoAutoReload()
        }
    }


    /**
     * Every five seconds, starting at once, sends one status request per wagerId in
     * comboBetResultUIList, reading the list again on each tick. The responses update each row's
     * confirmation status. Polling ends on any error or once no returned entry is pending.
     */
    private fun getWagerStatusInfoAutoReload() {
        getWagerStatusDisposable =
            Observable.interval(0L, RELOAD_API_5_SEC.toLong(), TimeUnit.SECONDS)
                .flatMap {
                    Observable.fromIterable(_comboBetResultUIList.value)
                        .flatMap { item ->
                            getWagerStatusApiObservable(item.wagerId)
                                .subscribeOn(Schedulers.io())
                        }
                        .toList().toObservable()
                }
                .observeOn(Schedulers.computation())
                .subscribe({ wagerStatusResponseList ->
                    _firstLoading.postValue(false)

                    val current = _comboBetResultUIList.value

                    val pendingStatusList = wagerStatusResponseList
                        .flatMap { it?.pendingWagerStatusList.defaultEmpty() }

                    val newList = current?.map { oldItem ->
                        val updated = pendingStatusList.find { it.wagerId == oldItem.wagerId }
                        oldItem.copy(
                            confirmationStatus = updated?.status.defaultZero()
                                .let { BetConfirmationStatus.fromCode(it) }
                                .default(oldItem.confirmationStatus)
                        )
                    }

                    _comboBetResultUIList.postValue(newList.defaultEmpty())

                    // Stop polling once no wager is pending anymore
                    if (pendingStatusList.none {
                            it.status == BetConfirmationStatus.PENDING.code
                        }
                    ) {
                        stopGetWagerStatusInfoReload()
                    }

                }, {
                    _comboBetList.postValue(wagerSelectedList.mapToComboBetSlipDefaultItem(BetStatus.BET_ODD_INVALID))
                    stopGetWagerStatusInfoReload()
                })
    }

    private fun getWagerStatusApiObservable(wagerId: String): Observable<PendingWagerStatusResponse> {
        return betSlipRepository.getPendingWagerStatus(listOf(wagerId)).toObservable()
    }

    /**
     * Stores the combo whose keyboard is open so that reload ticks keep it, then reflags the
     * current slip: only the matching setting shows the keyboard, and null hides all. When the
     * slip has no value, nothing is reflagged, but comboSelected is still stored.
     */
    fun updateKeyboardItem(comboSelection: Int?) {
        comboSelected = comboSelection
        _comboBetList.value?.let {
            _comboBetList.value =
                it.copy(betSetting = it.betSetting.map { betSetting ->
                    betSetting.copy(
                        isShowKeyboard = comboSelected != null && comboSelected == betSetting.comboSelection
                    )
                })
        }
    }

    /**
     * Raised by the reload mapping when a response has no selections, so that case reaches the
     * subscriber's error branch.
     */
    inner class ClosedOddException(msg: String) : Exception(msg)

    companion object {
        /**
         * Period in seconds for both the bet-info poller and the wager-status poller.
         */
        private const val RELOAD_API_5_SEC = 5

    }
}
