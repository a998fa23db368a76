/*
 * Shows the new-password page of the forgot-wallet-password dialog and sends the new password
 * through the presenter. Both password fields share one TextWatcher that toggles each field's
 * visibility icon and fades the submit button until both fields hold non-blank text. Submit sends
 * the trimmed password only when it is non-empty and matches the confirmation. On a result it
 * shows the message and posts WALLET_RESET_RESULT to the activity's fragment manager, where the
 * host dialog closes the flow. The other view callbacks are left empty here.
 */
package com.obraro.ui.forgot_wd_password

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentForgotWalletPasswordResetBinding
import com.renvara.entity.SendEmailResult
import com.renvara.entity.SendSmsResult
import com.renvara.entity.SimpleApiResult

class ForgotWalletPasswordResetFragment : AbsFragment<ForgotWalletPasswordPresenterImpl>(), IForgotWalletPasswordView {

    private lateinit var viewBinding: FragmentForgotWalletPasswordResetBinding

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The binding is kept for later use, and the root is inflated without attaching to the
        // container.
        viewBinding = FragmentForgotWalletPasswordResetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setLoadingView(viewBinding.layoutProgressBar.progressBar)
        viewBinding.apply {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Only the focused field's toggle changes, so typing in one field leaves the
                    // other's icon as it is; clearing a field hides its toggle.
                    if (recoverPwdNewPassword.isFocused) {
                        recoverPwdNewPasswordInputLayout.isPasswordVisibilityToggleEnabled =
                            !TextUtils.isEmpty(recoverPwdNewPassword.text.toString())
                    }
                    if (recoverPwdConfirmPassword.isFocused) {
                        recoverPwdConfirmPasswordInputLayout.isPasswordVisibilityToggleEnabled =
                            !TextUtils.isEmpty(recoverPwdConfirmPassword.text.toString())
                    }
                    // Every edit in either field recomputes the button state; this@apply is the
                    // binding, not the watcher.
                    updateSubmitButtonState(this@apply)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }
            recoverPwdNewPassword.addTextChangedListener(textWatcher)
            recoverPwdConfirmPassword.addTextChangedListener(textWatcher)
            recoverPwdSubmitButton.setOnClickListener {
                // The submit button only fades and stays clickable, so these checks are the
                // only gate before sending.
                if (!TextUtils.isEmpty(recoverPwdNewPassword.text.toString().trim()) && checkIsPasswordMatched()) {
                    // The trimmed text is sent, the same value that passed the empty and match
                    // checks.
                    mPresenter?.resetWtdPassword(requireContext(), recoverPwdNewPassword.text.toString().trim())
                }
            }
            // Sets the starting look when the page opens, so two empty fields show the button at
            // half opacity.
            updateSubmitButtonState(this)
        }
    }

    override fun createPresenter(): ForgotWalletPasswordPresenterImpl {
        return ForgotWalletPasswordPresenterImpl()
    }

    private fun checkIsPasswordMatched(): Boolean {
        val newPwd = viewBinding.recoverPwdNewPassword.text.toString().trim()

        // Both values are trimmed before comparing, so "abc " and "abc" count as matching.
        if (newPwd != viewBinding.recoverPwdConfirmPassword.text.toString().trim()) {
            setToast(
                resources.getString(R.string.forgot_password_both_password_must_be_same),
                true
            )
            return false
        }
        return true
    }

    private fun updateSubmitButtonState(viewBinding: FragmentForgotWalletPasswordResetBinding) {
        val isEnabled = !TextUtils.isEmpty(viewBinding.recoverPwdNewPassword.text.toString().trim()) &&
                !TextUtils.isEmpty(viewBinding.recoverPwdConfirmPassword.text.toString().trim())
        // Whitespace alone counts as empty, e.g. new "a" and confirm "  " gives 0.5.
        viewBinding.recoverPwdSubmitButton.alpha = if (isEnabled) 1.0f else 0.5f
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ForgotWalletPasswordResetFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * This page only resets the password, so verify and request callbacks do nothing here.
     */
    override fun verifyByEmailResult(isSuccess: Boolean) {
    }

    override fun verifyByMobileResult(isSuccess: Boolean) {
    }

    override fun onResetPasswordResult(simpleApiResult: SimpleApiResult) {
        setToast(simpleApiResult.message, false)
        // The result goes to the activity's supportFragmentManager because that is where the host
        // dialog registered its listener.
        requireActivity().supportFragmentManager.setFragmentResult(ForgotWalletPasswordActivity.WALLET_RESET_RESULT, bundleOf())
    }

    override fun onRequestResetByEmailResult(sendEmailResult: SendEmailResult) {
    }

    override fun onRequestResetByMobileResult(sendSmsResult: SendSmsResult) {
    }
}
