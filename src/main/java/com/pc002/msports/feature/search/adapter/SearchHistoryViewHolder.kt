/*
 * Binds one search-history string to its row: the text goes into tvHistory, and a tap on the row
 * passes the same string to the callback.
 */
package com.pc002.msports.feature.search.adapter

import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemSearchHistoryBinding

class SearchHistoryViewHolder(
    private val binding: ItemSearchHistoryBinding,
   private val onItemClick: (String) -> Unit
) : NeoDataBoundBindingViewHolder<String, ItemSearchHistoryBinding>(binding) {

    override fun onBind(item: String) {
        binding.tvHistory.text = item
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
