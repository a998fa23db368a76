/*
 * Binds one outright competition row: it shows the title with asterisks stripped, hands the row's
 * event names to a nested child adapter, and shows or hides that nested list from the model's
 * expanded flag. The nested list, its divider and its adapter are set up once per holder in init,
 * so onBind only swaps data on a recycled holder. Clicks on the row root report the most recently
 * bound model through the title callback, while selection clicks inside the nested list go through
 * the child adapter to onSelectionItemClick.
 */
package com.pc002.msports.feature.outright.adapter.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemOutrightCompetitionNameBinding
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.event_list.ChildSelectionNameOutrightAdapter
import com.pc002.msports.feature.outright.ORSelectionName
import com.pc002.msports.feature.outright.OutRightEventModel

class OutRightEventListViewHolder(
    binding: ItemOutrightCompetitionNameBinding,
    private val onSelectionItemClick: (item: ORSelectionName, view: View) -> Unit = { _, _ -> },
    private val sportDomain: String,
    private val onEventTitleOnClickListener: (item: OutRightEventModel) -> Unit = {},
    private val onSelected: (OutRightEventModel) -> Unit
) : NeoDataBoundBindingViewHolder<OutRightEventModel, ItemOutrightCompetitionNameBinding>(binding) {

    // One child adapter per holder, built over the nested list and given the selection callback;
    // each bind refreshes it instead of creating a new one.
    private var childAdapter: ChildSelectionNameOutrightAdapter =
        ChildSelectionNameOutrightAdapter(binding.rvOutRight, sportDomain, onSelectionItemClick)

    // Last bound model, read by the root click listener; it stays null until the first onBind, so
    // a click before binding does nothing.
    private var outRightEventModel: OutRightEventModel? = null

    init {
        // Added in init rather than onBind because addItemDecoration appends, and adding it on
        // every bind would stack duplicate dividers on a recycled holder.
        mBinding.rvOutRight.addItemDecoration(
            MaterialDividerItemDecoration(binding.root.context, LinearLayout.VERTICAL).apply {
                dividerInsetEnd =
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen._10sdp)
                dividerInsetStart =
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen._10sdp)
                dividerColor = binding.root.context.getColorInTheme(R.attr.oddColorLine10)
                dividerThickness =
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.dsp_1)
                // No divider is drawn after the last event row.
                isLastItemDecorated = false
            }
        )
        mBinding.rvOutRight.adapter = childAdapter
        // Set once, but it reads the field at click time, so a recycled holder reports whichever
        // item it currently shows.
        binding.root.setOnClickListener {
            outRightEventModel?.let { data ->
                onEventTitleOnClickListener(data)
            }
        }
    }

    override fun onBind(item: OutRightEventModel) {
        outRightEventModel = item
        mBinding.apply {
            // Every asterisk is removed, e.g. "*Cup Winner*" becomes "Cup Winner".
            tvCompetitionName.text = item.title.replace("*", "")
            childAdapter.refresh(item.oREventNames)
            // GONE also frees the list's space, so a collapsed row shrinks to just the title.
            rvOutRight.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }
    }
}
