/*
 * Fills one match-result row with the home and away team names and both teams' full-time and
 * half-time scores, all taken directly from the model.
 */
package com.pc002.msports.feature.bet_history.adapter.result

import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.databinding.ItemBetHistoryResultOddsBinding
import com.pc002.msports.feature.bet_history.model.BetHistoryResultOddsModel

class BetHistoryResultViewHolder(
    viewBinding: ItemBetHistoryResultOddsBinding
) : BaseBindingViewHolder<BetHistoryResultOddsModel, ItemBetHistoryResultOddsBinding>(
    viewBinding
) {
    override fun ItemBetHistoryResultOddsBinding.onBind(
        item: BetHistoryResultOddsModel, position: Int
    ) {
        viewBinding.tvHomeNameOdds.text = item.homeTeamName
        viewBinding.tvAwayNameOdds.text = item.awayTeamName

        // Full-time and half-time scores are shown exactly as the model holds them, with no
        // formatting or fallback applied here.
        viewBinding.tvSoccerHomeFTOdds.text = item.homeTeamFTScore
        viewBinding.tvSoccerAwayFTOdds.text = item.awayTeamFTScore
        viewBinding.tvSoccerHomeHTOdds.text = item.homeTeamHTScore
        viewBinding.tvSoccerAwayHTOdds.text = item.awayTeamHTScore

    }
}
