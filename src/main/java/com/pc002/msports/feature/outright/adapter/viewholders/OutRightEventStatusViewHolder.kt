/*
 * Binds a header for a group of outright events by status, showing the status title and an arrow
 * whose angle follows the group's expand flag. A tap reports the flag as it was at bind time,
 * together with the status, so the caller decides the new state and rebinds.
 */
package com.pc002.msports.feature.outright.adapter.viewholders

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
        // The label is the title of item.status: in play for live groups, not started otherwise.
        mBinding.tvMarketType.text =
            context.getString(item.status.titleKey)

        // The angle comes from the isCollapse extension applied to isExpand, so the arrow changes
        // only when the holder is rebound.
        mBinding.imgExpand.rotation = item.isExpand.isCollapse()

        // Replaced on each bind, so the click captures this item's values rather than those of an
        // earlier binding.
        mBinding.marketStatusContainer.setOnClickListener {
            onMarketStatusOnClickListener(item.isExpand, item.status)
        }
    }
}
