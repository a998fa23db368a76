/*
 * Matches combo bet selection rows by event id plus the nested wager selection id, and redraws a
 * matched row when the models differ.
 */
package com.pc002.msports.feature.betslip.combo.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel

class ComboBetInfoItemDiffUtil : DiffUtil.ItemCallback<WagerSelectionInfoLocalModel>() {
    override fun areItemsTheSame(oldItem: WagerSelectionInfoLocalModel, newItem: WagerSelectionInfoLocalModel): Boolean =
        oldItem.eventId == newItem.eventId && oldItem.wagerSelectionInfos.wagerSelectionId == newItem.wagerSelectionInfos.wagerSelectionId

    override fun areContentsTheSame(oldItem: WagerSelectionInfoLocalModel, newItem: WagerSelectionInfoLocalModel): Boolean = oldItem == newItem
}
