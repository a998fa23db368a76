/*
 * Holds bet history totals, a converted list of bet items and per-currency summaries copied from
 * an SDK HistoryListSummary. It also keeps a flag that tells callers whether more data exists.
 */
package com.obraro.`object`

import com.obraro.`object`.game.KZSerializable
import com.renvara.entity.HistoryListCurrencySummary
import com.renvara.entity.HistoryListSummary

class BetHistoriesInfo : KZSerializable {
    var total = ""
    var totalBet = ""
    var totalWin = ""
    var totalBetAmt = ""
    var totalValidBetAmt = ""
    var betItems = ArrayList<TrxBetHistories>()
    var currencySummaryMap = HashMap<String, HistoryListCurrencySummary>()

    private var noMoreData = false

    /**
     * A null source leaves the totals empty, the list empty and noMoreData false. Otherwise the
     * items are converted through TrxBetHistories.asList, and the source's currency map is taken
     * as is.
     */
    constructor(ori: HistoryListSummary?) {
        if (ori != null) {
            total = ori.total
            totalBet = ori.totalBet
            totalWin = ori.totalWin
            totalBetAmt = ori.totalBetAmt
            totalValidBetAmt = ori.totalValidBetAmt
            betItems = TrxBetHistories.asList(ori.betItems)
            setNoMoreData(ori.isNoMoreData)
            currencySummaryMap = ori.currencySummaryMap
        }
    }

    /**
     * Marks the empty result as having no more data, so callers see a finished, empty history.
     */
    constructor() {
        betItems = ArrayList()
        totalWin = ""
        totalBetAmt = ""
        totalValidBetAmt = ""
        setNoMoreData(true)
    }

    fun hasNoMoreData(): Boolean {
        return noMoreData
    }

    fun setNoMoreData(noMoreData: Boolean) {
        this.noMoreData = noMoreData
    }
}
