/*
 * Shows plain strings as popular-search rows. Each row view is inflated here and handed to
 * PopularSearchViewHolder with the click callback, so tapping a row passes that row's string back
 * to whoever built the adapter.
 */
package com.pc002.msports.feature.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemSearchPopularBinding

class PopularSearchAdapter(
    private val onItemClick: (String) -> Unit
) : NeoDataBoundBindingAdapter<String, ItemSearchPopularBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<String, ItemSearchPopularBinding> {
        // attachToParent is false because the RecyclerView adds the returned row to the list
        // itself.
        val binding = ItemSearchPopularBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PopularSearchViewHolder(binding, onItemClick)
    }
}
