/*
 * Shows one message in a dialog whose window has no title, a transparent background and no dimming
 * behind it. Callers get it from getInstance, chain setDialogMessage and setIsCancelable, then
 * call show. The text view is filled from the stored message once the view exists. The window
 * width is set to 80% of the screen each time the dialog resumes.
 */
package com.obraro.ui.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.util.Util

class MessageDisplayDialog : DialogFragment() {

    private var dialogMessage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is removed before the layout is inflated, so no title bar takes space
        // above the content.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0f)
        return inflater.inflate(R.layout.customview_message_display_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvContent).apply {
            text = getDialogMessage()
            // A null or empty message hides the text view entirely instead of leaving a blank gap.
            visibility = if (TextUtils.isEmpty(getDialogMessage())) View.GONE else View.VISIBLE
        }
        // The cross closes the dialog, as a tap outside it does.
        view.findViewById<View>(R.id.btnCross).setOnClickListener { dismiss() }
    }

    //SETTER $ GETTER =======================================================================================

    fun getDialogMessage(): String? {
        return dialogMessage
    }

    fun setDialogMessage(dialogMessage: String?): MessageDisplayDialog {
        this.dialogMessage = dialogMessage
        return this
    }

    fun setIsCancelable(cancelable: Boolean): MessageDisplayDialog {
        // Returns this, like setDialogMessage, so the setters can be chained before show.
        isCancelable = cancelable
        return this
    }

    //LIFE METHOD ===========================================================================================

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val width = Util.getScreenWidth(context).toDouble()
        val lp = window?.attributes
        // Keeps 80% of the screen width: a 1080-pixel screen gives 1080 - 216 = 864.
        lp?.width = (width - width / 100 * 20).toInt()
        dialog?.window?.attributes = lp
    }

    //PUBLIC METHOD =========================================================================================

    fun show(fragmentManager: FragmentManager?) {
        // A null manager means nothing is shown; the tag is the class's simple name.
        fragmentManager?.let {
            show(it, this@MessageDisplayDialog.javaClass.simpleName)
        }
    }

    companion object {

        fun getInstance(): MessageDisplayDialog {
            val messageDisplayDialog = MessageDisplayDialog()
            // Starts with an empty arguments bundle; the message itself is kept only in the field.
            messageDisplayDialog.arguments = Bundle()
            return messageDisplayDialog
        }
    }
}
