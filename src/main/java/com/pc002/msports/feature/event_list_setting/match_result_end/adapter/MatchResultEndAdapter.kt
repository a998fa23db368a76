/*
 * Shows finished competitions as collapsible cards, each with a nested list of completed matches
 * and their scores per period. The outer ListAdapter diffs competitions by competitionId and by
 * whole-model equality. Each CompetitionViewHolder owns one EventAdapter and refills it on every
 * bind. Tapping a competition name flips that model's isExpand in place and rebinds the row. bind
 * then sets the event list, header, divider and background from isExpand, and event rows place up
 * to three period scores by periodId.
 */
package com.pc002.msports.feature.event_list_setting.match_result_end.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pc002.msports.R
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.ItemEventMatchResultEndBinding
import com.pc002.msports.databinding.MatchesResultItemBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list_setting.model.CompletedCompetitionLocalModel
import com.pc002.msports.feature.event_list_setting.model.CompletedEventsLocalModel

class MatchResultEndAdapter(
    private val onSelected: (CompletedCompetitionLocalModel) -> Unit,
) : ListAdapter<CompletedCompetitionLocalModel, MatchResultEndAdapter.CompetitionViewHolder>(
    COMPARATOR,
) {
    companion object {
        /**
         * Rows match by competitionId, so a refreshed list moves rows for the same competition
         * rather than recreating them; content equality uses the model's equals.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<CompletedCompetitionLocalModel>() {
            override fun areItemsTheSame(
                oldItem: CompletedCompetitionLocalModel,
                newItem: CompletedCompetitionLocalModel,
            ) = oldItem.competitionId == newItem.competitionId

            override fun areContentsTheSame(
                oldItem: CompletedCompetitionLocalModel,
                newItem: CompletedCompetitionLocalModel,
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ItemEventMatchResultEndBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .run {
            CompetitionViewHolder(this)
        }

    override fun onBindViewHolder(
        holder: CompetitionViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class CompetitionViewHolder(
        val binding: ItemEventMatchResultEndBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One nested adapter per holder, kept across binds and reattached to rvSportCounts each
         * time.
         */
        private val eventAdapter = EventAdapter()

        init {
            binding.tvCompetitionName.setOnClickListener(
                object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        // A detached holder or one still pending layout has no position to index
                        // currentList with.
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                        // The new state is the opposite of what is on screen, so a visible event
                        // list collapses and a hidden one expands. The model is changed in place
                        // without a new submitList, so notifyItemChanged is what rebinds the row.
                        currentList[bindingAdapterPosition].isExpand =
                            binding.rvSportCounts.visibility != View.VISIBLE
                        notifyItemChanged(bindingAdapterPosition)
                    }
                },
            )
        }

        fun bind(competition: CompletedCompetitionLocalModel) {
            // The nested list is replaced on every bind because the holder may be recycled for
            // another competition.
            eventAdapter.submitList(competition.eventList)
            binding.rvSportCounts.adapter = eventAdapter
            binding.tvCompetitionName.text = competition.competitionName
            // isExpand drives the event list, column header, divider and card background together,
            // so these lines must stay in step.
            binding.rvSportCounts.visibility = if (competition.isExpand) View.VISIBLE else View.GONE
            binding.btnCheck.visibility =
                if (competition.isDisplayExpandIcon) View.GONE else View.VISIBLE
            binding.icUp.visibility =
                if (competition.isDisplayExpandIcon) View.VISIBLE else View.GONE
            binding.btnCheck.visibility = View.GONE
            binding.titleBetGroup.visibility = if (competition.isExpand) View.VISIBLE else View.GONE
            binding.divider.visibility = if (!competition.isExpand) View.GONE else View.VISIBLE
            // Each value is used as a string resource id; left, middle and right match the columns
            // filled for periodId 1, 2 and 3 below.
            binding.tvBetTypeLeft.text =
                itemView.context.getString(competition.periodName1.value)
            binding.tvBetTypeMiddle.text =
                itemView.context.getString(competition.periodName2.value)
            binding.tvBetTypeRight.text =
                itemView.context.getString(competition.periodName3.value)
            binding.root.setBackgroundResource(if (competition.isExpand) R.drawable.bg_competition_expand else R.drawable.bg_event_title)
        }
    }

    /**
     * Has no diffing: submitList copies into its own list and redraws every row, so later edits to
     * the caller's list show only on the next submit.
     */
    class EventAdapter : RecyclerView.Adapter<EventAdapter.EventViewHolder>() {
        private val eventList = ArrayList<CompletedEventsLocalModel>()

        fun submitList(list: List<CompletedEventsLocalModel>) {
            eventList.clear()
            eventList.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = MatchesResultItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).run {
            EventViewHolder(this)
        }

        override fun onBindViewHolder(
            holder: EventViewHolder,
            position: Int,
        ) {
            holder.bind(eventList[position])
        }

        override fun getItemCount() = eventList.size

        inner class EventViewHolder(
            private val binding: MatchesResultItemBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(event: CompletedEventsLocalModel) =
                with(binding) {
                    // Shows the separator under every row but the last; with 3 events, positions 0
                    // and 1 show it and position 2 hides it.
                    divider.visibleOrGone(absoluteAdapterPosition < eventList.size - 1)
                    tvEventDate.text =
                        NeoDateTimeConverter.format(
                            event.eventDate.defaultEmpty(),
                            "dd/MM/yyyy HH:mm",
                        )
                    tvEventDate.compoundDrawablePadding =
                        itemView.context.resources.getDimensionPixelOffset(R.dimen._8sdp)
                    tvHomeName.text = event.homeTeam
                    tvAwayName.text = event.awayTeam
                    Glide
                        .with(root.context)
                        .load(event.homeTeamImage)
                        .into(imvHome)
                    Glide
                        .with(root.context)
                        .load(event.awayTeamImage)
                        .into(imvAway)
                    // Clears all six cells first, because a recycled holder keeps the previous
                    // event's scores and an event may lack some periods.
                    listOf(tvHomeLeft, tvAwayLeft, tvHomeMid, tvAwayMid, tvHomeRight, tvAwayRight)
                        .forEach { it.text = "" }
                    event.resultList.forEach {
                        // Other period ids are ignored; if two results share an id, the later one
                        // wins.
                        when (it.periodId) {
                            1 -> {
                                tvHomeLeft.text = it.homeScore
                                tvAwayLeft.text = it.awayScore
                            }

                            2 -> {
                                tvHomeMid.text = it.homeScore
                                tvAwayMid.text = it.awayScore
                            }

                            3 -> {
                                tvHomeRight.text = it.homeScore
                                tvAwayRight.text = it.awayScore
                            }
                        }
                    }
                }
        }
    }
}
