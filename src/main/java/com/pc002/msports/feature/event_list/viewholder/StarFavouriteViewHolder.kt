/*
 * Binds the favourites star tab, choosing the selected or unselected star drawable from the item's
 * selection flag.
 */
package com.pc002.msports.feature.event_list.viewholder

import androidx.core.content.ContextCompat
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemStarLayoutBinding
import com.pc002.msports.feature.sportcount.SportCountByMarket

class StarFavouriteViewHolder(binding: ItemStarLayoutBinding) :
    NeoDataBoundBindingViewHolder<SportCountByMarket, ItemStarLayoutBinding>(binding) {

    override fun onBind(item: SportCountByMarket) {
        val binding = mBinding
        // Both branches set a drawable, so a recycled holder never shows the star state of its
        // previous item.
        binding.ivStar.setImageDrawable(
            if (item.isSelected)
                ContextCompat.getDrawable(context, R.drawable.odd_ic_selected_star)
            else
                ContextCompat.getDrawable(context, R.drawable.odd_ic_unselected_star)
        )


    }
}
