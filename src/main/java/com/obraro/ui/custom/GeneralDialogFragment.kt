/*
 * Shows a configurable dialog with a title, a message, and up to three buttons. Callers chain
 * setters, each of which returns the same instance through apply, to store text, flags and
 * Runnables in fields, and then call show. onCreateDialog supplies the Dialog, onCreateView
 * adjusts its window and inflates the binding, onViewCreated turns the stored fields into
 * visibility, styling and click handlers, and onResume sets the window width. Setters must be
 * called before the view is created, because the fields are read only in onViewCreated. The
 * arguments Bundle carries nothing.
 */
package com.obraro.ui.custom

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomviewGeneralDialogFragmentBinding
import com.obraro.util.Util

class GeneralDialogFragment: DialogFragment() {
    /**
     * onDialogDestroy is called from onDestroy, after the three button Runnables have been
     * cleared.
     */
    interface GeneralDialogListener {
        fun onDialogDestroy()
    }

    private var dialogTitle: String? = null
    private var isBtnWidthMatchParent = false
    private var dialogMessage: String? = null
    /**
     * When this is non-null, it replaces dialogMessage in the content view and makes links in it
     * clickable.
     */
    private var contentSpannable: SpannableString? = null
    /**
     * An empty name keeps the confirm button's text from the layout. An empty negative or neutral
     * name leaves that button's container untouched rather than made visible.
     */
    private var positiveButtonName: String = ""
    private var negativeButtonName: String = ""
    private var neutralButtonName: String =""
    private var isUseNegativeBtnBg: Boolean = false // 是否使用負面按鈕背景色
    private var isCanceledOnTouchOutside: Boolean = true  //點擊外部取消
    /**
     * When true, all three divider lines are hidden and the action container gets a 10 dp bottom
     * margin. When false, only the button padding is cleared.
     */
    private var removableLine: Boolean = false
    /**
     * This is applied after removableLine, so it brings line1 back even when removableLine hid it,
     * while keeping line2 and line3 hidden.
     */
    private var displayLine1 = false
    private var positiveRunnable: Runnable? = null
    private var negativeRunnable: Runnable? = null
    private var neutralRunnable: Runnable? = null
    private var generalDialogListener: GeneralDialogListener? = null
    /**
     * Only show(FragmentManager) sets this to true, and nothing in this class resets it.
     */
    var isDialogShow = false
    private lateinit var viewBinding: CustomviewGeneralDialogFragmentBinding

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply { isCanceledOnTouchOutside = canceledOnTouchOutside }
    fun setDisplayLine1(displayLine1: Boolean) = apply { this.displayLine1 = displayLine1 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestWindowFeature has to run before the dialog's content is set, which DialogFragment
        // does after this view is returned. The transparent background lets the layout's own
        // background show.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        viewBinding = CustomviewGeneralDialogFragmentBinding.inflate(layoutInflater, container, false)

        return viewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object: Dialog(requireContext()) {
            /**
             * Back is forwarded to the host activity instead of using the Dialog's own cancel
             * handling.
             */
            override fun onBackPressed() {
                activity?.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
            if (!TextUtils.isEmpty(dialogTitle)) {
                generalDialogFragmentTitle.visibility = View.VISIBLE
                generalDialogFragmentTitle.text = dialogTitle
            } else
                generalDialogFragmentTitle.visibility = View.GONE

            if (!TextUtils.isEmpty(dialogMessage)) {
                generalDialogFragmentContent.visibility = View.VISIBLE
                generalDialogFragmentContent.text = dialogMessage
            } else
                generalDialogFragmentContent.visibility = View.GONE

            if(removableLine) {
                line1.visibility = View.GONE
                line2.visibility = View.GONE
                line3.visibility = View.GONE
                // This is a safe cast: if the container's params are not MarginLayoutParams, the
                // margin is simply skipped.
                val params = llActionContainer.layoutParams as? ViewGroup.MarginLayoutParams
                params?.bottomMargin = Util.dpToPx(10)
            } else {
                generalDialogFragmentNeutralButton.setPadding(0,0,0,0)
                generalDialogFragmentNegativeButton.setPadding(0,0,0,0)
                generalDialogFragmentConfirmButton.setPadding(0,0,0,0)
            }

            if (displayLine1) {
                line1.visibility = View.VISIBLE
                line2.visibility = View.GONE
                line3.visibility = View.GONE
            }

            // This runs after the message block, so the spannable wins over dialogMessage and
            // shows the content view even when the message is empty.
            if (contentSpannable != null) {
                generalDialogFragmentContent.setText(contentSpannable, TextView.BufferType.SPANNABLE)
                // LinkMovementMethod is what routes touches to clickable spans in the text.
                val m: MovementMethod = LinkMovementMethod.getInstance()
                generalDialogFragmentContent.movementMethod = m
                generalDialogFragmentContent.visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(negativeButtonName)) {
                generalDialogNegativeButtonContainer.visibility = View.VISIBLE
                if(isUseNegativeBtnBg) {
                    // The background and text colour are resolved from theme attributes, so the
                    // negative styling follows the current theme.
                    generalDialogFragmentNegativeButton.setBackgroundResource(Util.getResIdFromAttributesV2(requireContext(), R.attr.custom_view_dialog_btn_negative_bg))
                    generalDialogFragmentNegativeButton.setTextColor(ContextCompat.getColor(requireContext(), Util.getResIdFromAttributesV2(requireContext(), R.attr.custom_view_dialog_btn_negative_text_color)))
                }
                generalDialogFragmentNegativeButton.text = negativeButtonName
                generalDialogFragmentNegativeButton.apply {
                    // The text shrinks uniformly from 13 sp down to 10 sp in 1 sp steps to fit the
                    // button. The confirm button allows down to 8 sp.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this, 10, 13, 1, TypedValue.COMPLEX_UNIT_SP)
                }

                // The Runnable runs first, and then the dialog is always dismissed, even when no
                // Runnable was set.
                generalDialogFragmentNegativeButton.setOnClickListener {
                    if (negativeRunnable != null) {
                        negativeRunnable?.run()
                    }

                    dismiss()
                }
            }

            if (!TextUtils.isEmpty(neutralButtonName)) {
                generalDialogNeutralButtonContainer.visibility = View.VISIBLE
                if(isUseNegativeBtnBg) {
                    generalDialogFragmentNeutralButton.setBackgroundResource(Util.getResIdFromAttributesV2(requireContext(), R.attr.custom_view_dialog_btn_negative_bg))
                    generalDialogFragmentNeutralButton.setTextColor(ContextCompat.getColor(requireContext(), Util.getResIdFromAttributesV2(requireContext(), R.attr.custom_view_dialog_btn_negative_text_color)))
                }
                generalDialogFragmentNeutralButton.text = neutralButtonName
                generalDialogFragmentNeutralButton.apply {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this, 10, 13, 1, TypedValue.COMPLEX_UNIT_SP)
                }

                generalDialogFragmentNeutralButton.setOnClickListener {
                    if (neutralRunnable != null) {
                        neutralRunnable?.run()
                    }

                    dismiss()
                }
            }

            if (!TextUtils.isEmpty(positiveButtonName)) {
                generalDialogFragmentConfirmButton.text = positiveButtonName
            }

            // Unlike the other two buttons, the confirm button is sized and wired whether or not a
            // name was set.
            generalDialogFragmentConfirmButton.apply {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this, 8, 13, 1, TypedValue.COMPLEX_UNIT_SP)
            }

            generalDialogFragmentConfirmButton.setOnClickListener {
                if (positiveRunnable != null) {
                    positiveRunnable?.run()
                }

                dismiss()
            }

            if(isBtnWidthMatchParent) {
                updateBtnWidthMatchParent(generalDialogFragmentNegativeButton)
                updateBtnWidthMatchParent(generalDialogFragmentNeutralButton)
                updateBtnWidthMatchParent(generalDialogFragmentConfirmButton)
            }
        }
    }

    /**
     * Assigning layoutParams back to the button is what makes it request a new layout with the
     * changed width.
     */
    private fun updateBtnWidthMatchParent(btn : TextView) {
        val layoutParams = btn.layoutParams
        layoutParams.width =  ViewGroup.LayoutParams.MATCH_PARENT
        btn.layoutParams = layoutParams
    }

    fun setDialogTitle(dialogTitle: String?) = apply { this.dialogTitle = dialogTitle }
    fun setRemovableLine(removableLine: Boolean) = apply { this.removableLine = removableLine }
    fun setDialogMessage(dialogMessage: String?) = apply { this.dialogMessage = dialogMessage }
    /**
     * Passing "" keeps the layout's default confirm label.
     */
    fun setPositiveButton(positiveRunnable: Runnable?) = apply { setPositiveButton("", positiveRunnable) }
    fun setPositiveButton(pbuttonName: String, positiveRunnable: Runnable?) = apply {
        positiveButtonName = pbuttonName
        this.positiveRunnable = positiveRunnable
    }
    fun setNegativeButton(nbuttonName: String, negativeRunnable: Runnable?) = apply {
        negativeButtonName = nbuttonName
        this.negativeRunnable = negativeRunnable
    }
    fun setNeutralButton(nbuttonName: String, neutralRunnable: Runnable?) = apply {
        neutralButtonName = nbuttonName
        this.neutralRunnable = neutralRunnable
    }
    /**
     * The stored Runnable dismisses the dialog, and the click handler calls dismiss after it as
     * well.
     */
    fun setPositiveButtonOnDismiss(pbuttonName: String) = apply {
        positiveButtonName = pbuttonName
        positiveRunnable = Runnable {
            dismiss()
        }
    }
    /**
     * This sets DialogFragment's isCancelable.
     */
    fun setIsCancelable(cancelable: Boolean) = apply { isCancelable = cancelable }
    fun setContentSpannable(spannable: SpannableString?) = apply { this.contentSpannable = spannable }
    fun setIsUseNegativeBtnBg(isUseNegativeBtnBg: Boolean) = apply { this.isUseNegativeBtnBg = isUseNegativeBtnBg }
    fun setIsBtnWidthMatchParent(isBtnWidthMatchParent: Boolean) = apply { this.isBtnWidthMatchParent = isBtnWidthMatchParent }

    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // For example, with a screen width of 1080 px the dialog width is 1080 - 1080 / 100 * 35 =
        // 1080 - 378 = 702 px. The width is reapplied on every resume.
        val width: Double = Util.getScreenWidth(context).toDouble()
        // Dialog takes 65% of the screen width
        params?.width = (width - (width / 100 * 35)).toInt()
        dialog?.window?.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        // The flag is set before the transaction, so it reads true even if the add is never
        // carried out.
        isDialogShow = true
        show(fragmentManager, this::class.java.simpleName)
    }

    /**
     * commitAllowingStateLoss lets the dialog be added after the host's state is saved without
     * throwing, at the cost of the transaction not being part of that saved state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@GeneralDialogFragment, tag)
            commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the Runnables drops whatever objects they captured once the fragment is
        // destroyed.
        positiveRunnable = null
        negativeRunnable = null
        neutralRunnable = null
        generalDialogListener?.onDialogDestroy()
    }

    fun setGeneralDialogListener(generalDialogListener: GeneralDialogListener?) = apply { this.generalDialogListener = generalDialogListener }

    companion object {
        @JvmStatic
        fun getInstance(): GeneralDialogFragment {
            // The arguments are left empty, and all configuration comes from the chained setters.
            return GeneralDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
