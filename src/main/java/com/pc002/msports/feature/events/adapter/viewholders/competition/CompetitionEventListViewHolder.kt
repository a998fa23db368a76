/*
 * Binds one competition header row in the events list: its title, three bet-type column labels, an
 * expand arrow or a selection checkbox, and a nested list of its matches driven by a MatchAdapter.
 * A full bind rebuilds the inner adapter and sets every view. Payload binds change only the views
 * named by change keys, and reuse the adapter from the last full bind to resubmit matches. Both
 * bind paths store the item in currentItem, so callbacks created earlier report the newest item.
 * Clicks go back to the owner through the constructor callbacks, carrying this holder's current
 * adapter position.
 */
package com.pc002.msports.feature.events.adapter.viewholders.competition

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ItemEventCompetitionTitleBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.getImageResInTheme
import com.pc002.msports.ext.isCollapse
import com.pc002.msports.feature.events.adapter.EventListAdapter
import com.pc002.msports.feature.events.adapter.MatchAdapter
import com.pc002.msports.feature.events.uimodel.EventCompetition
import com.pc002.msports.feature.events.uimodel.EventMatch
import com.pc002.msports.feature.events.uimodel.EventType
import com.pc002.msports.feature.events.uimodel.Odds
import com.pc002.msports.feature.rbTime.RBTime

class CompetitionEventListViewHolder(
    mBinding: ItemEventCompetitionTitleBinding,
    private val rbTime: RBTime,
    private val onMatchClick: (EventMatch) -> Unit = {},
    private val onOddsClick: (
        competition: EventCompetition,
        eventMatch: EventMatch,
        odds: Odds,
        view: View,
        matchList: List<EventMatch>,
        minPosition: Int,
    ) -> Unit = { _, _, _, _, _, _ -> },
    private var onClickCompetitionTittle: (Int) -> Unit,
    private val onFavorite: (EventMatch) -> Unit,
    private val onSelected: (EventCompetition) -> Unit,
    private val onEventTypeChange: (
        competition: EventCompetition,
        EventMatch,
        EventType,
        List<EventMatch>,
        Int,
    ) -> Unit,

    ) : BaseBindingViewHolder<EventCompetition, ItemEventCompetitionTitleBinding>(mBinding) {

    // Null until the first full bind, so a match-change payload arriving before then is skipped by
    // the safe call.
    private var matchAdapter: MatchAdapter? = null

    // Written by both bind paths and read by click callbacks that may have been created during an
    // earlier bind.
    private var currentItem: EventCompetition? = null

    init {
        with(mBinding) {
            // The arrow forwards to the title's listener, so both views share the single position
            // check below.
            mBinding.icUp.setOnClickListener {
                tvCompetitionName.callOnClick()
            }

            mBinding.tvCompetitionName.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or is not yet laid
                // out, and the click is dropped in that case.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onClickCompetitionTittle.invoke(adapterPosition)
                }
            }

            // The divider is added once here because holders are recycled; adding it in onBind
            // would stack one more decoration on every bind.
            rvSportCounts.apply {
                val itemDecoration = MaterialDividerItemDecoration(
                    this@CompetitionEventListViewHolder.context, MaterialDividerItemDecoration.VERTICAL
                ).apply {
                    // Dividers go between match rows only, not after the last one.
                    isLastItemDecorated = false
                    dividerColor = this@CompetitionEventListViewHolder.context.getColorInTheme(R.attr.oddColorLine10)
                }
                addItemDecoration(itemDecoration)
            }
        }
    }



    override fun ItemEventCompetitionTitleBinding.onBind(
        item: EventCompetition,
        position: Int,
    ) {
        // Copies the outer list's shared sport type into MatchAdapter's shared field before the
        // new inner adapter is built.
        MatchAdapter.selectedSportType = EventListAdapter.selectedSportType
        currentItem = item
        // A new MatchAdapter is made on every full bind. Its callbacks read the latest bound item
        // and the holder's current position, so the inner minPosition is dropped and the
        // competition's position is forwarded instead.
        matchAdapter = MatchAdapter(
            rbTimer = rbTime,
            onMatchClick = onMatchClick,
            onOddClick = { eventMatch, odds, view, matchList, minPosition ->
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onOddsClick.invoke(currentItem ?: item, eventMatch, odds, view, matchList, adapterPosition)
                }
            },
            onFavorite = onFavorite,
            onEventTypeChange = { eventMatch, eventType, matchList, minPosition ->
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onEventTypeChange(
                        currentItem ?: item,
                        eventMatch,
                        eventType,
                        matchList,
                        adapterPosition,
                    )
                }
            },
            isNewbie = item.isNewbie,
        ).apply {
            // The list is submitted before the adapter is attached to rvSportCounts.
            submitList(item.eventMatches)
        }
        rvSportCounts.adapter = matchAdapter

        // Removes every asterisk, so "*Cup*" is shown as "Cup".
        tvCompetitionName.text = item.title.replace("*", "")

        // For newbie soccer the columns read "1", "x", "2". For other newbie sports they read "",
        // moneyline_2, "". Otherwise they use the sport type's moneyLine, handicap and overUnder
        // strings.
        tvBetTypeLeft.text = when {
            item.isNewbie && item.sportType == SportType.SOCCER -> "1"
            item.isNewbie -> ""
            else -> tvBetTypeLeft.context.getString(item.sportType.moneyLine)
        }

        tvBetTypeMiddle.text = when {
            item.isNewbie && item.sportType == SportType.SOCCER -> "x"
            item.isNewbie -> tvBetTypeMiddle.context.getString(R.string.moneyline_2)
            else -> tvBetTypeMiddle.context.getString(item.sportType.handicap)
        }

        tvBetTypeRight.text = when {
            item.isNewbie && item.sportType == SportType.SOCCER -> "2"
            item.isNewbie -> ""
            else -> tvBetTypeRight.context.getString(item.sportType.overUnder)
        }

        // bind common
        icUp.rotation = item.isExpanded.isCollapse()
        // The match list and column labels show only when expanded. The payload path repeats this
        // block, so both places must change together.
        rvSportCounts.isVisible = item.isExpanded
        tvBetTypeLeft.isVisible = item.isExpanded
        tvBetTypeMiddle.isVisible = item.isExpanded
        tvBetTypeRight.isVisible = item.isExpanded

        // The two conditions are exact opposites, so exactly one of icUp and btnCheck is visible.
        // With no filter the arrow always shows; with a filter, isDisplayExpandIcon picks between
        // the arrow and the checkbox.
        icUp.isVisible = item.isDisplayExpandIcon || !item.hasFilter
        btnCheck.isVisible = !item.isDisplayExpandIcon && item.hasFilter
        // When selected, the image is the theme's checkbox image, passed through default_ with
        // ic_odd_cb_selected; when not selected, it is the fixed unselected drawable.
        btnCheck.setImageResource(
            if (item.isSelected) context.getImageResInTheme(R.attr.themeImageCbSelected).default_(R.drawable.ic_odd_cb_selected) else R.drawable.ic_odd_cb_unselected
        )
        // Reports the latest bound item, as payload binds do not re-set this listener.
        btnCheck.setOnClickListener { onSelected(currentItem ?: item) }
        // The background follows the same expanded flag as the visibility above.
        root.setBackgroundResource(if (item.isExpanded) R.drawable.bg_competition_expand else R.drawable.bg_event_title)
    }

    override fun onBind(
        item: EventCompetition,
        position: Int,
        payloads: List<Any>,
    ) {
        // Every payload is read, and each must be a List of change keys or the cast throws.
        // Keys not in those lists leave their views as they were.
        currentItem = item
        when {
            payloads.isNotEmpty() -> {
                // Several payloads may arrive together, so their key lists are merged; for example
                // [["A"], ["B"]] becomes ["A", "B"] and every key is handled in one pass.
                payloads.flatMap { it as List<*> }.let { payload ->
                    if (payload.contains("EVENT_COMPETITION_IS_SELECTED_CHANGE")) {
                        // Same image choice as the full bind.
                        viewBinding.btnCheck.setImageResource(
                            if (item.isSelected) context.getImageResInTheme(R.attr.themeImageCbSelected).default_(R.drawable.ic_odd_cb_selected) else R.drawable.ic_odd_cb_unselected
                        )
                    }
                    if (payload.contains("EVENT_COMPETITION_EXPAND_CHANGE")) {
                        viewBinding.apply {
                            // Mirrors the expand block of the full bind.
                            icUp.rotation = item.isExpanded.isCollapse()
                            rvSportCounts.isVisible = item.isExpanded
                            tvBetTypeLeft.isVisible = item.isExpanded
                            tvBetTypeMiddle.isVisible = item.isExpanded
                            tvBetTypeRight.isVisible = item.isExpanded

                            root.setBackgroundResource(if (item.isExpanded) R.drawable.bg_competition_expand else R.drawable.bg_event_title)
                        }
                    }
                    if (payload.contains("EVENT_COMPETITION_DISPLAY_EXPAND_ICON_CHANGE")) {
                        viewBinding.apply {
                            // Same opposite-visibility rule as the full bind.
                            icUp.isVisible = item.isDisplayExpandIcon || !item.hasFilter
                            btnCheck.isVisible = !item.isDisplayExpandIcon && item.hasFilter
                        }
                    }
                    if (payload.contains("EVENT_COMPETITION_EVENT_MATCHES_CHANGE")) {
                        // Only the match rows change. The inner adapter keeps the isNewbie value
                        // from the last full bind.
                        matchAdapter?.submitList(item.eventMatches)
                    }
                }
            }

            else -> {
                // An empty payload list requests no partial change, so the call goes to the base
                // class.
                super.onBind(item, position, payloads)
            }
        }

    }

    // Returns the isStatusTitle flag unchanged.
    private fun EventCompetition.isShowTitle(): Boolean {
        return isStatusTitle
    }
}
