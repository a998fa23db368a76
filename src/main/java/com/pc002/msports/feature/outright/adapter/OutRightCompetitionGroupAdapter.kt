/*
 * Shows outright competition groups as RecyclerView rows, with DiffUtil working out which rows
 * changed between submitted lists. Each row gets its own view holder, which receives the sport
 * domain and every callback given to this adapter, so clicks, selections, expands and favorite
 * toggles inside a group go straight back to whoever built the adapter. Only the sport domain and
 * the event title and selection handlers have no defaults and must be supplied.
 */
package com.pc002.msports.feature.outright.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.databinding.ItemOutrightCompetitionGroupBinding
import com.pc002.msports.feature.outright.ORSelectionName
import com.pc002.msports.feature.outright.OutRightCompetitionGroupModel
import com.pc002.msports.feature.outright.OutRightEventModel
import com.pc002.msports.feature.outright.adapter.viewholders.OutRightCompetitionGroupListViewHolder

class OutRightCompetitionGroupAdapter(
    private val sportDomain: String,
    private val onSelectionItemClick: (ORSelectionName, View) -> Unit = { _, _ -> },
    private val onEventTitleOnClickListener: (OutRightEventModel) -> Unit,
    private val onSelected: (OutRightEventModel) -> Unit,
    private val onExpandCompetition: (OutRightCompetitionGroupModel) -> Unit = {},
    private val onFavoriteToggle: (OutRightCompetitionGroupModel) -> Unit = {}
) :
    BaseListAdapter<OutRightCompetitionGroupModel>(diffUtil) {
    companion object {
        /**
         * Kept in the companion object so it can be handed to the superclass constructor, and one
         * instance serves every adapter.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<OutRightCompetitionGroupModel>() {
            override fun areItemsTheSame(
                oldItem: OutRightCompetitionGroupModel,
                newItem: OutRightCompetitionGroupModel
            ): Boolean {
                // Groups are matched by competitionId alone, so a group whose id changes counts as
                // removed and inserted, not updated.
                return oldItem.competitionId == newItem.competitionId
            }

            override fun areContentsTheSame(
                oldItem: OutRightCompetitionGroupModel,
                newItem: OutRightCompetitionGroupModel
            ): Boolean {
                return oldItem == newItem
            }

            // The base implementation returns null, so a changed group is rebound in full rather
            // than with a partial payload.
            override fun getChangePayload(
                oldItem: OutRightCompetitionGroupModel,
                newItem: OutRightCompetitionGroupModel
            ): Any? {
                val diff = mutableListOf<Any?>()
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }

    override fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val binding = ItemOutrightCompetitionGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return OutRightCompetitionGroupListViewHolder(
            binding,
            onSelectionItemClick,
            sportDomain,
            onEventTitleOnClickListener,
            onSelected,
            onExpandCompetition,
            onFavoriteToggle
        )
    }
}
