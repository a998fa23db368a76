/*
 * Binds one single-bet entry of the bet slip into its item layout: the selection and market
 * header, teams, odds, stake input, submission result and accept button. onBind refills every view
 * on each rebind and forwards user actions to the constructor callbacks, so the holder keeps no
 * bet state of its own. setStatusIconAndTextColor colours the odds and, through
 * handleTextOddValid, greys the other labels when the bet is closed or invalid. handleInputUIState
 * then picks the warning state of the stake input. Which of the input, keyboard, amount summary
 * and status message are visible depends on confirmationStatus combined with status.
 */
package com.pc002.msports.feature.betslip.single.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.OddsUtils
import com.pc002.msports.core.util.ext.formatStakeAmount
import com.pc002.msports.core.util.ext.parseToDouble
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.data.remote.model.BetStatus
import com.pc002.msports.data.remote.model.MarketType
import com.pc002.msports.data.remote.model.OddsStatus
import com.pc002.msports.data.remote.model.SingleBetBundle
import com.pc002.msports.data.remote.model.SportType
import com.pc002.msports.data.remote.model.findOddsTypeById
import com.pc002.msports.databinding.ItemSingleBetSlipBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.formatNumber
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.model.combobet.BetItem
import com.pc002.msports.view.custom_view.rolling_text_view.RollingTextView
import com.pc002.msports.view.keyboardnumberic.BetAmountUIState
import com.pc002.msports.view.keyboardnumberic.OnBetInputListener
import java.math.BigDecimal

/**
 * The callbacks belong to the owner of the adapter; the holder only invokes them, passing the
 * bound item or binding where their signatures ask for it.
 */
class SingleBetViewHolder(
    viewBinding: ItemSingleBetSlipBinding,
    private val onDeleteClicked: (SingleBetBundle) -> Unit,
    private val onClearInput: (SingleBetBundle, String, ItemSingleBetSlipBinding) -> Unit,
    private val onNavigateToDeposit: () -> Unit,
    private val onBetInputListener: OnBetInputListener,
    private val onConfirmAdjustment: () -> Unit,
) : BaseBindingViewHolder<SingleBetBundle, ItemSingleBetSlipBinding>(viewBinding) {

    override fun ItemSingleBetSlipBinding.onBind(item: SingleBetBundle, position: Int) {
        // A null oddsType falls back through defaultZero before the id is looked up, and the
        // resulting string resource becomes the odds-type label.
        val oddsTypeMulti = item.wagerSelection?.oddsType.defaultZero().findOddsTypeById().run {
            context.getString(betSlipStringRes)
        }
        // Counts the rows of the adapter this holder is bound to; a holder with no adapter counts
        // as zero, so it is treated as a single bet.
        val isMultiBet = bindingAdapter?.itemCount.defaultZero() > 1

        apply {
            //region Handle Text header Event Name
            tvSectionName.text = if (item.isOutRight) {
                // Outright selections show only the selection name, with no handicap.
                showSelectionNameAndHandicap(
                    item.wagerSelection?.selectionName.defaultEmpty(),
                    item.sportId
                )
            } else {
                showSelectionNameHandicapOdds(
                    item.wagerSelection?.selectionName.defaultEmpty(),
                    item.wagerSelection?.handicap,
                    item.sportId,
                    item.marketLine.betTypeId.defaultEmpty(),
                    item.wagerSelection?.selectionId.defaultEmpty()
                )
            }
            // A sportId that matches no SportType entry shows the soccer icon.
            ivSportIcon.setImageResource(SportType.entries.find { it.sportId == item.sportId }.default_(SportType.SOCCER).selectedResId)
            // Only a lone bet takes focus during bind; with several rows, each bind would
            // otherwise pull focus to whichever row was bound last.
            if (!isMultiBet && item.showKeyboard) inputBet.requestFocus()
            //endregion

            //region Handle Text Market
            tvBetSlipName.text = if (item.isOutRight) {
                viewBinding.root.context.getString(R.string.txt_odd_outright)
            } else {
                item.marketLine.betTypeName.defaultEmpty()
            }
            //endregion

            //region Handle Text
            val rootContext = viewBinding.root.context
            // These local aliases are handed to setStatusIconAndTextColor, which also recolours
            // the other labels through handleTextOddValid.
            val tvOddsNumber = tvOddInfo
            val tvSectionName = tvSectionName
            setStatusIconAndTextColor(rootContext, item, tvOddsNumber, tvSectionName)
            tvHome.text = item.event?.homeTeam.defaultEmpty()
            tvAway.text = item.event?.awayTeam.defaultEmpty()
            // Amount and unit are restored from the item on every bind, so a recycled row never
            // shows the previous bet's stake.
            inputBet.amount = item.amount.defaultEmpty()
            inputBet.unit = item.unit.defaultEmpty()
            // For outrights the competition line shows outrightEventName without an empty
            // fallback; other bets use the competition name.
            tvCompetitionInfo.text =
                if (item.isOutRight) item.event?.outrightEventName else item.event?.competition?.competitionName.defaultEmpty()
            tvOddsType.text = oddsTypeMulti
            //endregion

            //region Action
            ivDelete.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    onDeleteClicked.invoke(item)
                }
            })
            // The delete icon is shown only while the bet is unsubmitted; a null status counts as
            // NONE here.
            ivDelete.visibleOrGone(item.confirmationStatus.default_(BetConfirmationStatus.NONE) == BetConfirmationStatus.NONE)

            // Tapping the card body drops input focus and lets the listener react to focus leaving
            // this row.
            llContainer.setOnClickListener {
                inputBet.clearFocus()
                onBetInputListener.onFocusedOut(viewBinding)
            }
            // Unlike the delete check, a null confirmationStatus does not count as NONE here, so
            // the keyboard stays hidden.
            val isShowKeyboard = item.status != BetStatus.BET_CLOSE
                    && item.confirmationStatus == BetConfirmationStatus.NONE
                    && item.showKeyboard

            // Visibility is applied in a posted runnable, after the current bind and layout pass
            // rather than during it.
            keyboardView.post {
                keyboardView.visibleOrGone(isShowKeyboard)
            }

            // Focus events reach the listener only before submission, and the item is passed as a
            // BetItem together with its absolute adapter position.
            inputBet.setInputFocusListener {
                if (item.confirmationStatus == BetConfirmationStatus.NONE) {
                    onBetInputListener.onEditTextFocus(
                        viewBinding,
                        item as BetItem,
                        absoluteAdapterPosition
                    )
                }
            }
            inputBet.currency = item.currency
            // The hint is "min-max" built from the stake limits; a missing limit leaves its side
            // empty, so a bet with only a maximum shows "-" followed by that maximum.
            inputBet.handleHint("${item.betSetting?.minStakeAmount?.formatStakeAmount().defaultEmpty()}-${item.betSetting?.maxStakeAmount?.formatStakeAmount().defaultEmpty()}")
            tvBetAmount.text =
                "${item.currency} ${item.amountValue.toDouble().format2Digits()}"

            // Estimated win is amount × estimatedPayoutAmount, with a missing payout counted as
            // zero; a stake of 10 with a payout of 1.85 gives 18.5 before currency formatting.
            tvWinAmount.text =
                "${item.currency} ${
                    item.amountValue.toDouble().times(item.betSetting?.estimatedPayoutAmount?.toDouble().defaultZero()).formatNumber(
                        item.currency
                    )
                }"

            tvLiveOdd.visibleOrGone(item.market == MarketType.LIVE.marketId)

            lnBetInfo.visibleOrGone(item.isOutRight.not())

            // Because && binds tighter than ||, the summary shows for any submitted status except
            // PLACE_BET_ERROR, and for that error only when the handicap or odds changed.
            clBetAmountInfo.visibleOrGone(
                item.confirmationStatus != BetConfirmationStatus.NONE
                        && item.confirmationStatus != BetConfirmationStatus.PLACE_BET_ERROR ||
                        (item.confirmationStatus == BetConfirmationStatus.PLACE_BET_ERROR && item.status == BetStatus.BET_HANDICAP_ODD_CHANGED)
            )

            // The changed-handicap panel holding btnAccept appears in exactly the case where the
            // input below is hidden.
            viewBinding.clHandicapOddChanged.visibleOrGone(
                item.confirmationStatus == BetConfirmationStatus.PLACE_BET_ERROR && item.status == BetStatus.BET_HANDICAP_ODD_CHANGED
            )

            // The stake stays editable before submission, with null counted as NONE, and after any
            // place-bet error other than a handicap or odds change.
            inputBet.visibleOrGone(
                (item.confirmationStatus.default_(BetConfirmationStatus.NONE) == BetConfirmationStatus.NONE)
                        || (item.confirmationStatus.default_(BetConfirmationStatus.NONE) == BetConfirmationStatus.PLACE_BET_ERROR &&
                        item.status != BetStatus.BET_HANDICAP_ODD_CHANGED)
            )
            // Same rule as the amount summary, except that PENDING also hides the message.
            tvBetStatus.visibleOrGone(
                item.confirmationStatus != BetConfirmationStatus.NONE
                        && item.confirmationStatus != BetConfirmationStatus.PENDING && item.confirmationStatus != BetConfirmationStatus.PLACE_BET_ERROR ||
                        (item.confirmationStatus == BetConfirmationStatus.PLACE_BET_ERROR && item.status == BetStatus.BET_HANDICAP_ODD_CHANGED)
            )
            // CONFIRMED fills the wager id into the success text; CANCELED and REJECTED fill in
            // the text of cancelReason's resource.
            tvBetStatus.text = when (item.confirmationStatus) {
                BetConfirmationStatus.CONFIRMED -> {
                    context.getString(R.string.txt_odd_bet_slip_bet_success, item.wagerId)
                }

                BetConfirmationStatus.CANCELED -> {
                    context.getString(
                        R.string.txt_odd_bet_slip_bet_cancelled,
                        context.getString(item.cancelReason.reasonResourceId)
                    )
                }

                BetConfirmationStatus.REJECTED -> {
                    context.getString(
                        R.string.txt_odd_bet_slip_bet_rejected,
                        context.getString(item.cancelReason.reasonResourceId)
                    )
                }

                BetConfirmationStatus.PLACE_BET_ERROR -> {
                    if (item.status == BetStatus.BET_HANDICAP_ODD_CHANGED) {
                        context.getString(R.string.txt_odd_bet_message_handicap_odd_changed)
                    } else {
                        "".defaultEmpty()
                    }
                }

                else -> "".defaultEmpty()
            }
            // The handicap-changed warning uses its own theme colour, and every other message uses
            // the highlight colour.
            tvBetStatus.setTextColor(
                if (item.status == BetStatus.BET_HANDICAP_ODD_CHANGED) {
                    context.getColorInTheme(R.attr.oddColorText6)
                } else {
                    context.getColorInTheme(R.attr.oddColorTextHighLight)
                }
            )

            inputBet.navigateDeposit {
                onNavigateToDeposit.invoke()
            }
            // Clearing hands the callback an empty amount together with this row's binding.
            inputBet.setOnClearInputListener {
                onClearInput.invoke(item, "".defaultEmpty(), this)
            }

            // This runs after inputBet.amount and unit are set, so the range check reads the same
            // amount that is displayed.
            handleInputUIState(item, isMultiBet)

            btnAccept.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(v: View) {
                    onConfirmAdjustment.invoke()
                }
            })
            //endregion
        }
    }

    /**
     * With no handicap or a zero handicap, the header is the name preceded by a space; otherwise
     * OddsUtils converts the handicap for the given sport, bet type and selection, and the result
     * is appended in parentheses, as in "Name(x)" for a converted string x.
     */
    private fun showSelectionNameHandicapOdds(
        selectionName: String,
        handicap: Float?,
        sportId: Int,
        betTypeId: String,
        selectionId: String
    ): String {
        return if (handicap == null || handicap == 0F) {
            String.format(" $selectionName")
        } else {
            val handicapString = OddsUtils.convertHandicap(sportId, betTypeId, selectionId, handicap)
            String.format("$selectionName($handicapString)")
        }
    }

    /**
     * The checks run in order: stake range, odds change, balance, then closed or invalid. When
     * several apply, the last setUIState call is the final one inputBet receives.
     */
    private fun handleInputUIState(item: SingleBetBundle, isMultiBet: Boolean) {
        with(viewBinding) {
            // Empty input counts as zero, so an empty field never triggers the below-minimum
            // warning; with a minimum of 10, "5" gives BELOW_MIN with 10.0.
            val amount =
                if (item.amount.isEmpty().not()) item.amountValue else BigDecimal.ZERO
            when {
                // A missing minimum defaults to zero, and no positive amount is below zero, so
                // this branch never fires without a minimum.
                amount > BigDecimal.ZERO && amount < item.betSetting?.minStakeAmount.default_(
                    BigDecimal.ZERO
                ) -> {
                    inputBet.setUIState(
                        BetAmountUIState.BELOW_MIN,
                        item.betSetting?.minStakeAmount?.toDouble().defaultZero()
                    )
                }

                // With no maxStakeAmount there is no upper limit and this branch never fires.
                item.betSetting?.maxStakeAmount?.let { amount > it } == true -> {
                    inputBet.setUIState(
                        BetAmountUIState.ABOVE_MAX,
                        item.betSetting?.maxStakeAmount?.toDouble().defaultZero()
                    )
                }

                else -> inputBet.setUIState(BetAmountUIState.NORMAL, Double.MIN_VALUE)
            }

            // For an odds change, the number passed alongside the state is the status code.
            if (item.status == BetStatus.BET_ODD_CHANGED) {
                inputBet.setUIState(
                    BetAmountUIState.ODDS_CHANGED,
                    item.status?.code?.toDouble().defaultZero()
                )
            }

            if (item.isInsufficientBalance) {
                inputBet.setUIState(BetAmountUIState.INSUFFICIENT_BALANCE, Double.MIN_VALUE)
            }
            if (item.status == BetStatus.BET_CLOSE || item.status == BetStatus.BET_INVALID) {
                inputBet.setUIState(
                    BetAmountUIState.SECTION_CLOSED,
                    item.status?.code?.toDouble().defaultZero()
                )
            }
        }
    }

    /**
     * Appends the score as "(home-away)" only when both scores are non-empty, for example
     * "Handicap (1-0)"; otherwise the bet type name is returned unchanged.
     */
    private fun showBetTypeAndScore(betTypeName: String, homeScore: String?, awayScore: String?) =
        if (!homeScore.isNullOrEmpty() && !awayScore.isNullOrEmpty()) {
            String.format("$betTypeName ($homeScore-$awayScore)")
        } else {
            betTypeName
        }

    /**
     * The outright header is the selection name passed through String.format.
     */
    private fun showSelectionNameAndHandicap(
        selectionName: String,
        sportId: Int,
    ) = String.format(selectionName)

    /**
     * Colours and fills the odds text, then greys the other labels unless the bet is closed or
     * invalid.
     */
    private fun setStatusIconAndTextColor(
        context: Context,
        item: SingleBetBundle,
        tvOddsNumber: RollingTextView,
        tvSectionName: TextView
    ) {
        // A missing odds status is treated as NORMAL, which selects the default colour and upward
        // rolling.
        val oddsStatus = item.wagerSelection?.oddsStatus.default_(OddsStatus.NORMAL)
        val betStatus = item.status
        // Closed or invalid wins over everything else; the odds-status colour applies only when
        // the odds changed and moved away from NORMAL.
        val textColorOdds =
            if (betStatus == BetStatus.BET_CLOSE || betStatus == BetStatus.BET_INVALID) {
                context.getColorInTheme(R.attr.oddColorText46)
            } else if (oddsStatus != OddsStatus.NORMAL && betStatus == BetStatus.BET_ODD_CHANGED) {
                context.getColorInTheme(oddsStatus.textColorId)
            } else {
                context.getColorInTheme(R.attr.oddColorText2)
            }

        // The text is "@" plus the odds formatted by format2Digits, then the status icon when the
        // odds changed; the second argument is true only for BET_ODD_CHANGED. A null odds value
        // renders as "@null" through the string template.
        tvOddsNumber.setText(
            "@${item.wagerSelection?.odds?.let { it.parseToDouble().format2Digits() }}${
                if (betStatus == BetStatus.BET_ODD_CHANGED)
                    oddsStatus.icStatus
                else ""
            }", betStatus == BetStatus.BET_ODD_CHANGED
        )

        // Only OddsStatus.DOWN rolls downward; every other status rolls up.
        tvOddsNumber.setAnimationDirection(
            if (oddsStatus == OddsStatus.DOWN)
                RollingTextView.AnimationDirection.DOWN
            else RollingTextView.AnimationDirection.UP
        )

        tvOddsNumber.setTextColor(textColorOdds)

        // Update UI state
        handleTextOddValid(betStatus != BetStatus.BET_CLOSE && betStatus != BetStatus.BET_INVALID)
    }

    /**
     * Invalid bets use oddColorText24, and valid bets use oddColorText25.
     */
    private fun setTextColorBet(textView: TextView, isValid: Boolean) =
        if (isValid.not()) {
            textView.setTextColor(textView.context.getColorInTheme(R.attr.oddColorText24))
        } else {
            textView.setTextColor(textView.context.getColorInTheme(R.attr.oddColorText25))
        }

    /**
     * The custom colour applies only to valid bets; invalid bets get the same grey as
     * setTextColorBet.
     */
    private fun setTextColorBetWithCustomColor(
        textView: TextView,
        isValid: Boolean,
        customColor: Int,
    ) {
        textView.setTextColor(
            if (isValid.not()) {
                textView.context.getColorInTheme(R.attr.oddColorText24)
            } else {
                customColor
            }
        )
    }

    /**
     * Each label gets its valid colour back explicitly. Rows are reused, so without this a row
     * bound after a closed bet would keep the grey.
     */
    private fun handleTextOddValid(isValid: Boolean) = with(viewBinding) {
        setTextColorBet(tvBetSlipName, isValid)
        setTextColorBetWithCustomColor(
            tvHome, isValid, context.getColorInTheme(R.attr.oddColorText53)
        )
        setTextColorBetWithCustomColor(
            tvVs,
            isValid,
            context.getColorInTheme(R.attr.oddColorTextHighLight)
        )
        setTextColorBetWithCustomColor(
            tvAway,
            isValid,
            context.getColorInTheme(R.attr.oddColorText53)
        )
        setTextColorBetWithCustomColor(
            tvCompetitionInfo, isValid, context.getColorInTheme(R.attr.oddColorText53)
        )
        setTextColorBetWithCustomColor(
            tvSectionName,
            isValid,
            context.getColorInTheme(R.attr.oddColorText2)
        )
        setTextColorBetWithCustomColor(
            tvOddsType, isValid, context.getColorInTheme(R.attr.oddColorText53)
        )
    }
}
