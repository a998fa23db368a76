/*
 * Confirmation dialog for a buy-back. It shows the offered price inside a translated prompt, along
 * with the stake and the estimated refund, each formatted with a currency symbol. Confirm shows a
 * progress bar and hands control to the caller, who closes the dialog through doneSubmit when the
 * request finishes. Cancel only reports the tap and leaves closing to the caller.
 */
package com.pc002.msports.view

import android.os.Bundle
import android.view.View
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseDialogFragment
import com.pc002.msports.core.util.ext.currencySymbol
import com.pc002.msports.core.util.ext.formatBuyBackPrice
import com.pc002.msports.core.util.ext.formatEstimatedAmount
import com.pc002.msports.core.util.ext.formatStakeAmount
import com.pc002.msports.databinding.DialogSubmitBuyBackBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.setWidthPercent
import com.pc002.msports.ext.translate
import java.math.BigDecimal

/**
 * The amounts and callbacks are constructor arguments, not fragment arguments.
 */
class SubmitBuyBackDialog(
    private val buyBackPricing: BigDecimal,
    private val stackAmount: BigDecimal,
    private val onConfirmClick: (deviceNo: String) -> Unit = {},
    private val onCancelClick: (SubmitBuyBackDialog) -> Unit = {},
) : BaseDialogFragment<DialogSubmitBuyBackBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_submit_buy_back

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(80)
        mViewBinding.run {
            // The _value placeholder in the translated prompt is replaced by the formatted
            // buy-back price.
            tvDesc.text =
                "betHistory_earlySettlementPromt_text".translate()
                    .replace(
                        "_value",
                        buyBackPricing.formatBuyBackPrice().currencySymbol()
                    )

            tvBetAmount.text = stackAmount.formatStakeAmount().currencySymbol()
            tvRefundAmount.text = buyBackPricing.formatEstimatedAmount().currencySymbol()



            btnBetConfirm.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The visible progress bar marks a pending submission, and doneSubmit checks
                    // it before closing.
                    progressBar.visibility = View.VISIBLE
                    onConfirmClick.invoke("")
                }
            })

            btnCancel.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The dialog does not dismiss itself here; the callback receives the dialog so
                    // that it can do so.
                    onCancelClick.invoke(this@SubmitBuyBackDialog)
                }
            })
        }
    }

    // Closes the dialog only after Confirm was tapped; otherwise the call does nothing.
    // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
    fun doneSubmit() {
        if (mViewBinding.progressBar.visibility == View.VISIBLE) {
            mViewBinding.progressBar.visibility = View.GONE
            dismissAllowingStateLoss()
        }
    }
}
