/*
 * Shows a non-cancellable dialog where the user enters a commission withdrawal amount, then passes
 * the parsed value to a CommissionWithdrawalListener. The close icon and the cancel button just
 * dismiss, while submit first checks that the text is a number. Callers create it through
 * getInstance and chain setCommissionWithdrawalListener before showing it.
 */
package com.obraro.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.obraro.obraro.databinding.DialogFragmentCommissionWithdrawalBinding
import com.obraro.util.Util

class CommissionWithdrawalDialogFragment : DialogFragment() {

    companion object {

        fun getInstance() = CommissionWithdrawalDialogFragment().apply{
            arguments = Bundle()
            // Back presses and outside touches do not close the dialog, so only its buttons can
            // end it.
            isCancelable = false
        }
    }

    private lateinit var binding: DialogFragmentCommissionWithdrawalBinding
    private var commissionWithdrawalListener: CommissionWithdrawalListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background define the visible
        // edges of the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogFragmentCommissionWithdrawalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelImageView.setOnClickListener {
            dismiss()
        }

        binding.cancelWithdrawButton.setOnClickListener {
            dismiss()
        }

        binding.submitWithdrawButton.setOnClickListener {

            // An empty or non-numeric amount shows the field's hint as a toast and leaves the
            // dialog open.
            if (binding.withdrawalAmountEditText.text.toString().toDoubleOrNull() == null) {
                Toast.makeText(context, binding.withdrawalAmountEditText.hint, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // With no listener set, the amount is not sent and the dialog stays open. The text is
            // parsed again here, which cannot fail after the check above.
            commissionWithdrawalListener?.let {
                it.onSubmitButtonClicked(binding.withdrawalAmountEditText.text.toString().toDouble())
                dismiss()
            }
        }
    }

    /**
     * Returns this so the call can be chained, e.g.
     * getInstance().setCommissionWithdrawalListener(l).show(...).
     */
    fun setCommissionWithdrawalListener(commissionWithdrawalListener: CommissionWithdrawalListener): CommissionWithdrawalDialogFragment {
        this.commissionWithdrawalListener = commissionWithdrawalListener
        return this
    }

    override fun onResume() {
        super.onResume()
        val dialogWindowParams = dialog?.window?.attributes
        val dialogPercentage = 15.0
        val screenWidth = Util.getScreenWidth(context).toDouble()
        // Width is 85% of the screen: 1080 - 1080 / 100 * 15 = 918 px.
        dialogWindowParams?.width = (screenWidth - screenWidth / 100 * dialogPercentage).toInt()
        dialog?.window?.attributes = dialogWindowParams
    }

    interface CommissionWithdrawalListener {
        /**
         * The parameter is nullable, but this dialog only ever passes a parsed, non-null value.
         */
        fun onSubmitButtonClicked(withdrawAmount: Double?)
    }
}
