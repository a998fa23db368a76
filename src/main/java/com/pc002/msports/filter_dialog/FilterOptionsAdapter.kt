/*
 * Binds filter options to radio-style rows in a recycler list and forwards each row tap to the
 * callback passed at construction. Every row is created as a FilterRadioOptionsViewHolder, so
 * onBindViewHolder can cast without checking and hand it the item at that position from the base
 * adapter's data.
 */
package com.pc002.msports.filter_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemFilterRadioOptionBinding

class FilterOptionsAdapter(
    private val callback: (IFilterItem) -> Unit
) :
    NeoDataBoundBindingAdapter<IFilterItem, ViewDataBinding>(
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<IFilterItem, out ViewDataBinding> {
        return FilterRadioOptionsViewHolder(
            ItemFilterRadioOptionBinding.inflate(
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
        // The base binding runs first; bindData then sets the row's selection, label and tap
        // handler, because the holder's onBind is empty.
        super.onBindViewHolder(holder, position)
        (holder as FilterRadioOptionsViewHolder).bindData(data[position], position)
    }
}
