/*
 * Binds the search icon shown in the sport-type strip, forwarding taps through SingleClickListener
 * to a callback that receives no position or item.
 */
package com.pc002.msports.feature.favorite

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.databinding.ItemSearchSportTypeBinding
import com.pc002.msports.ext.SingleClickListener

class SearchViewHolder(binding: ItemSearchSportTypeBinding, val onClickListener: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Wired once at creation rather than per bind, because the callback does not depend on any
        // bound data.
        binding.imvSearch.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                onClickListener()
            }
        })
    }
}
