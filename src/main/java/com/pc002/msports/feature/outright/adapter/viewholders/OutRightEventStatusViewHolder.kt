package com.pc002.msports.feature.outright.adapter.viewholders

import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemEventMarketGroupBinding
import com.pc002.msports.ext.isCollapse
import com.pc002.msports.feature.event_list.ui_model.EventStatus
import com.pc002.msports.feature.outright.OutRightEventStatusGroup

class OutRightEventStatusViewHolder(
    binding: ItemEventMarketGroupBinding,
    private val onMarketStatusOnClickListener: (isExpand: Boolean, status: EventStatus) -> Unit
) : NeoDataBoundBindingViewHolder<OutRightEventStatusGroup, ItemEventMarketGroupBinding>(binding) {
    override fun onBind(item: OutRightEventStatusGroup) {
        // The label is always the not-started text, whatever item.status holds.
        mBinding.tvMarketType.text =
            context.getString(R.string.txt_odd_status_not_started)

        mBinding.imgExpand.rotation = item.isExpand.isCollapse()

        // The listener is reset on every bind so it captures this item. It passes the current
        // isExpand value, not a toggled one, so the caller decides the new state.
        mBinding.marketStatusContainer.setOnClickListener {
            onMarketStatusOnClickListener(item.isExpand, item.status)
        }
    }
}
