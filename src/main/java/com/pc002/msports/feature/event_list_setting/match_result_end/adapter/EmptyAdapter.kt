/*
 * Adapter that fills each row with the inflated empty-list layout, whatever String it holds.
 */
package com.pc002.msports.feature.event_list_setting.match_result_end.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.EmptyListLayoutBinding

class EmptyAdapter : NeoDataBoundBindingAdapter<String, ViewDataBinding>() {
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<String, out ViewDataBinding> {
        // The holder is typed to EmptyListLayoutBinding. The cast widens it to the ViewDataBinding
        // type the adapter declares, and generic erasure lets it pass at runtime.
        return EventHeader(EmptyListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            as NeoDataBoundBindingViewHolder<String, ViewDataBinding>
    }

    class EventHeader(binding: EmptyListLayoutBinding) : NeoDataBoundBindingViewHolder<String, EmptyListLayoutBinding>(binding) {
        /**
         * Reads nothing from the item, so every row shows the inflated layout as it is.
         */
        override fun onBind(item: String) {
        }
    }
}
