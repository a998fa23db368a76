/*
 * Runs the last step of password recovery: it collects a new password and its confirmation, and
 * hands the password to the host PasswordRecoveryActivity. The recovery method is stored in the
 * fragment arguments and read back in onCreate; it decides whether the email or the phone reset
 * call is used. A single TextWatcher on both fields shows or hides the visibility toggle and
 * re-evaluates the submit button after every edit. The binding is inflated in findViewById and
 * then used by onViewCreated, the watcher and the click listener.
 */
package com.obraro.ui.forgot_password

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentForgotPasswordStepThreeBinding
import com.obraro.`object`.RECOVERY_METHOD

class ForgotPasswordStepThree : AbsFragment<AbsPresenter<*>>() {

    // VARIABLES

    private lateinit var binding: FragmentForgotPasswordStepThreeBinding

    /**
     * Shared by both password fields, so afterTextChanged uses focus to tell which field was
     * edited.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (binding.recoverPwdNewPassword.isFocused) {
                // The visibility toggle is enabled only while the focused field holds text.
                // Clearing the field hides it again.
                binding.recoverPwdNewPasswordInputLayout.isPasswordVisibilityToggleEnabled = !TextUtils.isEmpty(
                    binding.recoverPwdNewPassword.text.toString())
            }

            if (binding.recoverPwdConfirmPassword.isFocused) {
                binding.recoverPwdConfirmPasswordInputLayout.isPasswordVisibilityToggleEnabled = !TextUtils.isEmpty(
                    binding.recoverPwdConfirmPassword.text.toString())
            }


            updateSubmitButtonState()
        }
    }

    private var recoverMethod: RECOVERY_METHOD? = null

    // OVERRIDE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.forgot_password_change_the_password)
        // If there are no arguments this stays null, and the click handler then takes the phone
        // branch.
        recoverMethod = arguments?.getSerializable("recoverMethod") as RECOVERY_METHOD?
    }

    override fun onResume() {
        super.onResume()
        getHostActivity()?.setActionBarTitle(this)
    }

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentForgotPasswordStepThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hint resource is formatted with "6" and "16" as its two arguments.
        binding.recoverPwdNewPasswordInputLayout.hint = resources.getString(R.string.forgot_password_new_password_hint,
            "6",
            "16")

        binding.recoverPwdNewPassword.addTextChangedListener(textWatcher)
        binding.recoverPwdConfirmPassword.addTextChangedListener(textWatcher)

        // Run once here so the button starts dimmed and inactive while both fields are empty.
        updateSubmitButtonState()
    }


    // FUNCTION

    private fun checkIsPasswordMatched() : Boolean {
        // Both values are trimmed, so "abc " and "abc" count as matching.
        val password = binding.recoverPwdNewPassword.text.toString().trim()
        val passwordConfirm = binding.recoverPwdConfirmPassword.text.toString().trim()
        if (password != passwordConfirm) {
            setToast(resources.getString(R.string.forgot_password_both_password_must_be_same), true)
            return false
        }

        return true
    }

    private fun setRecoverMethod(recoverMethod: RECOVERY_METHOD) {
        this.recoverMethod = recoverMethod
    }

    private fun getHostActivity() : PasswordRecoveryActivity? {
        return activity as PasswordRecoveryActivity?
    }

    private fun updateSubmitButtonState() {
        // Trimming means a field that holds only spaces counts as empty. For example, new "abc"
        // and confirm " " gives false.
        val condition = TextUtils.isEmpty(binding.recoverPwdNewPassword.text.toString()
            .trim())
            .not() && TextUtils.isEmpty(binding.recoverPwdConfirmPassword.text.toString().trim())
            .not()

        // The button is disabled by removing its click listener rather than by isEnabled. A fresh
        // listener is attached on each update while the condition holds.
        binding.recoverPwdSubmitButton.setOnClickListener(if (condition) step3OnClickListener() else null)
        // Alpha 0.5 is the only visual sign that the button is inactive.
        binding.recoverPwdSubmitButton.alpha = if (condition) 1f else 0.5f
    }

    // LISTENER

    private fun step3OnClickListener() = View.OnClickListener {
        val password = binding.recoverPwdNewPassword.text.toString().trim()
        val passwordConfirm = binding.recoverPwdConfirmPassword.text.toString().trim()

        // The two values are read again inside checkIsPasswordMatched, which also shows the
        // mismatch toast.
        if (checkIsPasswordMatched()) {
            if (recoverMethod == RECOVERY_METHOD.EMAIL) {
                // The email reset receives only the password, while the phone reset receives both
                // values.
                getHostActivity()?.resetPasswordByEmailRx(password)
            }
            else {
                getHostActivity()?.resetPasswordByPhone(password, passwordConfirm)
            }
        }
    }

    // COMPANION

    companion object {

        @JvmStatic
        fun newInstance(method: RECOVERY_METHOD) = ForgotPasswordStepThree().apply {
            this.setRecoverMethod(method)
            // The method is also put into the arguments, because onCreate overwrites the field
            // from them.
            arguments = Bundle().apply { putSerializable("recoverMethod", method) }
        }
    }
}
