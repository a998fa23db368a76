/*
 * Shows a loading overlay through one shared dialog that the companion creates on the first
 * getInstance call and forgets in killInstance. Every setting, including whether the dialog counts
 * as showing, is kept in the fragment's arguments bundle. Setters called before the view exists
 * are stored and then applied in onCreateView. Setters called later also update the bound views at
 * once. The refresh flag picks between a centred loading layout with text and a swipe-refresh
 * spinner, and show and dismiss check the stored showing flag so that repeated calls do nothing.
 */
package com.obraro.ui.custom

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentDialogLoadingBinding
import com.obraro.util.extension.defaultFalse

class LoadingDialog: DialogFragment() {

    /**
     * Null until onCreateView inflates the layout, so every setter checks it before touching
     * views.
     */
    private var binding: FragmentDialogLoadingBinding? = null

    companion object {
        private const val PARAM_SHOWING = "PARAM_SHOWING" // BOOLEAN
        private const val PARAM_DIM_AMOUNT = "PARAM_DIM_AMOUNT" // FLOAT of 0.0 - 1.0
        private const val PARAM_REFRESH_OFFSET_START = "PARAM_REFRESH_OFFSET_START" // DP
        private const val PARAM_REFRESH_OFFSET_END = "PARAM_REFRESH_OFFSET_END" // DP
        private const val PARAM_CANCELABLE = "PARAM_CANCELABLE"
        private const val PARAM_LOADING_REFRESH = "PARAM_LOAD_AS_REFRESH"
        private const val PARAM_LOADING_TEXT = "PARAM_LOADING_TEXT"

        private const val DEFAULT_DIM_AMOUNT = 0.2f
        private const val DEFAULT_REFRESH_OFFSET_START = 0
        private const val DEFAULT_REFRESH_OFFSET_END = 100

        /**
         * Instance shared by all callers; null before the first getInstance call and after
         * killInstance.
         */
        private var globalDialog: LoadingDialog? = null

        /**
         * dismiss does nothing unless the showing flag is set, but the reference is cleared either
         * way, so the next getInstance builds a fresh dialog.
         */
        fun killInstance() {
            if (globalDialog == null) return
            globalDialog?.dismiss()
            globalDialog = null
        }

        @JvmOverloads
        fun getInstance(asRefreshing: Boolean = false): LoadingDialog? {
            // An existing dialog is reused, so the mode passed here overwrites whatever mode an
            // earlier caller set.
            globalDialog = globalDialog ?: create()
            globalDialog?.asRefreshing(asRefreshing)
            return globalDialog
        }

        /**
         * Writes an explicit default for every key; showing starts false, so the first show call
         * goes ahead.
         */
        private fun create(): LoadingDialog {
            val params = Bundle()
            val dialog = LoadingDialog()

            params.putBoolean(PARAM_SHOWING, false)
            params.putFloat(PARAM_DIM_AMOUNT, DEFAULT_DIM_AMOUNT)
            params.putInt(PARAM_REFRESH_OFFSET_START, DEFAULT_REFRESH_OFFSET_START)
            params.putInt(PARAM_REFRESH_OFFSET_END, DEFAULT_REFRESH_OFFSET_END)
            params.putBoolean(PARAM_CANCELABLE, false)
            params.putBoolean(PARAM_LOADING_REFRESH, false)
            params.putString(PARAM_LOADING_TEXT, "")

            dialog.arguments = params

            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppDefault_TransparentDialogTheme)

        if (arguments != null) {
            // Defaults to false, so back presses and outside taps leave the overlay open unless
            // the argument was set true.
            isCancelable = arguments?.getBoolean(PARAM_CANCELABLE, false).defaultFalse()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The window is sized here to full width and content height, with the dim from the
        // arguments (0.2 if unset).
        if (dialog != null && dialog?.window != null) {
            val params: WindowManager.LayoutParams? = dialog?.window?.attributes

            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialog?.window?.attributes = params
            dialog?.window?.setDimAmount(arguments?.getFloat(PARAM_DIM_AMOUNT, DEFAULT_DIM_AMOUNT) ?: DEFAULT_DIM_AMOUNT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogLoadingBinding.inflate(inflater, container, false)

        // Disabled so the user cannot pull it; the spinner is driven only through isRefreshing in
        // asRefreshing.
        binding?.fdlSwipeRefreshLayout?.isEnabled = false

        if (arguments != null) {
            // Offsets are stored in dp and converted to pixels, e.g. the defaults 0 and 100 at
            // density 2.0 give 0 and 200 px, truncated by toInt.
            val offsetStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, arguments?.getInt(PARAM_REFRESH_OFFSET_START, DEFAULT_REFRESH_OFFSET_START)?.toFloat() ?: DEFAULT_REFRESH_OFFSET_START.toFloat(), resources.displayMetrics)
            val offsetEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, arguments?.getInt(PARAM_REFRESH_OFFSET_END, DEFAULT_REFRESH_OFFSET_END)?.toFloat() ?: DEFAULT_REFRESH_OFFSET_END.toFloat(), resources.displayMetrics)
            binding?.fdlSwipeRefreshLayout?.setProgressViewOffset(true, offsetStart.toInt(), offsetEnd.toInt())
        }

        // Runs the stored text and mode back through the setters now that binding exists, so
        // values set before showing reach the views.
        setLoadingText(if (arguments != null) arguments?.getString(PARAM_LOADING_TEXT, "") else "")
        asRefreshing(arguments != null && arguments?.getBoolean(PARAM_LOADING_REFRESH, false).defaultFalse())

        return binding?.root
    }

    /**
     * The flag is set before the transaction; with a null fragmentManager it still becomes true
     * although nothing is added.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (!isShowing()) {
            setParamShowing(true)
            if (fragmentManager != null) {
                this.show(fragmentManager, LoadingDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Repeated calls, including the one from killInstance, return early; dismissAllowingStateLoss
     * closes the dialog even after the host has saved its state.
     */
    override fun dismiss() {
        if (!isShowing()) return

        setParamShowing(false)
        super.dismissAllowingStateLoss()
    }

    /**
     * Reflects the show and dismiss calls above, not whether a window is actually visible.
     */
    fun isShowing(): Boolean {
        return arguments != null && arguments?.getBoolean(PARAM_SHOWING, false).defaultFalse()
    }

    private fun setParamShowing(isShow: Boolean) {
        // Writes into the existing arguments when present, otherwise attaches a new bundle.
        val bundle = if (arguments != null) arguments else Bundle()
        bundle?.putBoolean(PARAM_SHOWING, isShow)
        if (arguments == null) arguments = bundle else arguments?.putAll(bundle)
    }

    /**
     * Chainable; only read in onCreateView, so a change reaches the spinner the next time the view
     * is created.
     */
    fun setParamRefreshOffsetStart(dp: Int): LoadingDialog {
        val bundle = if (arguments != null) arguments else Bundle()
        bundle?.putInt(PARAM_REFRESH_OFFSET_START, dp)
        if (arguments == null) arguments = bundle else arguments?.putAll(bundle)
        return this
    }

    fun setParamRefreshOffsetEnd(dp: Int): LoadingDialog {
        val bundle = if (arguments != null) arguments else Bundle()
        bundle?.putInt(PARAM_REFRESH_OFFSET_END, dp)
        if (arguments == null) arguments = bundle
        return this
    }

    fun setLoadingText(text: String?): LoadingDialog {
        val bundle = if (arguments != null) arguments else Bundle()
        bundle?.putString(PARAM_LOADING_TEXT, text)
        if (arguments == null) arguments = bundle else arguments?.putAll(bundle)

        // Updates the visible label at once when the view exists; null text shows as empty.
        if (binding != null && binding?.fdlLoadingText != null) binding?.fdlLoadingText?.text = text ?: ""
        return this
    }

    fun asRefreshing(refresh: Boolean): LoadingDialog {
        val bundle = if (arguments != null) arguments else Bundle()
        bundle?.putBoolean(PARAM_LOADING_REFRESH, refresh)
        if (arguments == null) arguments = bundle else arguments?.putAll(bundle)
        if (binding != null) {
            // INVISIBLE hides the loading layout but keeps its space while the spinner runs; false
            // shows the layout and stops the spinner.
            binding?.fdlLoadingLayout?.visibility = if (refresh) View.INVISIBLE else View.VISIBLE
            binding?.fdlSwipeRefreshLayout?.isRefreshing = refresh
        }

        return this
    }
}
