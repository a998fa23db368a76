/*
 * Loads bet-history wagers one page at a time for the paging base class. Each call sends the
 * offset and page size to the repository, together with the filter values fixed at construction. A
 * failed result is handed to the onError callback, and the page then comes back as the fallback
 * list from defaultEmpty.
 */
package com.pc002.msports.feature.bet_history.pagging

import com.pc002.msports.core.functional.getOrNull
import com.pc002.msports.core.functional.onError
import com.pc002.msports.core.paging.BasePagingDataSource
import com.pc002.msports.data.repository.IBetsHistoryOddsRepository
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.BetTradeDeltaOddsModel

class BetHistoryPagingDataSource(
    private val repository: IBetsHistoryOddsRepository,
    private val startDate: String,
    private val startTime: String,
    private val endDate: String,
    private val endTime: String,
    private val betHistType: Int,
    private val selectedSettleId: Int,
    private val onError: (Error) -> Unit,
    private val type: String,
    private val listBetTradeDelta: List<BetTradeDeltaOddsModel>,
    private val isAutoCall: Boolean,
    private val currency: String
) : BasePagingDataSource<BetHistoryWagerOddsModel>() {

    /**
     * Page size this source reports to the base class; loadMore forwards whatever pageCount it is
     * given.
     */
    override val pageCount: Int = 30

    override suspend fun loadMore(
        offset: Int,
        pageCount: Int
    ): List<BetHistoryWagerOddsModel> {
        val result = repository.getBetHist(
            offset, pageCount, betHistType, startDate,
            startTime, endDate, endTime, selectedSettleId,
            type, listBetTradeDelta, isAutoCall, currency
        )
        // A failure is reported only through the callback; the return below still yields a list.
        if (result.isFailure()) {
            result.onError {
                onError.invoke(it)
            }
        }

        return result.getOrNull().defaultEmpty()
    }
}
