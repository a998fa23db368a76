/*
 * A dialog shown when all seven check-in days are complete. It inflates its layout with no title
 * over a transparent window, and sets its width to ninety percent of the screen on each resume. It
 * plays the first half of its animation and colours the highlight strings in its text. Callers
 * build it with newInstance, may chain setOnDismissListener, and show it through showIfNotExist,
 * so one tag never holds two copies.
 */
package com.obraro.ui.check_in_promo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.obraro.databinding.DialogCheckInCompleteFragmentBinding
import com.obraro.util.Util

class CheckInCompleteDialogFragment : DialogFragment() {
    private lateinit var viewBinding: DialogCheckInCompleteFragmentBinding
    /**
     * Both listeners live only in fields, not in arguments, so an instance that the
     * FragmentManager recreates has both set to null, and the invoke calls then do nothing.
     */
    private var onDismissListener: (() -> Unit)? = null
    private var actionListener: (() -> Unit)? = null

    companion object {
        const val TAG = "CheckInCompleteDialog"
        @JvmStatic
        fun newInstance(listener: () -> Unit): CheckInCompleteDialogFragment {
            return CheckInCompleteDialogFragment().apply {
                actionListener = listener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is set up here, before the dialog's content is set, because
        // requestWindowFeature has no effect once content exists.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewBinding = DialogCheckInCompleteFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Dialog width is the screen width minus this percentage
        val percentage = 10
        val screenWidth = Util.getScreenWidth(context).toDouble()
        // Example: a 1080-pixel screen gives 1080 - 1080 / 100 * 10 = 972. Doing this in onResume
        // reapplies the width each time the dialog returns.
        params?.width = (screenWidth - screenWidth / 100 * percentage).toInt()
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        viewBinding.apply {

            // Progress from 0 to 0.5 limits playback to the first half of the animation.
            lavImage.setMinAndMaxProgress(0f, .5f)
            lavImage.playAnimation()

            // Colours the first "7" and the first "80%" in the success text; a string missing from
            // the text is skipped.
            tvDailyReward2.text =
                getString(R.string.txt_check_in_success_7_days).applyTextColor(
                    requireContext(),
                    arrayOf("7", "80%"),
                    getResIdFromAttributes(
                        requireContext(),
                        R.attr.promotion_dialog_check_in_label_highlight_text_color
                    )
                )

            // Runs actionListener through navigateToPromotion, then closes the dialog.
            btnLearnMore.setOnClickListener {
                navigateToPromotion()
                dismiss()
            }

            // onDismissListener runs only from this close icon, not when the dialog is cancelled
            // in other ways.
            ivClose.setOnClickListener {
                onDismissListener?.invoke()
                dismiss()
            }
        }
    }

    private fun navigateToPromotion() {
        actionListener?.invoke()
        dismiss()
    }

    fun getResIdFromAttributes(context: Context, attrRes: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * A member extension, so it can only be called inside this fragment; it colours only the first
     * occurrence of each string, as CheckInActivity.applyTextColor does.
     */
    fun String.applyTextColor(context: Context, highlightText: Array<String>, colorResId: Int): SpannableString {
        val spannableWithColor = SpannableString(this)
        for (highlight in highlightText) {
            val index = this.indexOf(highlight)
            if (index != -1) {
                spannableWithColor.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
                    index,
                    index + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableWithColor
    }

    fun setOnDismissListener(listener: (() -> Unit)): CheckInCompleteDialogFragment {
        onDismissListener = listener
        return this
    }

    /**
     * Shows the dialog only when no fragment is registered under the tag; CheckInActivity depends
     * on this so that repeated completion results do not stack dialogs.
     */
    fun showIfNotExist(fragmentManager: FragmentManager, tag: String = TAG) {

        val fragment = fragmentManager.findFragmentByTag(tag)

        if (fragment == null) {
            show(fragmentManager, tag)
        }
    }
}
