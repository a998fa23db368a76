/*
 * A permission prompt dialog. Callers configure it with chained setters that store a title, a
 * message, two button actions and cancelability in fields, then call show. When the view is
 * created, those fields fill the title and message views, and each button runs its stored action,
 * if there is one, and then dismisses. onResume sizes the window to 85% of the screen width, and
 * onDestroy drops both actions. The fields are plain properties, not arguments, so a fragment the
 * system recreates starts with them null.
 */
package com.obraro.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.obraro.obraro.R
import com.obraro.util.Util

class PermissionDialogFragment : DialogFragment() {
    companion object {
        /**
         * Attaches an empty Bundle as arguments; nothing is read from it.
         */
        fun getInstance() = PermissionDialogFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Readable from outside but written only through setDialogTitle; a null value leaves the text
     * view empty.
     */
    var dialogTitle: String? = null
        private set
    var dialogMessage: String? = null
        private set
    /**
     * Run on a button click before dismiss, and cleared in onDestroy.
     */
    private var positiveRunnable: Runnable? = null
    private var negativeRunnable: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Removing the title bar and making the window background transparent leaves only the
        // inflated layout visible.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.permission_dialog_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = view.findViewById<TextView>(R.id.permissionDialogTitle).apply {
            text = dialogTitle
        }

        val message = view.findViewById<TextView>(R.id.permissionDialogMessage).apply {
            text = dialogMessage
        }

        val positive = view.findViewById<TextView>(R.id.permissionDialogPositiveButton).apply {
            setOnClickListener {
                // A null action is skipped, and the dialog is still dismissed.
                positiveRunnable?.let {
                    it.run()
                }
                dismiss()
            }
        }

        val negative = view.findViewById<TextView>(R.id.permissionDialogNegativeButton).apply {
            setOnClickListener {
                negativeRunnable?.let {
                    it.run()
                }
                dismiss()
            }
        }
    }

    /**
     * Call before show, because the text is copied into the view only in onViewCreated.
     */
    fun setDialogTitle(dialogTitle: String?): PermissionDialogFragment {
        this.dialogTitle = dialogTitle
        return this
    }

    fun setDialogMessage(dialogMessage: String?): PermissionDialogFragment {
        this.dialogMessage = dialogMessage
        return this
    }

    fun setPositiveButton(positiveRunnable: Runnable?): PermissionDialogFragment {
        this.positiveRunnable = positiveRunnable
        return this
    }

    fun setNegativeButton(negativeRunnable: Runnable?): PermissionDialogFragment {
        this.negativeRunnable = negativeRunnable
        return this
    }

    /**
     * Sets the DialogFragment flag: false stops the back key and outside taps from closing the
     * dialog, so only the buttons close it.
     */
    fun setIsCancelable(isCancelable: Boolean): PermissionDialogFragment {
        this.isCancelable = isCancelable
        return this
    }

    override fun onResume() {
        super.onResume()

        var params = dialog?.window?.attributes
        // Example: a screen width of 1080 gives 1080 - 1080 / 100 * 15 = 1080 - 162 = 918, which
        // is 85% of the width.
        val cardMarginPercent = 15.toDouble()
        val screenWidth = Util.getScreenWidth(context).toDouble()

        params?.width = (screenWidth - (screenWidth / 100 * cardMarginPercent)).toInt()

        dialog?.window?.attributes = params
    }

    fun show(fragmentManager: FragmentManager) {
        // Uses the class's simple name as the fragment tag.
        show(fragmentManager, this::class.java.simpleName)
    }

    // Adds the dialog in a transaction that tolerates a saved state
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // If state was already saved, this add is not part of the saved state, so the dialog can
        // be absent after a restore.
        ft.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases whatever the actions capture once the fragment is destroyed.
        positiveRunnable = null
        negativeRunnable = null
    }
}
