/*
 * Binds a win/lose/draw odds group into a grid of seven odds cells in a list row, with a
 * three-cell layout when the holder is built in newbie mode. A full bind resets every odd's status
 * to NORMAL and then fills the cells through setOdds, wiring each cell's click to the supplied
 * callback. A partial bind reads change keys from the payloads and refreshes only the matching
 * cells through updateOdds. Both paths must map each odd to the same cell, so newbie mode puts the
 * away-win and draw odds in the home middle and home right cells in both.
 */
package com.pc002.msports.feature.events.adapter.viewholders.odds_group

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.databinding.ItemEventOddsGroupWldBinding
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup
import com.pc002.msports.feature.events.extensions.setOdds
import com.pc002.msports.feature.events.extensions.updateOdds
import com.pc002.msports.feature.events.uimodel.EventOddsGroupWLD
import com.pc002.msports.feature.events.uimodel.Odds

/**
 * isNewbie is fixed when the holder is built, so one holder always uses the same layout; the
 * default click callback ignores clicks.
 */
class OddGroupWLDViewHolder(
    binding: ItemEventOddsGroupWldBinding,
    private val onOddClick: (Odds, View, Int) -> Unit = { _, _, _ -> },
    private val isNewbie: Boolean = false,
) : BaseBindingViewHolder<IEventOddsGroup, ItemEventOddsGroupWldBinding>(binding) {

    override fun ItemEventOddsGroupWldBinding.onBind(
        item: IEventOddsGroup,
        position: Int
    ) {
        // Throws ClassCastException if the adapter passes any other IEventOddsGroup type to this
        // holder.
        val event = item as EventOddsGroupWLD

        val visibility = if (isNewbie) View.GONE else View.VISIBLE

        // Newbie mode only shows the top row and the home middle/right cells
        middleRowHolder.root.visibility = visibility
        awayMiddleHolder.root.visibility = visibility
        awayRightHolder.root.visibility = visibility
        bottomRowHolder.root.visibility = visibility

        // Pairs each cell binding with the odd it shows. In newbie mode the home middle and home
        // right cells show the away-win and draw odds, not their own homeMiddleOdd and
        // homeRightOdd.
        val info = if (isNewbie) listOf(
            topRowHolder to event.homeWinOdd,
            homeMiddleHolder to event.awayWinOdd,
            homeRightHolder to event.drawOdd
        ) else listOf(
            topRowHolder to event.homeWinOdd,
            middleRowHolder to event.awayWinOdd,
            bottomRowHolder to event.drawOdd,
            homeMiddleHolder to event.homeMiddleOdd,
            homeRightHolder to event.homeRightOdd,
            awayMiddleHolder to event.awayMiddleOdd,
            awayRightHolder to event.awayRightOdd
        )
        // The click callback reports the holder's current adapter position at click time.
        info.forEach { (holder, odd) ->
            holder.eventContainer.setOdds(odd, holder.root) { oddItem, view ->
                val currentPosition = this@OddGroupWLDViewHolder.bindingAdapterPosition
                // NO_POSITION means the holder is detached or its position is pending an adapter
                // change; such a click is dropped rather than reported with an invalid index.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onOddClick(
                        oddItem,
                        view,
                        currentPosition
                    )
                }
            }
        }
    }

    override fun onBind(
        item: IEventOddsGroup,
        position: Int,
        payloads: List<Any>
    ) {
        val binding = viewBinding
        val event = item as EventOddsGroupWLD

        // Empty payloads mean a full rebind. Forcing NORMAL here means a full bind draws every
        // cell with the plain status; only the payload path passes each odd's own status to
        // updateOdds.
        if (payloads.isEmpty()) {
            val newItem = event.copy(
                homeWinOdd = event.homeWinOdd.copy(status = OddsStatus.NORMAL),
                awayWinOdd = event.awayWinOdd.copy(status = OddsStatus.NORMAL),
                drawOdd = event.drawOdd.copy(status = OddsStatus.NORMAL),
                homeMiddleOdd = event.homeMiddleOdd.copy(status = OddsStatus.NORMAL),
                homeRightOdd = event.homeRightOdd.copy(status = OddsStatus.NORMAL),
                awayMiddleOdd = event.awayMiddleOdd.copy(status = OddsStatus.NORMAL),
                awayRightOdd = event.awayRightOdd.copy(status = OddsStatus.NORMAL)
            )
            super.onBind(newItem, position, payloads)
            return
        }

        // Every payload in the batch is read, and each must be a List of change keys. Any other
        // payload type throws ClassCastException.
        val payload = payloads.flatMap { it as List<*> }
        // Example: payloads [[HOME_WIN key], [DRAW key, HOME_WIN key]] flatten to three entries.
        // Each contains check runs once, so the home-win cell is refreshed once despite the
        // duplicate key.
        if (isNewbie) {
            // In newbie mode the four other keys are ignored, because those odds are either hidden
            // or not shown in any cell.
            if (payload.contains("EVENT_ODDS_GROUP_WLD_HOME_WIN_ODD_CHANGE")) {
                binding.topRowHolder.eventContainer
                    .updateOdds(event.homeWinOdd, binding.topRowHolder.root)
            }
            if (payload.contains("EVENT_ODDS_GROUP_WLD_AWAY_WIN_ODD_CHANGE")) {
                binding.homeMiddleHolder.eventContainer
                    .updateOdds(event.awayWinOdd, binding.homeMiddleHolder.root)
            }
            if (payload.contains("EVENT_ODDS_GROUP_WLD_DRAW_ODD_CHANGE")) {
                binding.homeRightHolder.eventContainer
                    .updateOdds(event.drawOdd, binding.homeRightHolder.root)
            }
        } else {
            // In the full layout each change key refreshes exactly the cell that the full bind
            // gave that odd.
            if (payload.contains("EVENT_ODDS_GROUP_WLD_HOME_WIN_ODD_CHANGE")) {
                binding.topRowHolder.eventContainer
                    .updateOdds(event.homeWinOdd, binding.topRowHolder.root)
            }
            if (payload.contains("EVENT_ODDS_GROUP_WLD_AWAY_WIN_ODD_CHANGE")) {
                binding.middleRowHolder.eventContainer
                    .updateOdds(event.awayWinOdd, binding.middleRowHolder.root)
            }
            if (payload.contains("EVENT_ODDS_GROUP_WLD_DRAW_ODD_CHANGE")) {
                binding.bottomRowHolder.eventContainer
                    .updateOdds(event.drawOdd, binding.bottomRowHolder.root)
            }
            if (payload.contains("EVENT_ODDS_GROUP_WLD_HOME_MIDDLE_ODD_CHANGE")) {
                binding.homeMiddleHolder.eventContainer
                    .updateOdds(event.homeMiddleOdd, binding.homeMiddleHolder.root)
            }
            if (payload.contains("EVENT_ODDS_GROUP_WLD_HOME_RIGHT_ODD_CHANGE")) {
                binding.homeRightHolder.eventContainer
                    .updateOdds(event.homeRightOdd, binding.homeRightHolder.root)
            }
            if (payload.contains("EVENT_ODDS_GROUP_WLD_AWAY_MIDDLE_ODD_CHANGE")) {
                binding.awayMiddleHolder.eventContainer
                    .updateOdds(event.awayMiddleOdd, binding.awayMiddleHolder.root)
            }
            if (payload.contains("EVENT_ODDS_GROUP_WLD_AWAY_RIGHT_ODD_CHANGE")) {
                binding.awayRightHolder.eventContainer
                    .updateOdds(event.awayRightOdd, binding.awayRightHolder.root)
            }
        }
    }
}
