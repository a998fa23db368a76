/*
 * Shows paged bet history wagers, drawing each wager as a single-bet row or a combo row. Items
 * come through BasePagingListAdapter and are diffed by BetHistoryWagerDiffCallback. Each view
 * holder gets only the callbacks its row uses: single rows report the event model, while combo
 * rows report the whole wager and also get the show-more action. Both row kinds get the
 * early-settle callback.
 */
package com.pc002.msports.feature.bet_history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.core.paging.BasePagingListAdapter
import com.pc002.msports.databinding.ItemBetHistoryListComboOddsBinding
import com.pc002.msports.databinding.ItemBetHistoryListWagerOddsBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.feature.bet_history.adapter.combo.ComboWagerOddViewHolder
import com.pc002.msports.feature.bet_history.adapter.single.SingleWagerOddViewHolder
import com.pc002.msports.feature.bet_history.model.BetHistoryEventOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.ViewType
import com.pc002.msports.model.WagerType

class BetHistoryWagerAdapter(
    private val onItemComboClick: (BetHistoryWagerOddsModel) -> Unit,
    private val onItemSingleClick: (BetHistoryEventOddsModel) -> Unit,
    private val showEarlySettleDialog: (BetHistoryEventOddsModel) -> Unit,
    private val showMoreAction: (BetHistoryWagerOddsModel) -> Unit,
) : BasePagingListAdapter<BetHistoryWagerOddsModel>(BetHistoryWagerDiffCallback()) {

    override fun onCreateViewHolder(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.SINGLE -> {
                SingleWagerOddViewHolder(
                    viewBinding = ItemBetHistoryListWagerOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onItemSingleCLickAction = onItemSingleClick,
                    showEarlySettleDialog = showEarlySettleDialog
                )
            }

            ViewType.COMBO -> ComboWagerOddViewHolder(
                viewBinding = ItemBetHistoryListComboOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemCLickAction = onItemComboClick,
                showMoreAction = showMoreAction,
                showEarlySettleDialog = showEarlySettleDialog
            )
        }

    /**
     * The ?. shows that a paged item can be null here. The value goes through default_ with
     * WagerType.SINGLE, and the ordinal of the result picks the holder. For example, an item whose
     * wagerType is COMBO gives COMBO's ordinal, which leads to a ComboWagerOddViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.wagerType.default_(WagerType.SINGLE).ordinal
}
