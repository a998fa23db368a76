/*
 * Shows outright selections in a RecyclerView, each row with a title and an odds value whose
 * background and text colour reflect whether the selection is chosen. The adapter attaches itself
 * to the given list when constructed. Each view holder is built from an inflated row binding and
 * receives the domain and the click callback. A debounced click on a row reports the bound item
 * together with the clicked view.
 */
package com.pc002.msports.feature.event_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemOutrightSelectionBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.formatValueOdds
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.outright.ORSelectionName

class ChildSelectionNameOutrightAdapter(
    rvOutrightItem: RecyclerView,
    private val domain: String,
    private val onSelectionItemClick: (ORSelectionName, View) -> Unit = { _, _ -> }
) : NeoDataBoundBindingAdapter<ORSelectionName, ItemOutrightSelectionBinding>() {
    // Attaching here means callers only construct the adapter; no separate setAdapter call is
    // needed.
    init {
        rvOutrightItem.adapter = this
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<ORSelectionName, ItemOutrightSelectionBinding> {
        return SelectionViewHolder(
            ItemOutrightSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            domain,
            onSelectionItemClick
        )
    }

    inner class SelectionViewHolder(
        binding: ItemOutrightSelectionBinding,
        var sportDomain: String,
        val onSelectionItemClick: (ORSelectionName, View) -> Unit = { _, _ -> }
    ) : NeoDataBoundBindingViewHolder<ORSelectionName, ItemOutrightSelectionBinding>(binding) {
        init {
            // Debounced click: 500 ms interval
            binding.root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    // The item is looked up by the holder's current layout position in the
                    // adapter's data, so the callback receives whatever item sits in that row at
                    // click time rather than one captured at bind.
                    v?.let { onSelectionItemClick(data[layoutPosition], it) }
                }
            })
        }

        override fun onBind(item: ORSelectionName) {
            // Both the background drawable and the theme text colour are chosen from isSelected on
            // every bind, so recycled rows never keep a previous item's selected look.
            mBinding.tvOddsValue.background = ContextCompat.getDrawable(
                mBinding.root.context,
                if (item.isSelected) R.drawable.bg_odd_selected else R.drawable.odd_bg_outright_unselected
            )
            (mBinding.tvOddsValue.context.getColorInTheme(if (item.isSelected) R.attr.oddColorTextSelectedOdd else R.attr.oddColorTextUnSelectedOdd)).also {
                mBinding.tvOddsValue.setTextColor(it)
            }
            mBinding.tvSelectionName.text = item.title
            mBinding.tvOddsValue.text =
                formatValueOdds(item.oddsValue.toString()).toDoubleOrNull().defaultZero().format2Digits()
        }
    }
}
