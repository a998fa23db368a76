/*
 * Adapter that builds one SelectResultViewHolder for each row it creates. Each holder gets the
 * constructor's click callback, which does nothing by default, and a freshly inflated
 * ItemSelectResultBinding row.
 */
package com.pc002.msports.feature.event_list_setting.select

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.pc002.msports.core.adapter.NeoDataBoundBindingAdapter
import com.pc002.msports.core.adapter.NeoDataBoundBindingViewHolder
import com.pc002.msports.databinding.ItemSelectResultBinding
import com.pc002.msports.feature.event_list_setting.model.SelectResultModel

class SelectResultAdapter(
    private val onItemClick: (SelectResultModel) -> Unit = {}
) : NeoDataBoundBindingAdapter<SelectResultModel, ViewDataBinding>() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NeoDataBoundBindingViewHolder<SelectResultModel, out ViewDataBinding> {
        // Parent supplies layout params, but attachToParent is false, so the row is not added to
        // it here. The cast to the base holder type is unchecked, hence the suppression above.
        return SelectResultViewHolder(
            onItemClick,
            ItemSelectResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        ) as NeoDataBoundBindingViewHolder<SelectResultModel, ViewDataBinding>
    }
}
