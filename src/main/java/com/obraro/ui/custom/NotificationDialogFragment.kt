/*
 * Shows a non-cancelable message dialog with an optional title, closes it after a set time, and
 * then runs an optional task. Callers build it with a getInstance overload, which puts the title
 * and text in the arguments bundle and stores the finish task and duration. They then call
 * show(manager), which adds the fragment under a fixed tag and starts a
 * NotificationCountDownTimer. onCreateView, onViewCreated and onResume style the window, fill in
 * the texts and size the dialog to a fraction of the screen width. The timer's onFinish closes the
 * dialog and runs the task, while dismiss cancels a pending timer.
 */
package com.obraro.ui.custom

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.obraro.R
import com.obraro.util.Util

/**
 * Non-cancelable notification dialog that closes itself through a countdown timer. The timer only
 * starts when the dialog is shown via show(manager), so a dialog restored after rotation or
 * process restore dismisses itself at once.
 */
class NotificationDialogFragment : DialogFragment() {

    /**
     * Set only in show(manager) and reset to null in the timer's onFinish, so after the
     * two-argument show there is no timer for dismiss to cancel.
     */
    private var countDownTimer: NotificationCountDownTimer? = null
    /**
     * Held only in memory, not in the arguments bundle; it runs once, after the timer closes the
     * dialog.
     */
    private var onFinishTask: Runnable? = null
    private var transparentOverlay: Boolean = false // Controls overlay transparency
    /**
     * Switches to the compact style: a tinted card, 11sp white text, and a narrower window in
     * onResume.
     */
    private var halfTransparentBg: Boolean = false

    /**
     * Returns this so it can chain after getInstance; call it before the view is created, because
     * onCreateView reads the flag.
     */
    fun setTransparentOverlay(transparent: Boolean): NotificationDialogFragment {
        transparentOverlay = transparent
        return this
    }

    /**
     * Returns this for chaining; onViewCreated and onResume read the flag, so set it before show.
     */
    fun setHalfTransparentBackground(isHalfTransparent: Boolean): NotificationDialogFragment {
        halfTransparentBg = isHalfTransparent
        return this
    }

    companion object {
        const val NOTIFICATION_TITLE = "NOTIFICATION_TITLE"
        const val NOTIFICATION_TEXT = "NOTIFICATION_TEXT"
        private const val INTERVAL: Long = 1000

        /**
         * How long to show the dialog in milliseconds
         */
        var dismissTimeInMillis: Long = 2000

        /**
         * The title is passed blank, so onViewCreated hides the title view.
         */
        fun getInstance(text: String): NotificationDialogFragment {
            return getInstance("", text, dismissTimeInMillis, null)
        }

        fun getInstance(title: String, text: String): NotificationDialogFragment {
            return getInstance(title, text, dismissTimeInMillis, null)
        }

        fun getInstance(title: String, text: String, timeInMillis: Long): NotificationDialogFragment {
            return getInstance(title, text, timeInMillis, null)
        }

        fun getInstance(title: String, text: String, onFinishTask: Runnable?): NotificationDialogFragment {
            return getInstance(title, text, dismissTimeInMillis, onFinishTask)
        }

        /**
         * Every shorter overload ends here; a null onFinishTask means nothing runs after the timer
         * fires.
         */
        fun getInstance(title: String, text: String, timeInMillis: Long, onFinishTask: Runnable?): NotificationDialogFragment {
            val newInstance = NotificationDialogFragment()
            val args = Bundle()
            args.putString(NOTIFICATION_TITLE, title)
            args.putString(NOTIFICATION_TEXT, text)
            newInstance.setCancelable(false)
            newInstance.arguments = args
            newInstance.setOnFinishTask(onFinishTask)
            // The time is written to the shared companion field, so it also becomes the default
            // for later overloads that take no time.
            newInstance.setDismissTimeInMillis(timeInMillis)
            return newInstance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    private fun setDismissTimeInMillis(timeInMillis: Long) {
        dismissTimeInMillis = timeInMillis
    }

    private fun setOnFinishTask(onFinishTask: Runnable?) {
        this.onFinishTask = onFinishTask
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        if (transparentOverlay) {
            // A dim amount of zero leaves the screen behind the dialog undarkened.
            dialog?.window?.setDimAmount(0f)
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.customview_notification_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
            val notificationTextView = view.findViewById<TextView>(R.id.notificationTextView)

            if (halfTransparentBg) {
                val notificationDialogContainer =
                    view.findViewById<CardView>(R.id.notificationDialogContainer)

                // The compact style uses the color_80000000 card with 11sp white title and text.
                notificationDialogContainer.setCardBackgroundColor(resources.getColor(R.color.color_80000000))
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                notificationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
                titleTextView.setTextColor(resources.getColor(R.color.white))
                notificationTextView.setTextColor(resources.getColor(R.color.white))
            }

            titleTextView.text = arguments?.getString(NOTIFICATION_TITLE, "")
            notificationTextView.text = arguments?.getString(NOTIFICATION_TEXT, "")

            // The text is trimmed before the check, so a title of spaces is hidden just like an
            // empty one.
            titleTextView.visibility = if (TextUtils.isEmpty(titleTextView.text.toString().trim())) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    }

    fun show(manager: FragmentManager) {
        // Start the timer as soon as we show the dialog
        show(manager, "NotificationDialogFragment")

        // Reads the companion duration at show time and ticks every INTERVAL; with the default
        // 2000 ms, onFinish fires after about two seconds.
        countDownTimer = NotificationCountDownTimer(dismissTimeInMillis)
        countDownTimer?.start()
    }

    /**
     * Ignores the tag argument and always adds under "NotificationDialogFragment"; committing with
     * state loss allowed lets this run even after the host has saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        val fragment = this
        ft.add(fragment, "NotificationDialogFragment")
        ft.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            val params = dialog?.window?.attributes

            // The window width is the screen width minus a fraction of it: for a width of 1080,
            // the compact style removes 648 for 432, and the normal style removes 324 for 756.
            val width = Util.getScreenWidth(context).toDouble()
            if (halfTransparentBg) {
                val padding = width / 10 * 6
                params?.width = (width - padding).toInt()
            } else {
                val padding = width / 10 * 3
                params?.width = (width - padding).toInt()
            }
            if (params != null) {
                // Writing the attributes back to the window is what applies the new width.
                dialog?.window?.attributes = params

            }
        }
    }

    override fun dismiss() {
        // Cancelling first stops a still-pending timer from later closing the dialog and running
        // the finish task after an early dismissal.
        countDownTimer?.cancel()
        super.dismiss()
    }

    /**
     * Serves only as a delayed trigger; onTick just marks it as running.
     */
    protected inner class NotificationCountDownTimer(timeInMillis: Long) : CountDownTimer(timeInMillis, INTERVAL) {
        private var isRunning: Boolean = false

        override fun onTick(millisUntilFinished: Long) {
            isRunning = true
        }

        override fun onFinish() {
            // Closes the Dialog, runs the finish task, then drops the timer reference so a later
            // dismiss finds nothing to cancel.
            dialog?.dismiss()
            onFinishTask?.run()
            countDownTimer?.cancel()
            countDownTimer = null
            isRunning = false
        }
    }
}
