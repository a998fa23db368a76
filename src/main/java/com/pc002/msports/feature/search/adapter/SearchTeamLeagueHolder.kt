/*
 * Draws a competition header row. bindExtra stores the query first; onBind then highlights it in
 * the competition name and loads the logo from its URL with Glide.
 */
package com.pc002.msports.feature.search.adapter

import com.bumptech.glide.Glide
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemSearchResultHeaderBinding
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.highlightText
import com.pc002.msports.feature.search.model.SearchResultModel

class SearchTeamLeagueHolder(
    private val binding: ItemSearchResultHeaderBinding
) : NeoDataBoundBindingViewHolder<SearchResultModel, ItemSearchResultHeaderBinding>(binding) {

    private var query: String = ""

    fun bindExtra(query: String) {
        this.query = query
    }

    override fun onBind(item: SearchResultModel) {
        // An item without a competition returns early and leaves the row showing its previous
        // content.
        val compUI = item.competition ?: return
        binding.tvCompetitionName.text = compUI.name.highlightText(
            query,
            binding.tvCompetitionName.context.getColorInTheme(R.attr.oddColorTextHighLight)
        )
        // Glide ties the load to the row's context and puts the image into ivLogo.
        Glide.with(binding.root.context).load(compUI.logoUrl).into(binding.ivLogo)
    }
}
