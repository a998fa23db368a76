/*
 * Renders a country row for a three-level outright list: country, then competitions, then events.
 * Each bind builds a competition adapter whose callbacks pair the tapped competition with this
 * country item, so the caller receives both models. A tap on the country row only passes the item
 * to onExpandCountry. The nested competition list is shown only when the country is expanded and
 * has competitions.
 */
package com.pc002.msports.feature.outright.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pc002.msports.R
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.ItemOutrightCountryGroupBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.outright.ORSelectionName
import com.pc002.msports.feature.outright.OutRightCompetitionGroupModel
import com.pc002.msports.feature.outright.OutRightCountryGroupModel
import com.pc002.msports.feature.outright.OutRightEventModel
import com.pc002.msports.feature.outright.adapter.OutRightCompetitionGroupAdapter

/**
 * ViewHolder สำหรับ 3-level: Country > Competition > Events
 */
class OutRightCountryGroupListViewHolder(
    private val binding: ItemOutrightCountryGroupBinding,
    private val onSelectionItemClick: (ORSelectionName, View) -> Unit = { _, _ -> },
    private val sportDomain: String,
    private val onEventTitleOnClickListener: (OutRightEventModel) -> Unit = {},
    private val onSelected: (OutRightEventModel) -> Unit,
    private val onExpandCountry: ((OutRightCountryGroupModel) -> Unit) = {},
    private val onExpandCompetition: ((OutRightCountryGroupModel, OutRightCompetitionGroupModel) -> Unit) = { _, _ -> },
    private val onFavoriteToggle: (OutRightCountryGroupModel, OutRightCompetitionGroupModel) -> Unit = { _, _ -> },
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The divider is added once in init so rebinding does not stack decorations. It is a 1dp
        // line, inset by 10sdp on both sides, with none after the last competition.
        binding.rvOutRightGroup.addItemDecoration(MaterialDividerItemDecoration(binding.root.context,
            RecyclerView.VERTICAL).apply {
            dividerInsetEnd =
                binding.root.context.resources.getDimensionPixelOffset(R.dimen._10sdp)
            dividerInsetStart =
                binding.root.context.resources.getDimensionPixelOffset(R.dimen._10sdp)
            dividerColor = binding.root.context.getColorInTheme(R.attr.oddColorLine18)
            dividerThickness =
                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dsp_1)
            isLastItemDecorated = false
        })
    }

    fun onBind(item: OutRightCountryGroupModel) {
        // A new adapter is created on every bind so its lambdas capture the current country item.
        // Reusing one adapter would report the country from an earlier bind.
        val adapterComp = OutRightCompetitionGroupAdapter(
            sportDomain, onSelectionItemClick, onEventTitleOnClickListener, onSelected,
            { competition -> onExpandCompetition(item, competition) },
            { competition -> onFavoriteToggle(item, competition) }
        )
        binding.apply {
            rvOutRightGroup.adapter = adapterComp
            // countryNameResId is read as a string resource and icResId as a drawable resource.
            tvCountry.text = binding.root.context.getString(item.countryZoneModel.countryNameResId)
            ivFlag.setImageResource(item.countryZoneModel.icResId)
            // The country header is shown only while isSelected is false.
            cardHeader.visibleOrGone(!item.isSelected)
            root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    onExpandCountry(item)
                }
            })
            // Example: an expanded country with an empty competitionList stays gone, as does a
            // collapsed one with competitions.
            rvOutRightGroup.visibleOrGone(
                item.isExpanded && item.competitionList.isNotEmpty()
            )
            // The list is submitted to the adapter attached above, even when the nested list is
            // hidden.
            adapterComp.submitList(item.competitionList)

        }
    }
}
