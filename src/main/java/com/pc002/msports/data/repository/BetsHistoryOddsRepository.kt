/*
 * Builds the bet-history list and its totals by joining a provider history page from KzOddService
 * with wager lists from IMService, and handles early buy-back. A normal getBetHist call fetches
 * the data, keeps only the wagers that appear on that history page, and stores them in
 * filteredList. An auto-call getBetHist only merges trade deltas into that cached list, so a
 * normal call has to run first. submitEarlyBuyBack and fetchSettled rewrite filteredList too.
 * canSellList is filled as a side effect of the unsettled fetch and is published through
 * totalBetHistoryOddsModel.
 */
package com.pc002.msports.data.repository

import com.pc002.msports.OddsSdk
import com.pc002.msports.core.functional.ResultWrapper
import com.pc002.msports.core.functional.safeSuspend
import com.pc002.msports.data.local.NeoSharedPreference
import com.pc002.msports.data.mapper.toBetHistoryWagerOddsModel
import com.pc002.msports.data.mapper.toBetTradeDeltaModel
import com.pc002.msports.data.remote.RemoteErrorHandler
import com.pc002.msports.data.remote.RequestHelper
import com.pc002.msports.data.remote.SUCCESS
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.service.IMService
import com.pc002.msports.data.remote.service.KzOddService
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.default
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.feature.bet_history.model.BetHistoryOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryStatus
import com.pc002.msports.feature.bet_history.model.BetHistoryType
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.BetTradeDeltaOddsModel
import com.pc002.msports.feature.bet_history.model.GPType
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class BetsHistoryOddsRepository(
    private val remoteErrorHandler: RemoteErrorHandler,
    private val kzService: KzOddService,
    private val imService: IMService,
    private val requestHelper: RequestHelper,
    private val mSharedPreference: NeoSharedPreference,
) : IBetsHistoryOddsRepository {
    /**
     * Passed as the delta argument when the delta is requested right after a buy-back.
     */
    private val realGpId = "0"
    /**
     * Published totals plus the sellable wagers. They are reset on the first non-auto page, and
     * every later non-auto call rebuilds them.
     */
    override var totalBetHistoryOddsModel: MutableStateFlow<BetHistoryOddsModel> =
        MutableStateFlow(BetHistoryOddsModel())
    /**
     * Holds the unsettled wagers whose canSell is true. The settled-only branch and fetchSettled
     * clear it.
     */
    private var canSellList: List<BetHistoryWagerOddsModel> = emptyList()
    /**
     * The last wager list handed out. Auto-call delta merges, fetchSettled and buy-back marking
     * all start from it.
     */
    private var filteredList: List<BetHistoryWagerOddsModel> = emptyList()

    /**
     * A non-success submit status returns an empty Success rather than an error, and filteredList
     * stays as it was. On success the wager is marked locally first, then only its delta is
     * fetched.
     */
    override suspend fun submitEarlyBuyBack(
        wagerId: String,
        buyBackPricing: String,
        pricingId: String,
        listBetHisCurrent: List<BetHistoryWagerOddsModel>,
    ): ResultWrapper<List<BetTradeDeltaOddsModel>> = safeSuspend(remoteErrorHandler) {
        val requestPayload = requestHelper.createSubmitBuyBack(
            wagerId = wagerId, buyBackPricing = buyBackPricing, pricingId = pricingId
        )
        val response = imService.submitBuyBack(requestPayload)
        if (response?.statusCode != SUCCESS) return@safeSuspend ResultWrapper.Success(emptyList())

        // find wagerId and set isAccept = true
        val whereIdx =
            listBetHisCurrent.map {
                // Only the wager with this id is copied: the wager gets isBuyBackComplete, and its
                // events with the same wagerId get isBuyBackClick. Both lose canSell. Every other
                // wager passes through as the same object.
                if (it.wagerId == wagerId) it.copy(
                    events = it.events.map {
                        if (it.wagerId == wagerId) it.copy(canSell = false, isBuyBackClick = true)
                        else it
                    },
                    canSell = false,
                    isBuyBackComplete = true
                ) else it
            }
        // The cache is replaced before the delta request. A later auto-call therefore starts from
        // the flagged state even if that request fails.
        filteredList = whereIdx
        getBetTradeDelta(listOf(wagerId), realGpId)
    }

    /**
     * Each delta change keeps its own delta value. A non-success status or null deltaChanges both
     * give an empty Success, so callers can't tell "no changes" apart from a failed fetch.
     */
    override suspend fun getBetTradeDelta(
        wagerIds: List<String>, delta: String
    ): ResultWrapper<List<BetTradeDeltaOddsModel>> = safeSuspend(remoteErrorHandler) {
        val requestPayload = requestHelper.createGetDeltaBetTrade(
            wagerIds, delta
        )
        val response = imService.getDeltaBetTrade(requestPayload)
        if (response?.statusCode == SUCCESS) {
            ResultWrapper.Success(
                response.deltaChanges?.map {
                    it.toBetTradeDeltaModel(delta = it.delta)
                }.default(emptyList())
            )
        } else ResultWrapper.Success(emptyList())
    }

    override suspend fun getBetHist(
        offset: Int,
        pageCount: Int,
        betHistType: Int,
        startDate: String,
        startTime: String,
        endDate: String,
        endTime: String,
        selectedSettleId: Int,
        type: String,
        listBetTradeDelta: List<BetTradeDeltaOddsModel>,
        isAutoCall: Boolean,
        currency: String
    ): ResultWrapper<List<BetHistoryWagerOddsModel>> = safeSuspend(remoteErrorHandler) {
        coroutineScope {
            // Only the first page of a manual load zeroes the totals. Later pages add to the
            // unsettled amount that is already stored.
            if (offset == 1 && !isAutoCall) totalBetHistoryOddsModel.value = BetHistoryOddsModel(
                totalBetAmount = 0.0,
                totalWinLossAmount = 0.0,
                totalUnsettleAmount = 0.0,
                listCanSell = emptyList()
            )
            // Makes no network call. Each cached wager that has a matching delta gets its events
            // rebuilt, and the totals stay untouched because this branch returns early.
            if (isAutoCall) {
                val data = filteredList.map { bet ->
                    val betTradeDeltaModel =
                        listBetTradeDelta?.firstOrNull { betList -> betList.wagerId == bet.wagerId }
                    if (betTradeDeltaModel != null) {
                        bet.copy(events = bet.events.map { event ->
                            val oddsStatus = when {
                                // BigDecimal's compareTo ignores scale, so "1.30" and "1.3" count
                                // as equal (NORMAL). A new "1.40" against an old "1.30" gives UP.
                                // Any string that BigDecimal can't parse throws here.
                                BigDecimal(betTradeDeltaModel.buyBackPrice.format2Digits()) > BigDecimal(
                                    event.buyBackPrice.format2Digits()
                                ) -> {
                                    OddsStatus.UP
                                }

                                BigDecimal(betTradeDeltaModel.buyBackPrice.format2Digits()) < BigDecimal(
                                    event.buyBackPrice.format2Digits()
                                ) -> {
                                    OddsStatus.DOWN
                                }

                                else -> {
                                    OddsStatus.NORMAL
                                }
                            }

                            // The delta takes over sellability, price and trade amount. Its trade
                            // status maps through getSettleStatus, with SETTLED as the default.
                            event.copy(
                                canSell = betTradeDeltaModel.canSell,
                                buyBackPrice = betTradeDeltaModel.buyBackPrice,
                                oddsTradeStatus = oddsStatus,
                                betTradeBuyBackAmount = betTradeDeltaModel.betTradeBuyBackAmount.defaultZero(),
                                betTradeStatus = BetHistoryType.getSettleStatus(
                                    betTradeDeltaModel.betTradeStatus
                                ).default(BetHistoryType.SETTLED)
                            )
                        })
                    } else {
                        bet
                    }
                }
                return@coroutineScope (ResultWrapper.Success(data))
            }
            // For ALL, an empty status goes to the history endpoint. Any other type is sent as its
            // number.
            val statusParam = when (betHistType) {
                BetHistoryStatus.ALL.status -> ""
                else -> betHistType.toString()
            }
            val list: MutableList<BetHistoryWagerOddsModel> = arrayListOf()
            // The history page request runs alongside the IM list fetches below. The
            // seamless-wallet flag picks which GP id it uses.
            val betHistory = async {
                kzService.getBetHistory(
                    startDate,
                    endDate,
                    startTime,
                    endTime,
                    offset,
                    (if (OddsSdk.isSeamlessWallet) GPType.IM_SEAMLESS else GPType.IM_TRANSFER).id,
                    pageCount,
                    type,
                    statusParam
                ).data
            }
            // ALL fetches settled and unsettled lists at the same time and appends settled ones
            // first. The settled-only branch clears canSellList, because no unsettled fetch runs
            // to refill it.
            when (betHistType) {
                BetHistoryStatus.ALL.status -> {
                    val fetchSettled = async {
                        fetchBetListSettled(
                            startDate = startDate, endDate = endDate, betStatus = 0
                        )
                    }
                    val fetchUnSettled = async {
                        fetchBetListUnSettled(
                            startDate = startDate, endDate = endDate, betStatus = 0
                        )
                    }
                    list.addAll(fetchSettled.await())
                    list.addAll(fetchUnSettled.await())
                }

                BetHistoryStatus.UNSETTLED.status -> {
                    val fetchUnSettled = async {
                        fetchBetListUnSettled(
                            startDate = startDate, endDate = endDate, betStatus = 0
                        )
                    }
                    list.addAll(fetchUnSettled.await())
                }

                else -> {
                    val fetchSettled = async {
                        fetchBetListSettled(
                            startDate = startDate, endDate = endDate, betStatus = 0
                        )
                    }
                    list.addAll(fetchSettled.await())
                    canSellList = emptyList()
                }
            }

            // Awaited only after the IM lists are in, so both sources are complete before the
            // join.
            val betHistoryResponse = betHistory.await()
            val responseTotals = betHistoryResponse?.totals?.currencies
            val responseList = betHistoryResponse?.data.defaultEmpty()

            // Wagers with no betNo on this history page are dropped, so the provider page decides
            // paging. Matching wagers and their events are changed in place with currency, amounts
            // and provider name. The inner map is run only for its assignments.
            val betSettleListCanSell = list.mapNotNull { wager ->
                responseList.firstOrNull { it.betNo == wager.wagerId }?.let { historyItem ->
                    wager.currency = historyItem.currency.defaultEmpty()
                    wager.betAmt = historyItem.betamt.defaultZero()
                    wager.win = historyItem.win.defaultZero()
                    wager.gpName = historyItem.gpName.defaultEmpty()
                    wager.events.map { event ->
                        event.currency = historyItem.currency.defaultEmpty()
                        event.gpName = historyItem.gpName.defaultEmpty()
                    }
                    wager
                }
            }
            filteredList = betSettleListCanSell.defaultEmpty()

            // Totals come from the entry keyed by the requested currency. If that currency is
            // missing, the bet and win totals are defaulted.
            val payloadTotalOdds = responseTotals?.get(currency)
            val betTotalValueSelected = payloadTotalOdds?.betamt.defaultZero()
            val winTotalValueSelected = responseTotals?.get(currency)?.win.defaultZero()
            val mTotalOdds = totalBetHistoryOddsModel.value
            // Adds the win of this page's unsettled rows to the stored total. For example, a
            // stored 50.0 plus unsettled wins of 10 and 5 gives 65.0.
            val unSettledTotalAmount =
                mTotalOdds.totalUnsettleAmount + responseList.filter { it.settleId == BetHistoryStatus.UNSETTLED.status }
                    .sumOf { it.win.defaultZero() }.defaultZero()
            // Replaces the whole model, including the current canSellList.
            totalBetHistoryOddsModel.value = BetHistoryOddsModel(
                totalBetAmount = betTotalValueSelected,
                totalWinLossAmount = winTotalValueSelected,
                totalUnsettleAmount = unSettledTotalAmount,
                listCanSell = canSellList.defaultEmpty()
            )
            return@coroutineScope (ResultWrapper.Success(filteredList))
        }
    }

    override suspend fun fetchSettled(
        startDate: String,
        endDate: String,
        listBetHisCurrent: List<BetHistoryWagerOddsModel>
    ): ResultWrapper<List<BetHistoryWagerOddsModel>> = safeSuspend(remoteErrorHandler) {
        val fetchSettled = fetchBetListSettled(
            startDate = startDate, endDate = endDate, betStatus = 0
        )
        // Uses whichever list is longer as the base: 12 caller wagers against 10 cached wagers
        // uses the caller's list. Wagers missing from the statement are kept unchanged.
        val map = (if (listBetHisCurrent.size > filteredList.size) listBetHisCurrent else filteredList).map {
            val firstOrNull = fetchSettled.firstOrNull { item -> item.wagerId == it.wagerId }
            if (firstOrNull != null) {
                // Takes settlement fields from the fresh statement but keeps this wager's currency,
                // provider name and buy-back click state on each event.
                it.copy(
                    betSettlementStatus = firstOrNull.betSettlementStatus,
                    canSell = firstOrNull.canSell,
                    betTradeStatus = firstOrNull.betTradeStatus,
                    betTradeBuyBackAmount = firstOrNull.betTradeBuyBackAmount.defaultZero(),
                    events = firstOrNull.events.map { event ->
                        event.copy(
                            currency = it.currency,
                            gpName = it.gpName,
                            isBuyBackClick = it.events.any { old -> old.isBuyBackClick }
                        )
                    }
                )
            } else {
                it
            }
        }
        // The merged list becomes the cache, and canSellList is cleared. totalBetHistoryOddsModel
        // is not republished here.
        filteredList = map.defaultEmpty()
        canSellList = emptyList()
        ResultWrapper.Success(filteredList)
    }

    /**
     * Queries the statement by status in the user's selected time zone. A null response or wager
     * list gives an empty list.
     */
    private suspend fun fetchBetListSettled(
        startDate: String, endDate: String, betStatus: Int
    ): List<BetHistoryWagerOddsModel> {
        val payload = requestHelper.createGetStatementByStatus(
            EventDateFrom = startDate,
            EventDateTo = endDate,
            status = betStatus,
            timeZone = mSharedPreference.timeZoneSelected
        )
        val response = imService.getStatementByStatus(payload)
        return response?.wagerList?.map { it.toBetHistoryWagerOddsModel() }.defaultEmpty()
    }

    /**
     * Writes canSellList as a side effect, keeping only rows with canSell true. The return value
     * is the full unsettled list.
     */
    private suspend fun fetchBetListUnSettled(
        startDate: String, endDate: String, betStatus: Int
    ): List<BetHistoryWagerOddsModel> {
        val payload = requestHelper.createGetBetListByStatus(
            WagerDateFrom = startDate,
            WagerDateTo = endDate,
            status = betStatus,
            timeZone = mSharedPreference.timeZoneSelected
        )
        val response = imService.getBetListByStatus(payload)
        val filterWagerList = response?.wagerList?.filter { it.canSell == true }.defaultEmpty()
        canSellList = filterWagerList.map { it.toBetHistoryWagerOddsModel() }.defaultEmpty()
        return response?.wagerList?.map { it.toBetHistoryWagerOddsModel() }.defaultEmpty()
    }
}
