/*
 * Drives a single-bet slip: it turns cart bundles into bet-info requests, refreshes odds, stake
 * limits and status every five seconds, places one bet per selection, then polls pending-wager
 * status until the confirmation outcome is known. Two LiveData lists move in step.
 * _wagerSelectionInfo holds the request payloads and _singleBetBundle holds what the screen shows,
 * and the two are matched by event id. Call mapperBetInfoRequest before getBetInfoReload, and
 * getWagerStatusReload before placeBet, because the requests and timers read state those calls
 * set. Network replies are merged on the I/O thread and posted back, and the in-memory cart
 * repository receives each refreshed list.
 */
package com.pc002.msports.feature.betslip.single

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pc002.msports.core.activity.BaseViewModel
import com.pc002.msports.core.composition.ICommonErrorHandling
import com.pc002.msports.core.util.SingleLiveData
import com.pc002.msports.core.util.ext.safeFloat
import com.pc002.msports.data.mapper.WagerInfoRequestMapper
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.data.remote.model.BetStatus
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.model.WagerItemCancelReason
import com.pc002.msports.data.remote.request.ComboSelections
import com.pc002.msports.data.remote.request.WagerSelectionInfos
import com.pc002.msports.data.remote.response.GetBetInfoResponse
import com.pc002.msports.data.remote.response.PendingWagerStatusResponse
import com.pc002.msports.data.remote.response.PlaceBetResponse
import com.pc002.msports.data.repository.IBetSlipRepository
import com.pc002.msports.data.repository.InMemoryEventCartRepository
import com.pc002.msports.data.shared.AppUserInfo
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultFalse
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.feature.shared.balance.BalanceInfo
import com.pc002.msports.model.WagerType
import com.pc002.msports.model.combobet.BetSettingLocalModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * The error handler is passed to the base class and is also delegated to, so its methods can be
 * called directly on this view model.
 */
class SingleBetSlipViewModel(
    betSlipRepository: IBetSlipRepository,
    appUserInfo: AppUserInfo,
    private val wagerInfoRequestMapper: WagerInfoRequestMapper,
    private val inMemoryEventCartRepository: InMemoryEventCartRepository,
    private val mErrorHandling: ICommonErrorHandling,
) : BaseViewModel(mErrorHandling),
    ICommonErrorHandling by mErrorHandling {

    /**
     * Null until getBetInfoReload builds it, and null again after stopBetInfoTimer; starting a
     * null timer does nothing.
     */
    private var betInfoTimer: CountDownTimer? = null
    private val betSlipRepository = betSlipRepository
    private var wagerStatusTimer: CountDownTimer? = null
    /**
     * Holds one request payload per bundle the mapper could map. Its order sets the order of the
     * zipped requests, and its event ids link replies back to bundles.
     */
    private val _wagerSelectionInfo = MutableLiveData<List<WagerSelectionInfos>>()
    /**
     * Remaining countdown seconds, written by the onTick of both timers.
     */
    private val _second = MutableLiveData<Int>()
    private val _singleBetBundle = MutableLiveData<List<SingleBetBundle>>()
    val singleBetBundle: LiveData<List<SingleBetBundle>> = _singleBetBundle
    /**
     * Posted by checkValidPlaceBet and updateInsufficientBalance.
     */
    private val _validPlaceBet = SingleLiveData<Boolean>()
    val validPlaceBet: LiveData<Boolean> = _validPlaceBet
    val currency: String = appUserInfo.playerCurrency
    private val _callingPlaceBet = SingleLiveData<Boolean>()
    val callingPlaceBet: LiveData<Boolean> = _callingPlaceBet
    private val _hasInvalidBets = MutableLiveData<Boolean>()
    /**
     * Set from outside. While it is null the sport balance counts as zero, so any positive total
     * stake is flagged as insufficient and availableSportBalance is zero.
     */
    var balanceInfo: BalanceInfo? = null
    /**
     * Keyboard choice remembered by updateKeyboardItem while only one bundle exists;
     * updateSingleList reapplies it when the list shrinks to one.
     */
    private var shouldShowKeyboardInitially: Boolean = true

    val hasInvalidBets: LiveData<Boolean>
        get() = _hasInvalidBets

    /**
     * Mutates the passed bundles in place (currency, market, available balance) before publishing
     * them. A bundle whose mapping returns null still appears in _singleBetBundle but gets no
     * request, so bet info never refreshes it. With one bundle its own showKeyboard is kept; with
     * two or more, every copy hides the keyboard.
     */
    fun mapperBetInfoRequest(singleBetBundle: List<SingleBetBundle>) {
        val wagerSelectionInfoList = ArrayList<WagerSelectionInfos>()
        singleBetBundle.forEach {
            it.currency = currency
            wagerInfoRequestMapper.map(it)?.let { model ->
                model.wagerSelectionInfos.sportId = it.sportId
                model.wagerSelectionInfos.outrightId = it.isOutRight
                wagerSelectionInfoList.add(model.wagerSelectionInfos)
                // Written back so the bundle carries the same market as the request built from it.
                it.market = model.wagerSelectionInfos.market
            }
            it.availableSportBalance =
                balanceInfo?.sportBalance.default(BigDecimal.ZERO)
        }
        _wagerSelectionInfo.value = wagerSelectionInfoList
        _singleBetBundle.value =
            if (singleBetBundle.size == 1) singleBetBundle else singleBetBundle.map { it.copy(showKeyboard = false) }
    }

    fun getBetInfoReload() {
        // Bet info is requested right away, then again each time the countdown finishes
        betInfoTimer = object : CountDownTimer(RELOAD_API_5_SEC.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,999 ms left gives 3.
                _second.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                getInfoOfSingleBet()
            }
        }.apply {
            getInfoOfSingleBet()
        }
    }

    fun getWagerStatusReload() {
        // Built but not started. placeBet starts it after posting its results, and getWagerStatus
        // restarts it while any wager is unresolved.
        wagerStatusTimer = object : CountDownTimer(RELOAD_API_5_SEC.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _second.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                getWagerStatus()
            }
        }
    }

    /**
     * Restarts the existing countdown from the full five seconds; does nothing when the timer is
     * null.
     */
    fun startBetInfoTimer() = betInfoTimer?.start()

    /**
     * Cancels and discards the timer. Later startBetInfoTimer calls, including the one after each
     * bet-info reply, do nothing until getBetInfoReload builds a new timer.
     */
    fun stopBetInfoTimer() {
        betInfoTimer?.apply {
            cancel()
            betInfoTimer = null
        }
    }

    /**
     * Cancels but keeps the instance, so startBetInfoTimer can resume polling.
     */
    fun pauseBetInfoTimer() {
        betInfoTimer?.cancel()
    }

    private fun startWagerStatusTimer() = wagerStatusTimer?.start()

    private fun stopWagerStatusTimer() {
        wagerStatusTimer?.apply {
            cancel()
            wagerStatusTimer = null
        }
    }

    /**
     * One request per selection, each sent as a single-item list of type SINGLE.
     */
    private fun getBetInfoApiObservable(wagerItem: WagerSelectionInfos): Observable<GetBetInfoResponse> =
        betSlipRepository.getBetInfo(WagerType.SINGLE.type, listOf(wagerItem)).toObservable()

    /**
     * Stake and combo selection come from the bundle with the same event id; without a match both
     * are zero. singleBetBundle.value is read when placeBet builds its request list.
     */
    private fun getPlaceBetInfoApiObservable(wagerItem: WagerSelectionInfos): Observable<PlaceBetResponse> {
        val singleItem =
            singleBetBundle.value?.find { it.event?.eventId == wagerItem.eventId }
        val comboSelection = ComboSelections(
            singleItem?.amountValue.default(BigDecimal.ZERO),
            singleItem?.betSetting?.comboSelection.defaultZero(),
        )
        return betSlipRepository.placeBet(
            wagerType = WagerType.SINGLE.type,
            wagerSelectionInfos = listOf(wagerItem),
            comboSelections = listOf(comboSelection),
            customerIP = "10.0.0.1",
            serverIP = "111.111.111",
            isComboAcceptAnyOdds = true,
        ).toObservable()
    }

    /**
     * A null wagerId would be sent as empty, but getWagerStatus only passes bundles that have one.
     */
    private fun getWagerStatusApiObservable(wagerItem: SingleBetBundle): Observable<PendingWagerStatusResponse> =
        betSlipRepository.getPendingWagerStatus(listOf(wagerItem.wagerId.defaultEmpty())).toObservable()

    /**
     * Sends every bet-info request in parallel and merges the zipped replies into both lists. With
     * isPlaceBet true, a slip that passes checkValidPlaceBet goes straight to placeBet; otherwise
     * polling resumes.
     */
    fun getInfoOfSingleBet(isPlaceBet: Boolean? = false) {
        // zip waits for all requests, and one failure sends the whole call to the error handler.
        // With no selections, zip completes without running this block, so the timer is not
        // restarted.
        Observable.zip(
            _wagerSelectionInfo.value?.map { getBetInfoApiObservable(it) }.defaultEmpty(),
        ) { result ->
            val betInfoResponses = result.map { it as? GetBetInfoResponse }
            val updatedBetInfos = _wagerSelectionInfo.value?.toMutableList()
            // Selections from all replies are flattened so each can be looked up by event id.
            val allSelections = betInfoResponses.flatMap { it?.wagerSelectionInfos.defaultEmpty() }
            // True when any reply carries the BET_ODD_INVALID status code; a null reply counts as
            // code zero.
            _hasInvalidBets.postValue(betInfoResponses.any {
                it?.statusCode.defaultZero() == BetStatus.BET_ODD_INVALID.code
            })

            // Each payload takes the newest line status, handicap, scores and odds from the
            // returned selection with the same event id; payloads without a match stay unchanged.
            val updatedList = updatedBetInfos?.map { bet ->
                val matchedSelection = allSelections.find { it.eventId == bet.eventId }
                matchedSelection?.let { newSelection ->
                    bet.copy(
                        marketlineStatusId = newSelection.marketlineStatusId,
                        handicap = newSelection.handicap,
                        homeScore = newSelection.homeScore,
                        awayScore = newSelection.awayScore,
                        odds = newSelection.odds,
                    )
                } ?: bet
            }.defaultEmpty()
            // postValue is used because this block runs off the main thread.
            _wagerSelectionInfo.postValue(updatedList)

            val updatedBundles = _singleBetBundle.value?.toMutableList()?.map { singleBundle ->
                val matchedSelection = allSelections.find { it.eventId == singleBundle.event?.eventId }
                // The reply whose first selection has this event id supplies the bet setting and
                // line status used below.
                val matchedBetInfo = betInfoResponses.find { response ->
                    response?.wagerSelectionInfos?.firstOrNull()?.eventId == matchedSelection?.eventId
                }

                // Compared as strings. Stored "1.80" against returned "1.95" counts as a change,
                // and so does "1.8" against "1.80".
                val oddsChanged = matchedSelection?.odds != singleBundle.wagerSelection?.odds ||
                        matchedSelection?.marketlineStatusId != singleBundle.wagerSelection?.marketLineStatusId

                // Stake limits, scores and odds are refreshed when the odds or the line status
                // changed, or when the selection has no limits yet. Otherwise only the status is
                // updated.
                if (matchedSelection != null && (oddsChanged || singleBundle.betSetting == null)) {
                    // Compared as floats. For stored 1.80, returned 1.95 gives UP, 1.70 gives DOWN
                    // and 1.80 gives NORMAL.
                    val oddsStatus = when {
                        matchedSelection.odds?.toFloatOrNull().safeFloat() >
                                singleBundle.wagerSelection?.odds?.toFloatOrNull().safeFloat() ->
                            OddsStatus.UP
                        matchedSelection.odds?.toFloatOrNull().safeFloat() <
                                singleBundle.wagerSelection?.odds?.toFloatOrNull().safeFloat() ->
                            OddsStatus.DOWN
                        else -> OddsStatus.NORMAL
                    }
                    // Only the first bet setting is used, and missing values default to zero. A
                    // reply without one therefore yields a max stake of zero, which
                    // checkValidPlaceBet rejects.
                    val betSetting = matchedBetInfo?.betSetting?.firstOrNull()

                    // Stays null when the bundle has no wagerSelection. The line status comes from
                    // the matched reply's first selection.
                    val wagerSelection = singleBundle.wagerSelection?.copy(
                        handicap = matchedSelection.handicap,
                        odds = matchedSelection.odds,
                        oddsStatus = oddsStatus,
                        marketLineStatusId = matchedBetInfo?.wagerSelectionInfos?.firstOrNull()?.marketlineStatusId,
                    )

                    val betSettingDomainModel = BetSettingLocalModel(
                        maxStakeAmount = betSetting?.maxStakeAmount.default(BigDecimal.ZERO),
                        minStakeAmount = betSetting?.minStakeAmount.default(BigDecimal.ZERO),
                        estimatedPayoutAmount = betSetting?.estimatedPayoutAmount.default(BigDecimal.ZERO),
                        comboSelection = betSetting?.comboSelection.defaultZero(),
                        noOfCombination = betSetting?.noOfCombination.defaultZero(),
                    )

                    singleBundle.copy(
                        wagerSelection = wagerSelection,
                        status = BetStatus.fromCode(matchedSelection.status.defaultZero()),
                        betSetting = betSettingDomainModel,
                        homeScore = matchedSelection.homeScore.defaultEmpty(),
                        awayScore = matchedSelection.awayScore.defaultEmpty(),
                    )
                } else {
                    // Without a matching selection the status is decoded from code zero.
                    singleBundle.copy(
                        status = BetStatus.fromCode(matchedSelection?.status.defaultZero()),
                    )
                }
            }.defaultEmpty()
            _singleBetBundle.postValue(updatedBundles)
            // The cart repository receives the same list, called from the I/O thread.
            inMemoryEventCartRepository.updateEventCartList(updatedBundles)
            if (isPlaceBet.defaultFalse()) {
                // Posted values land later. Setting them directly on the main thread first lets
                // checkValidPlaceBet and placeBet, which read the current LiveData values, see
                // this refresh.
                AndroidSchedulers.mainThread().scheduleDirect {
                    _wagerSelectionInfo.value = updatedList
                    _singleBetBundle.value = updatedBundles
                    if (checkValidPlaceBet(updatedBundles)) {
                        stopBetInfoTimer()
                        placeBet()
                    } else {
                        // An invalid slip is not placed, and bet-info polling resumes.
                        startBetInfoTimer()
                    }
                }
            } else {
                startBetInfoTimer()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                // Any failed request ends polling, and its message is published as the error.
                stopBetInfoTimer()
                _errorMessageLiveData.value = it.message
            }).addToDisposablesOnDestroy()
    }

    /**
     * Places one bet per selection and zips the replies. callingPlaceBet is set true first and
     * reset on the insufficient-funds, success and error paths.
     */
    fun placeBet() {
        _callingPlaceBet.postValue(true)

        Observable.zip(
            _wagerSelectionInfo.value?.map { getPlaceBetInfoApiObservable(it) }.defaultEmpty(),
        ) { result ->
            val placeBetResponse = result.map { it as? PlaceBetResponse }

            // True when any selection in any reply reports BET_INSUFFICIENT_FUNDS.
            val hasInsufficient = placeBetResponse.any { response ->
                response?.wagerSelectionInfos?.any {
                    BetStatus.fromCode(
                        it.betStatusMessage.defaultZero(),
                    ) == BetStatus.BET_INSUFFICIENT_FUNDS
                } == true
            }

            // Every bundle is flagged through isInsufficientBalance(true). The bundles do not take
            // the placement results, and wager-status polling is not started.
            if (hasInsufficient) {
                isInsufficientBalance(true)
                _callingPlaceBet.postValue(false)
                return@zip
            }

            // Bundles are matched by the accepted selection's event id. Status, confirmation
            // status and wager id come from the first selection info, and potential returns from
            // the first BTi bet. An unmatched bundle gets status code zero, NONE confirmation and
            // an empty wager id, so getWagerStatus skips it.
            val updatedBundles = _singleBetBundle.value?.toMutableList()?.map { item ->
                val resultMatch = placeBetResponse.find { response ->
                    response?.acceptedWagerSelectionList?.firstOrNull()?.eventId == item.event?.eventId
                }

                val confirmationStatus = BetConfirmationStatus.fromCode(
                    resultMatch?.wagerSelectionInfos?.firstOrNull()?.betConfirmationStatus.defaultZero(),
                ).default(BetConfirmationStatus.NONE)

                item.copy(
                    status = BetStatus.fromCode(
                        resultMatch?.wagerSelectionInfos?.firstOrNull()?.betStatusMessage.defaultZero(),
                    ),
                    confirmationStatus = confirmationStatus,
                    potentialReturns = resultMatch?.wagerSelectionInfoBTi?.firstOrNull()?.bet?.firstOrNull()?.potentialReturns.defaultZero(),
                    wagerId = resultMatch?.wagerSelectionInfos?.firstOrNull()?.wagerId.defaultEmpty(),
                )
            }.defaultEmpty()

            _singleBetBundle.postValue(updatedBundles)
            // Starts status polling; this has no effect unless getWagerStatusReload built the
            // timer.
            startWagerStatusTimer()
            _callingPlaceBet.postValue(false)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                _errorMessageLiveData.value = it.message
                _callingPlaceBet.postValue(false)
            })
            .addToDisposablesOnDestroy()
    }

    /**
     * Queries only bundles that hold a wager id, then merges confirmation status and cancel reason
     * back by wager id.
     */
    private fun getWagerStatus() {
        Observable.zip(
            _singleBetBundle.value?.filter { !it.wagerId.isNullOrEmpty() }?.map { getWagerStatusApiObservable(it) }.defaultEmpty(),
        ) { result ->
            val pendingWagers = result.map { it as? PendingWagerStatusResponse }
            val mergedList = _singleBetBundle.value?.toMutableList()
            val wagerList = pendingWagers.flatMap { it?.pendingWagerStatusList.defaultEmpty() }

            val newList = mergedList?.map { bundle ->
                val matchingItem = wagerList.find { it.wagerId == bundle.wagerId }
                // Without a matching item the bundle's current code is decoded again; if fromCode
                // yields nothing, the current status is kept.
                val confirmationStatus =
                    BetConfirmationStatus.fromCode(
                        matchingItem?.wagerItemStatusList?.firstOrNull()?.wagerItemConfirmationStatus.default(
                            bundle.confirmationStatus?.code.defaultZero(),
                        ),
                    ).default(
                        bundle.confirmationStatus,
                    )
                bundle.copy(
                    confirmationStatus = confirmationStatus,
                    cancelReason = WagerItemCancelReason.fromCode(
                        matchingItem?.wagerItemStatusList?.firstOrNull()?.wagerItemCancelReason.defaultZero(),
                    ),
                )
            }.defaultEmpty()
            _singleBetBundle.postValue(newList)
            // Polling stops once every bundle with a wager id has left NONE and PENDING. An empty
            // list counts as finished.
            val shouldStopTimer = newList.count {
                it.wagerId.isNullOrEmpty() ||
                    (it.confirmationStatus != BetConfirmationStatus.NONE && it.confirmationStatus != BetConfirmationStatus.PENDING)
            } == newList.size
            // For example, with three bundles (one without a wager id, one confirmed, one
            // PENDING), 2 of 3 count as finished, so the countdown restarts.
            if (shouldStopTimer) {
                stopWagerStatusTimer()
            } else {
                startWagerStatusTimer()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                // A failed status request ends polling.
                _errorMessageLiveData.value = it.message
                stopWagerStatusTimer()
            })
            .addToDisposablesOnDestroy()
    }

    /**
     * With isRemoveAll, both lists and the cart are cleared. itemDelete is removed only from the
     * cart repository, and the lists here stay unchanged. Both can be given in one call.
     */
    fun removeItem(itemDelete: SingleBetBundle? = null, isRemoveAll: Boolean = false) {
        if (isRemoveAll) {
            _singleBetBundle.value = emptyList()
            _wagerSelectionInfo.value = emptyList()
            inMemoryEventCartRepository.clearAllEvents()
        }
        itemDelete?.let { inMemoryEventCartRepository.removeEventFromCart(it) }
    }

    /**
     * An empty argument falls back to the current bundles. Every bundle needs a positive stake
     * within its min and max, and must be neither BET_CLOSE nor flagged insufficient. Stake 50
     * with limits 10 to 100 passes and stake 5 fails; without a bet setting the max is zero, so
     * every stake fails. With no bundles at all, both counts are zero and the result is true.
     */
    fun checkValidPlaceBet(listSingleBet: List<SingleBetBundle> = emptyList()): Boolean {
        val target = listSingleBet.ifEmpty { _singleBetBundle.value.defaultEmpty() }
        val validBet = target.count {
            val amount = it.amountValue.default(BigDecimal.ZERO)
            val min = it.betSetting?.minStakeAmount.default(BigDecimal.ZERO)
            val max = it.betSetting?.maxStakeAmount.default(BigDecimal.ZERO)
            amount > BigDecimal.ZERO && amount >= min && amount <= max
        }
        val statusValidCount = target.count {
            it.status != BetStatus.BET_CLOSE && !it.isInsufficientBalance
        }
        val result = validBet == target.size && target.size == statusValidCount
        _validPlaceBet.postValue(result)
        return result
    }

    /**
     * Sums the stakes of all bundles: 30 + 40 = 70 against a balance of 50 is insufficient. Each
     * bundle's flag is true if either this check or the argument is true. The returned value
     * reflects only the balance check.
     */
    fun isInsufficientBalance(isInsufficient: Boolean? = false): Boolean {
        val listDataMain = _singleBetBundle.value.defaultEmpty()
        val totalAmount = listDataMain.fold(BigDecimal.valueOf(0L)) { acc, item ->
            acc.add(item.amountValue)
        }
        val isInsufficientBalance = totalAmount > BigDecimal.ZERO &&
            totalAmount > balanceInfo?.sportBalance.default(BigDecimal.ZERO)
        _singleBetBundle.postValue(
            listDataMain.map {
                it.copy(isInsufficientBalance = isInsufficient.defaultFalse() || isInsufficientBalance)
            },
        )
        return isInsufficientBalance
    }

    /**
     * Applies the same sum to the given list. If it is insufficient, nothing changes. Otherwise
     * every flag is cleared and validPlaceBet is posted true without checking stakes or limits.
     */
    fun updateInsufficientBalance(listSingleBet: List<SingleBetBundle>) {
        val listDataMain = listSingleBet.defaultEmpty()
        val totalAmount = listDataMain.fold(BigDecimal.valueOf(0L)) { acc, item ->
            acc.add(item.amountValue)
        }
        val isInsufficientBalance = totalAmount > BigDecimal.ZERO &&
            totalAmount > balanceInfo?.sportBalance.default(BigDecimal.ZERO)

        if (isInsufficientBalance) return
        _singleBetBundle.postValue(listDataMain.map { it.copy(isInsufficientBalance = false) })
        _validPlaceBet.postValue(true)
    }

    fun updateBundleList(newList: List<SingleBetBundle>) {
        _singleBetBundle.value = newList
    }

    /**
     * Only the bundle whose event id equals eventId can show the keyboard, and every other bundle
     * hides it. A null eventId matches bundles that have no event.
     */
    fun updateKeyboardItem(showKeyboard: Boolean, eventId: String?) {
        if (singleBetBundle.value?.size == 1) {
            shouldShowKeyboardInitially = showKeyboard
        }
        _singleBetBundle.value = _singleBetBundle.value?.map {
            it.copy(showKeyboard = eventId == it.event?.eventId && showKeyboard)
        }
    }

    /**
     * Drops bundles and payloads whose event id no longer appears in newList; entries of newList
     * not already present are not added. For example, current A, B and C with newList A and C
     * leaves A and C. A single remaining bundle takes the remembered keyboard setting.
     */
    fun updateSingleList(newList: List<SingleBetBundle>) {
        val updatedList = _singleBetBundle.value?.toMutableList()
        val updatedListBet = _wagerSelectionInfo.value?.toMutableList()
        updatedList?.removeAll { item ->
            newList.none { newBundle ->
                item.event?.eventId == newBundle.event?.eventId
            }
        }
        _singleBetBundle.value =
            updatedList?.map { if (updatedList.size == 1) it.copy(showKeyboard = shouldShowKeyboardInitially) else it }

        updatedListBet?.removeAll { item ->
            newList.none { newBundle ->
                item.eventId == newBundle.event?.eventId
            }
        }
        _wagerSelectionInfo.value = updatedListBet.defaultEmpty()
    }

    companion object {
        /**
         * Countdown length in milliseconds for both polling timers.
         */
        private const val RELOAD_API_5_SEC = 5_000
        private const val RELOAD_API_10_SEC = 10000
    }
}
