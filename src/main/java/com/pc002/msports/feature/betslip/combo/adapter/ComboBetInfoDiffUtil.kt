/*
 * Compares an old and a new list of mixed bet items so RecyclerView can compute minimal updates.
 * Two rows count as one entity only when both have the same model kind and share its key: the
 * combo selection for settings rows and the event id for wager rows. Matched rows are then
 * compared by equality, and changed rows hand over the new item as their payload.
 */
package com.pc002.msports.feature.betslip.combo.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.model.combobet.BetItem
import com.pc002.msports.model.combobet.BetSettingLocalModel
import com.pc002.msports.model.combobet.WagerSelectionInfoLocalModel

/**
 * The constructor takes the new list first and the old list second, so callers must pass them in
 * that order.
 */
class ComboBetInfoDiffUtil(
    private val newList: List<BetItem>,
    private val oldList: List<BetItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newBeItemPosition = newList[newItemPosition]
        val oldBeItemPosition = oldList[oldItemPosition]
        return when {
            // Any other pairing, including mixed kinds, falls to false, so the old row is removed
            // and a new one inserted.
            newBeItemPosition is BetSettingLocalModel && oldBeItemPosition is BetSettingLocalModel -> newBeItemPosition.comboSelection == oldBeItemPosition.comboSelection
            newBeItemPosition is WagerSelectionInfoLocalModel && oldBeItemPosition is WagerSelectionInfoLocalModel -> newBeItemPosition.eventId == oldBeItemPosition.eventId
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newBeItemPosition = newList[newItemPosition]
        val oldBeItemPosition = oldList[oldItemPosition]
        return when {
            // Runs only after areItemsTheSame matched, so both sides are already the same kind.
            newBeItemPosition is BetSettingLocalModel && oldBeItemPosition is BetSettingLocalModel -> newBeItemPosition == oldBeItemPosition
            newBeItemPosition is WagerSelectionInfoLocalModel && oldBeItemPosition is WagerSelectionInfoLocalModel -> newBeItemPosition == oldBeItemPosition
            else -> false
        }
    }

    /**
     * Passing the whole new item lets a payload bind refresh the row without looking the item up
     * in the adapter's list.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): BetItem {
        return newList[newItemPosition]
    }
}
