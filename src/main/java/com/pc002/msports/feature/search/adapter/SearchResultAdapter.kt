/*
 * Drives the mixed search result list of competition headers and match rows. submitList stores the
 * query and replaces the data. getItemViewType turns each item's layout type into its ordinal, and
 * onCreateViewHolder maps that ordinal back to a header holder or an event holder.
 * onBindViewHolder hands over the query before each onBind, and for event rows it also hands over
 * the item count and the callbacks.
 */
package com.pc002.msports.feature.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemSearchResultEventBinding
import com.pc002.msports.databinding.ItemSearchResultHeaderBinding
import com.pc002.msports.feature.search.model.SearchEvent
import com.pc002.msports.feature.search.model.SearchLayoutType
import com.pc002.msports.feature.search.model.SearchResultModel

class SearchResultAdapter(
    private val onItemClick: (SearchEvent) -> Unit,
    private val onFavoriteClick: ((SearchEvent) -> Unit)? = null
) : NeoDataBoundBindingAdapter<SearchResultModel, ViewDataBinding>() {

    /**
     * The query is kept between submitList calls, so holders bound later while scrolling still
     * highlight the same query.
     */
    private var searchQuery: String = ""

    /**
     * query defaults to empty, so calling this without a query replaces the stored one with an
     * empty string.
     */
    fun submitList(newItems: List<SearchResultModel>, query: String = "") {
        searchQuery = query
        setData(newItems.toMutableList())
    }

    override fun getItemViewType(position: Int): Int {
        // An item with layoutType EVENT_ITEM yields that entry's ordinal, and onCreateViewHolder
        // turns it back into the same entry through entries[viewType].
        return data[position].layoutType.ordinal
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<SearchResultModel, out ViewDataBinding> {
        val layoutType = SearchLayoutType.entries[viewType]
        return when (layoutType) {

            SearchLayoutType.COMPETITION_HEADER -> {
                val binding = ItemSearchResultHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SearchTeamLeagueHolder(binding) as NeoDataBoundBindingViewHolder<SearchResultModel, ViewDataBinding>
            }

            SearchLayoutType.EVENT_ITEM -> {
                val binding = ItemSearchResultEventBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SearchEventViewHolder(binding) as NeoDataBoundBindingViewHolder<SearchResultModel, ViewDataBinding>
            }
        }
    }

    override fun onBindViewHolder(
        holder: NeoDataBoundBindingViewHolder<SearchResultModel, out ViewDataBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = data[position]
        // bindExtra has to run before onBind, because both holders read the stored query inside
        // onBind; the event holder also reads the count and the callbacks there.
        if (holder is SearchTeamLeagueHolder) {
            holder.bindExtra(searchQuery)
            holder.onBind(item)
        } else if (holder is SearchEventViewHolder) {
            holder.bindExtra(
                searchQuery,
                itemCount,
                onItemClick,
                onFavoriteClick
            )
            holder.onBind(item)
        }
    }
}
