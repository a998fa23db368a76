/*
 * Tells a RecyclerView differ how to match and compare IMarketLineGroupEvent rows, which arrive as
 * MarketLineGroup or MarketLineGroupEvent. Each method first casts both items to MarketLineGroup
 * and falls back to MarketLineGroupEvent when a cast throws, and getChangePayload turns field
 * differences into string flags for partial rebinds.
 */
package com.pc002.msports.feature.sev.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.pc002.msports.feature.sev.IMarketLineGroupEvent
import com.pc002.msports.feature.sev.MarketLineGroup
import com.pc002.msports.feature.sev.MarketLineGroupEvent

class SevDiffUtilCallback : DiffUtil.ItemCallback<IMarketLineGroupEvent>() {
    override fun areItemsTheSame(
        oldItem: IMarketLineGroupEvent,
        newItem: IMarketLineGroupEvent
    ): Boolean {
        // Items that are not MarketLineGroup are compared as MarketLineGroupEvent
        try {
            // If either cast throws, control moves to the catch, where a mixed pair fails the safe
            // casts and returns false.
            val old = oldItem as MarketLineGroup
            val new = newItem as MarketLineGroup
            // The same bet type group in another period counts as a different row.
            return old.betTypeGroupId == new.betTypeGroupId && old.periodId == new.periodId
        } catch (e: Exception) {
            val old = oldItem as? MarketLineGroupEvent ?: return false
            val new = newItem as? MarketLineGroupEvent ?: return false
            return old.event.eventGroupTypeId == new.event.eventGroupTypeId
        }
    }

    override fun areContentsTheSame(
        oldItem: IMarketLineGroupEvent,
        newItem: IMarketLineGroupEvent
    ): Boolean {
        try {
            val old = oldItem as MarketLineGroup
            val new = newItem as MarketLineGroup
            return old == new
        } catch (e: Exception) {
            // DiffUtil asks for contents only after areItemsTheSame returned true, which here
            // means both items are MarketLineGroupEvent.
            val old = oldItem as MarketLineGroupEvent
            val new = newItem as MarketLineGroupEvent
            return old == new
        }
    }


    companion object {
        const val SEV_EVENT_GROUP_TYPE_ID_BET_TYPE_GROUP_PERIOD_CHANGED =
            "SEV_EVENT_GROUP_TYPE_ID_BET_TYPE_GROUP_PERIOD_CHANGED"
        const val SEV_FULL_SEV_SHAPE_ITEMS_CHANGED =
            "SEV_FULL_SEV_SHAPE_ITEMS_CHANGED"
    }

    /**
     * betTypeGroup is in both checks, so changing it yields both flags, while a change to isExpand
     * alone yields just SEV_FULL_SEV_SHAPE_ITEMS_CHANGED.
     */
    override fun getChangePayload(oldItem: IMarketLineGroupEvent, newItem: IMarketLineGroupEvent): Any? {
        val changes = mutableListOf<String>()

        try {
            val old = oldItem as MarketLineGroup
            val new = newItem as MarketLineGroup
            if(old.eventGroupTypeId != new.eventGroupTypeId ||
                old.betTypeGroup != new.betTypeGroup ||
                old.periodId != new.periodId){
                changes.add(SEV_EVENT_GROUP_TYPE_ID_BET_TYPE_GROUP_PERIOD_CHANGED)
            }

            if(old.isExpand != new.isExpand ||
                old.betTypeGroup != new.betTypeGroup||
                old.sevShapeItemsWithDesign.sevDesign != new.sevShapeItemsWithDesign.sevDesign ||
                old.fullSevShapeItems != new.fullSevShapeItems){
                changes.add(SEV_FULL_SEV_SHAPE_ITEMS_CHANGED)
            }

            if (changes.isNotEmpty()) {
                return changes
            }
        } catch (e: Exception) {
        }

        // Reached when nothing differed or an item is not a MarketLineGroup; the inherited payload
        // is null, which means a full rebind.
        return super.getChangePayload(oldItem, newItem)
    }

}
