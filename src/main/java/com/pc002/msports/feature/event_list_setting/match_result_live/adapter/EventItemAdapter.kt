/*
 * Shows the live match rows of one competition in a nested list, each with a running match clock.
 * Assigning items hands the new list to AutoDiffCallbackAsync together with two comparison
 * lambdas, and onBindViewHolder passes each row's model to EventViewHolder.bind. The RBTime passed
 * in is started once when the adapter is created, and every bound row builds its own counter and
 * drives it from its chronometer's tick. Row backgrounds and dividers depend on the row's position
 * and the current list size, so they follow the items held at bind time.
 */
package com.pc002.msports.feature.event_list_setting.match_result_live.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.core.adapter.AutoDiffCallbackAsync
import com.pc002.msports.core.util.ext.safeInt
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.databinding.LiveMatchesResultItemBinding
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.event_list_setting.model.LiveLocalModel
import com.pc002.msports.feature.rbTime.RBTime
import com.pc002.msports.feature.rbTime.getRBTimeCounter
import com.pc002.msports.feature.rbTime.setRBTimeStatus

class EventItemAdapter(
    private val mRBTimeLive: RBTime?
) : RecyclerView.Adapter<EventItemAdapter.EventViewHolder>() {

    /**
     * The first lambda compares competition name, RB time and both scores; the second matches rows
     * by eventId alone.
     */
    var items : List<LiveLocalModel> by AutoDiffCallbackAsync(
        emptyList(),
        this,
        { old, new -> old.competitionName == new.competitionName && old.rbTime == new.rbTime && old.awayScore == new.awayScore && old.homeScore == new.homeScore },
        { old, new -> old.eventId == new.eventId }
    )

    init {
        mRBTimeLive?.start()
    }

    inner class EventViewHolder(private val binding:LiveMatchesResultItemBinding):
        RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bind(data: LiveLocalModel){
            binding.data = data
            binding.tvTitle.text = data.competitionName.replace("*","")
            // The status string is turned into an int with 0 as the fallback before
            // setRBTimeStatus converts it, and the event date goes in with the dd-MM HH:mm pattern
            // and the match-result market id.
            val counter = getRBTimeCounter(
                data.sportID,
                data.rbTime,
                data.rbTimeStatus.safeInt(0).setRBTimeStatus(),
                data.eventDate,
                "dd-MM HH:mm",
                isSev = false,
                MarketType.MATCH_RESULT.marketId
            )
            binding.tvMatchRBTime.setOnChronometerTickListener {
                // Each tick redraws the label from the counter, so the shown time advances without
                // rebinding the row.
                it.text = counter.makeCount()
            }
            binding.tvMatchRBTime.start()
            // The divider shows on every row but the last: with three rows, positions 0 and 1 get
            // it and position 2 does not.
            binding.divider.visibleOrGone(bindingAdapterPosition < itemCount - 1)
            // Position 0 is tested first, so a one-row list takes the top border here, and the
            // check below then replaces it with a solid theme colour.
            when (bindingAdapterPosition) {
                0 -> binding.root.setBackgroundResource(R.drawable.bg_odd_result_item_top_border)
                items.size - 1 -> binding.root.setBackgroundResource(R.drawable.bg_odd_result_item_bottom_border)
                else -> binding.root.setBackgroundResource(R.drawable.bg_odd_result_item_normal_border)
            }
            if (items.size == 1) {
                binding.root.setBackgroundColor(
                    binding.root.context.getColorInTheme(
                        R.attr.oddColorBackground25
                    )
                )
            }
            // Applies the bound data at once so the row is complete before it is drawn, instead of
            // waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(LiveMatchesResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false))
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
