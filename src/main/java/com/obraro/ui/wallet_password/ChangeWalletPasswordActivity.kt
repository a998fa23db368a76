/*
 * Runs the screen that sets or changes the withdrawal (wallet) password. setupForm reads the
 * password format from the launching intent's extras and sets the new-password hint to match.
 * Shared client and main-page info decides which optional fields and links appear. Every text
 * change in the four password fields re-runs checkData and dims or enables the submit button.
 * Submit checks again and passes the trimmed values to the presenter, whose callback shows a
 * toast, clears the fields, stores the outcome in a companion flag and closes the activity.
 */
package com.obraro.ui.wallet_password

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityAccountWalletPasswordBinding
import com.obraro.ui.forgot_wd_password.ForgotWalletPasswordActivity
import com.obraro.util.Util

class ChangeWalletPasswordActivity : AbsActivity<ChangeWalletPasswordPresenter>(), ChangeWalletPasswordContract.View, View.OnFocusChangeListener {
    private lateinit var binding: ActivityAccountWalletPasswordBinding

    private var isHighLevelPass: Boolean = false
    /**
     * Fallback returned by passwordMinLength when the intent carries no extras at all.
     */
    private var pwdMinLimit = 6
    private var pwdMaxLimit = 16
    /**
     * Chooses both the hint in setupForm and the rule in checkNewPassword: 1 and 3 have their own
     * rules, and any other value falls to the short alphanumeric rule.
     */
    private var wdPswFormat: Int = 1

    override fun getActivityTitle(): String =
        getString(R.string.account_change_wallet_title)

    override fun findViewByID() {
        // The binding must be inflated before setupForm and the listener setup, because both write
        // to its views.
        binding = ActivityAccountWalletPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLoadingView(binding.progressBarContainer.progressBar)
        setupForm()

        handleKeyboardCover()
        enhanceExperience()

        // The login-password field appears only when client info requires it for a first
        // withdrawal password and the user has none yet. checkAccountPassword reads this
        // visibility, so a hidden field always passes.
        binding.currentAccPassword.visibility = if (KZApplication.getClientInstantInfo().initWdPwdNeedLoginPwd
            && !KZApplication.getMainPageInfo().hasWdPassword())
            View.VISIBLE else View.GONE
        // Shown only when a withdrawal password already exists. checkCurrentPassword and
        // resetWalletPasswordTextView depend on this visibility.
        binding.currentWalletPassword.visibility = if (KZApplication.getMainPageInfo().hasWdPassword()) View.VISIBLE else View.GONE
        binding.accountWalletSubmitBtn.setOnClickListener {
            // The button's clickable state changes only after a text change, so the button starts
            // enabled; this check is what guards the first tap.
            if (checkData()) {
                changeWalletPasswordRx()
            }
        }

        // Shown if either the email or the mobile reset route is allowed.
        binding.tvForgotPassword.visibility = if (KZApplication.getClientInstantInfo().allowEmailVerifyResetWtdPwd ||
            KZApplication.getClientInstantInfo().allowMobileVerifyResetWtdPwd
        ) View.VISIBLE else View.GONE

        binding.tvForgotPassword.setOnClickListener {
            ForgotWalletPasswordActivity.newInstance().show(supportFragmentManager, ForgotWalletPasswordActivity::class.simpleName)
        }

        binding.accountWalletNewPasswordEditText
            .setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.accountWalletNewPasswordEditText.transformationMethod = PasswordTransformationMethod()

        binding.accountWalletConfirmPasswordEditText
            .setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.accountWalletConfirmPasswordEditText.transformationMethod = PasswordTransformationMethod()

        binding.accountWalletCurrentPasswordEditText
            .setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.accountWalletCurrentPasswordEditText.transformationMethod = PasswordTransformationMethod()

        binding.accountWalletAccPasswordEditText
            .setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.accountWalletAccPasswordEditText.transformationMethod = PasswordTransformationMethod()

    }

    override fun createPresenter(): ChangeWalletPasswordPresenter
        = ChangeWalletPasswordPresenter()

    /**
     * Checks short-circuit in this order: account, current, new, then match. An empty new password
     * therefore fails at checkNewPassword before the match test is reached.
     */
    private fun checkData(): Boolean {
        if (!checkAccountPassword()) {
            return false
        }
        if (!checkCurrentPassword()) {
            return false
        }
        if (!checkNewPassword()) {
            return false
        }
        if (!checkWalletPasswordIsMatched()) {
            return false
        }
        return true
    }

    /**
     * Called on every keystroke. It makes the button unclickable and half transparent while any
     * check fails, and returns the same result as checkData.
     */
    private fun setRegButtonStatus(): Boolean =
        if (!checkData()) {
            binding.accountWalletSubmitBtn.isClickable = false
            binding.accountWalletSubmitBtn.alpha = 0.5f
            false
        } else {
            binding.accountWalletSubmitBtn.isClickable = true
            binding.accountWalletSubmitBtn.alpha = 1f
            true
        }

    /**
     * Returns true when the field with this id is invalid. An editor-action listener that returns
     * true consumes the action, so the keyboard's action key does nothing until that field passes.
     * Unknown ids return false and let the action proceed.
     */
    private fun checkRegData(id: Int): Boolean {
        return when(id) {
            R.id.accountWalletAccPasswordEditText  -> {
                !checkAccountPassword()
            }
            R.id.accountWalletConfirmPasswordEditText  -> {
                !checkWalletPasswordIsMatched()
            }
            R.id.accountWalletCurrentPasswordEditText  -> {
                !checkCurrentPassword()
            }
            R.id.accountWalletNewPasswordEditText  -> {
                !checkNewPassword()
            }
            else -> false
        }
    }

    private fun enhanceExperience() {
        arrayOf(
            binding.accountWalletAccPasswordEditText,
            binding.accountWalletConfirmPasswordEditText,
            binding.accountWalletCurrentPasswordEditText,
            binding.accountWalletNewPasswordEditText).forEach {
            // Only the field whose action key was pressed is checked, not the whole form.
            it.setOnEditorActionListener { _, _, _-> checkRegData(it.id) }
            it.addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setRegButtonStatus()
                }
            })
            it.onFocusChangeListener = this
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    /**
     * Text is trimmed first. An empty value fails under every format.
     */
    private fun checkNewPassword(): Boolean {
        val newPassword = binding.accountWalletNewPasswordEditText.text.toString().trim()
        if (newPassword.isEmpty()) return false
        return when(wdPswFormat) {
            1 -> {
                //英數限位于6~16码
                val len = newPassword.length
                // The alternation requires at least one letter and one digit, letters first or
                // digits first. For example, "abc123" and "123abc" pass, while "abcdef" fails
                // because it has no digit and "ab1" fails because it is shorter than 6.
                len in 6..16 && newPassword.matches(Regex("^([a-zA-Z]+[0-9][a-zA-Z0-9]*)|([0-9]+[a-zA-Z][a-zA-Z0-9]*)$"))
            }
            3 -> {
                // Exactly six digits, so "123456" passes and "12345a" fails.
                newPassword.length == 6 && newPassword.matches(Regex("\\d+"))
            }
            else -> {
                //英數字在 6位元以下
                newPassword.length <= 6 && newPassword.matches(Regex("^[a-zA-Z0-9]*$"))
            }
        }
    }

    private fun checkCurrentPassword(): Boolean =
        if (binding.currentWalletPassword.visibility == View.VISIBLE)
            /**
             * Unlike the account field, this text is not trimmed before the emptiness test.
             */
            binding.accountWalletCurrentPasswordEditText.text.toString().isNotEmpty()
        else true

    private fun checkAccountPassword(): Boolean =
        if (binding.currentAccPassword.visibility == View.VISIBLE)
            binding.accountWalletAccPasswordEditText.text.toString().trim().isNotEmpty()
        else true

    private fun checkWalletPasswordIsMatched(): Boolean {
        // Both sides are trimmed, so "abc123 " matches "abc123".
        val passwordText = binding.accountWalletNewPasswordEditText.text.toString().trim()
        val passwordConfirmText = binding.accountWalletConfirmPasswordEditText.text.toString().trim()
        return passwordText == passwordConfirmText
    }

    private fun handleKeyboardCover() {
        // The cover is visible only between onKeyboardShow and onKeyboardDismiss, so a tap on it
        // outside that window does nothing.
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                hideKeyboard()
            }
        }
    }

    private fun resetWalletPasswordTextView() {
        // The current-password field is cleared only when it is shown.
        if (binding.currentWalletPassword.visibility == View.VISIBLE) {
            binding.accountWalletCurrentPasswordEditText.setText("")
        }
        binding.accountWalletNewPasswordEditText.setText("")
        binding.accountWalletConfirmPasswordEditText.setText("")
    }

    /**
     * Presenter callback. It runs the same way on success and failure: a toast chosen by status,
     * cleared fields, the status stored in the companion flag, then finish.
     */
    override fun getKZSdkChangeWithdrawPasswordAPIResponse(status: Boolean) {
        setToast(getString(
            if (status)
                R.string.change_login_password_transaction_success
            else
                R.string.change_login_password_transaction_fail
        ), false)
        resetWalletPasswordTextView()
        isChangedWithdrawalPasswordSuccess = status
        finish()
    }

    private fun changeWalletPasswordRx() {
        val accPassword = binding.accountWalletAccPasswordEditText.text.toString().trim()
        val currentPassword =  binding.accountWalletCurrentPasswordEditText.text.toString().trim()
        val newPassword = binding.accountWalletNewPasswordEditText.text.toString().trim()
        // Hidden fields are still read and passed along with the new password.
        getmPresenter().callChangeWalletPasswordApi(this, accPassword, currentPassword, newPassword)
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }

    private fun setupForm() {
        // Each getter below falls back to its default when the intent has no extras.
        isHighLevelPass = getIsHighLevel()
        pwdMinLimit = passwordMinLength
        pwdMaxLimit = passwordMaxLength
        wdPswFormat = withdrawPasswordFormatKey

        // Uses the same format branches as checkNewPassword, so the hint describes the rule that
        // will be applied.
        if (wdPswFormat == 1) {
            binding.accountWalletNewPasswordEditText.hint =
                getString(R.string.member_reg_withdraw_password_format_1_new_hint)
        } else if (wdPswFormat == 3){
            binding.accountWalletNewPasswordEditText.hint =
              getString(R.string.password_hint_v2)
        } else {
            binding.accountWalletNewPasswordEditText.hint =
                getString(R.string.member_reg_withdraw_password_format_2_new_hint)
        }
    }

    fun getIsHighLevel(): Boolean {
        var result = false
        try {
            val bundle = getIntent().extras
            // Null extras make the !! throw, and the catch leaves the result false. A missing key
            // reads as 0, so only the value 2 gives true.
            val alertLevelSync = bundle!!.getInt(IS_HIGH_LEVEL_KEY)
            if (2 == alertLevelSync) {
                result = true
            }
        } catch (e: Exception) {
            // Do nothing
        }
        return result
    }

    val passwordMaxLength: Int
        get() {
            var result = pwdMaxLimit
            try {
                val bundle = getIntent().extras
                // If extras exist but this key is absent, getInt returns 0, which replaces the
                // fallback.
                result = bundle!!.getInt(PASSWORD_MAX_LENGTH_KEY)
            } catch (e: Exception) {
                // Do nothing
            }
            return result
        }

    val withdrawPasswordFormatKey: Int
        get() {
            var result = 1
            try {
                val bundle = getIntent().extras
                // A bundle without this key gives 0, which checkNewPassword treats as the short
                // alphanumeric rule (up to 6 characters). Null extras keep format 1.
                result = bundle!!.getInt(WITHDRAW_PASSWORD_FORMAT_KEY)
            } catch (e: Exception) {
                // Do nothing
            }
            return result
        }

    val passwordMinLength: Int
        get() {
            var result = pwdMinLimit
            try {
                val bundle = getIntent().extras
                result = bundle!!.getInt(PASSWORD_MIN_LENGTH_KEY)
            } catch (e: Exception) {
                // Do nothing
            }
            return result
        }

    companion object {
        /**
         * Intent extra names read by the getters above.
         */
        const val IS_HIGH_LEVEL_KEY = "IS_HIGH_LEVEL"
        const val PASSWORD_MAX_LENGTH_KEY = "PASSWORD_MAX_LENGTH"
        const val WITHDRAW_PASSWORD_FORMAT_KEY = "WITHDRAW_PASSWORD_FORMAT"
        const val PASSWORD_MIN_LENGTH_KEY = "PASSWORD_MIN_LENGTH"
        const val INTENT_FROM_WITHDRAWAL = "IntentFromWithdrawalActivity"
        @JvmField
        var isDirectPageFromWithdrawalModule = false
        @JvmField
        var isChangedWithdrawalPasswordSuccess = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super.onBackPressed(), so the flag is recorded even while the activity is
        // finishing.
        isDirectPageFromWithdrawalModule = true
    }
}
