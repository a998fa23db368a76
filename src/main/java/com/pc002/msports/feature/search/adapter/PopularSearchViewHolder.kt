/*
 * Binds one popular-search string to its row: the text goes into tvPopular, and a tap on the row
 * passes the same string to the callback.
 */
package com.pc002.msports.feature.search.adapter

import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemSearchPopularBinding

class PopularSearchViewHolder(
    private val binding: ItemSearchPopularBinding,
    private val onItemClick: (String) -> Unit
    ) : NeoDataBoundBindingViewHolder<String, ItemSearchPopularBinding>(binding) {

    override fun onBind(item: String) {
        binding.tvPopular.text = item
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
