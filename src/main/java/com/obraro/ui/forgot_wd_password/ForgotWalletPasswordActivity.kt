/*
 * Shows the forgot-wallet-password flow in a dialog whose container first holds the verify page
 * and then the reset page. Child pages drive the flow by posting fragment results to the
 * activity's supportFragmentManager. WALLET_TO_RESET swaps in the reset page. WALLET_RESET_RESULT
 * closes the dialog and finishes the host activity, while WALLET_DISMISS only closes the dialog.
 * onResume sizes the window to 90% of the screen width.
 */
package com.obraro.ui.forgot_wd_password

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityForgotWalletPasswordBinding
import com.obraro.util.Util

class ForgotWalletPasswordActivity : DialogFragment() {

    private lateinit var viewBinding: ActivityForgotWalletPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, or the theme and no-title style are
        // not applied.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewBinding = ActivityForgotWalletPasswordBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigateToVerifyPage()
        // Listeners go on the activity's manager with this dialog as lifecycle owner, so children
        // must post there, and the listeners are removed when this dialog is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(WALLET_TO_RESET, this) { _, _ ->
            navigateToResetPage()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(WALLET_RESET_RESULT, this) { _, _ ->
            dismiss()
            // The host activity is finished as well, so a successful reset leaves the whole
            // screen.
            requireActivity().finish()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(WALLET_DISMISS, this) { _, _ ->
            dismiss()
        }
    }

    private fun navigateToVerifyPage() {
        // replace keeps one page in the container, and with no back stack entry, Back does not
        // return from the reset page to the verify page.
        childFragmentManager.beginTransaction()
            .replace(viewBinding.flContainer.id, ForgotWalletPwdVerifyFragment.newInstance())
            .commit()
    }

    private fun navigateToResetPage() {
        childFragmentManager.beginTransaction()
            .replace(viewBinding.flContainer.id, ForgotWalletPasswordResetFragment.newInstance())
            .commit()
    }

    companion object {
        const val WALLET_TO_RESET = "WALLET_TO_RESET"
        const val WALLET_RESET_RESULT = "WALLET_RESET_RESULT"
        const val WALLET_DISMISS = "WALLET_DISMISS"

        fun newInstance(): ForgotWalletPasswordActivity {
            val fragment = ForgotWalletPasswordActivity()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        val screenWidth = Util.getScreenWidth(context)
        // The width is 90% of the screen, e.g. 1080 px gives (1080 * 0.9).toInt() = 972;
        // reassigning attributes below makes the window apply it.
        params?.width = (screenWidth * 0.9).toInt()
        dialog?.window?.attributes = params
    }
}
