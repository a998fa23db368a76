/*
 * Full-screen, non-cancelable dialog that shows a title and description passed in through fragment
 * arguments. newInstance stores both strings in the argument Bundle. onCreateDialog builds the
 * window with a theme-based background, and onStart stretches it to fill the screen. onViewCreated
 * reads the arguments into fields before binding them to the views, and the OK button is the only
 * way this code dismisses the dialog.
 */
package com.pc002.msports.feature.betslip.combo.adapter

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.pc002.msports.R
import com.pc002.msports.core.activity.BaseDialogFragment
import com.pc002.msports.databinding.DialogQuestionComboBetBinding
import com.pc002.msports.ext.SingleClickListener
import com.pc002.msports.ext.defaultEmpty
import com.pc002.msports.ext.getColorInTheme

class HintComboDialog : BaseDialogFragment<DialogQuestionComboBetBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_question_combo_bet

    /**
     * Both fields stay empty when the fragment has no arguments.
     */
    private var content = ""
    private var title = ""

    private fun initArgument() {
        arguments?.let {
            title = it.getString(HINT_COMBO_TITLE).defaultEmpty()
            content = it.getString(HINT_COMBO_CONTENT).defaultEmpty()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            // Back presses and outside touches do not close the dialog, so the user must press OK.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // The color comes from a theme attribute, so the background follows the active theme.
            val attr = com.pc002.msports.R.attr.oddColorBackground39
            val combineColor =
                requireContext().getColorInTheme(attr)
            setBackgroundDrawable(ColorDrawable(combineColor))
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initArgument must run before initViews, because the views read title and content from
        // the fields it fills.
        initArgument()
        initViews()
    }

    private fun initViews() {
        mViewBinding.apply {
            tvTitle.text = title
            tvDesc.text = content
            btnOk.setOnClickListener(object : SingleClickListener(SingleClickListener.MIN_CLICK_INTERVAL, false) {
                override fun onSingleClick(view: View) {
                    dismiss()
                }
            })
        }
    }

    /**
     * The size is set in onStart because the window exists by then. MATCH_PARENT in both
     * directions overrides the dialog's default size.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    companion object {
        const val TAG = "HintComboDialog"

        private const val HINT_COMBO_TITLE = "HINT_COMBO_TITLE"

        private const val HINT_COMBO_CONTENT = "HINT_COMBO_CONTENT"

        /**
         * Use this factory rather than the constructor, because Fragment arguments are restored
         * when the framework recreates the fragment.
         */
        fun newInstance(title: String, content: String) = HintComboDialog().apply {
            arguments = Bundle().apply {
                putString(HINT_COMBO_TITLE, title)
                putString(HINT_COMBO_CONTENT, content)
            }
        }
    }
}
