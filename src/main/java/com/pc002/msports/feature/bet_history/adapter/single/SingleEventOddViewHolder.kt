/*
 * Renders one single-selection row of the bet history list, with different parts shown for settled
 * and unsettled bets. The init block attaches the result, copy-icon and bet-number listeners once;
 * they read the holder's current item when tapped, so they follow whatever model was bound last.
 * onBind fills the match header, the stake line and the buy-back price, then calls getBetHisStatus
 * for amounts, the status and the row click, and calls updateEarlySettlement for the sell button
 * state. lastWagerId carries over between binds of the same holder and decides whether a bet whose
 * buy-back was clicked gets its price display reset.
 */
package com.pc002.msports.feature.bet_history.adapter.single

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.ext.setTextFont
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.databinding.ItemBetHistoryListSingleOddsBinding
import com.pc002.msports.databinding.ItemBetHistorySingleOddsBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.blink
import com.pc002.msports.ext.copyTextToClipBoard
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.ext.setTextClickAble
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.bet_history.model.BetHistoryEventOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryResultOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryType
import com.pc002.msports.feature.bet_history.model.BetHistoryUnsettledConfirmationStatus
import com.pc002.msports.feature.bet_history.model.findBetHistoryUnsettledById
import com.pc002.msports.feature.bet_history.model.formatAndSetTextColorAmount
import com.pc002.msports.feature.bet_history.model.getBetHistorySettledConfirmationStatus
import com.pc002.msports.view.custom_view.rolling_text_view.strategy.NormalAnimationStrategy

/**
 * ViewHolder for displaying a single bet history item.
 *
 * @param viewBinding The view binding for the item layout.
 * @param onResultClick Callback for when the result button is clicked.
 * @param onItemCLickAction Callback for when the item is clicked.
 * @param showEarlySettleDialog Callback to show the early settlement dialog.
 */
internal class SingleEventOddViewHolder(
    viewBinding: ItemBetHistoryListSingleOddsBinding,
    private val onResultClick: (RecyclerView, List<BetHistoryResultOddsModel>) -> Unit,
    val onItemCLickAction: (BetHistoryEventOddsModel) -> Unit,
    private val showEarlySettleDialog: (BetHistoryEventOddsModel) -> Unit,
) : BaseBindingViewHolder<BetHistoryEventOddsModel, ItemBetHistoryListSingleOddsBinding>(viewBinding) {

    /**
     * Wager id of the previously bound item. It is null before the first bind, so a first bind
     * with isBuyBackClick true always resets the price and arrows. A rebind of the same wager with
     * buy-back clicked leaves the price and arrows as they are.
     */
    private var lastWagerId: String? = null

    /**
     * Initializes the ViewHolder, setting up click listeners and text views.
     */
    init {
        // The same string is passed as both the full text and the clickable part, so the whole
        // label acts as the link.
        val resultTxt = context.getString(R.string.txt_odd_bet_history_result)
        viewBinding.tvResultBetHisSingle.run {
            setTextClickAble(resultTxt, resultTxt, R.attr.oddColorTextHighLight) {
                // The item is read at tap time, not captured at init. A tap before any bind, while
                // item is null, does nothing.
                item?.let { eventModel ->
                    onResultClick(viewBinding.rvBetHistoryResult, eventModel.resultList)
                }
            }
        }
        // Tapping the copy icon copies the bound wager id and shows a centered toast on success. A
        // null wagerId makes the tap a no-op.
        viewBinding.layoutBetAmountSingle.imvCopyOdds.setOnClickListener {
            item?.wagerId?.let { wagerId ->
                wagerId.copyTextToClipBoard(item?.wagerId.defaultEmpty(), context) {
                    context.showCenterToast(context.getString(R.string.txt_odd_text_copy_success))
                }
            }
        }
        // Tapping the bet-number text does exactly what the copy icon does.
        viewBinding.layoutBetAmountSingle.tvBetNoOdds.setOnClickListener {
            item?.wagerId?.let { wagerId ->
                wagerId.copyTextToClipBoard(item?.wagerId.defaultEmpty(), context) {
                    context.showCenterToast(context.getString(R.string.txt_odd_text_copy_success))
                }
            }
        }
    }

    /**
     * Binds data to the item view.
     *
     * @receiver The view binding for the item layout.
     * @param item The data item to bind.
     * @param position The position of the item in the list.
     */
    override fun ItemBetHistoryListSingleOddsBinding.onBind(item: BetHistoryEventOddsModel, position: Int) {
        viewBinding.layoutItemBetSingle.tvTitleBetHistorySingle.text = item.gpName
        // Falls back to the soccer icon when no SportType entry has a matching sportId.
        viewBinding.layoutItemBetSingle.tvSportIDOddsSingle.setImageResource(
            SportType.entries.find { it.sportId == item.sportId }?.selectedResId ?: SportType.SOCCER.selectedResId
        )
        // The team-name group and the outright name are mutually exclusive, both decided by
        // isOutRight().
        viewBinding.layoutItemBetSingle.teamNameGroup.visibleOrGone(item.isOutRight().not())
        viewBinding.layoutItemBetSingle.tvOutRightName.visibleOrGone(item.isOutRight())
        viewBinding.layoutItemBetSingle.tvOutRightName.text = item.outrightTeamName
        // When homeTeamName is empty, the two team views are not written and keep whatever text
        // they already held.
        if (item.homeTeamName.isNotEmpty()) {
            viewBinding.layoutItemBetSingle.tvHomeSingle.text = item.homeTeamName
            viewBinding.layoutItemBetSingle.tvAwaySingle.text = item.awayTeamName
        }
        viewBinding.layoutItemBetSingle.tvCompetitionNameSingle.text = item.eventOrCompetitionName
        viewBinding.layoutItemBetSingle.tvPeriodIdSingle.text = context.getString(item.periodId.value)
        viewBinding.layoutItemBetSingle.tvWagerTimeSingle.text = item.eventDateTime
        // The wager time in the header is visible only for unsettled bets.
        viewBinding.layoutItemBetSingle.tvWagerTimeSingle.visibleOrGone(item.betSettlementStatus == BetHistoryType.UNSETTLED)
        setBetScoreTextStyles(viewBinding.layoutItemBetSingle, context, item)
        viewBinding.layoutItemBetSingle.layoutStakeAmount.tvPeriodIdOdds.text = context.getString(item.periodId.value)
        // The live label compares the market string with the LIVE market id turned into text, so
        // the match is on exact characters.
        viewBinding.layoutItemBetSingle.layoutStakeAmount.tvLiveOdds.visibleOrGone(item.market == MarketType.LIVE.marketId.toString())
        // Settled bets show the result link and the settled amount block, while unsettled bets
        // show the status badge instead.
        viewBinding.tvResultBetHisSingle.visibleOrGone(item.betSettlementStatus == BetHistoryType.SETTLED)
        viewBinding.layoutItemBetSingle.lnBetAmountSingleSettled.visibleOrGone(item.betSettlementStatus == BetHistoryType.SETTLED)
        viewBinding.layoutItemBetSingle.tvStatusBetHistorySingle.visibleOrGone(item.betSettlementStatus == BetHistoryType.UNSETTLED)
        viewBinding.layoutItemBetSingle.layoutStakeAmount.tvSelectionNameOdds.text = item.betTypeName
        viewBinding.layoutItemBetSingle.layoutStakeAmount.tvWagerTeamScoreOdds.text = "(${item.wagerHomeTeamScore} -  ${item.wagerAwayTeamScore})"
        // Example: team "Lions", handicap "-0.5" and odds "1.95" give "Lions -0.5 @1.95", 16
        // characters long, so the span runs from 12 to 16 and covers only "1.95".
        val fullText = "${parseTeamName(item)} ${item.handicap} @${item.odds}"
        val spannableBuilder = SpannableString(fullText)
        // The odds are always the last part of fullText, so subtracting their length from the
        // total gives where they start.
        val startOdds = fullText.length - item.odds.length
        val endOdds = fullText.length
        val colorSpan = ForegroundColorSpan(
            context.getColorInTheme(R.attr.oddColorTextHighLight)
        )
        spannableBuilder.setSpan(colorSpan, startOdds, endOdds, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.layoutItemBetSingle.layoutStakeAmount.tvHandicapOdds.text = spannableBuilder
        viewBinding.layoutItemBetSingle.layoutStakeAmount.tvDateTimeOddsBetHis.text = item.eventDateTime
        viewBinding.layoutItemBetSingle.layoutStakeAmount.tvOddsTypeBetHis.text =
            context.getString(item.oddsType.titleStringRes)
        viewBinding.layoutBetAmountSingle.tvBetAmountOdds.text =
            "${item.currency} ${item.inputtedStakeAmount.format2Digits()}"
        viewBinding.layoutBetAmountSingle.tvBetDateOdds.text = item.wagerCreationDateTime
        viewBinding.layoutBetAmountSingle.tvBetNoOdds.text = item.wagerId

        // Before buy-back is clicked, the price shows on a rolling text view, which animates
        // unless the odds status is NORMAL.
        if (item.isBuyBackClick.not()) {
            viewBinding.layoutEarlySettlement.tvWagerTeamScoreOdds.apply {
                // Restricts the rolling animation to the digit characters 0 to 9.
                addCharOrder("0123456789")
                setAnimationDuration(1000L)
                setCharStrategy(NormalAnimationStrategy())
                // Set text to the buy back price, animated unless the odds status is normal
                setText(item.buyBackPrice.format2Digits(), item.oddsTradeStatus != OddsStatus.NORMAL)
                // Handle UI changes for up and down arrows based on odds status
                if (item.oddsTradeStatus == OddsStatus.UP) {
                    // UP blinks the up arrow and hides the down arrow, and DOWN does the reverse.
                    // NORMAL changes neither arrow.
                    viewBinding.layoutEarlySettlement.imgArrowOddsUp.blink()
                    viewBinding.layoutEarlySettlement.imgArrowOddsDown.visibleOrGone(false)
                } else if (item.oddsTradeStatus == OddsStatus.DOWN) {
                    viewBinding.layoutEarlySettlement.imgArrowOddsDown.blink()
                    viewBinding.layoutEarlySettlement.imgArrowOddsUp.visibleOrGone(false)
                }
            }
        } else if (lastWagerId != item.wagerId) {
            // After buy-back is clicked, only a new wager gets its price set without animation and
            // both arrows hidden.
            viewBinding.layoutEarlySettlement.tvWagerTeamScoreOdds.setText(item.buyBackPrice.format2Digits(), false)
            viewBinding.layoutEarlySettlement.imgArrowOddsUp.visibleOrGone(false)
            viewBinding.layoutEarlySettlement.imgArrowOddsDown.visibleOrGone(false)
        }
        // Stored after the branch above, so the next bind compares against the wager shown now.
        lastWagerId = item.wagerId
        // Example: currency "USD" gives "|  USD"; indexOf returns 3 and the end is 6, so only the
        // currency code is highlighted.
        val currencyText = "|  ${item.currency}"
        val spannableBuilderBuyBackAmount = SpannableString(currencyText)
        val startTextBuyBackAmount = currencyText.indexOf(item.currency)
        val endTextBuyBackAmount = startTextBuyBackAmount + item.currency.length
        val colorSpanBuyBackAmount =
            ForegroundColorSpan(
                context.getColorInTheme(R.attr.oddColorTextHighLight)
            )
        spannableBuilderBuyBackAmount.setSpan(
            colorSpanBuyBackAmount,
            startTextBuyBackAmount,
            endTextBuyBackAmount,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding.layoutEarlySettlement.tvSelectionNameOdds.text = spannableBuilderBuyBackAmount

        // Sets the amount title and value, the status badge or icon, and the row click listener
        // for the current settlement state.
        getBetHisStatus(item)
        // Replaced on every bind, so the dialog always receives the model bound at that moment.
        viewBinding.layoutEarlySettlement.lnOddsItemInfo.setOnClickListener {
            showEarlySettleDialog(item)
        }
        // Runs last and sets the visibility, tint and enabled state of the sell button and of the
        // early-settled amount.
        updateEarlySettlement(item)
    }

    /**
     * Sets the text styles for the bet score.
     *
     * @param layoutItem The layout binding for the bet score.
     * @param context The context.
     * @param item The data item.
     */
    private fun setBetScoreTextStyles(
        layoutItem: ItemBetHistorySingleOddsBinding, context: Context, item: BetHistoryEventOddsModel
    ) {
        // Gives a color int and a font resource: highlight color with bold for settled bets, and
        // the text74 color with medium for everything else.
        val (colorRes, fontRes) = when (item.betSettlementStatus) {
            BetHistoryType.SETTLED -> context.getColorInTheme(R.attr.oddColorTextHighLight) to R.font.inter_bold
            else -> context.getColorInTheme(R.attr.oddColorText74) to R.font.inter_medium
        }

        // The same style is applied to the score, the period and the wager time views of the
        // header.
        listOf(layoutItem.tvWagerTeamScoreSingle, layoutItem.tvPeriodIdSingle, layoutItem.tvWagerTimeSingle).forEach { textView ->
            textView.apply {
                setTextColor(colorRes)
                setTextFont(fontRes)
            }
        }

        // Settled bets show the final score from score.first and score.second through a format
        // string. Unsettled bets show the score at wager time, prefixed by "| ".
        layoutItem.tvWagerTeamScoreSingle.text = if (item.betSettlementStatus == BetHistoryType.SETTLED) {
            " ${
                context.getString(R.string.txt_odd_score_home_vs_away_team).format(item.score.first, item.score.second)
            }"
        } else {
            "| ${item.wagerHomeTeamScore} -  ${item.wagerAwayTeamScore}"
        }
    }

    /**
     * Updates the early settlement UI based on the item's properties.
     *
     * @param item The data item.
     */
    private fun updateEarlySettlement(item: BetHistoryEventOddsModel) {
        viewBinding.layoutEarlySettlement.run {
            // Any exception thrown inside is caught and discarded, so this section can be left
            // only partly updated.
            runCatching {
                // sell happening -> early settle
                if (item.canSell) {
                    // A sellable bet gets a visible, button-tinted, enabled sell control.
                    lnOddsItemInfo.visibleOrGone(true)
                    lnOddsItemInfo.backgroundTintList = ColorStateList.valueOf(
                        context.getColorInTheme(
                            R.attr.oddColorBackgroundButton
                        )
                    )
                    lnOddsItemInfo.isEnabled = true
                } else {
                    //sell done successfully -> early settled
                    lnOddsItemInfo.visibleOrGone(item.isBuyBackClick)
                    lnOddsItemInfo.backgroundTintList = ColorStateList.valueOf(
                        context.getColorInTheme(
                            R.attr.oddColorBackground37
                        )
                    )
                    lnOddsItemInfo.isEnabled = false
                }
                // update early settled amount
                tvDateTimeOddsBetHis.visibleOrGone(item.canSell.not() && item.betTradeBuyBackAmount != 0.0 && item.betSettlementStatus == BetHistoryType.SETTLED && item.betTradeStatus == BetHistoryType.SETTLED)
                tvDateTimeOddsBetHis.text = context.getString(
                    R.string.txt_odd_settlement_settled_title, item.currency, item.betTradeBuyBackAmount.format2Digits()
                )
            }
        }
    }

    /**
     * Parses the team name based on the selection name.
     *
     * @param item The data item.
     * @return The parsed team name.
     */
    private fun parseTeamName(item: BetHistoryEventOddsModel): String {
        // The selection name is lowercased and translated, then compared with the lowercased
        // localized home and away words. A match returns that team's name; any other value returns
        // the raw selectionName unchanged.
        val selectionResult = (item.selectionName.lowercase()).translate()
        val middleCompare = selectionResult == context.getString(R.string.txt_odd_home).lowercase()
        val endCompare = selectionResult == context.getString(R.string.txt_odd_away).lowercase()

        return when {
            middleCompare -> item.homeTeamName
            endCompare -> item.awayTeamName
            else -> item.selectionName
        }
    }

    /**
     * Updates the bet history status based on the item's properties.
     *
     * @param item The data item.
     */
    private fun getBetHisStatus(item: BetHistoryEventOddsModel) {
        // Runs on every bind, ahead of the findBetHistoryUnsettledById lookup further down.
        BetHistoryUnsettledConfirmationStatus.initialize(context)
        item.run {
            if (item.betSettlementStatus == BetHistoryType.UNSETTLED) {
                // Unsettled bets show the estimated winning label with the potential payout.
                viewBinding.layoutBetAmountSingle.tvWinAmountOddsTitle.text =
                    context.getString(R.string.txt_odd_bet_slip_est_winning_amount)
                viewBinding.layoutBetAmountSingle.tvWinAmountOdds.text =
                    "${item.currency} ${item.potentialPayout.format2Digits()}"
                // The badge text and its background tint both come from the confirmation status
                // entry that matches betConfirmationStatus.
                val confirmation = findBetHistoryUnsettledById(item.betConfirmationStatus)
                viewBinding.layoutItemBetSingle.tvStatusBetHistorySingle.text =
                    context.getString(confirmation.statusName)
                viewBinding.layoutItemBetSingle.tvStatusBetHistorySingle.backgroundTintList = confirmation.backgroundTint
                // A settled trade (an early buy-back) replaces the win/loss with buy-back minus
                // stake. Example: stake 100 and buy-back 80 give 0 - (100 - 80) = -20.
                val memberWinLossAmount = if (betTradeStatus == BetHistoryType.SETTLED) {
                    (0 - (item.inputtedStakeAmount - item.betTradeBuyBackAmount))
                } else {
                    item.memberWinLossAmount
                }
                // The click handler passes a copy of the item carrying the computed win/loss, so
                // the receiver sees the buy-back-adjusted figure and not the raw
                // memberWinLossAmount.
                viewBinding.root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        onItemCLickAction(item.copy(memberWinLossAmount = memberWinLossAmount))
                    }
                })
            } else {
                viewBinding.layoutBetAmountSingle.tvWinAmountOddsTitle.text =
                    context.getString(R.string.txt_bet_history_odds_WL)
                // Same formula as the unsettled branch, but it also requires canSell to be false.
                // Example: stake 100 and buy-back 130 give 30; otherwise the stored
                // memberWinLossAmount is used.
                val memberWinLossAmount =
                    if (canSell.not() && betTradeStatus == BetHistoryType.SETTLED) {
                        (0 - (item.inputtedStakeAmount - item.betTradeBuyBackAmount))
                    } else {
                        item.memberWinLossAmount
                    }
                // The computed win/loss is formatted and colored into tvBetAmountSingleUnSettled
                // in the header, and it is also shown with the currency in the amount block below.
                memberWinLossAmount.formatAndSetTextColorAmount(
                    viewBinding.layoutItemBetSingle.tvBetAmountSingleUnSettled, context
                )
                viewBinding.layoutBetAmountSingle.tvWinAmountOdds.text =
                    "${item.currency} ${memberWinLossAmount.format2Digits()}"
                // The status icon is chosen from the computed win/loss together with the outcome,
                // the trade status and the confirmation status.
                val status =
                    getBetHistorySettledConfirmationStatus(
                        memberWinLossAmount,
                        outCome,
                        betTradeStatus,
                        betConfirmationStatus
                    )
                viewBinding.layoutItemBetSingle.imvBetHisStatusSingleUnSettled.setImageResource(status.drawable)
                // Same click behaviour as the unsettled branch, passing the item with the settled
                // win/loss figure.
                viewBinding.root.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                    override fun onSingleClick(v: View) {
                        onItemCLickAction(item.copy(memberWinLossAmount = memberWinLossAmount))
                    }
                })
            }
        }
    }
}
