/*
 * Produces one header row per String item from ItemEventFilterDateHeaderBinding, with a single
 * view type. EventHeader is a nested class, not an inner one, so it holds no reference to the
 * adapter.
 */
package com.pc002.msports.feature.event_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemEventFilterDateHeaderBinding

class FilterDateHeaderAdapter :
    NeoDataBoundBindingAdapter<String, ViewDataBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NeoDataBoundBindingViewHolder<String, out ViewDataBinding> {
        val binding =
            ItemEventFilterDateHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        // No view type is checked, so every position gets an EventHeader built from a freshly
        // inflated, unattached binding.
        return EventHeader(binding)
    }

    class EventHeader(binding: ItemEventFilterDateHeaderBinding) :
        NeoDataBoundBindingViewHolder<String, ItemEventFilterDateHeaderBinding>(binding) {
        override fun onBind(item: String) {
            mBinding.apply {
            }
        }
    }
}
