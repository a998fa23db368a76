/*
 * Renders the footer row of a bet detail list and forwards taps on its OK button and need-help
 * view to the two callbacks passed in by whoever creates the holder.
 */
package com.pc002.msports.feature.bet_history.bet_record.adapter

import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemDetailBetFooterBinding
import com.pc002.msports.feature.bet_history.bet_record.BetDetailRecordModel

class BetDetailFooterViewHolder(

	private val onOKClick:() -> Unit,

	private val onNeedHelpClick:() -> Unit,

	private val binding:ItemDetailBetFooterBinding
):NeoDataBoundBindingViewHolder<BetDetailRecordModel,ItemDetailBetFooterBinding>(binding){

	/**
	 * The item is not read here; each bind only sets the listeners again, and setOnClickListener
	 * replaces the previous listener rather than adding another.
	 */
	override fun onBind(item:BetDetailRecordModel){
		binding.run{
			binding.btnOk.setOnClickListener{
				onOKClick()
			}
			needHelp.setOnClickListener{
				onNeedHelpClick()
			}
		}
	}
}
