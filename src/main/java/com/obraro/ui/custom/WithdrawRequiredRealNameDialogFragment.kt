/*
 * Shows a dialog that asks for a real name and hands it to a caller-supplied listener once the
 * submit button is tapped and the field is not empty. The chained setters (host activity,
 * outside-touch cancel, cancelable, listener) return the fragment and must run before show(),
 * because the view and dialog read them as they are built. onCreateDialog replaces back-press
 * handling, onCreateView styles the window, onViewCreated wires the button to checkUpdateRealName,
 * and onResume sizes the window. show adds the fragment through its own transaction.
 */
package com.obraro.ui.custom

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.DaggerAbsActivity
import com.obraro.obraro.R
import com.obraro.util.Util

class WithdrawRequiredRealNameDialogFragment : DialogFragment() {
    /**
     * Set to true only by show(FragmentManager); the shown code never sets it back to false.
     */
    var isDialogShow = false
    private var submitButton: LinearLayout? = null
    /**
     * Used only to pick a host that can show a toast; it is separate from the fragment's own
     * getActivity(), which back-press uses.
     */
    private var activity: Activity? = null
    /**
     * Read once in onCreateView, so changing it after the view exists has no effect on the dialog.
     */
    private var canceledOnTouchOutside = false
    interface onSubmitButtonListener {
        fun onClick(realName: String)
    }
    fun setActivity(activity: Activity?): WithdrawRequiredRealNameDialogFragment {
        this.activity = activity
        return this
    }
    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): WithdrawRequiredRealNameDialogFragment {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }
    fun isCanceledOnTouchOutside(): Boolean {
        return canceledOnTouchOutside
    }
    private var submitButtonListener: onSubmitButtonListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The fragment's dialog exists by now, since onCreateDialog runs before onCreateView.
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.withdrawal_realname_input_required_dialog, container)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Back does not just dismiss the dialog: it finishes the whole hosting activity, and
             * does nothing if the fragment is detached.
             */
            override fun onBackPressed() {
                if (getActivity() != null) getActivity()?.finish()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val realnameEditText = view.findViewById<EditText>(R.id.realnameEditText)
        submitButton = view.findViewById(R.id.submitButton)
        submitButton?.setOnClickListener {
            // The listener gets the raw text, untrimmed; if no listener is set, a valid tap does
            // nothing.
            if (checkUpdateRealName(realnameEditText)) submitButtonListener?.onClick(realnameEditText.text.toString())
        }
    }
    companion object {
        fun getInstance(): WithdrawRequiredRealNameDialogFragment {
            val fragment = WithdrawRequiredRealNameDialogFragment()
            // An empty bundle, so arguments is non-null even though nothing is stored in it.
            fragment.arguments = Bundle()
            return fragment
        }
    }
    fun setOnSubmitButtonListener(submitButtonListener: onSubmitButtonListener?): WithdrawRequiredRealNameDialogFragment {
        this.submitButtonListener = submitButtonListener
        return this
    }
    //更新真實名字失敗
    private fun checkUpdateRealName(realNameEditText: EditText): Boolean {
        // Only a zero-length string fails, so a name of spaces passes. On failure a toast appears
        // only if the host set through setActivity is one of the two base activity types;
        // otherwise the method returns false with no message.
        if (TextUtils.isEmpty(realNameEditText.text.toString())) {
            if (activity is AbsActivity<*>) {
                (activity as AbsActivity<*>).setToast(getString(R.string.withdrawal_name_update_failed), false)
            } else if (activity is DaggerAbsActivity<*>) {
                (activity as DaggerAbsActivity<*>).setToast(getString(R.string.withdrawal_name_update_failed), false)
            }
            return false
        } else return true
    }
    fun setIsCancelable(cancelable: Boolean): WithdrawRequiredRealNameDialogFragment {
        isCancelable = cancelable
        return this
    }
    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        val screenWidth = Util.getScreenWidth(context).toDouble()
        // Width keeps 80% of the screen: for a 1080 px screen, 1080 - 1080/100*20 = 1080 - 216 =
        // 864 px.
        params?.width = (screenWidth - screenWidth / 100 * 20).toInt()
        dialog?.window?.attributes = params
    }
    fun show(fragmentManager: FragmentManager) {
        isDialogShow = true
        show(fragmentManager, javaClass.simpleName)
    }
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Committing while allowing state loss avoids an exception when show runs after the host
        // saved its state, at the cost that the dialog may not be restored.
        ft.commitAllowingStateLoss()
    }
}
