/*
 * Binds one combo wager row in the bet history list. It shows the stake, date, wager id, combo
 * type and number of combinations, a nested list of the wager's events, and either a settled
 * win/loss block or an unsettled status chip. Show-more and show-less links toggle the nested list
 * and report the wager through showMoreAction. A payload-only rebind applies just the expanded
 * state. A click on the row passes on a copy of the wager whose memberWinLossAmount is replaced by
 * the amount this holder computed.
 */
package com.pc002.msports.feature.bet_history.adapter.combo

import android.view.View
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.core.util.ext.visibleOrInvisible
import com.pc002.msports.databinding.ItemBetHistoryListComboOddsBinding
import com.pc002.msports.ext.copyTextToClipBoard
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.format2Digits
import com.pc002.msports.ext.setTextClickAble
import com.pc002.msports.ext.showCenterToast
import com.pc002.msports.feature.bet_history.adapter.BetHistoryOddsItemAdapter
import com.pc002.msports.feature.bet_history.adapter.result.BetHistoryResultAdapter
import com.pc002.msports.feature.bet_history.model.BetHistoryEventOddsModel
import com.pc002.msports.feature.bet_history.model.BetHistoryType
import com.pc002.msports.feature.bet_history.model.BetHistoryUnsettledConfirmationStatus
import com.pc002.msports.feature.bet_history.model.BetHistoryWagerOddsModel
import com.pc002.msports.feature.bet_history.model.findBetHistoryUnsettledById
import com.pc002.msports.feature.bet_history.model.formatAndSetTextColorAmount
import com.pc002.msports.feature.bet_history.model.getBetHistorySettledConfirmationStatus
import com.pc002.msports.model.combobet.ComboType
import com.pc002.msports.model.combobet.findComboTypeById

class ComboWagerOddViewHolder(
    viewBinding: ItemBetHistoryListComboOddsBinding,
    private val onItemCLickAction: (BetHistoryWagerOddsModel) -> Unit,
    showEarlySettleDialog: (BetHistoryEventOddsModel) -> Unit,
    showMoreAction: (BetHistoryWagerOddsModel) -> Unit
) : BaseBindingViewHolder<BetHistoryWagerOddsModel, ItemBetHistoryListComboOddsBinding>(viewBinding) {

    companion object {
        /**
         * Payload for a change that touches only isExpanded. With it, onBind updates the three
         * expand-related views and skips the full bind.
         */
        const val CHANGED_EXPANDED_PAYLOAD = "CHANGED_EXPANDED_PAYLOAD"
    }

    /**
     * The result adapter of the most recently expanded event. Each expansion attaches a new one to
     * that event's list.
     */
    private var betHistoryResultAdapter = BetHistoryResultAdapter()
    /**
     * Created once per holder and attached to rvBetOddsCombo in init; every full bind resubmits
     * the wager's events to it. The first lambda gets an event's own result RecyclerView and that
     * event's results.
     */
    private val betHistoryOddsItemAdapter = BetHistoryOddsItemAdapter(
        { recyclerViewOdds, resultOdds ->
            // Toggles the result list of an event; the adapter is attached on expand
            if (recyclerViewOdds.visibility == View.VISIBLE) {
                recyclerViewOdds.visibleOrGone(false)
            } else {
                recyclerViewOdds.visibleOrGone(true)
                // A new result adapter is made on every expansion, and the field keeps only the
                // latest one. Earlier adapters stay attached to the lists they were given.
                betHistoryResultAdapter = BetHistoryResultAdapter()
                recyclerViewOdds.adapter = betHistoryResultAdapter
                betHistoryResultAdapter.submitList(resultOdds)
            }
        },
        showEarlySettleDialog
    )

    init {
        viewBinding.run {
            tvShowMore.setTextClickAble(
                context.getString(R.string.txt_odd_show_more),
                context.getString(R.string.txt_odd_show_more),
                R.attr.oddColorTextHighLight
            ) {
                // While item is null the click does nothing, so the views are not toggled.
                item?.let {
                    rvBetOddsCombo.visibleOrGone(true)
                    tvShowMore.visibleOrGone(false)
                    tvShowLess.visibleOrGone(true)
                    showMoreAction(it)
                }
            }
            tvShowLess.setTextClickAble(
                context.getString(R.string.txt_odd_bet_history_showless),
                context.getString(R.string.txt_odd_bet_history_showless),
                R.attr.oddColorTextHighLight
            ) {
                item?.let {
                    rvBetOddsCombo.visibleOrGone(false)
                    tvShowMore.visibleOrGone(true)
                    tvShowLess.visibleOrGone(false)
                    // Posted, so the parent is asked to focus this row only after the current
                    // click handling and the visibility changes above have run.
                    root.post {
                        root.parent?.requestChildFocus(root, root)
                    }
                    // Show more and show less call the same callback; it receives only the wager,
                    // not which link was tapped.
                    showMoreAction(it)
                }
            }


            // The copy icon and the wager number text both copy the wager id. A null id skips both
            // the copy and the toast.
            layoutBetAmountCombo.imvCopyOdds.setOnClickListener {
                item?.wagerId?.copyTextToClipBoard(
                    item?.wagerId.defaultEmpty(), context
                ) {
                    context.showCenterToast(context.getString(R.string.txt_odd_text_copy_success))
                }
            }
            layoutBetAmountCombo.tvBetNoOdds.setOnClickListener {
                item?.wagerId?.copyTextToClipBoard(
                    item?.wagerId.defaultEmpty(), context
                ) {
                    context.showCenterToast(context.getString(R.string.txt_odd_text_copy_success))
                }
            }

            rvBetOddsCombo.adapter = betHistoryOddsItemAdapter
        }
    }

    override fun onBind(item: BetHistoryWagerOddsModel, position: Int, payloads: List<Any>) {
        // A plain contains check, so any payload list holding this marker gets only the partial
        // update. Every other case, including an empty payload list, falls through to the base
        // bind.
        if (payloads.contains(CHANGED_EXPANDED_PAYLOAD)) {
            viewBinding.rvBetOddsCombo.visibleOrGone(item.isExpanded)
            viewBinding.tvShowMore.visibleOrGone(item.isExpanded.not())
            viewBinding.tvShowLess.visibleOrGone(item.isExpanded)
        } else {
            super.onBind(item, position, payloads)
        }
    }

    override fun ItemBetHistoryListComboOddsBinding.onBind(
        item: BetHistoryWagerOddsModel,
        position: Int
    ) {
        with(viewBinding) {
            layoutBetAmountCombo.tvBetAmountOdds.text =
                "${item.currency} ${(item.inputtedStakeAmount).format2Digits()}"
            tvTitleBetHistoryCombo.text = item.gpName
            layoutBetAmountCombo.tvBetDateOdds.text = item.wagerCreationDateTime
            layoutBetAmountCombo.tvBetNoOdds.text = item.wagerId
            betHistoryOddsItemAdapter.submitList(item.events)
            // visibleOrInvisible keeps the space of the hidden view. A settlement status that is
            // neither SETTLED nor UNSETTLED hides both views.
            lnBetAmountSettled.visibleOrInvisible(item.betSettlementStatus == BetHistoryType.SETTLED)
            tvStatusBetHistoryCombo.visibleOrInvisible(item.betSettlementStatus == BetHistoryType.UNSETTLED)
            // Also replaces the row click listener, so a recycled holder reports the item bound
            // now and not an earlier one.
            getBetHisStatus(item)
            tvBetHisComboSelectionName.text =
                findComboTypeById(item.comboSelection.default_(ComboType.UNKNOWN.comboSelection)).comboName.let {
                    context.getString(it)
                }
            tvBetHisNoOfCombinationCombo.text =
                "( ${item.noOfCombination} ${(if (item.noOfCombination == 1) context.getString(R.string.txt_odd_1_bet) else context.getString(R.string.txt_odd_multiple_bet))} )"

            rvBetOddsCombo.visibleOrGone(item.isExpanded)
            tvShowMore.visibleOrGone(item.isExpanded.not())
            tvShowLess.visibleOrGone(item.isExpanded)

        }
    }

    private fun getBetHisStatus(item: BetHistoryWagerOddsModel) {
        // Runs on every bind, before the settled or unsettled status lookups below.
        BetHistoryUnsettledConfirmationStatus.initialize(context)
        if (item.betSettlementStatus == BetHistoryType.SETTLED) {
            var settledAmount = item.memberWinLossAmount
            // When the wager cannot be sold and its trade is settled, the amount becomes buyback
            // minus stake. For example, stake 100 and buyback 80 give 0 - (100 - 80) = -20.
            if (!item.canSell && item.betTradeStatus == BetHistoryType.SETTLED) {
                settledAmount = 0 - (item.inputtedStakeAmount - item.betTradeBuyBackAmount)
            }
            val status = getBetHistorySettledConfirmationStatus(
                settledAmount,
                item.outCome,
                item.betTradeStatus,
                item.betConfirmationStatus
            )
            with(viewBinding) {
                layoutBetAmountCombo.tvWinAmountOddsTitle.text =
                    context.getString(R.string.txt_bet_history_odds_WL)
                layoutBetAmountCombo.tvWinAmountOdds.text =
                    "${item.currency} ${settledAmount.format2Digits()}"
                // The same settledAmount is shown twice: as text with the currency, and formatted
                // and colored into tvBetAmountSettled.
                settledAmount.formatAndSetTextColorAmount(tvBetAmountSettled, context)
                imvBetHisStatusSettled.setImageResource(status.drawable)
                root.setOnClickListener {
                    onItemCLickAction(item.copy(memberWinLossAmount = settledAmount))
                }
            }
        } else {
            // The row shows potentialPayout as the estimated winning. winAmount below is only
            // passed on through the click copy.
            val confirmationStatus = findBetHistoryUnsettledById(item.betConfirmationStatus)
            var winAmount = item.memberWinLossAmount
            if (item.betTradeStatus == BetHistoryType.SETTLED) {
                // Unlike the settled branch, canSell is not checked here; any settled trade gives
                // buyback minus stake.
                winAmount = 0 - (item.inputtedStakeAmount - item.betTradeBuyBackAmount)
            }
            with(viewBinding) {
                tvStatusBetHistoryCombo.text = context.getString(confirmationStatus.statusName)
                tvStatusBetHistoryCombo.backgroundTintList = confirmationStatus.backgroundTint
                layoutBetAmountCombo.tvWinAmountOddsTitle.text = context.getString(
                    R.string.txt_odd_bet_slip_est_winning_amount
                )
                layoutBetAmountCombo.tvWinAmountOdds.text =
                    "${item.currency} ${item.potentialPayout.format2Digits()}"
                root.setOnClickListener {
                    onItemCLickAction(item.copy(memberWinLossAmount = winAmount))
                }
            }
        }
    }
}
