/*
 * Runs the second step of password recovery: it shows the email, phone or username the code goes
 * to in a locked field, lets the user request a code, and submits the code they type. The recovery
 * method comes in through newInstance and is saved and restored under the fragment's tag; the
 * username travels in the arguments bundle. The host PasswordRecoveryActivity supplies the email
 * and phone and does the sending and verifying, while this fragment only forwards clicks to it.
 * One TextWatcher on both fields re-checks the send and submit buttons after each edit.
 */
package com.obraro.ui.forgot_password

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentForgotPasswordStepTwoBinding
import com.obraro.`object`.RECOVERY_METHOD
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.isB54Flavor

class ForgotPasswordStepTwo : AbsFragment<AbsPresenter<*>>() {

    private lateinit var binding: FragmentForgotPasswordStepTwoBinding
    /**
     * Kept outside the arguments bundle, so it survives recreation only through
     * onSaveInstanceState; a null value falls to the else branch in onViewCreated.
     */
    private var recoverMethod: RECOVERY_METHOD? = null

    companion object {
        @JvmStatic
        fun newInstance(method: RECOVERY_METHOD, username: String?): ForgotPasswordStepTwo {
            val bundle = Bundle()
            val fragment = ForgotPasswordStepTwo()
            bundle.putString(PasswordRecoveryActivity.USERNAME, username)
            // The method is set on the instance directly, not in the bundle, so the saved-state
            // path is its only route across recreation.
            fragment.setRecoverMethod(method)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentForgotPasswordStepTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.forgot_password_verify_identity)
    }

    override fun onResume() {
        super.onResume()
        hostActivity?.setActionBarTitle(this)
    }

    /**
     * Passes a lookup that may be null through defaultEmpty so the getter can expose a non-null
     * String.
     */
    private val username: String
        get() {
            val bundle = arguments
            return defaultEmpty(bundle?.getString(PasswordRecoveryActivity.USERNAME))
        }

    /**
     * Null when the fragment is detached; each call through it uses ?., so clicks then do nothing.
     */
    private val hostActivity: PasswordRecoveryActivity?
        get() = activity as PasswordRecoveryActivity?

    private fun setRecoverMethod(recoverMethod: RECOVERY_METHOD) {
        this.recoverMethod = recoverMethod
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Overrides the in-memory method with the one saved under the fragment's tag, and must
        // come before the when below that reads it.
        if (savedInstanceState != null) {
            recoverMethod = savedInstanceState.getSerializable(tag) as RECOVERY_METHOD
        }

        // EMAIL and PHONE differ in keyboard (text versus numeric) and in which host value fills
        // the field; any other value, including null, shows the username instead.
        when (recoverMethod) {
            RECOVERY_METHOD.EMAIL -> {
                binding.recoverPwdVerifyMethodEditText.setTypeface(
                    Util.getCustomFontTypeFace(requireContext()), Typeface.NORMAL
                )
                binding.recoverPwdVerifyMethodEditText.inputType = InputType.TYPE_CLASS_TEXT
                binding.recoverPwdVerifyMethodEditText.hint =
                    resources.getString(R.string.password_recovery_by_email_username_placeholder)
                // The code-field hint depends on the build flavor, with the same choice for both
                // methods.
                binding.recoverPwdVerifyCodeEditText.hint = resources.getString(
                    if (isB54Flavor()) {
                        R.string.updateuserprofile_label_email_otp_hint
                    } else {
                        R.string.updateuserprofile_label_otp
                    }
                )
                binding.recoverPwdVerifyMethodEditText.setText(defaultEmpty(hostActivity?.email))
                binding.recoverPwdVerifyMethodEditText.isEnabled = false
            }

            RECOVERY_METHOD.PHONE -> {
                binding.recoverPwdVerifyMethodEditText.setTypeface(
                    Util.getCustomFontTypeFace(requireContext()), Typeface.NORMAL
                )
                binding.recoverPwdVerifyMethodEditText.inputType = InputType.TYPE_CLASS_NUMBER
                binding.recoverPwdVerifyMethodEditText.hint =
                    resources.getString(R.string.password_recovery_by_email_username_placeholder)
                binding.recoverPwdVerifyCodeEditText.hint = resources.getString(
                    if (isB54Flavor()) {
                        R.string.updateuserprofile_label_email_otp_hint
                    } else {
                        R.string.updateuserprofile_label_otp
                    }
                )
                binding.recoverPwdVerifyMethodEditText.setText(defaultEmpty(hostActivity?.phone))
                binding.recoverPwdVerifyMethodEditText.isEnabled = false
            }

            else -> binding.recoverPwdVerifyMethodEditText.setText(username)
        }

        // Locks the field in every branch, including the else branch, which does not lock it
        // itself.
        binding.recoverPwdVerifyMethodEditText.isEnabled = false

        // Anything other than PHONE, including null, requests the code by email.
        binding.recoverPwdSendVerifyCodeButton.setOnClickListener {
            if (recoverMethod === RECOVERY_METHOD.PHONE) {
                hostActivity?.sendSmsVerificationCodeRx(
                    binding.recoverPwdSendVerifyCodeButton
                )
            } else {
                hostActivity?.sendVerifyCodeViaEmailRx(
                    binding.recoverPwdSendVerifyCodeButton
                )
            }
        }

        binding.recoverPwdVerifyCodeEditText.addTextChangedListener(textWatcher)
        binding.recoverPwdVerifyMethodEditText.addTextChangedListener(textWatcher)
        // Run once by hand because the setText calls above came before the watchers were attached,
        // so the watchers never saw the prefilled text.
        updateSendVerificationButtonState()
        updateSubmitButtonState()
    }

    private fun updateSubmitButtonState() {
        val username = binding.recoverPwdVerifyMethodEditText.text.toString().trim()
        val verifyCode = binding.recoverPwdVerifyCodeEditText.text.toString().trim()
        val enabled = !TextUtils.isEmpty(username) && !TextUtils.isEmpty(verifyCode)
        val onClickListener = if (enabled) {
            step2OnClickListener()
        } else {
            null
        }
        binding.recoverPwdSubmitButton.setOnClickListener(onClickListener)
        binding.recoverPwdSubmitButton.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * The code is read and trimmed at click time, not when the listener is built.
     */
    private fun step2OnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            val verifyCode = binding.recoverPwdVerifyCodeEditText.text.toString().trim()

            // Anything other than EMAIL, including PHONE or null, is verified by SMS, while
            // sending treats only PHONE as SMS.
            if (recoverMethod === RECOVERY_METHOD.EMAIL) {
                hostActivity?.verifyEmailCodeRx(verifyCode)
            } else {
                hostActivity?.verifySmsCodeRx(verifyCode)
            }
        }
    }

    /**
     * Unlike submit, this button uses isEnabled, and it needs only the method field to be
     * non-blank after trimming.
     */
    private fun updateSendVerificationButtonState() {
        val username = binding.recoverPwdVerifyMethodEditText.text.toString().trim()
        binding.recoverPwdSendVerifyCodeButton.isEnabled = !TextUtils.isEmpty(username)
        binding.recoverPwdSendVerifyCodeButton.alpha = if (!TextUtils.isEmpty(username)) {
            1f
        } else {
            0.5f
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same tag key that onViewCreated reads back.
        outState.putSerializable(tag, recoverMethod)
    }

    /**
     * One instance is shared by both fields, so an edit in either refreshes both buttons.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            updateSendVerificationButtonState()
            updateSubmitButtonState()
        }
    }
}
