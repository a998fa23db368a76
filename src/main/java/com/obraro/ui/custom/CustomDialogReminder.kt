/*
 * Shows a small status dialog with a tick or cross icon, an optional message and an optional
 * action button, and can close itself after a delay. Callers configure a fresh instance through
 * the chained setters, then call show(FragmentManager). That call adds the fragment and, when the
 * countdown is enabled, starts a timer kept in the countDownTimer field. onViewCreated reads the
 * configured fields once to fill the layout, onResume sizes the window, and either onDestroy or
 * the timer's own finish clears the timer.
 */
package com.obraro.ui.custom

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.util.Util

class CustomDialogReminder : DialogFragment() {

    /**
     * Null or empty hides the message view entirely rather than leaving a blank line.
     */
    private var dialogMessage: String? = null

    private var btnMessage: String? = null

    private var isTick: Boolean = true

    private var btnRunnable: Runnable? = null

    private var countDownTimer: NotificationCountDownTimer? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The title feature has to be requested before the dialog's content is set, which is why
        // it happens here; the transparent background lets the inflated layout's own shape show.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.customview_reminder_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvIcon = view.findViewById<ImageView>(R.id.reminderTickIcon)
        val tvText = view.findViewById<TextView>(R.id.reminderDialogFragmentContent)
        val buttonLayout = view.findViewById<LinearLayout>(R.id.buttonContainer)
        val buttonText = view.findViewById<TextView>(R.id.buttonText)


        if (!TextUtils.isEmpty(dialogMessage)) {
            tvText.visibility = View.VISIBLE
            tvText.text = dialogMessage
        } else {
            tvText.visibility = View.GONE
        }


        // Without a button label the whole button row is hidden, and any runnable that was set is
        // never reachable.
        if (!TextUtils.isEmpty(btnMessage)) {

            buttonLayout.visibility = View.VISIBLE
            buttonText.text = btnMessage

            // The runnable runs before dismiss, so it still sees this fragment attached.
            buttonLayout.setOnClickListener {
                btnRunnable?.let {
                    it.run()
                }
                dismiss()
            }

        } else {
            buttonLayout.visibility = View.GONE
        }

        tvIcon.setImageDrawable(
            ResourcesCompat.getDrawable
                (
                resources,
                if (isTick) R.drawable.ic_tick_circle else R.drawable.ic_close,
                null
            )
        )

    }

    fun isNeedCountDown(): Boolean {
        return needCountDown
    }

    /**
     * Defaults to true, so a dialog closes itself unless a caller turns this off.
     */
    private var needCountDown: Boolean = true

    /**
     * Every setter stores into a plain field rather than the arguments Bundle, and onViewCreated
     * reads the fields only once, so they must be called before show.
     */
    fun setNeedCountDown(needCountDown: Boolean): CustomDialogReminder {
        this.needCountDown = needCountDown
        return this
    }

    fun isTick(): Boolean {
        return isTick
    }

    fun setButtonRunnable(btnRunnable: Runnable?): CustomDialogReminder {
        this.btnRunnable = btnRunnable
        return this
    }

    fun setButtonMessage(btnMessage: String?): CustomDialogReminder {
        this.btnMessage = btnMessage
        return this
    }

    fun setTick(isTick: Boolean): CustomDialogReminder {
        this.isTick = isTick
        return this
    }

    fun getDialogMessage(): String? {
        return dialogMessage
    }

    fun getBtnMessage(): String? {
        return btnMessage
    }

    fun setIsCancelable(cancelable: Boolean): CustomDialogReminder {
        setCancelable(cancelable)
        return this
    }


    fun setDialogMessage(dialogMessage: String?): CustomDialogReminder {
        this.dialogMessage = dialogMessage
        return this
    }


    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        val screenWidth: Int = Util.getScreenWidth(context)
        // Width becomes 80% of the screen: a 1080-pixel-wide screen gives 1080 - 216 = 864.
        params?.width = (screenWidth - (screenWidth.toDouble() / 100 * 20)).toInt()
        dialog?.window?.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, "NotificationDialogFragment")
        if (isNeedCountDown()) {
            // The add is committed asynchronously, so the timer starts before the dialog exists;
            // with the defaults (2000 ms total, 1000 ms interval) it finishes about two seconds
            // after show.
            countDownTimer = NotificationCountDownTimer(dismissTimeInMillis)
            countDownTimer?.start()
        }
    }


    /**
     * commitAllowingStateLoss lets show be called after the host has saved its state without
     * throwing, at the cost that the add can be dropped if that state is later restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        // Cancelling here keeps onFinish from running against a destroyed fragment.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    // Dismisses the dialog automatically once the countdown finishes.
    private inner class NotificationCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, INTERVAL) {

        private var isRunning: Boolean = false

        override fun onTick(millisUntilFinished: Long) {
            isRunning = true
        }

        override fun onFinish() {
            // dialog is null if the fragment was never attached, and in that case nothing is
            // dismissed.
            dialog?.let {
                it.dismiss()
            }

            countDownTimer?.cancel()
            countDownTimer = null
            isRunning = false
        }

    }

    companion object {
        private const val INTERVAL: Long = 1000
        /**
         * A companion var, so changing it alters the delay for every later show of any instance.
         */
        var dismissTimeInMillis: Long = 2000

        fun getInstance(): CustomDialogReminder {
            val dialogFragment = CustomDialogReminder()
            dialogFragment.arguments = Bundle()
            return dialogFragment
        }
    }
}
