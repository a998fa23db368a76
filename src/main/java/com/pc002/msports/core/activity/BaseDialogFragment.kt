/*
 * Generic data-binding dialog fragment: onCreateView inflates the subclass's layout into
 * mViewBinding, and onCreateDialog builds a titleless, transparent dialog sized wrap-content or,
 * when isFullScreen, match-parent with a fullscreen theme. Every inflater is rebuilt over a
 * context localized to OddsSdk.language and themed with OddsSdk.theme. A dialog recreated from
 * saved state dismisses itself in onCreate, and dismiss is ignored while the fragment is not
 * added.
 */
package com.pc002.msports.core.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import com.pc002.msports.ext.createLocalizedContext

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    protected lateinit var mViewBinding: VB
    protected abstract fun getLayoutId(): Int
    open val isFullScreen : Boolean = false
    open val animationDuration: Long = 500
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen){
            // The style must be set here, before onCreateDialog reads theme.
            setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme);
        }
        // A non-null bundle means the fragment is being restored after recreation, so the dialog
        // closes instead of reappearing.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = RelativeLayout(activity)
        val size = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = ViewGroup.LayoutParams(
            size,
            size
        )
        val dialog = Dialog(requireContext(), theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                size,
                size
            )
        }
        return dialog
    }

    /**
     * Show this dialog, first removing any fragment already added under the same tag
     *
     * @param fragmentManager The FragmentManager this dialog should add itself to
     * @param tag The tag to give the fragment transaction
     */
    fun showIfNotExist(fragmentManager: FragmentManager, tag: String?) {
        val transaction = fragmentManager.beginTransaction()
        // Removing any fragment with the same tag in the same transaction keeps duplicates from
        // stacking, and the back-stack entry lets Back pop this dialog.
        fragmentManager.findFragmentByTag(tag)?.let { oldFragment ->
            transaction.remove(oldFragment)
        }
        transaction.addToBackStack(null)
        show(transaction, tag)
    }

    fun isShowing(): Boolean {
        // False once removal has begun, even while the dialog window still reports showing.
        return dialog?.isShowing == true && !isRemoving
    }
    override fun dismiss() {
        // Calls made while the fragment is not attached to a manager are dropped silently.
        if(isAdded){
            super.dismiss()
        }
    }
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localizedContext = requireContext().createLocalizedContext(OddsSdk.language)
        val cw = ContextThemeWrapper(localizedContext, OddsSdk.theme)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(cw)
    }
}
