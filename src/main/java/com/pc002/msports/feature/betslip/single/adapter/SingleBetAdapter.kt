/*
 * Builds one row view holder per single-bet bundle and passes it the five callbacks from the
 * constructor, so every row's delete, clear-input, keyboard input, deposit and adjustment-confirm
 * events go back to the caller. DepositChannelDiffUtil is handed to the base list adapter; it
 * matches rows by event id and gives a null payload when only confirmationStatus changes, which
 * makes the row fully rebind.
 */
package com.pc002.msports.feature.betslip.single.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.databinding.ItemSingleBetSlipBinding
import com.pc002.msports.feature.betslip.single.viewholder.SingleBetViewHolder
import com.pc002.msports.view.keyboardnumberic.OnBetInputListener

/**
 * 投注列表适配器
 */
class SingleBetAdapter(
    private val onDeleteClicked: (SingleBetBundle) -> Unit,
    private val onClearInput: (SingleBetBundle, String, ItemSingleBetSlipBinding) -> Unit,
    private val onBetInputListener: OnBetInputListener,
    private val onNavigateToDeposit: () -> Unit,
    private val onConfirmAdjustment: () -> Unit  // 确认调整的回调
) : BaseListAdapter<SingleBetBundle>(DepositChannelDiffUtil()) {

    /**
     * viewType is ignored, so every row uses the same layout, inflated with attachToRoot false
     * because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return SingleBetViewHolder(
            viewBinding = ItemSingleBetSlipBinding.inflate(layoutInflater, parent, false),
            onDeleteClicked = onDeleteClicked,
            onClearInput = onClearInput,
            onNavigateToDeposit = onNavigateToDeposit,
            onBetInputListener = onBetInputListener,
            onConfirmAdjustment = onConfirmAdjustment
        )
    }
}
