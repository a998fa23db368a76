/*
 * Renders the SEV filter tabs, styling each one as disabled, selected or normal and reporting taps
 * to the caller. The selected index is not stored here. getSelectedFilterPos is read on every bind
 * and every click, so the caller owns the selection and must rebind rows after changing it for the
 * styling to follow.
 */
package com.pc002.msports.feature.sev.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.core.util.ext.setTextFont
import com.pc002.msports.core.util.ext.visibleOrInvisible
import com.pc002.msports.databinding.ItemSevFilterBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.sev.SevFilter

class SevFilterAdapter(
    val getSelectedFilterPos: () -> Int,
    private val onFilterClick: (Int, SevFilter) -> Unit
) : NeoDataBoundBindingAdapter<SevFilter, ItemSevFilterBinding>() {

    inner class SevFilterViewHolder(private val binding: ItemSevFilterBinding) :
        NeoDataBoundBindingViewHolder<SevFilter, ItemSevFilterBinding>(binding) {

        override fun onBind(item: SevFilter) = with(binding) {
            val colorNormal = context.getColorInTheme(R.attr.oddColorText3)
            val colorSelected = context.getColorInTheme(R.attr.oddColorText1)
            val colorNoData = context.getColorInTheme(R.attr.oddColorText79)
            // A tab is disabled when the first marketLineGroupEvent is missing or its
            // marketLineGroups is null or empty. For example, an empty marketLineGroupEvent list
            // disables the tab.
            val isDisabled = item.marketLineGroupEvent.firstOrNull()?.marketLineGroups.isNullOrEmpty()
            // Disabled is checked first, so a disabled tab at the selected position still gets the
            // no-data colour and a hidden selector.
            if (isDisabled) {
                tvSevFilter.setTextColor(colorNoData)
                tvSevFilter.setTextFont(R.font.inter_regular)
                vSelector.visibleOrInvisible(false)
            } else if (this@SevFilterAdapter.getSelectedFilterPos() == absoluteAdapterPosition) {
                tvSevFilter.setTextColor(colorSelected)
                tvSevFilter.setTextFont(R.font.inter_bold)
                vSelector.visibleOrInvisible(true)
            } else {
                tvSevFilter.setTextFont(R.font.inter_regular)
                tvSevFilter.setTextColor(colorNormal)
                vSelector.visibleOrInvisible(false)
            }

            // The label comes from the string resource on item.type.
            tvSevFilter.text = binding.root.context.resources.getString(item.type.stringRes)
            root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    // Taps on a disabled tab or on the already selected tab are dropped.
                    // onFilterClick fires only when switching to another enabled filter, and it
                    // receives the new position and its SevFilter.
                    if (isDisabled.not() && absoluteAdapterPosition != getSelectedFilterPos()) {
                        this@SevFilterAdapter.onFilterClick(absoluteAdapterPosition, item)
                    }
                }
            })

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): NeoDataBoundBindingViewHolder<SevFilter, ItemSevFilterBinding> {
        // The binding is inflated without attaching to parent, because RecyclerView attaches the
        // row view itself.
        val binding = ItemSevFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SevFilterViewHolder(binding)
    }

}
