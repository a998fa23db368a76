/*
 * Adapter that holds one Unit item, so a static header row is shown once. Its holder has no data
 * to bind.
 */
package com.pc002.msports.feature.event_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemTopViewHeaderBinding

class TopViewHeaderAdapter :
    NeoDataBoundBindingAdapter<Unit, ViewDataBinding>() {

    /**
     * The single Unit entry makes the list one item long.
     */
    init {
        val items = mutableListOf<Unit>()
        items.add(Unit)
        setData(items)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<Unit, out ViewDataBinding> {
        val binding = ItemTopViewHeaderBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        // The holder is declared with its concrete binding type, so it is cast to the adapter's
        // generic type. The cast cannot be checked at runtime because of type erasure.
        @Suppress("UNCHECKED_CAST")
        return TopViewHeaderViewHolder(
            binding
        ) as NeoDataBoundBindingViewHolder<Unit, ViewDataBinding>
    }

    inner class TopViewHeaderViewHolder(
        binding: ItemTopViewHeaderBinding,
    ) : NeoDataBoundBindingViewHolder<Unit, ItemTopViewHeaderBinding>(binding) {

        /**
         * Left empty because the header layout has nothing to fill in.
         */
        override fun onBind(item: Unit) {

        }
    }

}
