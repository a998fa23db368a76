/*
 * Lets a list diff match bet history odd rows by wager id plus event id together, and redraw a
 * matched row only when the models are not equal.
 */
package com.pc002.msports.feature.bet_history.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.feature.bet_history.model.BetHistoryEventOddsModel

class BetHistoryOddItemDiffCallback : DiffUtil.ItemCallback<BetHistoryEventOddsModel>() {
    /**
     * Both ids must match, since one wager can hold several events.
     */
    override fun areItemsTheSame(oldItem: BetHistoryEventOddsModel, newItem: BetHistoryEventOddsModel): Boolean =
        oldItem.wagerId == newItem.wagerId && oldItem.eventId == newItem.eventId

    override fun areContentsTheSame(oldItem: BetHistoryEventOddsModel, newItem: BetHistoryEventOddsModel): Boolean = oldItem == newItem
}
