/*
 * Builds the bet-number dialog from a view binding that onCreateView inflates. onViewCreated wires
 * the input and the two buttons, and onResume widens the window on every resume. After each edit,
 * the confirm button is enabled only when the trimmed input is non-blank. showLoading toggles a
 * progress overlay that the caller drives while its request runs.
 */
package com.obraro.ui.promotion_detail

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.databinding.CustomviewPromotionBetnoDialogBinding
import com.obraro.util.Util

/**
 * Asks for a bet number for the given promotion. Confirm passes the typed text out and leaves the
 * dialog open, so the caller decides when to close it. Cancel calls its listener and then
 * dismisses. The listeners cannot be kept across recreation, so a dialog restored after rotation
 * or process restore dismisses itself at once.
 */
class PromotionBetNoDialog(
        val promotionTitle: String = "",
        val onPositiveClickListener: (betNo: String) -> Unit = { },
        val onNegativeClickListener: () -> Unit = { },
        val onDismissListener: () -> Unit = { },
) : DialogFragment() {
  // Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
  private lateinit var viewBinding: CustomviewPromotionBetnoDialogBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On a restored instance every listener holds its default no-op lambda, so dismissing here
    // notifies nobody.
    if (savedInstanceState != null) {
      dismiss()
    }
  }

  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // The transparent window background leaves only the inflated layout's own background visible;
    // back presses and touches outside the dialog cancel it.
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.setCanceledOnTouchOutside(true)
    dialog?.setCancelable(true)

    val viewBinding =
            CustomviewPromotionBetnoDialogBinding.inflate(inflater, container, false)
    this.viewBinding = viewBinding
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.apply {
      tvTitle.text = promotionTitle
      etBetNo.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
          // Whitespace-only input counts as empty: "  " trims to "" and disables confirm at 0.6
          // alpha.
          if (s.toString().trim().isEmpty()) {
            btnConfirm.alpha = 0.6f
            btnConfirm.isEnabled = false
          } else {
            btnConfirm.alpha = 1f
            btnConfirm.isEnabled = true
          }
        }

        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
      })
      btnConfirm.setOnClickListener {
        // The text is passed untrimmed, so leading or trailing spaces reach the listener.
        onPositiveClickListener.invoke(etBetNo.text.toString())
      }
      btnCancel.setOnClickListener {
        onNegativeClickListener.invoke()
        // Dismissing after the listener means cancel notifies onNegativeClickListener first and
        // then onDismissListener through onDismiss.
        dismiss()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    val window: Window? = dialog?.window
    val layoutParams = window?.attributes
    // The width is 85% of the screen width, truncated: a width of 1080 gives 918.
    val width = Util.getScreenWidth(context)
    layoutParams?.width = (width * 0.85).toInt()
    window?.attributes = layoutParams
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Called on every dismissal, including the cancel button, an outside touch, back, the caller's
    // own dismiss and the dismiss on restore.
    onDismissListener.invoke()
  }

  fun showLoading(isShow: Boolean) {
    // When the dialog is not showing, the update is skipped, which also keeps viewBinding from
    // being read before onCreateView has set it.
    if (isVisible && !isDetached) {
      viewBinding.progressContainer.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }
  }
}
