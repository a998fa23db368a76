/*
 * Fills one leg row of a bet's detail list from a BetDetail. It shows the game rule, the selection
 * with its formatted handicap and odd, the league, both teams, the match time, the bet score and
 * the full-time and half-time result.
 */
package com.pc002.msports.feature.bet_history.bet_record.adapter

import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.core.util.formatHandicap
import com.pc002.msports.databinding.ItemBetRecordDetailBinding
import com.pc002.msports.ext.setColorTargetText
import com.pc002.msports.feature.bet_history.bet_record.BetDetail
import com.pc002.msports.R

class BetDetailItemRecordViewHolder(
	private val binding:ItemBetRecordDetailBinding
):NeoDataBoundBindingViewHolder<BetDetail,ItemBetRecordDetailBinding>(binding){

	override fun onBind(item:BetDetail){
		binding.run{
			gameRule.text=item.gameRule
			// Builds text shaped like selectionName(handicap)@odd, then passes the odd string
			// again as the part of that text that setColorTargetText targets.
			odd.setColorTargetText(
				String.format( "${item.selectionName}(${item.handicap.toDouble().formatHandicap()})@${item.odd}"),
				item.odd
			)
			league.text= item.league

			// The home team fills the first format argument of txt_odd_home_vs_away_team and the
			// away team fills the second.
			matchTeam.text= String.format(
				context.getString(R.string.txt_odd_home_vs_away_team),
				item.homeTeam,
				item.awayTeam
			)

			matchTime.text=item.matchTime

			betScore.text=item.score

			// The full-time score is the first resource argument and the half-time score is the
			// second.
			matchResult.text=context.getString(
				R.string.txt_odd_team_score,
				item.ftScore,
				item.htScore
			)
		}
	}
}
