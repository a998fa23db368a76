/*
 * Supplies popular-event rows to a RecyclerView. The items go to BaseListAdapter, which is built
 * with a PopularEventDiffCallback. Each row is inflated from ItemOddsPopularEventBinding and
 * handed to PopularEventViewHolder, whose callback passes the item on to the optional click
 * listener.
 */
package com.pc002.msports.feature.recommended_popular_events.popular_event

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.databinding.ItemOddsPopularEventBinding
import com.pc002.msports.model.popular_events.PopularEventModel

class PopularEventAdapter(
    popularItemList: List<PopularEventModel> = mutableListOf(),
    private val onItemClickListener: ((PopularEventModel) -> Unit)? = null
) : BaseListAdapter<PopularEventModel>(PopularEventDiffCallback()) {

    init {
        // The list passed to the constructor is submitted at once, so the adapter can show data
        // without a separate submitList call.
        submitList(popularItemList)
    }

    override fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ItemOddsPopularEventBinding.inflate(layoutInflater, parent, false)
        // The holder always receives a non-null lambda; when no listener was given, a click does
        // nothing.
        return PopularEventViewHolder(binding) {
            onItemClickListener?.invoke(it)
        }
    }
}
