/*
 * Pages PopularMatch items into rows built by PopularMatchViewHolder and turns taps on them into
 * callbacks carrying the current item. The DiffUtil callback matches items by eventId and, for
 * changed ones, produces a set of string tags. onBindViewHolder merges those tags and asks the
 * holder for a partial bind, or does a full bind when there are none.
 */
package com.pc002.msports.feature.event_list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.databinding.ItemOddsPopularMatchBinding
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.model.eventlist.PopularMatch

class PopularMatchAdapter(
    private val domain: String,
    private val onItemClickListener: (PopularMatch) -> Unit,
    private val onOddClickListener: (PopularMatch, Odds, View) -> Unit,
) :
    PagingDataAdapter<PopularMatch, PopularMatchViewHolder>(object :
        DiffUtil.ItemCallback<PopularMatch>() {
        override fun areItemsTheSame(
            oldItem: PopularMatch,
            newItem: PopularMatch,
        ): Boolean {
            return oldItem.eventId == newItem.eventId
        }

        override fun areContentsTheSame(
            oldItem: PopularMatch,
            newItem: PopularMatch,
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Runs only for items that match by eventId but differ in content. HOME_ODD is added when
         * the home odd, its status or the name changed, AWAY_ODD likewise for the away side, and
         * DATA_CHANGE is always added. For example, a change to awayOdd alone gives {AWAY_ODD,
         * DATA_CHANGE}.
         */
        override fun getChangePayload(oldItem: PopularMatch, newItem: PopularMatch): Any? {
            val list = mutableSetOf<String>()
            if (oldItem.homeOdd != newItem.homeOdd ||
                newItem.name != oldItem.name ||
                oldItem.homeOdd.status != newItem.homeOdd.status
            ) {
                list.add("HOME_ODD")
            }

            if (oldItem.awayOdd != newItem.awayOdd ||
                newItem.name != oldItem.name ||
                oldItem.awayOdd.status != newItem.awayOdd.status
            ) {
                list.add("AWAY_ODD")
            }
            list.add("DATA_CHANGE")
            return list
        }
    }) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PopularMatchViewHolder {
        // The callbacks get a nullable position from the holder and resolve it with getItem at
        // click time. A null position or a not-yet-loaded placeholder makes the tap do nothing.
        return PopularMatchViewHolder(
            binding = ItemOddsPopularMatchBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ),
            domain = domain,
            onRootClick = { position, _ ->
                position?.let { getItem(it) }?.let {
                    onItemClickListener.invoke(it)
                }
            },
            onOddClick = { position, isHome, view ->
                position?.let { getItem(it) }?.let {
                    // isHome chooses which of the match's two odds is reported.
                    val odd = if (isHome) it.homeOdd else it.awayOdd
                    onOddClickListener.invoke(it, odd, view)
                }
            },
        )
    }

    // Loaded items of the current snapshot, with placeholder nulls dropped.
    val snapshotList: List<PopularMatch> get() = this.snapshot().items.filterNotNull()

    override fun onBindViewHolder(holder: PopularMatchViewHolder, position: Int) {
        getItem(position)?.let { selector ->
            holder.onBind(selector)
        }
    }

    override fun onBindViewHolder(
        holder: PopularMatchViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A placeholder position binds nothing, leaving the view's previous content in place.
        val selector = getItem(position) ?: return
        if (payloads.isEmpty()) {
            holder.onBind(selector)
        } else {
            // Several pending payloads can arrive together, so their tag sets are merged and
            // non-set payloads are dropped. For example, {HOME_ODD, DATA_CHANGE} and {AWAY_ODD,
            // DATA_CHANGE} become {HOME_ODD, DATA_CHANGE, AWAY_ODD}.
            holder.onPartialBind(
                selector,
                payloads.flatMap { if (it is Set<*>) it.filterIsInstance<String>() else emptyList() }
                    .toSet()
            )
        }
    }
}
