/*
 * Binds one combo bet-setting row. It shows the combo type name, the estimated payout and odds, a
 * stake input with a min–max hint, and a result message for bets that have left the editing state.
 * Clicks, focus, clear and deposit events are passed to the constructor's callbacks rather than
 * handled here, and several of them carry this row's binding so the receiver can act on that row.
 * confirmationStatus decides the layout: NONE shows the editable input, and any other status shows
 * the amount-info block instead. After the views are filled, handleInputUIState sets the input's
 * warning state by comparing the stake with the limits and the balance.
 */
package com.pc002.msports.feature.betslip.combo.viewholder

import android.annotation.SuppressLint
import android.view.View
import com.pc002.msports.R
import com.pc002.msports.core.adapter.BaseBindingViewHolder
import com.pc002.msports.core.util.ext.formatStakeAmount
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.data.remote.model.BetConfirmationStatus
import com.pc002.msports.databinding.ItemComBetSettingBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.defaultZero
import com.pc002.msports.ext.default_
import com.pc002.msports.ext.formatNumber
import com.pc002.msports.ext.getColorInTheme
import com.pc002.msports.model.combobet.BetSettingLocalModel
import com.pc002.msports.model.combobet.ComboType
import com.pc002.msports.model.combobet.findComboTypeById
import com.pc002.msports.view.keyboardnumberic.BetAmountUIState
import com.pc002.msports.view.keyboardnumberic.OnBetInputListener
import java.math.BigDecimal

/**
 * All listeners come from whoever creates the holder. onClearInput also receives the binding of
 * the row being cleared.
 */
class ComboBetSettingViewHolder(
    viewBinding: ItemComBetSettingBinding,
    private val onOpenInfoDialog: (BetSettingLocalModel) -> Unit,
    private val onBetInputListener: OnBetInputListener,
    private val onNavigateToDeposit: () -> Unit,
    private val onClearInput: (item: BetSettingLocalModel, oldValue: String, binding: ItemComBetSettingBinding) -> Unit
) : BaseBindingViewHolder<BetSettingLocalModel, ItemComBetSettingBinding>(viewBinding) {
    @SuppressLint("SetTextI18n")
    override fun ItemComBetSettingBinding.onBind(
        item: BetSettingLocalModel,
        position: Int
    ) {
        // comboSelection falls back to the UNKNOWN type's selection when it is absent. The matched
        // type's comboName is a string resource id, resolved below for both the header and the
        // result name.
        val sectionNameKey = findComboTypeById(
            item.comboSelection.default_(ComboType.UNKNOWN.comboSelection)
        ).comboName

        val estimatedPayout = item.estimatedPayoutAmount.default_(BigDecimal.ZERO).toDouble().formatNumber(item.currency)

        apply {
            tvSectionName.text = context.getString(sectionNameKey)
            tvOdd.text = "@$estimatedPayout"
            tvOddResult.text = "@${item.displayOdds.defaultEmpty()}"
            ivInfo.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(view: View) {
                    onOpenInfoDialog(item)
                }
            })

            // Stake and currency are reassigned on every bind, so a recycled holder does not keep
            // the previous row's values.
            inputBet.amount = item.stakeAmount.defaultEmpty()
            inputBet.currency = item.currency.defaultEmpty()

            llContainer.setOnClickListener {
                inputBet.clearFocus()
                onBetInputListener.onFocusedOut(this@ComboBetSettingViewHolder.viewBinding)
            }

            // The focus callback also passes the current item, so the listener knows which combo's
            // stake is being edited.
            inputBet.setInputFocusListener {
                onBetInputListener.onEditTextFocus(this@ComboBetSettingViewHolder.viewBinding, item)
            }

            // Set status message
            tvBetMessageResult.text = if (item.betStatusMessage == BetConfirmationStatus.COMBO_SUCCESS.code) {
                // Success is judged by betStatusMessage matching the combo success code, not by
                // confirmationStatus. The success text embeds wagerId and the failure text embeds
                // item.message.
                context.getString(R.string.txt_odd_bet_slip_bet_success, item.wagerId)
            } else {
                context.getString(R.string.txt_odd_bet_slip_bet_fail, item.message)
            }

            // Set status message color
            tvBetMessageResult.setTextColor(
                if (item.betStatusMessage == BetConfirmationStatus.COMBO_SUCCESS.code) {
                    context.getColorInTheme(R.attr.oddColorTextHighLight)
                } else {
                    context.getColorInTheme(R.attr.oddColorText7)
                }
            )
            tvBetMessageResult.visibleOrGone(item.confirmationStatus != BetConfirmationStatus.PENDING)

            tvNoOfCombination.text = context.getString(R.string.txt_odd_bet_combination, item.noOfCombination)
            // While confirmationStatus is NONE, the editable input and its container are shown and
            // the amount-info block is hidden. Any other status swaps them.
            clBetAmountInfo.visibleOrGone(item.confirmationStatus != BetConfirmationStatus.NONE)
            inputBet.visibleOrGone(item.confirmationStatus == BetConfirmationStatus.NONE)
            llContainer.visibleOrGone(item.confirmationStatus == BetConfirmationStatus.NONE)
            tvBetNameResult.text = context.getString(sectionNameKey)
            inputBet.unit = item.unit.defaultEmpty()

            // Navigate to deposit
            inputBet.navigateDeposit {
                onNavigateToDeposit()
            }

            // Only use min and max value for hint text.
            inputBet.handleHint(
                "${item.minStakeAmount?.formatStakeAmount().defaultEmpty()}-" +
                        "${item.maxStakeAmount?.formatStakeAmount().defaultEmpty()}"
            )

            inputBet.setOnClearInputListener {
                onClearInput(item, "".defaultEmpty(), this@onBind)
            }

            // Posting defers the keyboard visibility change to a later pass of the UI thread
            // instead of applying it inside onBind.
            numericView.post {
                numericView.visibleOrGone(item.isShowKeyboard)
            }
        }
        // Handle UI state
        handleInputUIState(item)
    }

    /**
     * The checks run in order, and only the first match sets the state: below minimum, then above
     * maximum, then insufficient balance, then normal. For example, with minimum 10 and maximum
     * 1000, a stake of 5 gives BELOW_MIN with 10.0 and a stake of 1500 gives ABOVE_MAX with
     * 1000.0. A stake of 0 or an empty field skips both and falls through to the balance check.
     */
    private fun handleInputUIState(item: BetSettingLocalModel) {
        // An empty stake string counts as zero whatever amountValue holds, which keeps an empty
        // field out of the below-minimum state.
        val amount = if (item.stakeAmount.isNotEmpty()) item.amountValue else BigDecimal.ZERO
        // A null minimum counts as zero, so the below-min branch never matches. With no
        // maximum, the above-max branch never matches.
        when {
            // Below the minimum stake.
            amount > BigDecimal.ZERO &&
                    amount < item.minStakeAmount.default_(BigDecimal.ZERO) -> {
                viewBinding.inputBet.setUIState(
                    BetAmountUIState.BELOW_MIN,
                    item.minStakeAmount?.toDouble().defaultZero()
                )
            }
            // Above the maximum stake.
            item.maxStakeAmount?.let { amount > it } == true -> {
                viewBinding.inputBet.setUIState(
                    BetAmountUIState.ABOVE_MAX,
                    item.maxStakeAmount?.toDouble().defaultZero()
                )
            }
            // Insufficient balance.
            item.isInsufficientBalance -> {
                // States without a limit pass Double.MIN_VALUE as the value argument.
                viewBinding.inputBet.setUIState(
                    BetAmountUIState.INSUFFICIENT_BALANCE,
                    Double.MIN_VALUE
                )
            }
            // Normal state.
            else -> {
                viewBinding.inputBet.setUIState(BetAmountUIState.NORMAL, Double.MIN_VALUE)
            }
        }
    }
}
