package com.pc002.msports.feature.bet_history.adapter.single

import androidx.core.view.isVisible
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.ItemBetHistoryListWagerOddsBinding
import com.pc002.msports.feature.bet_history.adapter.BetHistoryOddsItemAdapter
import com.pc002.msports.feature.bet_history.adapter.result.BetHistoryResultAdapter
import com.pc002.msports.feature.bet_history.model.BetHistoryEventOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel

class SingleWagerOddViewHolder(
    viewBinding: ItemBetHistoryListWagerOddsBinding,
    onItemSingleCLickAction: ((BetHistoryEventOddsModel) -> Unit),
    showEarlySettleDialog: (BetHistoryEventOddsModel) -> Unit,
) : BaseBindingViewHolder<BetHistoryWagerOddsModel, ItemBetHistoryListWagerOddsBinding>(
    viewBinding
) {
    /**
     * The result adapter most recently attached; each open of an event's results gets a new one, so
     * lists of other events keep what they show.
     */
    private var betHistoryResultAdapter = BetHistoryResultAdapter()

    // Toggles the result list of an event; shows its results when it becomes visible
    private val betHistoryOddsItemAdapter = BetHistoryOddsItemAdapter(onResultClick = { rv, event ->
        val rvVisibility = rv.isVisible
        if (rvVisibility) {
            // Hiding keeps the submitted list; it is replaced on the next open.
            rv.visibleOrGone(false)
        } else {
            rv.visibleOrGone(true)
            // A new adapter is attached on every open, since each event row has its own
            // RecyclerView.
            betHistoryResultAdapter = BetHistoryResultAdapter()
            rv.adapter = betHistoryResultAdapter
            betHistoryResultAdapter.submitList(event)
        }
    }, showEarlySettleDialog = {
        showEarlySettleDialog(it)
    }, onItemCLickAction = onItemSingleCLickAction)

    init {
        // Set once here because the holder is reused; onBind only swaps the event list.
        viewBinding.rvBetHistoryResult.adapter = betHistoryOddsItemAdapter
    }

    override fun ItemBetHistoryListWagerOddsBinding.onBind(
        item: BetHistoryWagerOddsModel, position: Int
    ) {
        betHistoryOddsItemAdapter.submitList(item.events)
    }
}
