/*
 * Binds filter options to rows of the primary radio layout and works the same way as
 * FilterOptionsAdapter except for the row binding and view holder it inflates. Taps go to the
 * constructor callback. onBindViewHolder assumes every holder is a
 * FilterRadioOptionsPrimaryViewHolder and hands it the item at that position.
 */
package com.pc002.msports.filter_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemFilterRadioOptionPrimaryBinding

class FilterOptionsPrimaryAdapter(
    private val callback: (IFilterItem) -> Unit
) :
    NeoDataBoundBindingAdapter<IFilterItem, ViewDataBinding>(
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<IFilterItem, out ViewDataBinding> {
        return FilterRadioOptionsPrimaryViewHolder(
            ItemFilterRadioOptionPrimaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback
        )
    }

    override fun onBindViewHolder(
        holder: NeoDataBoundBindingViewHolder<IFilterItem, out ViewDataBinding>,
        position: Int
    ) {
        // bindData after the base binding does the real work, since the holder's onBind is empty.
        super.onBindViewHolder(holder, position)
        (holder as FilterRadioOptionsPrimaryViewHolder).bindData(data[position], position)
    }
}
