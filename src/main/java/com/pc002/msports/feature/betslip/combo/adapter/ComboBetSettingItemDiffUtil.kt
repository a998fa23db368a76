package com.pc002.msports.feature.betslip.combo.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.model.combobet.BetSettingLocalModel

class ComboBetSettingItemDiffUtil : DiffUtil.ItemCallback<BetSettingLocalModel>() {
    override fun areItemsTheSame(oldItem: BetSettingLocalModel, newItem: BetSettingLocalModel): Boolean =
        oldItem.comboSelection == newItem.comboSelection

    override fun areContentsTheSame(oldItem: BetSettingLocalModel, newItem: BetSettingLocalModel): Boolean = oldItem == newItem

    // As in ComboBetInfoDiffUtil: the new item is the payload, so a changed row is rebound in place.
    override fun getChangePayload(oldItem: BetSettingLocalModel, newItem: BetSettingLocalModel): Any = newItem
}
