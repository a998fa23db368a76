/*
 * Fills one primary-style option row: its label, the selected state on both circle and text, and a
 * tap handler that passes the item back.
 */
package com.pc002.msports.filter_dialog

import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemFilterRadioOptionPrimaryBinding

class FilterRadioOptionsPrimaryViewHolder(
    binding: ItemFilterRadioOptionPrimaryBinding,
    private val callback: (IFilterItem) -> Unit
) : NeoDataBoundBindingViewHolder<IFilterItem, ItemFilterRadioOptionPrimaryBinding>(binding) {

    /**
     * Left empty; the adapter calls bindData instead.
     */
    override fun onBind(item: IFilterItem) {

    }

    fun bindData(item: IFilterItem, position: Int) {
        mBinding.run {
            ivCircle.isSelected = item.isSelected

            tvName.run {
                text = item.name
                isSelected = item.isSelected
            }

            // Reset on each bind so a recycled row reports its current item.
            root.setOnClickListener {
                callback.invoke(item)
            }
        }
    }
}
