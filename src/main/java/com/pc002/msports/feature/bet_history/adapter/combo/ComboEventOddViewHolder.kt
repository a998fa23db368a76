/*
 * Binds one leg of a combo bet in the bet history list to its row layout. The init block wires the
 * result link and the row tap to callbacks that read the currently bound item at click time, so a
 * tap while no item is bound does nothing. onBind fills the sport icon, team or outright names,
 * wager scores and a selection line with the odds highlighted. It then hands score styling and the
 * status badge or icon to two helpers, both keyed on whether the leg is settled.
 */
package com.pc002.msports.feature.bet_history.adapter.combo

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.ext.setTextFont
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ItemBetHistoryComboOddsBinding
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.setTextClickAble
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.bet_history.model.BetHistoryEventOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryResultOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryType
import com.pc002.msports.feature.bet_history.model.BetHistoryUnsettledConfirmationStatus
import com.pc002.msports.feature.bet_history.model.findBetHistoryUnsettledById
import com.pc002.msports.feature.bet_history.model.getBetHistorySettledConfirmationStatus

class ComboEventOddViewHolder(
    viewBinding: ItemBetHistoryComboOddsBinding,
    private val onItemClick: (BetHistoryEventOddsModel) -> Unit,
    private val onResultClick: (RecyclerView, List<BetHistoryResultOddsModel>) -> Unit
) : BaseBindingViewHolder<BetHistoryEventOddsModel, ItemBetHistoryComboOddsBinding>(viewBinding) {

    init {
        // The link text is set once per holder, but the lambda reads item when clicked, so a
        // recycled holder passes the current leg's result list together with this row's result
        // RecyclerView.
        viewBinding.tvResultBetHisCombo.setTextClickAble(
            context.getString(R.string.txt_odd_bet_history_result),
            context.getString(R.string.txt_odd_bet_history_result),
            R.attr.oddColorTextHighLight
        ) {
            item?.let {
                onResultClick(viewBinding.rvBetHistoryOddsResult, it.resultList)
            }
        }

        viewBinding.root.setOnClickListener {
            item?.let {
                onItemClick(it)
            }
        }
    }

    override fun ItemBetHistoryComboOddsBinding.onBind(item: BetHistoryEventOddsModel, position: Int) {
        val layoutItem = viewBinding
        // find returns null when no SportType has this sportId, and default_ is given SOCCER for
        // that case before the icon resource is read.
        layoutItem.tvSportIDCombo.setImageResource(SportType.entries.find { it.sportId == item.sportId }.default_(SportType.SOCCER).selectedResId)
        layoutItem.tvTitleBetHistoryCombo.text = item.gpName

        // Outright legs hide the home/away group and show the single outright name instead; all
        // three texts are still assigned whichever mode is shown.
        layoutItem.teamNameGroup.visibleOrGone(!item.isOutRight())
        layoutItem.tvOutRightName.visibleOrGone(isShown = item.isOutRight())
        layoutItem.tvOutRightName.text = item.outrightTeamName
        layoutItem.tvHomeCombo.text = item.homeTeamName
        layoutItem.tvAwayCombo.text = item.awayTeamName

        layoutItem.tvCompetitionNameCombo.text = item.eventOrCompetitionName
        layoutItem.tvPeriodIdCombo.text = context.getString(item.periodId.value)
        layoutItem.tvWagerTimeCombo.text = item.eventDateTime.plus(" ")
        setBetScoreTextStyles(layoutItem, context, item)

        layoutItem.layoutStakeAmount.tvWagerTeamScoreOdds.text =
            "${item.wagerHomeTeamScore} - ${item.wagerAwayTeamScore}"
        layoutItem.layoutStakeAmount.tvPeriodIdOdds.text = context.getString(item.periodId.value)

        layoutItem.layoutStakeAmount.tvLiveOdds.visibleOrGone(item.market == MarketType.LIVE.marketId.toString())
        // The result link needs both a SETTLED leg and isCanShowResult; either one false hides it.
        layoutItem.tvResultBetHisCombo.visibleOrGone(item.betSettlementStatus == BetHistoryType.SETTLED && item.isCanShowResult)
        layoutItem.layoutStakeAmount.tvSelectionNameOdds.text = item.betTypeName
        val team = item.parseTeamName()
        // The highlight span starts at content.length minus odds.length, so only the odds digits
        // are coloured. For team "Arsenal", handicap "-0.5" and odds "1.95", content is "Arsenal
        // -0.5 @1.95" (length 18) and the span covers 14 to 18, "1.95", leaving "@" plain.
        val content = "$team ${item.handicap} @${item.odds}"
        val coloredText = SpannableString(content).apply {
            setSpan(
                ForegroundColorSpan(context.getColorInTheme(R.attr.oddColorTextHighLight)),
                content.length - item.odds.length, content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        layoutItem.layoutStakeAmount.tvHandicapOdds.text = coloredText
        layoutItem.layoutStakeAmount.tvDateTimeOddsBetHis.text = item.eventDateTime
        layoutItem.layoutStakeAmount.tvOddsTypeBetHis.text =
            context.getString(item.oddsType.titleStringRes)

        // Runs after the fields above, and sets only the status badge and the status icon.
        getBetHisStatus(item)

    }

    /**
     * The selection name is lowercased and passed through translate, then compared for equality
     * with the lowercased localized home and away labels. A match returns that team's name;
     * anything else returns the raw selectionName unchanged.
     */
    private fun BetHistoryEventOddsModel.parseTeamName(): String {
        val itemSelectName = selectionName.lowercase().translate()
        return when (itemSelectName) {
            context.getString(R.string.txt_odd_home).lowercase() -> homeTeamName
            context.getString(R.string.txt_odd_away).lowercase() -> awayTeamName
            else -> selectionName
        }
    }

    private fun setBetScoreTextStyles(
        layoutItem: ItemBetHistoryComboOddsBinding, context: Context, item: BetHistoryEventOddsModel
    ) {
        // Only SETTLED gets the highlight colour in bold; every other status, unsettled included,
        // gets the muted colour in medium weight.
        val (color, fontResId) = when (item.betSettlementStatus) {
            BetHistoryType.SETTLED ->  context.getColorInTheme(R.attr.oddColorTextHighLight) to R.font.inter_bold
            else -> {
                context.getColorInTheme(R.attr.oddColorText74) to R.font.inter_medium
            }
        }

        val views = listOf(
            layoutItem.tvWagerTeamScoreCombo,
            layoutItem.tvPeriodIdCombo,
            layoutItem.tvWagerTimeCombo
        )

        views.forEach { view ->
            view.setTextColor(color)
            view.setTextFont(fontResId)
        }

        val isSettled = item.betSettlementStatus == BetHistoryType.SETTLED
        // Settled legs show the final score through the format string with score.first and
        // score.second. Other legs show the score at wager time, prefixed with "| ".
        layoutItem.tvWagerTeamScoreCombo.text =
            if (isSettled) context.getString(R.string.txt_odd_score_home_vs_away_team)
                .format(item.score.first, item.score.second)
            else "| ${item.wagerHomeTeamScore} -  ${item.wagerAwayTeamScore}"
    }

    private fun getBetHisStatus(item: BetHistoryEventOddsModel) {
        BetHistoryUnsettledConfirmationStatus.initialize(context)
        // The text badge shows only for UNSETTLED and the icon only for SETTLED, so any other
        // status hides both.
        viewBinding.tvStatusBetHistoryCombo.visibleOrGone(item.betSettlementStatus == BetHistoryType.UNSETTLED)
        viewBinding.imvBetHisStatusUnSettled.visibleOrGone(item.betSettlementStatus == BetHistoryType.SETTLED)
        // The else branch also takes statuses other than SETTLED; it sets their icon even though
        // the icon stays hidden.
        if (item.betSettlementStatus == BetHistoryType.UNSETTLED) {
            val status = findBetHistoryUnsettledById(item.betConfirmationStatus)
            viewBinding.tvStatusBetHistoryCombo.text = context.getString(status.statusName)
            viewBinding.tvStatusBetHistoryCombo.backgroundTintList = status.backgroundTint
        } else {
            // The settled icon depends on the win/loss amount, the outcome, the trade status and
            // the confirmation status together.
            val confirmationStatus = getBetHistorySettledConfirmationStatus(
                item.memberWinLossAmount,
                item.outCome,
                item.betTradeStatus,
                item.betConfirmationStatus
            )
            viewBinding.imvBetHisStatusUnSettled.setImageResource(confirmationStatus.drawable)
        }
    }
}
