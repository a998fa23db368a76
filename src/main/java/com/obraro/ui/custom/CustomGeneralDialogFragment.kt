/*
 * A general-purpose dialog with an optional title, an optional plain or HTML message and up to
 * three buttons. Callers chain setters on an instance from getInstance, and those setters only
 * fill fields. onViewCreated later reads the fields once through the view binding: it shows or
 * hides the title and message, applies the styling flags, and wires each button to run its
 * Runnable and then dismiss. The confirm button is always wired, while the negative and neutral
 * buttons get wired only when they have a label. onResume sets the window to 80% of the screen
 * width, and onDestroy clears the Runnables.
 */
package com.obraro.ui.custom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.obraro.R
import com.obraro.obraro.databinding.CustomviewGeneralDialogFragmentBinding
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import kotlin.jvm.JvmStatic

class CustomGeneralDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CustomviewGeneralDialogFragmentBinding

    private var positiveButtonName: String = ""
    private var negativeButtonName: String = ""
    private var neutralButtonName: String = ""
    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    private var positiveRunnable: Runnable? = null
    private var negativeRunnable: Runnable? = null
    private var neutralRunnable: Runnable? = null
    private var removeBtnBackground: Boolean = false
    private var removableLine: Boolean = false
    private var isMessage: Boolean = false
    private var isHtml: Boolean = false

    /**
     * Zero is read as "not set" in onViewCreated, so the ColorInt 0 (fully transparent) can never
     * be applied through setPositiveColor.
     */
    @ColorInt
    private var positiveColor: Int = 0

    companion object {
        @JvmStatic
        fun getInstance() = CustomGeneralDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // attachToRoot is false because the framework attaches the returned root to the dialog
        // itself.
        viewBinding = CustomviewGeneralDialogFragmentBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // TextUtils.isEmpty is true for both null and "", so either value hides the title.
            if (!TextUtils.isEmpty(dialogTitle)) {
                generalDialogFragmentTitle.visibility = View.VISIBLE
                generalDialogFragmentTitle.text = dialogTitle
            } else {
                generalDialogFragmentTitle.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(dialogMessage)) {
                generalDialogFragmentContent.visibility = View.VISIBLE
                generalDialogFragmentContent.text = if (isHtml) {
                    // The flag 0 is FROM_HTML_MODE_LEGACY, which separates block elements with
                    // blank lines.
                    Html.fromHtml(dialogMessage, 0)
                } else {
                    dialogMessage
                }

            } else {
                generalDialogFragmentContent.visibility = View.GONE
            }
            // The order matters: the btn2 text colours are set first, so a later positiveColor or
            // isMessage overrides the confirm colour. For example, with both removeBtnBackground
            // and isMessage set, the confirm text ends up in the common_bg_dialog_title colour.
            if (removeBtnBackground) {
                applyBtnStyle2(this)
            }
            if (positiveColor != 0) {
                generalDialogFragmentConfirmButton.setTextColor(positiveColor)
            }
            if (removableLine) {
                line1.visibility = View.GONE
                line2.visibility = View.GONE
                line3.visibility = View.GONE
            }
            // This hides line2 whether or not removableLine is set, and it overrides any
            // positiveColor applied just above.
            if (isMessage) {
                generalDialogFragmentConfirmButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        Util.getResIdFromAttributesV2(context,R.attr.common_bg_dialog_title)
                    )
                )
                line2.visibility = View.GONE
            }

            // With an empty label the container keeps the layout's visibility and gets no click
            // listener, so a Runnable passed alongside an empty label is never run.
            if (!TextUtils.isEmpty(negativeButtonName)) {
                generalDialogNegativeButtonContainer.visibility = View.VISIBLE

                generalDialogFragmentNegativeButton.setText(negativeButtonName)
                generalDialogFragmentNegativeButton.setOnClickListener {
                    negativeRunnable?.let {
                        negativeRunnable!!.run()
                    }
                    dismiss()
                }
            }
            if (!TextUtils.isEmpty(neutralButtonName)) {
                generalDialogNeutralButtonContainer.visibility = View.VISIBLE

                generalDialogFragmentNeutralButton.setText(neutralButtonName)
                generalDialogFragmentNeutralButton.setOnClickListener {
                    neutralRunnable?.let {
                        neutralRunnable!!.run()
                    }
                    dismiss()
                }
            }

            // The confirm label is replaced only when it is non-empty, but the listener is always
            // attached, so the confirm button always dismisses the dialog.
            if (!TextUtils.isEmpty(positiveButtonName)) {
                generalDialogFragmentConfirmButton.setText(positiveButtonName)
            }
            generalDialogFragmentConfirmButton.setOnClickListener {
                positiveRunnable?.let {
                    positiveRunnable!!.run()
                }
                dismiss()
            }
        }
    }

    /**
     * Puts themed drawables on the button containers and clears each button's own background and
     * padding, so the container drawable shows edge to edge. The neutral button reuses the
     * negative background and text colour. Each resource comes from the id that
     * Util.getResIdFromAttributesV2 returns for its theme attribute.
     */
    private fun applyBtnStyle2(binding: CustomviewGeneralDialogFragmentBinding) {
        with(binding) {

            val positiveBackground = ContextCompat.getDrawable(
                requireContext(), Util.getResIdFromAttributesV2(
                    requireContext(),
                    R.attr.custom_view_dialog_btn2_positive_bg
                )
            )

            val negativeBackground = ContextCompat.getDrawable(
                requireContext(), Util.getResIdFromAttributesV2(
                    requireContext(),
                    R.attr.custom_view_dialog_btn2_negative_bg
                )
            )

            val positiveTextColor = ContextCompat.getColor(
                requireContext(), Util.getResIdFromAttributesV2(
                    context,
                    R.attr.custom_view_dialog_btn2_positive_text_color
                )
            )
            val negativeTextColor = ContextCompat.getColor(
                requireContext(), Util.getResIdFromAttributesV2(
                    context,
                    R.attr.custom_view_dialog_btn2_negative_text_color
                )
            )


            generalDialogConfirmButtonContainer.background = positiveBackground
            generalDialogFragmentConfirmButton.background = null
            generalDialogFragmentConfirmButton.setPadding(0,0,0,0)
            generalDialogFragmentConfirmButton.setTextColor(positiveTextColor)

            generalDialogNegativeButtonContainer.background = negativeBackground
            generalDialogFragmentNegativeButton.background = null
            generalDialogFragmentNegativeButton.setPadding(0,0,0,0)
            generalDialogFragmentNegativeButton.setTextColor(negativeTextColor)

            generalDialogNeutralButtonContainer.background = negativeBackground
            generalDialogFragmentNeutralButton.background = null
            generalDialogFragmentNeutralButton.setPadding(0,0,0,0)
            generalDialogFragmentNeutralButton.setTextColor(negativeTextColor)
        }
    }


    fun setDialogTitle(dialogTitle: String?): CustomGeneralDialogFragment {
        this.dialogTitle = dialogTitle
        return this
    }

    fun setDialogMessage(dialogMessage: String?): CustomGeneralDialogFragment {
        this.dialogMessage = dialogMessage
        return this
    }

    fun setPositiveButton(
        positiveRunnable: Runnable?
    ): CustomGeneralDialogFragment {
        return setPositiveButton("", positiveRunnable)
    }

    fun setPositiveButton(
        pbuttonName: String?,
        positiveRunnable: Runnable?
    ): CustomGeneralDialogFragment {
        // defaultEmpty turns the nullable label into the non-null String the field holds, and
        // onViewCreated then checks it for emptiness.
        positiveButtonName = pbuttonName.defaultEmpty()
        this.positiveRunnable = positiveRunnable
        return this
    }

    fun setPositiveColor(@ColorInt color: Int): CustomGeneralDialogFragment {
        positiveColor = color
        return this
    }

    fun setNegativeButton(
        nbuttonName: String?,
        negativeRunnable: Runnable?
    ): CustomGeneralDialogFragment {
        negativeButtonName = nbuttonName.defaultEmpty()
        this.negativeRunnable = negativeRunnable
        return this
    }

    fun setNeutralButton(
        nbuttonName: String?,
        neutralRunnable: Runnable?
    ): CustomGeneralDialogFragment {
        neutralButtonName = nbuttonName.defaultEmpty()
        this.neutralRunnable = neutralRunnable
        return this
    }

    /**
     * The stored Runnable calls dismiss() itself, and the click handler then calls dismiss() again
     * after it returns.
     */
    fun setPositiveButtonOnDismiss(pbuttonName: String): CustomGeneralDialogFragment {
        positiveButtonName = pbuttonName
        positiveRunnable = Runnable { dismiss() }
        return this
    }

    fun setIsCancelable(cancelable: Boolean): CustomGeneralDialogFragment {
        isCancelable = cancelable
        return this
    }

    /**
     * When true, applyBtnStyle2 replaces the default button look in onViewCreated.
     */
    fun removeBackGroundColor(remove: Boolean): CustomGeneralDialogFragment {
        removeBtnBackground = remove
        return this
    }

    /**
     * When true, line1, line2 and line3 are all set to GONE.
     */
    fun setRemovableLine(removableLine: Boolean): CustomGeneralDialogFragment {
        this.removableLine = removableLine
        return this
    }

    override fun onResume() {
        super.onResume()
        val lp = dialog?.window?.attributes
        val displayMetrics = Util.getScreenWidth(context)
        // Worked example: a width of 1080 gives 1080 − 216 = 864, which is 80%.
        val percent = 20 // minus dialog width with percentage
        lp?.width = displayMetrics.toDouble()
            .minus(displayMetrics.toDouble() / 100 * percent).toInt()
        dialog?.window?.attributes = lp
    }

    /**
     * With a null manager nothing is shown and no error is raised.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let { show(it, this.javaClass.simpleName) }
    }

    /**
     * commitAllowingStateLoss avoids IllegalStateException after the host saved its state, but the
     * add can be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        positiveRunnable = null
        negativeRunnable = null
        neutralRunnable = null
    }

    /**
     * When true, the confirm text takes the themed title colour and line2 is hidden.
     */
    fun isMessage(isMessage: Boolean): CustomGeneralDialogFragment {
        this.isMessage = isMessage
        return this
    }

    /**
     * When true, the message is parsed as HTML instead of shown as plain text.
     */
    fun setHtml(isHtml: Boolean): CustomGeneralDialogFragment {
        this.isHtml = isHtml
        return this
    }

}
