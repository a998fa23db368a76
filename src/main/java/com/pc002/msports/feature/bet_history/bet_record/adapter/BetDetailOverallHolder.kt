/*
 * Renders the summary row of one bet from BetDetailRecordModel.betInfo: a coloured amount line,
 * the stake, win/loss, time, status and bet id. It also gives the copy icon the job of copying the
 * id and showing a centred confirmation toast.
 */
package com.pc002.msports.feature.bet_history.bet_record.adapter

import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemDetailBetOverallBinding
import com.pc002.msports.ext.copyTextToClipBoard
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.feature.bet_history.bet_record.BetDetailRecordModel

class BetDetailOverallHolder(

	private val binding:ItemDetailBetOverallBinding
):NeoDataBoundBindingViewHolder<BetDetailRecordModel,ItemDetailBetOverallBinding>(binding){

	override fun onBind(item:BetDetailRecordModel){
		binding.run{
			// When betInfo is null nothing is assigned, so the views keep whatever a previous bind
			// left in them.
			item.betInfo?.let{betInfo ->
				val amount = betInfo.amount

				// amount is a pair: first is the displayed figure, shown after the currency, and
				// second is the theme colour that getColorInTheme resolves for the text.
				statusBet.text= "${betInfo.currency} ${amount.first}"
				statusBet.setTextColor(context.getColorInTheme(amount.second))

				betAmount.text=betInfo.betAmount

				winLoss.text=betInfo.winLoss

				betTime.text=betInfo.betTime

				// status.value is used as a string resource id.
				status.text=context.getString(betInfo.status.value)

				betId.text=betInfo.betId

				// The bet id is both the receiver and the argument of copyTextToClipBoard, and the
				// trailing lambda shows the copy-success toast.
				oddIVCopy.setOnClickListener{
					betInfo.betId.copyTextToClipBoard(
						betInfo.betId,
						context)
					{
						context.showCenterToast(
							context.getString(R.string.txt_odd_text_copy_success))
					}
				}
			}
		}
	}
}
