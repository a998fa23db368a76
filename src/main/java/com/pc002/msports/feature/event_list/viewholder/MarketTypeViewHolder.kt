/*
 * Binds one market tab from a SportCountByMarket. The selection flag picks the theme text colour,
 * a medium or regular text style, and whether the selector drawable is shown. The label comes from
 * the market type's title string resource.
 */
package com.pc002.msports.feature.event_list.viewholder

import androidx.core.content.ContextCompat
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemMarketTypeBinding
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.feature.sportcount.SportCountByMarket

class MarketTypeViewHolder(binding: ItemMarketTypeBinding) :
    NeoDataBoundBindingViewHolder<SportCountByMarket, ItemMarketTypeBinding>(binding) {

    override fun onBind(item: SportCountByMarket) {
        val binding = mBinding

        binding.tvMarketName.setTextColor(
            if (item.isSelected)
                context.getColorInTheme(R.attr.oddColorTextSelectedMarket)
            else
                context.getColorInTheme(R.attr.oddColorTextUnSelectedMarket)
        )
        binding.tvMarketName.setTextAppearance(
            if (item.isSelected)
                R.style.odd_roboto_medium_style
            else
                R.style.odd_roboto_regular_style
        )

        // titleKey is passed to getString as a string resource id, so it must resolve in this
        // context.
        binding.tvMarketName.text = context.getString(item.market.type.titleKey)

        if (item.isSelected) {
            binding.vSelector.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_market_selected
                )
            )
        } else {
            // Clearing the image matters because holders are recycled; without it, an unselected
            // tab could keep the selector from an earlier selected bind.
            binding.vSelector.setImageDrawable(null)
        }
    }
}
