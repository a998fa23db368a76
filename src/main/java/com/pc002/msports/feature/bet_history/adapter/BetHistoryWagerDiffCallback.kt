/*
 * Lets a list diff treat bet history wager rows with the same wagerId as one item, and redraw them
 * when the models differ by equals.
 */
package com.pc002.msports.feature.bet_history.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel

class BetHistoryWagerDiffCallback : DiffUtil.ItemCallback<BetHistoryWagerOddsModel>() {
    override fun areItemsTheSame(oldItem: BetHistoryWagerOddsModel, newItem: BetHistoryWagerOddsModel): Boolean =
        oldItem.wagerId == newItem.wagerId

    override fun areContentsTheSame(oldItem: BetHistoryWagerOddsModel, newItem: BetHistoryWagerOddsModel): Boolean = oldItem == newItem
}
