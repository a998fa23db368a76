/*
 * Matches bet history result rows by competition and both team names, since the comparison uses no
 * single id. A matched row is redrawn when its models differ.
 */
package com.pc002.msports.feature.bet_history.adapter.result

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.feature.bet_history.model.BetHistoryResultOddsModel

class BetHistoryResultDiffCallback : DiffUtil.ItemCallback<BetHistoryResultOddsModel>() {
    /**
     * Two rows with the same competition and the same home and away names count as one item, even
     * if other fields differ.
     */
    override fun areItemsTheSame(oldItem: BetHistoryResultOddsModel, newItem: BetHistoryResultOddsModel): Boolean =
        oldItem.competitionId == newItem.competitionId && oldItem.homeTeamName == newItem.homeTeamName && oldItem.awayTeamName == newItem.awayTeamName

    override fun areContentsTheSame(oldItem: BetHistoryResultOddsModel, newItem: BetHistoryResultOddsModel): Boolean = oldItem == newItem
}
