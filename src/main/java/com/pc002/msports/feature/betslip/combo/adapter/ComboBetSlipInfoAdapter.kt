/*
 * Adapter for the wager selections in a combo bet slip, where each row is a
 * ComboBetInfoViewHolder. ComboBetInfoItemDiffUtil drives list updates.
 */
package com.pc002.msports.feature.betslip.combo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.databinding.ItemComboBetInfoBinding
import com.pc002.msports.feature.betslip.combo.viewholder.ComboBetInfoViewHolder
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel

/**
 * onDeleteClicked is handed to each row, so deleting an item is left to the adapter's owner.
 */
class ComboBetSlipInfoAdapter(
    private val onDeleteClicked: (item: WagerSelectionInfoLocalModel) -> Unit,
) : BaseListAdapter<WagerSelectionInfoLocalModel>(ComboBetInfoItemDiffUtil()) {
    override fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The view type is not checked, so every row uses the same layout.
        val binding = ItemComboBetInfoBinding.inflate(layoutInflater, parent, false)
        return ComboBetInfoViewHolder(
            binding,
            onDeleteClicked,
        )
    }
}
