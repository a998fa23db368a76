/*
 * Shows outright country groups as RecyclerView rows, with DiffUtil deciding which rows changed
 * when a new list is submitted. The view holder built for each row receives the sport domain and
 * all callbacks from the constructor, and each bind passes it the country group at that position.
 * The competition expand and favorite callbacks carry the owning country group along with the
 * competition, so the handler gets both.
 */
package com.pc002.msports.feature.outright.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pc002.msports.databinding.ItemOutrightCountryGroupBinding
import com.pc002.msports.feature.outright.ORSelectionName
import com.pc002.msports.feature.outright.OutRightCompetitionGroupModel
import com.pc002.msports.feature.outright.OutRightCountryGroupModel
import com.pc002.msports.feature.outright.OutRightEventModel
import com.pc002.msports.feature.outright.adapter.viewholders.OutRightCountryGroupListViewHolder

class OutRightCountryGroupAdapter(
    private val sportDomain: String,
    private val onSelectionItemClick: (ORSelectionName, View) -> Unit = { _, _ -> },
    private val onEventTitleOnClickListener: (OutRightEventModel) -> Unit,
    private val onSelected: (OutRightEventModel) -> Unit,
    private val onExpandCountry: (OutRightCountryGroupModel) -> Unit = {},
    private val onExpandCompetition: (OutRightCountryGroupModel, OutRightCompetitionGroupModel) -> Unit = { _, _ -> },
    private val onFavoriteToggle: (OutRightCountryGroupModel, OutRightCompetitionGroupModel) -> Unit = { _, _ -> }
) : ListAdapter<OutRightCountryGroupModel, OutRightCountryGroupListViewHolder>(diffUtil) {

    companion object {

        /**
         * ListAdapter applies these checks whenever a new list is submitted, computing the diff
         * off the main thread.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<OutRightCountryGroupModel>() {
            override fun areItemsTheSame(
                oldItem: OutRightCountryGroupModel,
                newItem: OutRightCountryGroupModel
            ): Boolean {
                // Rows are matched by their countryZoneModel using equals, so two groups with
                // equal zones are the same row even if their other contents differ, and that
                // difference is left to areContentsTheSame.
                return oldItem.countryZoneModel == newItem.countryZoneModel
            }

            override fun areContentsTheSame(
                oldItem: OutRightCountryGroupModel,
                newItem: OutRightCountryGroupModel
            ): Boolean {
                // Any difference that equals reports makes DiffUtil rebind the row through
                // onBindViewHolder.
                return oldItem == newItem
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OutRightCountryGroupListViewHolder {
        val binding = ItemOutrightCountryGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OutRightCountryGroupListViewHolder(
            binding,
            onSelectionItemClick,
            sportDomain,
            onEventTitleOnClickListener,
            onSelected,
            onExpandCountry,
            onExpandCompetition,
            onFavoriteToggle
        )
    }

    override fun onBindViewHolder(holder: OutRightCountryGroupListViewHolder, position: Int) {
        // getItem reads from the list ListAdapter currently displays, so the position matches the
        // row on screen.
        val item = getItem(position)
        holder.onBind(item)
    }

}
