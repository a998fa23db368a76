/*
 * Shows a customer-support or change-password dialog, configured by chained setters before it is
 * shown. The setters only store values on the instance, and onViewCreated reads them, so they must
 * be called before the view is built. The flag picks the message, icon and link text, then the
 * keyword from the matching string is coloured inside the message. Tapping the link runs the
 * optional Runnable and then dismisses the dialog. Showing always goes through a fragment
 * transaction committed with commitAllowingStateLoss under a fixed tag.
 */
package com.obraro.ui.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.obraro.R
import com.obraro.util.Util
import timber.log.Timber
import java.util.Locale

class CustomCSDialog : DialogFragment() {
    private var dialogMessage: String? = null
    /**
     * Called when the link is tapped, before dismiss; when null, the link only closes the dialog.
     */
    private var runnable :Runnable?=null
    /**
     * True selects the customer-support texts and icon, false the change-password ones.
     */
    private var isCs = true

    fun setRunnable(runnable: Runnable?):CustomCSDialog{
        this.runnable=runnable
        return this
    }

    fun isCs(): Boolean {
        return isCs
    }

    fun setCs(cs: Boolean):CustomCSDialog {
        isCs = cs
        return this
    }

    fun getDialogMessage(): String? {
        return dialogMessage
    }

    fun setDialogMessage(dialogMessage: String?): CustomCSDialog {
        this.dialogMessage = dialogMessage
        return this
    }

    /**
     * Sets the DialogFragment isCancelable property and returns this so it can be chained with the
     * other setters.
     */
    fun setIsCancelable(cancelable: Boolean): CustomCSDialog {
        isCancelable=cancelable
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No title bar and a transparent window background, so the inflated layout draws the whole
        // visible dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        return inflater.inflate(R.layout.customview_cs_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val icon: ImageView = view.findViewById(R.id.csIcon)
        val contentTextView: TextView = view.findViewById(R.id.csDialogFragmentContent)
        val text:TextView=view.findViewById(R.id.csDialogFragmentText)
        val link:TextView=view.findViewById(R.id.csDialogFragmentLink)
        var keyword:String
        var result:Spannable
        // Each branch sets the message, the keyword to highlight, the icon and the link text
        // together, so they always come from the same variant.
        if (isCs()) {
            result = SpannableString(getString(R.string.password_expired_cs))
            keyword = getString(R.string.general_customer_support_password_text).lowercase(Locale.ROOT)
            icon.setImageDrawable(resources.getDrawable(R.drawable.img_customer_service))
            text.setText(resources.getString(R.string.password_expired_link))
        }else{
            result = SpannableString(getString(R.string.password_expired_change_password))
            keyword = getString(R.string.general_change_password_text).lowercase(Locale.ROOT)
            icon.setImageDrawable(resources.getDrawable(R.drawable.img_renew_pwd))
            text.setText(resources.getString(R.string.password_change_password_link))
        }
        // The Runnable runs first, then the dialog closes, whichever variant is shown.
        link.setOnClickListener {
            runnable?.let {
                runnable?.run()
            }
            dismiss()
        }
        // Highlight the keyword inside the message, matched case-insensitively
        val start = result.toString().lowercase(Locale.ROOT).indexOf(keyword)
        Timber.d("Test >>> $result")
        Timber.d("Test >>> $keyword")
        // Worked case: an 8-character keyword found at index 20 gives a span from 20 to 28, end
        // exclusive.
        val end = start + keyword.length
        // The colour comes from a theme attribute resolved through Util. EXCLUSIVE_EXCLUSIVE means
        // text inserted at either edge of the span is not coloured.
        result.setSpan(ForegroundColorSpan(resources.getColor(Util.getResIdFromAttributesV2(context,R.attr.common_bg_dialog_highlight))), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentTextView.text=result


    }



    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        // Converted to Double so the 20% cut is not truncated early.
        val width = Util.getScreenWidth(context).toDouble()
        Util.getScreenHeight(context)
        // Dialog takes 80% of the screen width
        params?.width = (width - (width/100*20)).toInt()
        // Reassigning the attributes makes the window apply the new width.
        dialog?.window?.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        val tag = "NotificationDialogFragment"
        show(fragmentManager, tag)
    }

    /**
     * commitAllowingStateLoss does not throw when the host state is already saved, unlike commit.
     * The fragment is added asynchronously when the transaction runs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }





    companion object {
        /**
         * Arguments start as an empty Bundle; the dialog is configured only through the setters.
         */
        fun getInstance(): CustomCSDialog {
            val f = CustomCSDialog()
            val args = Bundle()
            f.arguments = args
            return f
        }
    }
}
