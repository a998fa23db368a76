/*
 * Shows a dialog where the user enters an amount to transfer, with the main account balance shown
 * above the field. The views are bound in onCreate, and the two buttons only forward to yesAction
 * and noAction, so closing the dialog is left to the callbacks. onLoading and onFinishLoading
 * switch the progress bar and, together with it, lock or unlock both buttons, the amount field and
 * back presses.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.util.extension.defaultEmpty

class CustomDialogAutoTransfer(var activity: Activity, themeResId: Int) : Dialog(activity, themeResId) {
    companion object {
        fun newInstance(activity: Activity, themeResId: Int): CustomDialogAutoTransfer {
            return CustomDialogAutoTransfer(activity, themeResId)
        }
    }

    var yesAction: ((String) -> Unit)? = null
    var noAction: (() -> Unit)? = null

    lateinit var yes: Button
    lateinit var no: Button
    var customMainAccountBalanceText: TextView? = null
    lateinit var customDialogAmount: EditText
    var progressBar: ProgressBar? = null

    var shouldAllowBackPressed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_dialog_auto_transfer)
        yes = findViewById(R.id.btn_yes)
        no = findViewById(R.id.btn_no)
        customMainAccountBalanceText = findViewById(R.id.customMainAccountBalanceText)
        customDialogAmount = findViewById(R.id.customDialogAmount)
        progressBar = findViewById(R.id.progressBar)
        // The balance is set only here, at creation, so the text does not follow later changes.
        customMainAccountBalanceText?.text = context.getString(
            R.string.custom_dialog_auto_transfer_main_account,
            KZApplication.getMainPageInfo().currencyBalance
        )
        yes.setOnClickListener {
            yesAction?.invoke(customDialogAmount.text.toString().defaultEmpty())
        }
        no.setOnClickListener {
            noAction?.invoke()
        }
    }

    private fun setOnLoading(isLoading: Boolean, blockUI: Boolean) {
        // With no progress bar bound, as before onCreate, nothing changes, including the button
        // lock.
        val progressBar = progressBar ?: return
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Blocks only when both flags are true, so onFinishLoading, which passes false for both,
        // re-enables everything.
        blockWindow(isLoading && blockUI)
    }

    fun onLoading() = setOnLoading(isLoading = true, blockUI = true)

    fun onFinishLoading() = setOnLoading(isLoading = false, blockUI = false)

    fun isLoading(): Boolean {
        // Reports false while no progress bar is bound.
        return progressBar?.visibility == View.VISIBLE
    }

    private fun blockWindow(blockWindow: Boolean) {
        // Once the activity is finishing or destroyed, the controls are left as they are.
        if (isInvalidContext()) return

        if (blockWindow) {
            no.isEnabled = false
            yes.isEnabled = false
            customDialogAmount.isEnabled = false
            shouldAllowBackPressed = false
        } else {
            no.isEnabled = true
            yes.isEnabled = true
            customDialogAmount.isEnabled = true
            shouldAllowBackPressed = true
        }
    }

    private fun isInvalidContext(): Boolean = try {
        activity.isDestroyed || activity.isFinishing
    } catch (ex: Exception) {
        false
    }

    override fun onBackPressed() {
        // During loading, back presses are swallowed, which keeps the dialog open until
        // onFinishLoading.
        if (shouldAllowBackPressed) {
            super.onBackPressed()
        }
    }
}
