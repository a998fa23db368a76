/*
 * Shows a non-cancelable, full-screen early settlement confirmation with stake and refunded
 * amounts that newInstance stores in the argument bundle and initViews reads back through getters.
 * Confirm runs the callback set via setOnItemClickListener, and Cancel only dismisses.
 */
package com.pc002.msports.feature.bet_history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseDialogFragment
import com.pc002.msports.databinding.DialogErarlySettlementBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.setColorTargetText

class EarlySettlementDialogFragment : BaseDialogFragment<DialogErarlySettlementBinding>() {
    /**
     * The default does nothing, so confirming before a listener is set has no effect.
     */
    var onConfirmClickListener: () -> Unit = {}
    override fun getLayoutId(): Int = R.layout.dialog_erarly_settlement

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelable false, back presses and outside touches cannot close the dialog, which
        // leaves the two buttons as the only way out.
        dialog?.setCancelable(false)
        initViews()
    }

    /**
     * Returns this, so it can be chained as newInstance(...).setOnItemClickListener { ... }.
     */
    fun setOnItemClickListener(onItemClickListener: () -> Unit): EarlySettlementDialogFragment {
        this.onConfirmClickListener = onItemClickListener
        return this
    }

    private fun initViews() = with(mViewBinding) {
        // The same amount string is both formatted into the resource text and passed as the
        // setColorTargetText target.
        tvBet.setColorTargetText(getString(R.string.txt_odd_bet, stakeAmount), stakeAmount)
        tvRefundedAmount.setColorTargetText(getString(R.string.txt_odd_refunded_amount, returnedAmount), returnedAmount)
        btnConfirm.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                // The dialog stays open after this unless the listener closes it.
                onConfirmClickListener()
            }
        })
        btnCancel.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                // Allowing state loss avoids the exception dismiss() throws after state has been
                // saved.
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * This re-reads arguments on every access, and a missing bundle or key goes through
     * defaultEmpty.
     */
    private val stakeAmount: String
        get() = arguments?.getString(STAKE_AMOUNT).defaultEmpty()

    private val returnedAmount: String
        get() = arguments?.getString(RETURNED_AMOUNT).defaultEmpty()

    override val isFullScreen: Boolean = true

    companion object {
        const val STAKE_AMOUNT = "STAKE_AMOUNT"
        const val RETURNED_AMOUNT = "RETURNED_AMOUNT"

        fun newInstance(stakeAmount: String = "", returnedAmount: String = ""): EarlySettlementDialogFragment {
            return EarlySettlementDialogFragment().apply {
                arguments = bundleOf(
                    STAKE_AMOUNT to stakeAmount,
                    RETURNED_AMOUNT to returnedAmount
                )
            }
        }
    }
}
