/*
 * Adapter for the inner list of a bet's legs. It has only one row kind, so viewType is ignored and
 * every row is a BetDetailItemRecordViewHolder.
 */
package com.pc002.msports.feature.bet_history.bet_record.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemBetRecordDetailBinding
import com.pc002.msports.feature.bet_history.bet_record.BetDetail

class BetDetailRecordAdapter:NeoDataBoundBindingAdapter<BetDetail,ViewDataBinding>() {

	override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):
			NeoDataBoundBindingViewHolder<BetDetail,ViewDataBinding> {

		// The row is inflated with attachToParent false because RecyclerView attaches it itself.
		// The unchecked cast widens the holder's binding type to the adapter's ViewDataBinding
		// parameter.
		return BetDetailItemRecordViewHolder(
			binding = ItemBetRecordDetailBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false,
			)
		) as NeoDataBoundBindingViewHolder<BetDetail,ViewDataBinding>
	}
}
