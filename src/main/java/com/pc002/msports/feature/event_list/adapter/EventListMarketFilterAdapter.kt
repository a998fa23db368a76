/*
 * Lists SportCountByMarket entries as chips, using a star layout for the Favourite market and a
 * market-type layout for every other market. Creating the adapter attaches it to the given
 * RecyclerView. getItemViewType picks the layout from each item's market, and onCreateViewHolder
 * inflates it. onBindViewHolder then installs a click listener that reports whether the tapped
 * chip is the favourite one, together with its entry.
 */
package com.pc002.msports.feature.event_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.data.remote.model.Market
import com.pc002.msports.databinding.ItemMarketTypeBinding
import com.pc002.msports.databinding.ItemStarLayoutBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.feature.event_list.viewholder.MarketTypeViewHolder
import com.pc002.msports.feature.event_list.viewholder.StarFavouriteViewHolder
import com.pc002.msports.feature.sportcount.SportCountByMarket

class EventListMarketFilterAdapter(
    recyclerView: RecyclerView,
    private val onClick: (Boolean, SportCountByMarket) -> Unit,
) :
    NeoDataBoundBindingAdapter<SportCountByMarket, ViewDataBinding>() {
    init {
        // The RecyclerView is not kept as a property; it is only used here so that callers just
        // construct the adapter.
        recyclerView.adapter = this
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NeoDataBoundBindingViewHolder<SportCountByMarket, out ViewDataBinding> =
        when (viewType) {
            FAVOURITE -> StarFavouriteViewHolder(
                ItemStarLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )

            else -> MarketTypeViewHolder(
                ItemMarketTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }

    override fun onBindViewHolder(holder: NeoDataBoundBindingViewHolder<SportCountByMarket, out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val market = data[position]
        val isFavourite = getItemViewType(position) == FAVOURITE
        // A new listener is set on each bind and captures that bind's market and isFavourite, so a
        // recycled view reports the item it was last bound to.
        holder.mBinding.root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(view: View) {
                onClick.invoke(isFavourite, market)
            }
        })
    }

    /**
     * The type follows data[position].market, so position must be within data. For example, data
     * of [Favourite, any other market] gives types 0 then 1.
     */
    override fun getItemViewType(position: Int): Int =
        when (data[position].market) {
            Market.Favourite -> FAVOURITE
            else -> PREMATCH
        }

    companion object {
        private const val FAVOURITE = 0
        private const val PREMATCH = 1
    }
}
