/*
 * Modal dialog with an optional title, a message and one button that closes it and then reports
 * the tap. newInstance stores every display value in the fragment arguments, and onViewCreated
 * reads them back. setText must be called before the view is created to take effect, while
 * setOnOkClick only has to be called before the button is tapped.
 */
package com.pc002.msports.view

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseDialogFragment
import com.pc002.msports.core.util.ext.visibleOrGone
import com.pc002.msports.databinding.DialogMessageSingleButtonBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.setWidthPercent
import com.pc002.msports.ext.translate

class SingleButtonMessageDialog : BaseDialogFragment<DialogMessageSingleButtonBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_message_single_button
    }

    private var onOkClick: ((SingleButtonMessageDialog) -> Unit)? = null

    companion object {
        /**
         * The default button label is translated when this is called, and the default width is 65
         * percent; onViewCreated falls back to 60 only when the argument is absent.
         */
        fun newInstance(
            title: String? = null,
            message: String,
            button: String = "app_ok_button".translate(),
            widthPercent: Int = 65
        ): SingleButtonMessageDialog {
            return SingleButtonMessageDialog().apply {
                arguments = bundleOf(
                    "extra_1" to message,
                    "extra_2" to widthPercent,
                    "extra_3" to title,
                    "extra_4" to button
                )
            }
        }
    }

    private var spannable: SpannableString? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither touching outside nor the back key closes the dialog, so the button is its only
        // exit in this code.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setDimAmount(0.34f)

        val widthPercent = arguments?.getInt("extra_2", 60) ?: 60
        val title = arguments?.getString("extra_3")
        setWidthPercent(widthPercent)

        mViewBinding.apply {
            tvDesc.text = arguments?.getString("extra_1")

            // A null title hides the title view; an empty title still shows it.
            tvTitle.visibleOrGone(title != null)
            tvTitle.text = title

            // A spannable passed through setText replaces the plain message and makes its links
            // clickable.
            spannable?.let {
                tvDesc.text = it
                tvDesc.movementMethod = LinkMovementMethod.getInstance()
            }

            btnOk.text = arguments?.getString("extra_4")
            btnOk.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Dismisses first, then invokes the callback, which receives this dialog.
                    dismiss()
                    onOkClick?.invoke(this@SingleButtonMessageDialog)
                }
            })
        }
    }

    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    fun setOnOkClick(onOkClick: (SingleButtonMessageDialog) -> Unit): SingleButtonMessageDialog {
        this.onOkClick = onOkClick
        return this
    }

    fun setText(spannable: SpannableString) {
        this.spannable = spannable
    }
}
