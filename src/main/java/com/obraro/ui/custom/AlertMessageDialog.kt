/*
 * Shows a message dialog whose title and message are set through chained setters and joined into
 * one text view when the view is created. getInstance gives it an empty arguments bundle, and the
 * title and message are kept only in fields, not in that bundle. The window has no title bar and a
 * transparent background, and touches outside it do not close it. On resume its width becomes 80
 * percent of the screen. The cross button only calls crossBtnListener, so closing the dialog is
 * left to that listener.
 */
package com.obraro.ui.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.obraro.R
import com.obraro.util.Util

class AlertMessageDialog : DialogFragment() {

    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    /**
     * Called by the cross button; when null, pressing the cross does nothing.
     */
    var crossBtnListener: CrossBtnListener? = null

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
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        val wmlp = dialog?.window?.attributes
        dialog?.window?.attributes = wmlp

        return inflater.inflate(R.layout.customview_message_display_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout has one text view, so the title is the line above the message.
        view.findViewById<TextView>(R.id.tvContent).text =
            listOf(dialogTitle, dialogMessage).filterNot { it.isNullOrEmpty() }.joinToString("\n")
        val cancelBtn: ImageView = view.findViewById(R.id.btnCross)
        cancelBtn.setOnClickListener {
            crossBtnListener?.onClick()
        }
    }

    /**
     * Must be called before the view is created for the text to appear, because onViewCreated
     * reads the fields only once.
     */
    fun setDialogTitle(dialogTitle: String?): AlertMessageDialog {
        this.dialogTitle = dialogTitle
        return this
    }

    fun setDialogMessage(dialogMessage: String?): AlertMessageDialog {
        this.dialogMessage = dialogMessage
        return this
    }

    /**
     * Sets DialogFragment.isCancelable, which decides whether back press can close the dialog.
     */
    fun setIsCancelable(cancelable: Boolean): AlertMessageDialog {
        isCancelable = cancelable
        return this
    }

    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        val screenWidth: Int = Util.getScreenWidth(context)
        val screenHeight: Int = Util.getScreenHeight(context)
        // This is the full width minus 20 percent: for 1080 px, 1080 - 216 gives 864 px.
        params?.width = (screenWidth * 1.0 - (screenWidth * 1.0) / 100 * 20).toInt()
        dialog?.window?.attributes = params
    }

    /**
     * A null manager is ignored, and nothing is shown.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            show(fragmentManager, javaClass.simpleName)
        }
    }

    companion object {
        fun getInstance(): AlertMessageDialog {
            val alertMessageDialog = AlertMessageDialog()
            val bundle = Bundle()
            alertMessageDialog.arguments = bundle
            return alertMessageDialog
        }
    }

    interface CrossBtnListener {
        fun onClick()
    }
}
