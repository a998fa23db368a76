/*
 * Runs the screen where a user changes the login password: it builds the form, fetches
 * registration parameters (length limits, format level and a captcha image) through the presenter,
 * checks the fields locally, and submits the change through the presenter. Limits start at 6 to 16
 * with format level 1, may be replaced from intent extras in checkIntentIfExist, and are
 * overwritten again when onRequestRegParamSuccess arrives. Loading state gates both the captcha
 * refresh and the submit. When opened with INTENT_FROM_LOGIN set, the current-password row, up
 * navigation and back press are disabled, and success moves on to MainActivity.
 */
package com.obraro.ui.change_login_password

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.obraro.asynchttpclient.kzsdk.GetKZSdkChangePasswordApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityChangeLoginPasswordBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.main.MainActivity
import com.obraro.util.Util

import java.util.Calendar

import timber.log.Timber

class ChangeLoginPasswordActivity : AbsActivity<ChangeLoginPasswordPresenter>(), ChangeLoginPasswordContract.View {

    private lateinit var binding: ActivityChangeLoginPasswordBinding
    /**
     * Last captcha image taken from the registration parameters; only set while the captcha is
     * shown.
     */
    private var verifyBitmap: Bitmap? = null

    /**
     * Inclusive range for the new password's trimmed length, used by both the hint and
     * checkNewPassword.
     */
    private var pwdMnLimit = 6
    private var pwdMxLimit = 16
    /**
     * Password format level from the extras or the server; the hint treats 2 specially, while the
     * failure toasts distinguish 1, 2 and 3.
     */
    private var isHighLevelPass = 1

    override fun findViewByID() {
        binding = ActivityChangeLoginPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoadingView(binding.progressBarContainer.progressBar)
        // Runs after the binding is inflated because it writes the hint and may start a parameter
        // request whose result fills captchaContent.
        setupForm()
        handleKeyboardCover()

        // Tapping the captcha image requests new parameters, which also refreshes the image;
        // ignored while a request is in flight.
        binding.captchaContent.setOnClickListener { if (!isLoading()) requestRegApi() }
        binding.memberRegButton.setOnClickListener { if (checkData()) changeLoginPasswordRx() }

        // Compared with true because the lookup returns Boolean?; a bundle without the key gives
        // false, so the row stays visible.
        binding.llCurrentPassword.visibility = if (isIntentFromLoginActivity() == true) View.GONE else View.VISIBLE
        binding.relativeLayoutVerifyCode.visibility = if (isShowCaptcha()) View.VISIBLE else View.GONE
        binding.currentPasswordEditText.setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.currentPasswordEditText.transformationMethod = PasswordTransformationMethod()
        binding.newPasswordEditText.setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.newPasswordEditText.transformationMethod = PasswordTransformationMethod()
        binding.confirmPasswordEditText.setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.confirmPasswordEditText.transformationMethod = PasswordTransformationMethod()
        // The captcha field keeps the default typeface instead of the custom font.
        binding.verifyCodeEditText.typeface = Typeface.DEFAULT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    override fun getActivityTitle(): String {
        return getString(R.string.change_login_password_activity_title)
    }

    override fun createPresenter(): ChangeLoginPasswordPresenter {
        return ChangeLoginPasswordPresenter()
    }

    private fun setupActionBar() {
        // Up navigation is hidden in the login flow, matching the blocked back press.
        if (isIntentFromLoginActivity() == true) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun setupForm() {
        checkIntentIfExist()
        if (isHighLevelPass == 2) {
            binding.newPasswordEditText.hint = getString(R.string.change_login_password_new_hint_high_level, "" + pwdMnLimit, "" + pwdMxLimit)
        } else {
            binding.newPasswordEditText.hint = getString(R.string.change_login_password_new_hint, "" + pwdMnLimit, "" + pwdMxLimit)
        }
    }

    private fun checkIntentIfExist() {
        // Bundle.getInt returns 0 for a missing key, so 0 means extras exist without a length and
        // limits must come from the server; with no extras at all the getters return the current
        // fields, so this takes the else branch with 6 and 16.
        if (getPasswordMaxLength() == 0) {
            requestRegApi()
        } else {
            isHighLevelPass = getIsHighLevel()
            pwdMnLimit = getPasswordMinLength()
            pwdMxLimit = getPasswordMaxLength()

            // isShowCaptcha always returns true, so parameters are requested here too, and the
            // server values then overwrite those from the extras.
            if (isShowCaptcha()) {
                requestRegApi()
            }
        }
    }

    private fun requestRegApi() {
        // Ends any current loading state before starting a new one, so the indicator is restarted
        // for this request.
        if (isLoading()) {
            onFinishLoading()
        }
        onLoading()
        getmPresenter()!!.requestRegParamRx(applicationContext)
    }

    private fun handleKeyboardCover() {
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            // The cover is only made visible while the keyboard is shown, so this tap just
            // dismisses the keyboard.
            if (binding.keyboardCoverContainer.keyboardCover.visibility == View.VISIBLE) {
                hideKeyboard()
            }
        }
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.VISIBLE
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        binding.keyboardCoverContainer.keyboardCover.visibility = View.GONE
    }

    /**
     * Checks run in order and stop at the first failure, so at most one toast is shown per
     * attempt.
     */
    private fun checkData(): Boolean {
        if (!checkCurrentPassword()) {
            return false
        }
        if (!checkNewPassword()) {
            return false
        }
        if (!checkRegPasswordIsMatched()) {
            return false
        }
        return if (!checkVerifyCode()) {
            false
        } else true

    }

    private fun checkCurrentPassword(): Boolean {
        val currentPassword = binding.currentPasswordEditText.text.toString().trim()
        if (binding.llCurrentPassword.visibility == View.VISIBLE) {
            // Uses a fixed minimum of 6, not pwdMnLimit, and is skipped when the row is hidden in
            // the login flow.
            if (currentPassword.length < 6) {
                setToast(getString(R.string.change_login_password_current_length_fail), false)
                return false
            }
        }
        return true
    }

    private fun checkNewPassword(): Boolean {
        val newPassword = binding.newPasswordEditText.text.toString().trim()
        // With limits 6 and 16, "ab12" (length 4) fails here before the format check.
        if (newPassword.length < pwdMnLimit || newPassword.length > pwdMxLimit) {
            // Levels other than 1, 2 or 3 show no toast but still fail the check.
            when (isHighLevelPass) {
                1 -> setToast(getString(R.string.change_login_password_new_fail, "" + pwdMnLimit, "" + pwdMxLimit), false)
                2 -> setToast(getString(R.string.change_login_password_new_fail_high_level, "" + pwdMnLimit, "" + pwdMxLimit), false)
                3 -> setToast(getString(R.string.change_login_password_third_fail, "" + pwdMnLimit, "" + pwdMxLimit), false)
            }
            return false
        }
        // The whole string must be letters then a digit, or digits then a letter, followed by any
        // letters or digits: at least one of each and nothing else. "abc123" and "1a" pass;
        // "abcdef", "123456" and "abc_12" fail.
        if (!newPassword.matches(Regex("^([a-zA-Z]+[0-9][a-zA-Z0-9]*)|([0-9]+[a-zA-Z][a-zA-Z0-9]*)$"))) {
            when (isHighLevelPass) {
                1 -> setToast(getString(R.string.change_login_password_new_fail, "" + pwdMnLimit, "" + pwdMxLimit), false)
                2 -> setToast(getString(R.string.change_login_password_new_fail_high_level, "" + pwdMnLimit, "" + pwdMxLimit), false)
                3 -> setToast(getString(R.string.change_login_password_third_fail, "" + pwdMnLimit, "" + pwdMxLimit), false)
            }
            return false
        }
        return true
    }

    private fun checkRegPasswordIsMatched(): Boolean {
        val password = binding.newPasswordEditText.text.toString().trim()
        val confirmPassword = binding.confirmPasswordEditText.text.toString().trim()

        // Both values are trimmed, so trailing spaces do not cause a mismatch.
        if (password != confirmPassword) {
            setToast(getString(R.string.change_login_password_match_fail), false)
            return false
        }
        return true
    }

    private fun checkVerifyCode(): Boolean {
        // Since isShowCaptcha always returns true, this reduces to a non-empty check on the code.
        if (!isShowCaptcha()) {
            return true
        } else if (binding.verifyCodeEditText.text.toString().trim().isEmpty()) {
            setToast(getString(R.string.feedback_form_verification_code_hint), false)
            return false
        }
        return true
    }

    private fun resetLoginPasswordEditText() {
        binding.currentPasswordEditText.setText("")
        binding.newPasswordEditText.setText("")
        binding.confirmPasswordEditText.setText("")
        binding.verifyCodeEditText.setText("")
    }

    // Going back is blocked when the intent comes from LoginActivity
    private fun isIntentFromLoginActivity(): Boolean? {
        // The nullable result is why callers compare with == true.
        if (getIntent().extras == null) {
            return false
        }
        val extras = getIntent().extras
        return extras?.getBoolean(INTENT_FROM_LOGIN)
    }

    override fun onBackPressed() {
        // Back press does nothing in the login flow.
        if (isIntentFromLoginActivity() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onRequestRegParamFailed(type: String, throwable: Throwable) {
        // Failure only logs and ends loading; the limits and hint keep their previous values.
        Timber.d("$type::${throwable.message}")
        onFinishLoading()
    }

    override fun onRequestRegParamSuccess(params: RegistrationParameters) {
        onFinishLoading()
        // Server values replace those from the extras; for example regPwdMin 8 and regPwdMax 20
        // change both the hint and the length check to 8 to 20.
        isHighLevelPass = params.regPwdFormat
        pwdMnLimit = params.regPwdMin
        pwdMxLimit = params.regPwdMax
        if (isHighLevelPass == 2) {
            binding.newPasswordEditText.hint = getString(R.string.change_login_password_new_hint_high_level, "" + pwdMnLimit, "" + pwdMxLimit)
        } else {
            binding.newPasswordEditText.hint = getString(R.string.change_login_password_new_hint, "" + pwdMnLimit, "" + pwdMxLimit)
        }
        if (isShowCaptcha()) {
            verifyBitmap = params.verifyCode
            binding.captchaContent.setImageBitmap(verifyBitmap)
        }
    }

    private fun changeLoginPasswordRx() {
        // Ignores the submit while any request is running, so a second tap cannot send the change
        // twice.
        if (isLoading()) {
            return
        }
        onLoading()

        val currentPassword = binding.currentPasswordEditText.text.toString().trim()
        val newPassword = binding.newPasswordEditText.text.toString().trim()

        val api = GetKZSdkChangePasswordApi(applicationContext)
        // The old password is sent even when its row is hidden.
        api.setOldPassword(currentPassword)
        api.setNewPassword(newPassword)
        if (isShowCaptcha()) {
            api.setVerifyCode(binding.verifyCodeEditText.text.toString().trim())
        }
        getmPresenter()!!.getKZSdkChangePasswordApi(applicationContext, api)
    }

    /**
     * A false result shows no message here and only ends loading.
     */
    override fun getKZSdkChangePasswordApiResponse(result: Boolean) {
        if (result) {
            setToast(getString(R.string.change_login_password_transaction_success), false)
            KZGameCache.User.clearStoredPassword(this)
            if (isIntentFromLoginActivity() == true) {
                // Records the login time before opening MainActivity and finishing this screen.
                KZGameCache.User.putLastLoginTimestamp(applicationContext, Calendar.getInstance().timeInMillis)
                intentToNextClassAndFinish(MainActivity::class.java)
            } else {
                resetLoginPasswordEditText()
                // Requests a fresh captcha image for the next change attempt.
                if (isShowCaptcha()) {
                    requestRegApi()
                }
            }
        }
        onFinishLoading()
    }

    override fun getKZSdkChangePasswordApiThrowable(type: String, throwable: Throwable) {
        Timber.d("$type::${throwable.message}")
        // A failed call also fetches a fresh captcha image before another attempt.
        if (isShowCaptcha()) {
            requestRegApi()
        }
        onFinishLoading()
    }

    /**
     * Always true, so every captcha branch in this class runs.
     */
    private fun isShowCaptcha(): Boolean {
        return true
    }

    private fun getIsHighLevel(): Int {
        // With no extras the !! throws and the level falls back to 1; a bundle without the key
        // gives 0 instead.
        return try {
            getIntent().extras!!.getInt(IS_HIGH_LEVEL_KEY)
        } catch (e: Exception) {
            1
        }
    }

    private fun getPasswordMaxLength(): Int {
        return try {
            // With no extras the current pwdMxLimit is returned; a bundle without the key gives 0,
            // which checkIntentIfExist treats as absent.
            getIntent().extras!!.getInt(PASSWORD_MAX_LENGTH_KEY)
        } catch (e: Exception) {
            pwdMxLimit
        }
    }

    private fun getPasswordMinLength(): Int {
        return try {
            // With no extras the current pwdMnLimit is returned; a bundle without the key gives 0.
            getIntent().extras!!.getInt(PASSWORD_MIN_LENGTH_KEY)
        } catch (e: Exception) {
            pwdMnLimit
        }
    }

    companion object {
        /**
         * Intent extra keys read by this screen; callers must use these exact names.
         */
        const val IS_HIGH_LEVEL_KEY = "IS_HIGH_LEVEL"
        const val PASSWORD_MAX_LENGTH_KEY = "PASSWORD_MAX_LENGTH"
        const val PASSWORD_MIN_LENGTH_KEY = "PASSWORD_MIN_LENGTH"
        const val INTENT_FROM_LOGIN = "IntentFromLoginActivity"
    }
}
