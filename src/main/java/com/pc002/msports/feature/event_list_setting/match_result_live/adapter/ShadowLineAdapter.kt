/*
 * Supplies rows of a static shadow line for a list of strings. Each row inflates the
 * item_shadow_line layout and its onBind ignores the item, so every row looks the same whatever
 * string it holds.
 */
package com.pc002.msports.feature.event_list_setting.match_result_live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemShadowLineBinding

class ShadowLineAdapter : NeoDataBoundBindingAdapter<String, ViewDataBinding>() {

    class ShadowLineViewHolder(binding: ItemShadowLineBinding):
        NeoDataBoundBindingViewHolder<String, ItemShadowLineBinding>(binding) {

        override fun onBind(item: String) { }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<String, out ViewDataBinding> {
        val itemBinding = ItemShadowLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The cast widens the holder's binding type to ViewDataBinding to match the adapter's
        // generic signature.
        return ShadowLineViewHolder(itemBinding) as NeoDataBoundBindingViewHolder<String, ViewDataBinding>
    }
}
