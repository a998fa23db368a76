/*
 * Shows a dialog with a title, a description, two labelled buttons and a close icon, which neither
 * the back key nor an outside tap can close. newInstance puts the four strings into the fragment
 * arguments, onCreate reads them back into the lateinit fields, and onViewCreated binds them to
 * the layout and wires the clicks. The close icon dismisses the dialog, while the left and right
 * buttons only forward to the listener. setActionListener must be called before either button is
 * tapped, because the listener field is lateinit.
 */
package com.pc002.msports.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseDialogFragment
import com.pc002.msports.core.util.ext.safeString
import com.pc002.msports.databinding.DialogHaveCloseIconBinding
import com.pc002.msports.ext.SingleClickListener

class CommonHavingCloseBtnDialog: BaseDialogFragment<DialogHaveCloseIconBinding>() {
    private lateinit var title : String
    private lateinit var desc : String
    private lateinit var leftBtnText : String
    private lateinit var rightBtnText : String
    private lateinit var listener : CommonHavingCloseBtnDialogListener

    companion object {
        /**
         * The strings go through the arguments bundle, not constructor parameters, so Android can
         * restore them when it recreates the fragment.
         */
        fun newInstance(title : String, desc : String, leftBtnText : String, rightBtnText : String): CommonHavingCloseBtnDialog {
            val arg = bundleOf(
                    "DIALOG_DESC" to desc,
                    "DIALOG_TITLE" to title,
                    "DIALOG_LEFT_BTN" to leftBtnText,
                    "DIALOG_RIGHT_BTN" to rightBtnText
            )
            val fragment = CommonHavingCloseBtnDialog()
            fragment.arguments = arg
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_have_close_icon
    }

    fun setActionListener(listener: CommonHavingCloseBtnDialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null the four fields stay uninitialised, and the reads in
        // onViewCreated throw UninitializedPropertyAccessException, so instances need the bundle
        // that newInstance sets.
        arguments?.let {
            title = safeString(it.getString("DIALOG_TITLE"))
            desc = safeString(it.getString("DIALOG_DESC"))
            leftBtnText = safeString(it.getString("DIALOG_LEFT_BTN"))
            rightBtnText = safeString(it.getString("DIALOG_RIGHT_BTN"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this false, back presses and outside taps are ignored, so the close icon below is
        // the only path here that calls dismiss.
        isCancelable = false

        mViewBinding.title = title
        mViewBinding.desc = desc

        mViewBinding.leftBtn = leftBtnText
        mViewBinding.rightBtn = rightBtnText


        mViewBinding.btnClose.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        mViewBinding.btnLeft.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                // The side buttons do not dismiss the dialog themselves, so closing it after a
                // choice is up to the listener.
                listener.leftCloseDialogBtnAction(v!!)
            }
        })

        mViewBinding.btnRight.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
            override fun onSingleClick(v: View) {
                listener.rightCloseDialogBtnAction(v!!)
            }
        })
    }

    interface CommonHavingCloseBtnDialogListener {
        fun leftCloseDialogBtnAction(view: View)
        fun rightCloseDialogBtnAction(view: View)
    }
}
