/*
 * Adapter for the combo bet settings list, where each row is bound by a ComboBetSettingViewHolder.
 * Diffing comes from ComboBetSettingItemDiffUtil through the base list adapter.
 */
package com.pc002.msports.feature.betslip.combo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.databinding.ItemComBetSettingBinding
import com.pc002.msports.feature.betslip.combo.viewholder.ComboBetSettingViewHolder
import com.pc002.msports.model.combobet.BetSettingLocalModel
import com.pc002.msports.view.keyboardnumberic.OnBetInputListener

/**
 * All four callbacks are passed unchanged to every view holder, so row events reach the owner of
 * this adapter. onClearInput also gets the row's binding along with a tag.
 */
class ComboBetSettingAdapter(
    private val onOpenInfoDialog: (item: BetSettingLocalModel) -> Unit,
    private val onBetInputListener: OnBetInputListener,
    private val onNavigateToDeposit: () -> Unit,
    private val onClearInput: (item: BetSettingLocalModel, tag: String, view: ItemComBetSettingBinding) -> Unit,
) : BaseListAdapter<BetSettingLocalModel>(ComboBetSettingItemDiffUtil()) {

    /**
     * viewType is ignored, so every row inflates the same settings layout.
     */
    override fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemComBetSettingBinding.inflate(layoutInflater, parent, false)
        return ComboBetSettingViewHolder(
            binding,
            onOpenInfoDialog,
            onBetInputListener,
            onNavigateToDeposit,
            onClearInput,
        )
    }
}
