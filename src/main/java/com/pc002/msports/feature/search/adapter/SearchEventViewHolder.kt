/*
 * Draws one match row of the search results from a SearchResultModel whose event is set. Both team
 * names have the query highlighted, and the row also shows the date, a favorite star and a
 * divider. The adapter must call bindExtra before onBind, because onBind reads the query, the
 * total count and the callbacks that bindExtra stores in fields.
 */
package com.pc002.msports.feature.search.adapter

import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.ItemSearchResultEventBinding
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.highlightText
import com.pc002.msports.feature.search.model.SearchEvent
import com.pc002.msports.feature.search.model.SearchResultModel

class SearchEventViewHolder(
    private val binding: ItemSearchResultEventBinding
) : NeoDataBoundBindingViewHolder<SearchResultModel, ItemSearchResultEventBinding>(binding) {

    private var query: String = ""
    private var totalCount: Int = 0
    private var onItemClick: ((SearchEvent) -> Unit)? = null
    private var onFavoriteClick: ((SearchEvent) -> Unit)? = null

    fun bindExtra(
        query: String,
        count: Int,
        onClick: (SearchEvent) -> Unit,
        onFav: ((SearchEvent) -> Unit)?
    ) {
        this.query = query
        this.totalCount = count
        this.onItemClick = onClick
        this.onFavoriteClick = onFav
    }

    override fun onBind(item: SearchResultModel) {
        // A row without an event returns early and keeps whatever it showed before; in the mixed
        // list those items go to the header holder.
        val eventUI = item.event ?: return

        binding.tvHomeTeam.text = eventUI.data.homeTeam.highlightText(
            query,
            binding.tvHomeTeam.context.getColorInTheme(R.attr.oddColorTextHighLight)
        )
        binding.tvAwayTeam.text = eventUI.data.awayTeam.highlightText(
            query,
            binding.tvAwayTeam.context.getColorInTheme(R.attr.oddColorTextHighLight)
        )
        binding.tvDateTime.text = NeoDateTimeConverter.format(eventUI.data.eventDate, "MM-dd HH:mm")

        binding.ivFavorite.setImageResource(
            if (eventUI.isFavorite) R.drawable.odd_ic_selected_star else R.drawable.odd_ic_unselected_star
        )

        // The callbacks are read at tap time, not at bind time, so a null favorite callback makes
        // the star do nothing.
        binding.ivFavorite.setOnClickListener { onFavoriteClick?.invoke(eventUI) }
        binding.root.setOnClickListener { onItemClick?.invoke(eventUI) }

        // The divider is hidden only on the last row: with totalCount 5, position 4 hides it and
        // positions 0 to 3 show it.
        binding.divider.visibleOrGone(bindingAdapterPosition != totalCount - 1)
    }
}
