/*
 * Shows odds groups in two layouts chosen per item: a normal group and a WLD group.
 * getItemViewType returns the ordinal of the item's type, and onCreateViewHolder builds the normal
 * holder for the NORMAL ordinal and the WLD holder for any other value. Each holder gets a click
 * handler that rewrites the selection flags of the clicked group and asks for that row to be
 * rebound. It then passes the click on to onOddClick, so each click leaves at most one odd
 * selected in that group.
 */
package com.pc002.msports.feature.events.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.core.adapter.BaseListAdapter
import com.pc002.msports.databinding.ItemEventOddsGroupBinding
import com.pc002.msports.databinding.ItemEventOddsGroupWldBinding
import com.pc002.msports.feature.event_list.ui_model.EventOddsGroupType
import com.pc002.msports.feature.event_list.ui_model.IEventOddsGroup
import com.pc002.msports.feature.events.adapter.diffUtils.EventOddsGroupDiffCallback
import com.pc002.msports.feature.events.adapter.viewholders.odds_group.OddGroupViewHolder
import com.pc002.msports.feature.events.adapter.viewholders.odds_group.OddGroupWLDViewHolder
import com.pc002.msports.feature.events.uimodel.EventOddsGroup
import com.pc002.msports.feature.events.uimodel.EventOddsGroupWLD
import com.pc002.msports.feature.events.uimodel.OddType
import com.pc002.msports.feature.events.uimodel.Odds

class OddsGroupAdapter(
    private val onOddClick: (Odds, View) -> Unit = { _, _ -> },
    private val isNewbie: Boolean = false
) :
    BaseListAdapter<IEventOddsGroup>(EventOddsGroupDiffCallback()) {

    override fun onCreateViewHolder(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return if (viewType == EventOddsGroupType.NORMAL.ordinal) {
            val binding = ItemEventOddsGroupBinding.inflate(layoutInflater, parent, false)
            OddGroupViewHolder(
                binding,
                { oddItem, view, position ->
                    // Using EventOddsGroup instead of IEventOddsGroup to make copy of item
                    (getItem(position) as EventOddsGroup).apply {
                        // An odd's flag becomes true only if it matches the clicked type and the
                        // clicked odd was not already selected. Clicking an unselected HOME_WIN
                        // sets homeOddsLeft and clears the other five, while clicking an already
                        // selected odd clears all six.
                        homeOddsLeft = homeOddsLeft.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.HOME_WIN)
                        homeOddsMiddle = homeOddsMiddle.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.HOME_MIDDLE)
                        homeOddsRight = homeOddsRight.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.HOME_RIGHT)
                        awayOddsLeft = awayOddsLeft.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.AWAY_WIN)
                        awayOddsMiddle = awayOddsMiddle.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.AWAY_MIDDLE)
                        awayOddsRight = awayOddsRight.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.AWAY_RIGHT)
                    }

                    // The flags are changed on the stored item rather than through a new submitted
                    // list, so the row is rebound explicitly before the click is forwarded.
                    notifyItemChanged(position)

                    onOddClick(oddItem, view)
                },
                isNewbie
            )
        } else {
            val binding = ItemEventOddsGroupWldBinding.inflate(layoutInflater, parent, false)
            OddGroupWLDViewHolder(
                binding,
                { oddItem, view, position ->
                    (getItem(position) as EventOddsGroupWLD).apply {
                        // This is the same toggle as the normal group, spread over seven odds,
                        // with drawOdd matched to DRAW. The cast above expects every non-NORMAL
                        // item to be an EventOddsGroupWLD and throws ClassCastException otherwise.
                        homeWinOdd =
                            homeWinOdd.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.HOME_WIN)
                        drawOdd =
                            drawOdd.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.DRAW)
                        awayWinOdd =
                            awayWinOdd.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.AWAY_WIN)
                        homeMiddleOdd =
                            homeMiddleOdd.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.HOME_MIDDLE)
                        awayMiddleOdd =
                            awayMiddleOdd.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.AWAY_MIDDLE)
                        homeRightOdd =
                            homeRightOdd.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.HOME_RIGHT)
                        awayRightOdd =
                            awayRightOdd.copy(isSelected = !oddItem.isSelected && oddItem.oddType == OddType.AWAY_RIGHT)
                    }

                    notifyItemChanged(position)
                    onOddClick(oddItem, view)
                },
                isNewbie
            )
        }
    }

    // The ordinal must come from the same enum that onCreateViewHolder compares against
    // NORMAL.ordinal. Otherwise rows may get the wrong layout and fail the casts in the click
    // handlers.
    override fun getItemViewType(position: Int): Int {
        return getItem(position)
            .type.ordinal
    }
}
