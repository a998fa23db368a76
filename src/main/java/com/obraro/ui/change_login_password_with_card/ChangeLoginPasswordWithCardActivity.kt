/*
 * Runs a screen where a user sets a new login password by entering it twice, along with bank card
 * digits, for a login name taken from the launching intent. Password length limits and a format
 * code come from intent extras. When extras exist but have no nonzero maximum, they come instead
 * from a presenter request, whose result rebuilds the hint. Every text change re-runs checkData to
 * enable or dim the submit button, and focus changes show or hide the per-field error labels.
 * Submitting packs the trimmed fields into a GetKZSdkChangePasswordWithCardApi for the presenter,
 * and the result callbacks end the loading state and show a dialog.
 */
package com.obraro.ui.change_login_password_with_card

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.obraro.asynchttpclient.kzsdk.GetKZSdkChangePasswordWithCardApi
import com.obraro.baseclass.AbsActivity
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityChangeLoginPasswordWithCardBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.CustomDialogReminder
import com.obraro.ui.custom.LoadingView
import com.obraro.ui.main.MainActivity
import com.obraro.util.Util
import com.renvara.requests.ObraroRequestException

import java.util.regex.Pattern

import timber.log.Timber

/**
 * Serves as the View for its presenter contract and as the focus listener for the password and
 * bank card fields. The presenter comes from createPresenter and is reached through getmPresenter.
 */
class ChangeLoginPasswordWithCardActivity : AbsActivity<ChangeLoginPasswordWithCardPresenter>(),
    ChangeLoginPasswordWithCardContract.View,
    View.OnFocusChangeListener {

    /**
     * True until the new password field first gains focus; while true, gaining focus hides the
     * error instead of showing it, so an untouched field is not flagged. cpFirst plays the same
     * role for the confirm field.
     */
    private var npFirst = true
    private var cpFirst = true

    private lateinit var binding: ActivityChangeLoginPasswordWithCardBinding

    private var loginName: String? = null
    /**
     * Defaults used when the intent has no extras, and also the fallbacks the length getters
     * return; 6 and 16 allow a trimmed password of 6 to 16 characters.
     */
    private var pwdMinLimit = 6
    private var pwdMaxLimit = 16
    /**
     * Format code choosing the hint in setupPasswordHint: 1, 2 or 3 each pick a string, and any
     * other value, such as the 0 a missing extra yields, leaves the hint unchanged.
     */
    private var isHighLevelPass = 1

    /**
     * Only the two password fields react; the bank card field also reports focus here but matches
     * no branch.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.newPasswordEditText -> {
                checkNewPasswordField(hasFocus)
            }
            R.id.confirmPasswordEditText -> {
                checkConfirmPasswordField(hasFocus)
            }
        }
    }

    /**
     * Same focus rules as checkNewPasswordField, judged by whether the trimmed confirm text equals
     * the trimmed new password; two empty fields count as matching.
     */
    private fun checkConfirmPasswordField(hasFocus: Boolean) {
        var isPass = checkRegPasswordIsMatched()
        if (!isPass && hasFocus && !cpFirst) {
            binding.confirmPasswordError.visibility = View.VISIBLE
        } else if (hasFocus && cpFirst) {
            binding.confirmPasswordError.visibility = View.GONE
            cpFirst = false
        } else if (!hasFocus && !checkRegPasswordIsMatched()) {
            binding.confirmPasswordError.visibility = View.VISIBLE
        } else {
            binding.confirmPasswordError.visibility = View.GONE
        }
    }

    /**
     * The first time the field gains focus, the label is hidden and npFirst is cleared. Later
     * focus gains show it if the password is invalid, and losing focus shows it whenever the
     * password is invalid. Example: focusing the field for the first time, typing abc and moving
     * away makes checkNewPassword false, so the label appears.
     */
    private fun checkNewPasswordField(hasFocus: Boolean) {
        var isPass = checkNewPassword()
        if (!isPass && hasFocus && !npFirst) {
            binding.newPasswordError.visibility = View.VISIBLE
        } else if (hasFocus && npFirst) {
            binding.newPasswordError.visibility = View.GONE
            npFirst = false
        } else if (!hasFocus && !checkNewPassword()) {
            binding.newPasswordError.visibility = View.VISIBLE
        } else {
            binding.newPasswordError.visibility = View.GONE
        }
    }

    override fun findViewByID() {
        // The binding is inflated first because every later step reaches views through it.
        binding = ActivityChangeLoginPasswordWithCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading view is registered before setupForm, which may start the parameter request
        // and call onLoading.
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))
        setupForm()
        handleKeyboardCover()
        setupActionBar()
        setupRedText()
        setDimming()
        // Taps while a request is running are ignored by the isLoading check inside
        // ChangeLoginPasswordWithCardRx.
        binding.memberRegButton.setOnClickListener {
            ChangeLoginPasswordWithCardRx()
        }
        binding.currentLoginNameEditText.setText(getLoginName())
        // A null key listener stops keyboard editing of the login name, so the name sent on submit
        // is the one read from the intent.
        binding.currentLoginNameEditText.keyListener = null
        binding.newPasswordEditText.setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.newPasswordEditText.transformationMethod = PasswordTransformationMethod()

        binding.confirmPasswordEditText.setTypeface(Util.getCustomFontTypeFace(this), Typeface.NORMAL)
        binding.confirmPasswordEditText.transformationMethod = PasswordTransformationMethod()

        // Stores the cs preference and replaces this screen with MainActivity.
        binding.csLink.setOnClickListener {
            KZGameCache.AppPreference.setCSPref(applicationContext, "cs")
            intentToNextClassAndFinish(MainActivity::class.java)
        }
    }

    private fun setDimming() {
        // Each text change in any of the three inputs re-evaluates the whole form. Until the first
        // change or a parameter response, the button keeps whatever state it already has.
        for (editText in arrayOf(binding.confirmPasswordEditText, binding.newPasswordEditText, binding.bindBankCardEditText)) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    setButtonStatus()
                }

            })
            editText.onFocusChangeListener = this
        }
    }

    /**
     * Dims the button to 60 percent opacity and disables it unless the new password, the
     * confirmation and the bank card all pass checkData.
     */
    private fun setButtonStatus() {
        val canClick = checkData()
        if (!canClick) {
            binding.memberRegButton.alpha = 0.6f
            binding.memberRegButton.isEnabled = false
        } else {
            binding.memberRegButton.alpha = 1.0f
            binding.memberRegButton.isEnabled = true
        }
    }

    private fun setupRedText() {
        binding.loginNameError.text = resources.getString(R.string.change_password_name_error)
        binding.newPasswordError.text = resources.getString(R.string.change_password_new_password_error)
        binding.confirmPasswordError.text = resources.getString(R.string.change_password_confirm_password_error)
        binding.bankCardError.text = resources.getString(R.string.change_password_bank_card_error)
    }

    override fun getActivityTitle(): String {
        return getString(R.string.change_login_password_activity_title)
    }

    override fun createPresenter(): ChangeLoginPasswordWithCardPresenter {
        return ChangeLoginPasswordWithCardPresenter()
    }


    private fun setupActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            // When launched from login, the up arrow is hidden and onBackPressed ignores back
            // presses, so the screen is left through the success dialog or the customer service
            // link.
            if (isIntentFromLoginActivity()) {
                actionBar.setDisplayHomeAsUpEnabled(false)
            }
        }
    }

    private fun setupForm() {
        // Limits are loaded before the hint is built, since the hint embeds them.
        checkIntentIfExist()
        setupPasswordHint()
    }

    /**
     * Formats the minimum and maximum into the hint string that isHighLevelPass selects; it runs
     * again when server parameters arrive.
     */
    private fun setupPasswordHint() {
        when (isHighLevelPass) {
            1 -> {
                binding.newPasswordEditText.hint = getString(R.string.change_login_password_new_hint_high_level, pwdMinLimit.toString() + "", pwdMaxLimit.toString() + "")
            }
            2 -> {
                binding.newPasswordEditText.hint = getString(R.string.change_login_password_new_hint, pwdMinLimit.toString() + "", pwdMaxLimit.toString() + "")
            }
            3 -> {
                binding.newPasswordEditText.hint = getString(R.string.change_login_password_third_hint, pwdMinLimit.toString() + "", pwdMaxLimit.toString() + "")
            }
        }
    }

    private fun checkIntentIfExist() {
        loginName = getLoginName()
        // Bundle.getInt returns 0 for a missing key, so the request runs only when extras exist
        // without a nonzero maximum. With no extras at all, getPasswordMaxLength falls back to 16
        // and the defaults stay. Example: extras holding only LOGIN_NAME give 0, so requestRegApi
        // runs.
        if (getPasswordMaxLength() == 0) {
            requestRegApi()
        } else {
            isHighLevelPass = getIsHighLevel()
            pwdMinLimit = getPasswordMinLength()
            pwdMaxLimit = getPasswordMaxLength()
        }
    }

    private fun requestRegApi() {
        // Ends any running loading state before starting a new one; onRequestRegParamSuccess and
        // onRequestRegParamFailed both end it again.
        if (isLoading()) onFinishLoading()
        onLoading()
        getmPresenter().requestRegParamRx(applicationContext)
    }

    private fun handleKeyboardCover() {
        // Tapping the cover that is shown while the keyboard is up hides the keyboard;
        // onKeyboardShow and onKeyboardDismiss toggle its visibility.
        binding.keyboardCoverContainer.keyboardCover.setOnClickListener {
            if (binding.keyboardCoverContainer.keyboardCover != null)
                if (binding.keyboardCoverContainer.keyboardCover?.visibility == View.VISIBLE) {
                    hideKeyboard()
                }
        }
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        if (binding.keyboardCoverContainer.keyboardCover != null) {
            binding.keyboardCoverContainer.keyboardCover?.visibility = View.VISIBLE
        }
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        if (binding.keyboardCoverContainer.keyboardCover != null) {
            binding.keyboardCoverContainer.keyboardCover?.visibility = View.GONE
        }
    }

    /**
     * Checks the new password, then the match, then the bank card, stopping at the first failure.
     */
    private fun checkData(): Boolean {
        if (!checkNewPassword()) {
            return false
        } else if (!checkRegPasswordIsMatched()) {
            return false
        } else if (!checkBank()) {
            return false
        }
        return true
    }

    /**
     * Any non-blank text passes; no length or digit check is made here.
     */
    private fun checkBank(): Boolean {
        if (binding.bindBankCardEditText.text.toString().trim().isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Length is measured after trimming, against the current limits. The pattern check is the same
     * for every isHighLevelPass value. Since matches needs the whole string, it accepts only ASCII
     * letters and digits with at least one of each. Example: abc123 passes, 123456 and abcdef
     * fail, and ab1 fails the minimum of 6.
     */
    private fun checkNewPassword(): Boolean {
        val newPassword = binding.newPasswordEditText.text.toString().trim()
        if (newPassword.length < pwdMinLimit || newPassword.length > pwdMaxLimit) {
            return false
        }
        // Letters followed by a digit, or digits followed by a letter
        val letterNumPassPattern = Pattern.compile("^([a-zA-Z]+[0-9][a-zA-Z0-9]*)|([0-9]+[a-zA-Z][a-zA-Z0-9]*)$")
        if (!letterNumPassPattern.matcher(newPassword).matches()) {
            return false
        }

        return true
    }

    private fun checkRegPasswordIsMatched(): Boolean {
        val newPassword = binding.newPasswordEditText.text.toString().trim()
        val repeatPassword = binding.confirmPasswordEditText.text.toString().trim()
        if (newPassword != repeatPassword) {
            return false
        }
        return true
    }


    /**
     * Each setText fires the text watchers, so clearing the fields also disables the submit
     * button.
     */
    fun resetLoginPasswordEditText() {
        binding.newPasswordEditText.setText("")
        binding.confirmPasswordEditText.setText("")
        binding.bindBankCardEditText.setText("")
    }

    fun isIntentFromLoginActivity(): Boolean {
        // getBoolean yields false when the key is absent.
        if (getIntent().extras == null) {
            return false
        }
        val bundle = getIntent().extras
        if (bundle != null) {
            return bundle.getBoolean(INTENT_FROM_LOGIN)
        }
        return false
    }

    override fun onBackPressed() {
        if (isIntentFromLoginActivity()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * On failure the limits and format keep their earlier values, so the hint built in setupForm
     * stays.
     */
    override fun onRequestRegParamFailed(source: String, throwable: Throwable) {
        Timber.d("$source::${throwable.message}")
        onFinishLoading()
    }

    override fun onRequestRegParamSuccess(regParamSuccess: RegistrationParameters) {
        onFinishLoading()
        // The limits change here, after setupForm has already built the hint from the earlier
        // values, so the hint and button state are rebuilt from the new ones.
        isHighLevelPass = regParamSuccess.regPwdFormat
        pwdMinLimit = regParamSuccess.regPwdMin
        pwdMaxLimit = regParamSuccess.regPwdMax
        setupPasswordHint()
        setButtonStatus()
    }

    /**
     * The isLoading guard stops a second request while one is running, and the response or
     * throwable callback ends the loading state. The bank card text is sent as the last digit
     * value.
     */
    private fun ChangeLoginPasswordWithCardRx() {
        if (isLoading()) return
        onLoading()
        val newPassword = binding.newPasswordEditText.text.toString().trim()
        val loginName = binding.currentLoginNameEditText.text.toString().trim()
        val lastDigit = binding.bindBankCardEditText.text.toString().trim()
        val api = GetKZSdkChangePasswordWithCardApi(applicationContext)
        api.setPassword(newPassword)
        api.setUserName(loginName)
        api.setLastDigit(lastDigit)

        getmPresenter().getKZSdkChangePasswordWithCardApi(applicationContext, api)
    }

    /**
     * On a false result only the loading state ends and no message is shown. On success the stored
     * password is cleared and a non-cancelable dialog finishes the activity when its button is
     * pressed.
     */
    override fun getKZSdkChangePasswordApiResponse(isSuccess: Boolean) {
        if (isSuccess) {
            KZGameCache.User.clearStoredPassword(this)
            CustomDialogReminder.getInstance()
                .setIsCancelable(false).setNeedCountDown(false).setDialogMessage(resources.getString(R.string.change_password_with_card_success))
                .setButtonMessage(resources.getString(R.string.util_move_to_login))
                .setButtonRunnable { finish() }
                .show(supportFragmentManager)
            KZGameCache.User.clearStoredPassword(this)
        }
        onFinishLoading()
    }

    override fun getKZSdkChangePasswordApiThrowable(source: String, throwable: Throwable) {
        Timber.d("$source::${throwable.message}")
        onFinishLoading()
        val reminderDialog = CustomDialogReminder.getInstance()
            .setTick(false)
            .setIsCancelable(false)
            .setButtonMessage(resources.getString(R.string.util_try_again))
            .setNeedCountDown(false)
            .setDialogMessage(throwable.message)
            .setButtonRunnable { }
        reminderDialog.show(supportFragmentManager)
        // Only an ObraroRequestException with status code 23010 reveals the bank card field; for
        // any other throwable the safe cast yields null and the field is left as is.
        if ((throwable as? ObraroRequestException)?.obraroStatusCode?.toInt() == 23010) {
            binding.bindBankCardEditText.visibility = View.VISIBLE
        }
    }


    /**
     * No extras give 1, and a missing key gives 0, which setupPasswordHint ignores; the catch also
     * falls back to 1.
     */
    fun getIsHighLevel(): Int {
        return try {
            getIntent().extras?.getInt(IS_HIGH_LEVEL_KEY) ?: 1
        } catch (e: Exception) {
            1
        }
    }

    /**
     * The elvis fallback applies only when there are no extras; a missing key still yields 0,
     * which checkIntentIfExist treats as the signal to request parameters.
     */
    fun getPasswordMaxLength(): Int {
        return try {
            getIntent().extras?.getInt(PASSWORD_MAX_LENGTH_KEY) ?: pwdMaxLimit
        } catch (e: Exception) {
            pwdMaxLimit
        }
    }

    /**
     * With extras present but no minimum key, this returns 0, so the length check then enforces
     * only the maximum.
     */
    fun getPasswordMinLength(): Int {
        return try {
            getIntent().extras?.getInt(PASSWORD_MIN_LENGTH_KEY) ?: pwdMinLimit
        } catch (e: Exception) {
            pwdMinLimit
        }
    }

    /**
     * Returns null when there are no extras or no such key, and an empty string if reading throws.
     */
    fun getLoginName(): String? {
        return try {
            getIntent().extras?.getString(LOGIN_NAME)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Intent extra keys read by this activity; a launcher must use these names for the limits,
     * login name, format and login flag to take effect.
     */
    companion object {
        const val INTENT_FROM_LOGIN = "IntentFromLoginActivity"
        const val IS_HIGH_LEVEL_KEY = "IS_HIGH_LEVEL"
        const val LOGIN_NAME = "LOGIN_NAME"
        const val PASSWORD_MAX_LENGTH_KEY = "PASSWORD_MAX_LENGTH"
        const val PASSWORD_MIN_LENGTH_KEY = "PASSWORD_MIN_LENGTH"
    }

}
