/*
 * Lists completed outright results grouped by competition, with a header that expands or collapses
 * each group's nested list of events. The outer ListAdapter diffs competitions with COMPARATOR,
 * and each CompetitionViewHolder.bind builds a fresh EventAdapter over that competition's
 * outrightResultList and sets visibility from the model's isExpand flag. A header tap flips
 * isExpand on the model held in currentList and calls notifyItemChanged, so the change reaches the
 * screen only through the rebind. The select button hands the bound competition to the callback
 * given to the constructor.
 */
package com.pc002.msports.feature.event_list_setting.match_result_outright.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pc002.msports.R
import com.pc002.msports.core.util.NeoDateTimeConverter
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.MatchesOrCompetitionItemBinding
import com.pc002.msports.databinding.MatchesOrItemBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.feature.event_list_setting.model.CompletedORCompetitionLocalModel
import com.pc002.msports.feature.event_list_setting.model.OutRightResultLocal

class MatchResultORAdapter (private val onClickSelectListener: (CompletedORCompetitionLocalModel)->Unit) :
    ListAdapter<CompletedORCompetitionLocalModel, MatchResultORAdapter.CompetitionViewHolder>(
        COMPARATOR
    ) {

    inner class CompetitionViewHolder(val binding: MatchesOrCompetitionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clTitleHolder.setOnClickListener(object :SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false){
                override fun onSingleClick(v: View) {
                    // NO_POSITION means the holder is no longer tied to a list slot, so there is
                    // no model to change.
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    val competitionModel = currentList[adapterPosition]
                    // The new state is the opposite of what is on screen: a visible event list
                    // sets isExpand to false, and a hidden one sets it to true.
                    competitionModel.isExpand = !(binding.rcvEventResult.visibility == View.VISIBLE)
                    // Rebinding this row is what applies the new flag, through bind.
                    notifyItemChanged(adapterPosition)
                }
            })
        }

        fun bind(competition: CompletedORCompetitionLocalModel) {
            binding.tvCompetitionName.text = competition.competitionName.replace("*", "")

            // A new nested adapter is made on each bind, so the inner list always shows the
            // results of the competition just bound.
            val eventAdapter = EventAdapter(competition.outrightResultList)
            binding.rcvEventResult.adapter = eventAdapter

            // Expanded turns the arrow 180 degrees and shows both the event list and the period
            // name group; collapsed resets the rotation to 0 and hides both.
            if(competition.isExpand){
                binding.imvArrow.rotation =180f
                binding.rcvEventResult.visibleOrGone(true)
                binding.groupPeriodName.visibleOrGone(true)
            }else{
                binding.imvArrow.rotation =0f
                binding.rcvEventResult.visibleOrGone(false)
                binding.groupPeriodName.visibleOrGone(false)
            }
            binding.executePendingBindings()

            // The arrow and the select button are hidden after the expand state is applied,
            // whatever that state is.
            binding.imvArrow.visibility = View.GONE
            binding.btnSelect.visibility = View.GONE
            binding.btnSelect.setOnClickListener {
                onClickSelectListener.invoke(competition)
            }
        }
    }

    /**
     * Plain adapter over the fixed list of outright results given at construction; it does no
     * diffing.
     */
    class EventAdapter(private var eventList: List<OutRightResultLocal>) :
        RecyclerView.Adapter<EventAdapter.EventViewHolder>() {

        inner class EventViewHolder(private val binding: MatchesOrItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @SuppressLint("SetTextI18n")
            fun bind(event: OutRightResultLocal) {
                // The date passes through defaultEmpty before being formatted as day/month/year
                // with 24-hour time.
                binding.tvEventDate.text = NeoDateTimeConverter.format(event.date.defaultEmpty(), "dd/MM/yyyy HH:mm")
                binding.tvEventDate.compoundDrawablePadding =
                    itemView.context.resources.getDimensionPixelOffset(R.dimen._8sdp)
                binding.tvOutRightName.text = event.eventOutrightName.replace("*", "")
                // Cancelled events show the localized cancelled text in place of a winner name.
                binding.tvWinnerTeamName.text =  if(event.isCancelled) binding.root.context.getString(R.string.txt_odd_cancelled) else event.outrightWinnerTeamName
                binding.executePendingBindings()
                // Line counts are known only after layout, so the alignment check is posted to run
                // once the text views have been laid out.
                binding.tvWinnerTeamName.post {
                    // Names that wrap onto several lines are aligned to the view start
                    if (binding.tvOutRightName.lineCount > 1)
                        binding.tvOutRightName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    if (binding.tvWinnerTeamName.lineCount > 1)
                        binding.tvWinnerTeamName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                // Glide loads the winner image from the event's URL into imvWinner.
                Glide.with(binding.root.context).load(event.imageUrl).into(binding.imvWinner)
                // Every row but the last shows a divider; of four results only position 3 hides
                // it.
                binding.divider.visibleOrGone(absoluteAdapterPosition < itemCount - 1)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventViewHolder(
            MatchesOrItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

        override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
            holder.bind(eventList[position])
        }

        override fun getItemCount(): Int {
            return eventList.size
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompetitionViewHolder {
        return CompetitionViewHolder(
            MatchesOrCompetitionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CompetitionViewHolder, position: Int) {

        holder.bind(currentList[position])
    }

    companion object {
        private val COMPARATOR = object: DiffUtil.ItemCallback<CompletedORCompetitionLocalModel>() {
            // Competitions are matched by groupDate alone, and full equality then decides whether
            // a matched row needs rebinding.
            override fun areItemsTheSame(
                oldItem: CompletedORCompetitionLocalModel,
                newItem: CompletedORCompetitionLocalModel
            ) : Boolean = oldItem.groupDate == newItem.groupDate

            override fun areContentsTheSame(
                oldItem: CompletedORCompetitionLocalModel,
                newItem: CompletedORCompetitionLocalModel
            ) : Boolean = oldItem == newItem
        }
    }
}
