/*
 * Forwards the crypto dialog's submit click to the deposit activity's second page with the typed
 * deposit amount and the actual USDT amount.
 */
package com.obraro.ui.deposit

import com.obraro.ui.dialogfragment.CryptoDialogFragment
import com.obraro.util.extension.defaultEmpty

class CryptoSubmitClickListener(
        private val isFillByPlayerCurrency: Boolean,
        private val activity: DepositActivity
) : CryptoDialogFragment.OnSubmitButtonClickListener {
    override fun onSubmitButtonClicked() {
        // The flag only swaps argument order: filling by player currency puts the typed amount
        // first, otherwise the actual USDT amount goes first.
        if (isFillByPlayerCurrency) {
            activity.moveToSecondPage(
                    activity.binding.usdtDepositAmount.text.toString(),
                    activity.usdtActualAmount.defaultEmpty()
            )
        } else {
            activity.moveToSecondPage(
                    activity.usdtActualAmount.defaultEmpty(),
                    activity.binding.usdtDepositAmount.text.toString()
            )
        }
    }
}
