/*
 * Shows the events of one bet history entry as a list, using a single-event row or a combo row for
 * each item. The adapter passes its constructor callbacks into whichever view holder it builds, so
 * item taps, result taps and early-settle requests reach the caller through these lambdas. List
 * updates are diffed by BetHistoryOddItemDiffCallback through BaseListAdapter.
 */
package com.pc002.msports.feature.bet_history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.databinding.ItemBetHistoryComboOddsBinding
import com.pc002.msports.databinding.ItemBetHistoryListSingleOddsBinding
import com.pc002.msports.feature.bet_history.adapter.combo.ComboEventOddViewHolder
import com.pc002.msports.feature.bet_history.adapter.single.SingleEventOddViewHolder
import com.pc002.msports.feature.bet_history.model.BetHistoryEventOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryResultOddsModel
import com.pc002.msports.feature.bet_history.model.ViewType

class BetHistoryOddsItemAdapter(
    private val onResultClick: (recyclerViewState: RecyclerView, results: List<BetHistoryResultOddsModel>) -> Unit,
    private val showEarlySettleDialog: (BetHistoryEventOddsModel) -> Unit,
    private val onItemCLickAction: (BetHistoryEventOddsModel) -> Unit = {},
) : BaseListAdapter<BetHistoryEventOddsModel>(BetHistoryOddItemDiffCallback()) {

    override fun onCreateViewHolder(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.SINGLE -> {
                SingleEventOddViewHolder(
                    viewBinding = ItemBetHistoryListSingleOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onResultClick = onResultClick,
                    onItemCLickAction = onItemCLickAction,
                    showEarlySettleDialog = showEarlySettleDialog
                )
            }

            // Combo rows get only the item-click and result-click callbacks; showEarlySettleDialog
            // is not passed to them.
            ViewType.COMBO ->
                ComboEventOddViewHolder(
                    ItemBetHistoryComboOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemClick = onItemCLickAction,
                    onResultClick = onResultClick
                )
        }

    override fun getItemViewType(position: Int): Int = getItem(position).wagerType.ordinal
}
