/*
 * Lists live competitions, each row holding its own nested EventItemAdapter of events. ListAdapter
 * diffs submitted lists with COMPARATOR, and every bind replaces the nested adapter's items and
 * asks that inner list to redraw in full. Each holder's nested adapter receives the same RBTime,
 * which that adapter starts in its init, so creating several holders starts it once per holder.
 */
package com.pc002.msports.feature.event_list_setting.match_result_live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.databinding.LiveMatchesResultsBinding
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list_setting.model.LiveCompetitionLocalModel
import com.pc002.msports.feature.rbTime.RBTime

class LiveEventAdapter(private val rbTime: RBTime?) :
    ListAdapter<LiveCompetitionLocalModel, LiveEventAdapter.LiveResultViewHolder>(COMPARATOR) {
    /**
     * Points to the nested adapter of the most recently created holder; each new holder overwrites
     * it.
     */
    private var eventAdapter : EventItemAdapter? = null

    inner class LiveResultViewHolder(binding: LiveMatchesResultsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val holderEventAdapter = EventItemAdapter(rbTime)

        init {
            eventAdapter = holderEventAdapter
            binding.rcvEventResult.adapter = holderEventAdapter
        }

        fun bind(data: LiveCompetitionLocalModel) {
            holderEventAdapter.items = data.eventList.defaultEmpty()
            // Asks the inner list to rebind all of its rows once the new items are assigned.
            holderEventAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveEventAdapter.LiveResultViewHolder {
        return LiveResultViewHolder(LiveMatchesResultsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false))
    }

    override fun onBindViewHolder(holder: LiveEventAdapter.LiveResultViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<LiveCompetitionLocalModel>() {
            // Two competitions count as the same item when their event lists are equal; their
            // contents are then compared with full model equality.
            override fun areItemsTheSame(
                oldItem: LiveCompetitionLocalModel, newItem: LiveCompetitionLocalModel
            ): Boolean =
                oldItem.eventList == newItem.eventList

            override fun areContentsTheSame(
                oldItem: LiveCompetitionLocalModel, newItem: LiveCompetitionLocalModel
            ): Boolean =
                oldItem == newItem
        }
    }
}
