/*
 * Supplies a RecyclerView list of market line group events, and each row's view type is read from
 * the item's own viewType field. Rows are compared through SevDiffUtilCallback inside the base
 * list adapter. Every holder receives the view model plus the odds and expand callbacks, so taps
 * go back to the caller instead of being handled here.
 */
package com.pc002.msports.feature.sev.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.databinding.ItemSevBinding
import com.pc002.msports.feature.sev.IMarketLineGroupEvent
import com.pc002.msports.feature.sev.SevViewModel
import com.pc002.msports.feature.sev.adapter.viewholders.SevEventGroupNormalViewHolder
import com.pc002.msports.feature.sev.diffUtil.SevDiffUtilCallback
import com.pc002.msports.feature.sev.shape_item.ISevClickable

class SevAdapter(
    private val mViewModel: SevViewModel,
    private val onClickOdds: (ISevClickable, View) -> Unit = { _, _ -> },
    private val onClickExpand: (Int, Boolean) -> Unit
) :
    BaseListAdapter<IMarketLineGroupEvent>(SevDiffUtilCallback()) {
    companion object {
        const val EVENT_GROUP_NORMAL_TYPE = 1
        const val EVENT_GROUP_3_TYPE = 2
    }

    override fun onCreateViewHolder(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The when has only an else branch, so any viewType value, including EVENT_GROUP_3_TYPE,
        // builds the same normal holder.
        return when (viewType) {
            else -> SevEventGroupNormalViewHolder(
                ItemSevBinding.inflate(layoutInflater, parent, false), mViewModel, onClickOdds, onClickExpand
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }
}
