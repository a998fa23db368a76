/*
 * A transfer-confirmation dialog with a title and two buttons. Callers get an instance from
 * getInstance, chain setters that store the title and click Runnables in fields, then call show,
 * which adds the fragment in a transaction. onCreateView removes the window title and background
 * before inflating the layout. onViewCreated applies the stored title and makes each button run
 * its Runnable and then dismiss. onResume sets the window to 80% of the screen width. Setters must
 * run before the view is created, because the fields are read only once, in onViewCreated;
 * onDestroy clears the Runnables.
 */
package com.obraro.ui.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.obraro.R
import com.obraro.util.Util

/**
 * Dialog with a confirm and a negative button; a title set here replaces the layout's, while the
 * message is stored but not bound to any view here. Setters return this so calls can be chained
 * before show().
 */
class CustomGameTransferDialogFragment : DialogFragment() {

    private var radioGroup: RadioGroup? = null
    private var radioButton1: RadioButton? = null
    private var radioButton2: RadioButton? = null
    private var positiveButtonName: String = ""
    private var negativeButtonName: String = ""
    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    private var positiveRunnable: Runnable? = null
    private var negativeRunnable: Runnable? = null
    private var choice: Int = 0

    companion object {
        /**
         * Each call returns a new fragment with an empty arguments Bundle; all settings are kept
         * in the fields above, not in this Bundle.
         */
        fun getInstance(): CustomGameTransferDialogFragment {
            val fragment = CustomGameTransferDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    fun getDialogTitle(): String? {
        return dialogTitle
    }

    fun getDialogMessage(): String? {
        return dialogMessage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The feature is requested before the layout is inflated, because a window feature has to
        // be requested before content is set; the transparent background lets the layout's own
        // shape show.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.customview_game_transfer_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title: TextView = view.findViewById(R.id.switchDialogTitle)
        // A null or empty title leaves the text that the layout defines.
        if (!dialogTitle.isNullOrEmpty()) {
            title.text = dialogTitle
        }

        val confirmButton: TextView = view.findViewById(R.id.switchDialogFragmentConfirmButton)
        val negativeButton: TextView = view.findViewById(R.id.switchDialogFragmentNegativeButton)

        // The Runnable runs before dismiss(), so it still sees the fragment attached; with no
        // Runnable set, the click only closes the dialog.
        confirmButton.setOnClickListener {
            if (positiveRunnable != null) {
                positiveRunnable!!.run()
            }
            dismiss()
        }

        negativeButton.setOnClickListener {
            if (negativeRunnable != null) {
                negativeRunnable!!.run()
            }
            dismiss()
        }
    }

    fun setDialogTitle(dialogTitle: String?): CustomGameTransferDialogFragment {
        this.dialogTitle = dialogTitle
        return this
    }

    fun setDialogMessage(dialogMessage: String?): CustomGameTransferDialogFragment {
        this.dialogMessage = dialogMessage
        return this
    }

    fun setPositiveButton(
        positiveRunnable: Runnable?
    ): CustomGameTransferDialogFragment {
        // Delegates with an empty label; the label is stored in a field and nothing in this class
        // reads it back.
        return setPositiveButton("", positiveRunnable)
    }

    fun setPositiveButton(
        pbuttonName: String,
        positiveRunnable: Runnable?
    ): CustomGameTransferDialogFragment {
        positiveButtonName = pbuttonName
        this.positiveRunnable = positiveRunnable
        return this
    }

    fun setNegativeButton(
        nbuttonName: String,
        negativeRunnable: Runnable?
    ): CustomGameTransferDialogFragment {
        negativeButtonName = nbuttonName
        this.negativeRunnable = negativeRunnable
        return this
    }

    /**
     * The stored Runnable calls dismiss() itself, and the click handler then calls dismiss() again
     * after it returns.
     */
    fun setPositiveButtonOnDismiss(pbuttonName: String): CustomGameTransferDialogFragment {
        positiveButtonName = pbuttonName
        positiveRunnable = Runnable { dismiss() }
        return this
    }

    /**
     * Sets the DialogFragment's isCancelable flag, which controls whether back press and outside
     * taps close the dialog.
     */
    fun setIsCancelable(cancelable: Boolean): CustomGameTransferDialogFragment {
        isCancelable = cancelable
        return this
    }

    override fun onResume() {
        super.onResume()
        val lp = dialog?.window?.attributes
        val displayMetrics = Util.getScreenWidth(context)
        // Worked example: a width of 1080 gives 1080 − 1080 / 100 × 20 = 1080 − 216 = 864, which
        // is 80%.
        val percent: Int = 20 // minus dialog width with percentage
        lp?.width = displayMetrics.toDouble()
            .minus(displayMetrics.toDouble() / 100 * percent).toInt()
        dialog?.window?.attributes = lp
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, this.javaClass.simpleName)
    }

    /**
     * commitAllowingStateLoss lets show be called after the host saved its state without throwing
     * IllegalStateException, at the cost that the add can be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * Dropping the Runnables releases whatever the callers' lambdas captured once the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        positiveRunnable = null
        negativeRunnable = null
    }


}
