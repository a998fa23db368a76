/*
 * Binds one row of the selection list: a selected row gets a visible check, bold text and the
 * selected state, and today's row gets larger text.
 */
package com.pc002.msports.feature.event_list_setting.select

import android.graphics.Typeface
import com.pc002.msports.R
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.core.util.ext.setTextSize
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.ItemSelectResultBinding
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel

class SelectResultViewHolder(
    private val onItemClick: (SelectResultModel) -> Unit = {},
    binding: ItemSelectResultBinding
) : NeoDataBoundBindingViewHolder<SelectResultModel, ItemSelectResultBinding>(binding) {

    override fun onBind(item: SelectResultModel) {
        with(mBinding) {
            llContainer.isSelected = item.isSelected
            imgCheck.visibleOrGone(item.isSelected)
            tvName.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            tvName.text = item.name
            // Uses the larger text size only for isToday rows.
            tvName.setTextSize(if (item.isToday) R.dimen._14sdp else R.dimen._12sdp)
            tvName.isSelected = item.isSelected
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            itemView.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
