/*
 * Binds one row of odds cells to an EventOddsGroup and reports each cell click with the adapter
 * position. The row has up to six cells: three for home and three for away. A call with no
 * payloads hands a copy of the item to the base holder's onBind. That path shows or hides cells by
 * the newbie flag and wires each one through setOdds. A call with payloads skips that path and
 * runs updateOdds only on cells whose change key appears.
 */
package com.pc002.msports.feature.events.adapter.viewholders.odds_group

import android.view.View
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.databinding.ItemEventOddsGroupBinding
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup
import com.pc002.msports.feature.events.extensions.setOdds
import com.pc002.msports.feature.events.extensions.updateOdds
import com.pc002.msports.feature.events.uimodel.EventOddsGroup
import com.pc002.msports.feature.events.uimodel.Odds

/**
 * isNewbie is fixed for the holder's lifetime, so one holder never switches between the two-cell
 * and six-cell layouts. onOddClick defaults to a no-op.
 */
class OddGroupViewHolder(
    binding: ItemEventOddsGroupBinding,
    private val onOddClick: (Odds, View, Int) -> Unit = { _, _, _ -> },
    private val isNewbie: Boolean = false,
) : BaseBindingViewHolder<IEventOddsGroup, ItemEventOddsGroupBinding>(binding) {
    override fun ItemEventOddsGroupBinding.onBind(item: IEventOddsGroup, position: Int) {
        // Any other IEventOddsGroup implementation makes this cast throw ClassCastException.
        item as EventOddsGroup
        // Newbie mode only shows two odds, laid out in the home left and home middle slots
        val visibility = if (isNewbie) View.GONE else View.VISIBLE
        homeRightHolder.root.visibility = visibility
        awayRightHolder.root.visibility = visibility
        awayLeftHolder.root.visibility = visibility
        awayMiddleHolder.root.visibility = visibility

        // In newbie mode awayOddsLeft is drawn in the home middle cell, so the two visible cells
        // hold home-left and away-left odds. The four hidden cells are not in this list and keep
        // whatever they were last bound to.
        val pairs = if (isNewbie) {
            listOf(
                homeLeftHolder to item.homeOddsLeft,
                homeMiddleHolder to item.awayOddsLeft
            )
        } else {
            listOf(
                homeLeftHolder to item.homeOddsLeft,
                homeMiddleHolder to item.homeOddsMiddle,
                homeRightHolder to item.homeOddsRight,
                awayLeftHolder to item.awayOddsLeft,
                awayMiddleHolder to item.awayOddsMiddle,
                awayRightHolder to item.awayOddsRight,
            )
        }

        // The lambda captures position as it was at this bind, so a click reports that value until
        // the row is bound again.
        for ((holder, odds) in pairs) {
            holder.eventContainer.setOdds(odds, holder.root) { o, v ->
                onOddClick(o, v, position)
            }
        }
    }

    override fun onBind(item: IEventOddsGroup, position: Int, payloads: List<Any>) {
        with(viewBinding) {
            val eventOddsGroup = item as EventOddsGroup
            // An empty payload list means a full rebind, handled in the else branch.
            if (payloads.isNotEmpty()) {
                // Every payload in the batch is read, and each must be a List of change keys. Any
                // other type throws ClassCastException.
                val payload = payloads.flatMap { it as List<*> }
                // This branch must keep the same cell mapping as the full bind. The away-left
                // change therefore goes to homeMiddleHolder. Home middle, home right and away
                // middle or right keys are ignored here.
                if (isNewbie) {
                    // Each key is checked on its own, so a batch holding both left keys updates
                    // both cells. Unknown keys do nothing.
                    if (payload.contains("EVENT_ODDS_GROUP_HOME_ODDS_LEFT_CHANGE")) {
                        homeLeftHolder.eventContainer.updateOdds(eventOddsGroup.homeOddsLeft, homeLeftHolder.root)
                    }
                    if (payload.contains("EVENT_ODDS_GROUP_AWAY_ODDS_LEFT_CHANGE")) {
                        homeMiddleHolder.eventContainer.updateOdds(eventOddsGroup.awayOddsLeft, homeMiddleHolder.root)
                    }
                } else {
                    if (payload.contains("EVENT_ODDS_GROUP_HOME_ODDS_LEFT_CHANGE")) {
                        homeLeftHolder.eventContainer.updateOdds(eventOddsGroup.homeOddsLeft, homeLeftHolder.root)
                    }
                    if (payload.contains("EVENT_ODDS_GROUP_HOME_ODDS_MIDDLE_CHANGE")) {
                        homeMiddleHolder.eventContainer.updateOdds(eventOddsGroup.homeOddsMiddle, homeMiddleHolder.root)
                    }
                    if (payload.contains("EVENT_ODDS_GROUP_HOME_ODDS_RIGHT_CHANGE")) {
                        homeRightHolder.eventContainer.updateOdds(eventOddsGroup.homeOddsRight, homeRightHolder.root)
                    }
                    if (payload.contains("EVENT_ODDS_GROUP_AWAY_ODDS_LEFT_CHANGE")) {
                        awayLeftHolder.eventContainer.updateOdds(eventOddsGroup.awayOddsLeft, awayLeftHolder.root)
                    }
                    if (payload.contains("EVENT_ODDS_GROUP_AWAY_ODDS_MIDDLE_CHANGE")) {
                        awayMiddleHolder.eventContainer.updateOdds(eventOddsGroup.awayOddsMiddle, awayMiddleHolder.root)
                    }
                    if (payload.contains("EVENT_ODDS_GROUP_AWAY_ODDS_RIGHT_CHANGE")) {
                        awayRightHolder.eventContainer.updateOdds(eventOddsGroup.awayOddsRight, awayRightHolder.root)
                    }
                }
            } else {
                // Every odds status is reset to NORMAL, so a full bind never shows a status
                // carried on the item. The payloads passed on here are always empty.
                super.onBind(
                    eventOddsGroup.copy(
                        homeOddsLeft = eventOddsGroup.homeOddsLeft.copy(status = OddsStatus.NORMAL),
                        homeOddsMiddle = eventOddsGroup.homeOddsMiddle.copy(status = OddsStatus.NORMAL),
                        homeOddsRight = eventOddsGroup.homeOddsRight.copy(status = OddsStatus.NORMAL),
                        awayOddsLeft = eventOddsGroup.awayOddsLeft.copy(status = OddsStatus.NORMAL),
                        awayOddsMiddle = eventOddsGroup.awayOddsMiddle.copy(status = OddsStatus.NORMAL),
                        awayOddsRight = eventOddsGroup.awayOddsRight.copy(status = OddsStatus.NORMAL),
                    ),
                    position,
                    payloads
                )
            }
        }
    }
}
