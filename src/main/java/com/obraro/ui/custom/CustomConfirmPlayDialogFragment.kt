/*
 * Shows a two-button confirm dialog in a title-less window with a transparent background, sized in
 * onResume to a share of the screen. Callers build it with getInstance and the chainable setters,
 * which store Runnables in two fields. Each button runs its stored Runnable, if any, and then
 * dismisses. show adds the fragment through a state-loss-tolerant transaction, and onDestroy
 * clears both Runnables.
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
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.obraro.obraro.R
import com.obraro.util.Util

class CustomConfirmPlayDialogFragment : DialogFragment() {
    companion object {
        fun getInstance(): CustomConfirmPlayDialogFragment =
            CustomConfirmPlayDialogFragment().apply {
                arguments = Bundle()
            }
    }

    private var startPlayRunnable: Runnable? = null
    private var tryPlayRunnable: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The transparent background removes the default dialog frame so that only the inflated
        // layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.customview_confirm_play_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tryPlayButton =
            view.findViewById<TextView>(R.id.confirmPlayDialogFragmentTryPlayButton)

        // dismiss runs whether or not a Runnable was set, so either button always closes the
        // dialog.
        view.findViewById<TextView>(R.id.confirmPlayDialogFragmentStartPlayButton)
            .setOnClickListener {
                if (startPlayRunnable != null) {
                    startPlayRunnable?.run()
                }
                dismiss()
            }

        tryPlayButton.setOnClickListener {
            if (tryPlayRunnable != null) {
                tryPlayRunnable?.run()
            }
            dismiss()
        }

    }

    fun setStartPlayButton(positiveRunnable: Runnable?): CustomConfirmPlayDialogFragment {
        startPlayRunnable = positiveRunnable
        return this
    }

    fun setTryPlayButton(negativeRunnable: Runnable?): CustomConfirmPlayDialogFragment {
        tryPlayRunnable = negativeRunnable
        return this
    }

    /**
     * Replaces any action from setStartPlayButton with one that only dismisses, so whichever of
     * the two setters runs last decides the start button.
     */
    fun setPositiveButtonOnDismiss(pbuttonName: String?): CustomConfirmPlayDialogFragment {
        startPlayRunnable = Runnable { dismiss() }
        return this
    }

    /**
     * This is a chainable wrapper over DialogFragment.isCancelable; with false, back presses and
     * outside taps no longer close the dialog.
     */
    fun setIsCancelable(cancelable: Boolean): CustomConfirmPlayDialogFragment {
        isCancelable = cancelable
        return this
    }

    override fun onResume() {
        super.onResume()
        // Size the dialog to 60% of the screen width and 40% of the screen height
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        val width: Double = Util.getScreenWidth(context).toDouble()
        val height: Double = Util.getScreenHeight(context).toDouble()
        // On a 1080 x 1920 screen this gives 1080 - 432 = 648 px wide and 1920 - 1152 = 768 px
        // high, applied again on every resume.
        lp?.width = (width - ((width / 100) * 40)).toInt()
        lp?.height = (height - ((height / 100) * 60)).toInt()
        dialog?.window?.attributes = lp
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss lets show work after the host has saved its state, where commit
        // would throw, but the dialog may not come back when that state is restored.
        ft.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the fields releases whatever the caller's Runnables captured.
        startPlayRunnable = null
        tryPlayRunnable = null
    }
}
