/*
 * Outer adapter of the bet detail screen. Each BetDetailRecordModel picks its row kind through
 * layoutType, and getItemViewType reports that kind's ordinal. onCreateViewHolder maps the ordinal
 * back to an overall, detail (nested leg list) or footer holder. Only footer holders receive the
 * OK and need-help callbacks.
 */
package com.pc002.msports.feature.bet_history.bet_record.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemDetailBetFooterBinding
import com.pc002.msports.databinding.ItemDetailBetOverallBinding
import com.pc002.msports.databinding.ItemOddBetRecordBinding
import com.pc002.msports.feature.bet_history.bet_record.BetDetailRecordModel
import com.pc002.msports.feature.bet_history.bet_record.BetDetailType

class BetRecordAdapter(

	private val onOKClick:() -> Unit,

	private val onNeedHelpClick:() -> Unit
):NeoDataBoundBindingAdapter<BetDetailRecordModel,ViewDataBinding>() {

	override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):
			NeoDataBoundBindingViewHolder<BetDetailRecordModel,ViewDataBinding> {

		// viewType comes from getItemViewType as an ordinal, so indexing values() recovers the
		// same BetDetailType. For example, a model whose layoutType is FOOTER yields FOOTER's
		// ordinal and gets a footer holder. Both sides use the ordinal, so reordering the enum
		// keeps them consistent.
		return when(BetDetailType.values()[viewType]){

			BetDetailType.OVERALL -> BetDetailOverallHolder(
				binding = ItemDetailBetOverallBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false,
				)
			)

			// This holder builds its own inner adapter, so the leg rows are laid out inside this
			// single outer row.
			BetDetailType.DETAIL -> BetDetailRecordViewHolder(
				binding = ItemOddBetRecordBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false,
				)
			)

			BetDetailType.FOOTER -> BetDetailFooterViewHolder(
				onOKClick = onOKClick,
				onNeedHelpClick = onNeedHelpClick,
				binding = ItemDetailBetFooterBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false,
				)
			)
		} as NeoDataBoundBindingViewHolder<BetDetailRecordModel,ViewDataBinding>
	}

	/**
	 * The view type is the ordinal of the model's layoutType, which is what onCreateViewHolder
	 * indexes values() with.
	 */
	override fun getItemViewType(position:Int):Int {

		// data is read directly by position, so position must lie within the current list.
		return data[position].layoutType.ordinal
	}
}
