/*
 * Runs a three-step password recovery flow for email or phone, with each step shown as a fragment
 * in a single container. On a fresh start it loads the supported phone countries and then adds
 * step one. When the server confirms the account matches, it replaces step one with step two, and
 * an accepted verification code brings step three, where the new password is submitted. The
 * fragments call the public methods in that order, and each call stores its inputs in fields
 * (login name, email, phone, country, codes, token) that later requests reuse. Every request is
 * registered through addDisposable, shows the loading view on subscribe, and hides it on
 * completion or error.
 */
package com.obraro.ui.forgot_password

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsFragment
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityRecoverPasswordBinding
import com.obraro.`object`.RECOVERY_METHOD
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.custom.GeneralDialogFragment
import com.obraro.ui.custom.LoadingView
import com.renvara.entity.PhoneCountry
import com.renvara.requests.GetPhoneSupportedCountriesAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkIsAccountEmailMatchApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkIsAccountPhoneMatchApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestResetPasswordByEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestResetPasswordByPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkResetPasswordByEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkResetPasswordByPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSupportedPhoneCountryApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyEmailCodeApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifySmsCodeApi
import timber.log.Timber

class PasswordRecoveryActivity : AbsActivity<AbsPresenter<*>>() {
    /**
     * Lateinit and assigned in findViewByID, so reading it before that throws.
     */
    private lateinit var binding: ActivityRecoverPasswordBinding
    private var disableBackPress = false
    /**
     * Holds only the country string taken from the chosen PhoneCountry, which is what the phone
     * requests send.
     */
    var phoneCountry: String? = null
    var email: String? = null
        private set
    var phone: String? = null
        private set
    private var loginName: String? = null
    private var verifyCodeEmail: String? = null
    private var verifyCodePhone: String? = null
    /**
     * Comes from the email send-code response and is passed back only by resetPasswordByEmailRx.
     * The phone path never sets or reads it.
     */
    private var token: String? = null
    /**
     * Kept so onDestroy can cancel the running countdown.
     */
    private var otpCountdownTimer: OtpCountdownTimer? = null

    override fun getActivityTitle(): String {
        return getString(R.string.password_recovery_activity_title)
    }

    /**
     * Writes the fragment's title both to the action bar and to a TextView with id title inside
     * its custom view, so the action bar must have a custom view holding that id. Returns without
     * effect when there is no action bar.
     */
    fun setActionBarTitle(fragment: AbsFragment<*>) {
        val actionBar = supportActionBar ?: return
        actionBar.title = fragment.title
        val textViewTitle = actionBar.customView.findViewById<TextView>(R.id.title)
        textViewTitle.text = fragment.title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are restored before super.onCreate, so they are already set when restored
        // fragments are recreated and start calling back into the activity.
        savedInstanceState?.let {
            loginName = it.getString("loginName")
            email = it.getString("email")
            phone = it.getString("phone")
            phoneCountry = it.getString("phoneCountry")
            verifyCodeEmail = it.getString("verifyCodeEmail")
            verifyCodePhone = it.getString("verifyCodePhone")
            token = it.getString("token")
        }
        // binding is read just after this call, so the base onCreate must already have run
        // findViewByID to inflate it.
        super.onCreate(savedInstanceState)
        // Only an empty container loads the countries and adds step one. On recreation the fragment
        // manager restores the current step itself, and adding step one again would stack a second
        // copy.
        if (supportFragmentManager.findFragmentById(binding.recoverPasswordFrameLayout.id) == null) {
            // On success this adds step one; if the request fails, the container stays empty.
            getPhoneCountry()
        }
    }

    /**
     * The keys must match the ones read back in onCreate; a key that is missing restores as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("loginName", loginName)
        outState.putString("email", email)
        outState.putString("phone", phone)
        outState.putString("phoneCountry", phoneCountry)
        outState.putString("verifyCodeEmail", verifyCodeEmail)
        outState.putString("verifyCodePhone", verifyCodePhone)
        outState.putString("token", token)
    }

    override fun onDestroy() {
        // Stops further ticks from writing to a TextView that belongs to a destroyed screen.
        otpCountdownTimer?.cancel()
        super.onDestroy()
    }

    override fun findViewByID() {
        binding = ActivityRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading view registered here is the one onLoading and onFinishLoading toggle.
        setLoadingView(findViewById<LoadingView>(R.id.progressBar))

        handleKeyboardCover()
    }

    /**
     * Replace plus addToBackStack means pressing back brings step one back instead of leaving the
     * activity.
     */
    private fun proceedToStepTwo(method: RECOVERY_METHOD, loginName: String?) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.replace(
            binding.recoverPasswordFrameLayout.id,
            ForgotPasswordStepTwo.newInstance(method, loginName)
        )
        transaction.commit()
    }

    /**
     * Pushed onto the back stack, so back from step three returns to step two.
     */
    private fun proceedToStepThree(method: RECOVERY_METHOD) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        transaction.replace(
            binding.recoverPasswordFrameLayout.id,
            ForgotPasswordStepThree.newInstance(method)
        )
        transaction.commit()
    }

    /**
     * The login name and email are stored before the request, so later send, verify and reset
     * calls reuse them even if this check fails. A failure only hides the loading view and shows
     * no message.
     */
    fun checkIsAccountEmailMatchRx(loginName: String?, email: String?) {
        this.loginName = loginName
        this.email = email
        addDisposable(
            GetKZSdkIsAccountEmailMatchApi(this)
                .setLoginName(loginName)
                .setEmail(email)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ proceedToStepTwo(RECOVERY_METHOD.EMAIL, loginName) }, {
                    onFinishLoading()
                }) { onFinishLoading() })
    }

    /**
     * The accepted code is kept because resetPasswordByEmailRx sends it again together with the
     * token. On failure, the throwable's message is shown as a toast.
     */
    fun verifyEmailCodeRx(verifyCode: String?) {
        verifyCodeEmail = verifyCode
        Timber.d("Login Name >>>$loginName")
        addDisposable(
            GetKZSdkVerifyEmailCodeApi(this)
                .setLoginName(loginName)
                .setEmail(email)
                .setValidateCode(verifyCode)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ proceedToStepThree(RECOVERY_METHOD.EMAIL) }, {
                    setToast(it.message, false)
                    it.printStackTrace()
                    onFinishLoading()
                }) { onFinishLoading() })
    }

    /**
     * Stores the login name, phone and country string for the SMS send, verify and reset calls
     * that follow.
     */
    fun checkIsAccountPhoneMatchRx(
        loginName: String?,
        phone: String?,
        phoneCountry: PhoneCountry?,
    ) {
        this.loginName = loginName
        this.phone = phone
        this.phoneCountry = phoneCountry?.country
        addDisposable(
            GetKZSdkIsAccountPhoneMatchApi(this)
                .setLoginName(loginName)
                .setPhone(phone)
                .setPlayerPhoneCountry(this.phoneCountry)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ proceedToStepTwo(RECOVERY_METHOD.PHONE, loginName) }, {
                    it.printStackTrace()
                    onFinishLoading()
                }) { onFinishLoading() })
    }

    /**
     * The code is kept for resetPasswordByPhone, which sends it as the validate code.
     */
    fun verifySmsCodeRx(verifyCode: String?) {
        verifyCodePhone = verifyCode
        addDisposable(
            GetKZSdkVerifySmsCodeApi(this)
                .setLoginName(loginName)
                .setPhone(phone)
                .setValidateCode(verifyCode)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ proceedToStepThree(RECOVERY_METHOD.PHONE) }, {
                    onFinishLoading()
                }) { onFinishLoading() })
    }

    /**
     * Called only when the container is empty, so step one is never added twice.
     */
    private fun getPhoneCountry() {
        addDisposable(
            GetKZSdkSupportedPhoneCountryApi(this)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe(
                    { response: GetPhoneSupportedCountriesAPI.GetPhoneSupportedCountriesResponse ->
                        stepOnePasswordRecovery(
                            response.phoneCountryArrayList
                        )
                    },
                    {
                        it.printStackTrace()
                        onFinishLoading()
                    }
                ) { onFinishLoading() })
    }

    /**
     * Uses add without a back stack entry, so step one is the root, and back from it leaves the
     * activity. The country list is handed to the fragment directly rather than through its
     * arguments.
     */
    private fun stepOnePasswordRecovery(phoneCountries: ArrayList<PhoneCountry>) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val forgotPasswordStepOne = ForgotPasswordStepOne()
        forgotPasswordStepOne.setPhoneCountries(phoneCountries)
        fragmentTransaction.add(binding.recoverPasswordFrameLayout.id, forgotPasswordStepOne)
        fragmentTransaction.commit()
    }

    /**
     * Stores the returned token for the email reset and starts a fixed 60-second countdown, i.e.
     * 60000 ms ticking every 1000 ms. Each new send replaces the timer reference.
     */
    fun sendVerifyCodeViaEmailRx(textViewOTP: TextView) {
        addDisposable(
            GetKZSdkRequestResetPasswordByEmailApi(this)
                .setLoginName(loginName)
                .setEmail(email)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ sendEmailResult ->
                    token = sendEmailResult.token
                    setToast(sendEmailResult.message, false)
                    otpCountdownTimer = OtpCountdownTimer(textViewOTP, 60).also { it.start() }
                }, {
                    it.printStackTrace()
                    onFinishLoading()
                }) { onFinishLoading() })
    }

    /**
     * The countdown length comes from the response's interval. With interval 30, the timer runs
     * 30000 ms. No token is kept on this path.
     */
    fun sendSmsVerificationCodeRx(textViewOTP: TextView) {
        addDisposable(
            GetKZSdkRequestResetPasswordByPhoneApi(this)
                .setLoginName(loginName)
                .setPhone(phone)
                .setPlayerPhoneCountry(phoneCountry)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ sendSmsResult ->
                    setToast(sendSmsResult.message, false)
                    otpCountdownTimer = OtpCountdownTimer(textViewOTP, sendSmsResult.interval).also { it.start() }
                }, {
                    it.printStackTrace()
                    onFinishLoading()
                }) { onFinishLoading() })
    }

    /**
     * Sends the login name, new password, stored token and stored email code, so
     * checkIsAccountEmailMatchRx, sendVerifyCodeViaEmailRx and verifyEmailCodeRx must have run
     * first. On success, a non-cancelable dialog appears; its button clears the stored password
     * and closes the activity.
     */
    fun resetPasswordByEmailRx(newPassword: String?) {
        addDisposable(
            GetKZSdkResetPasswordByEmailApi(this)
                .setLoginName(loginName)
                .setPassword(newPassword)
                .setToken(token)
                .setValidateCode(verifyCodeEmail)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ val generalDialogFragment: GeneralDialogFragment =
                                 GeneralDialogFragment.getInstance()
                                     .setIsCancelable(false)
                                     .setRemovableLine(true)
                                     .setDialogMessage(
                                         resources.getString(R.string.password_reset_complete_message)
                                     )
                                     .setPositiveButton(Runnable {
                                         KZGameCache.User.clearStoredPassword(getActivity())
                                         finish()
                                     })
                            generalDialogFragment.show(supportFragmentManager) }, {
                    it.printStackTrace()
                    onFinishLoading()
                }) { onFinishLoading() })
    }

    /**
     * Sends the password and its confirmation together with the code saved by verifySmsCodeRx.
     * Success shows the same non-cancelable completion dialog as the email path.
     */
    fun resetPasswordByPhone(password: String?, passwordConfirm: String?) {
        addDisposable(
            GetKZSdkResetPasswordByPhoneApi(this)
                .setPassword(password)
                .setConfirmPassword(passwordConfirm)
                .setLoginName(loginName)
                .setValidateCode(verifyCodePhone)
                .execute()
                .doOnSubscribe { onLoading() }
                .subscribe({ val generalDialogFragment: GeneralDialogFragment =
                                 GeneralDialogFragment.getInstance()
                                     .setIsCancelable(false)
                                     .setRemovableLine(true)
                                     .setDialogMessage(
                                         resources.getString(R.string.password_reset_complete_message)
                                     )
                                     .setPositiveButton(Runnable {
                                         KZGameCache.User.clearStoredPassword(getActivity())
                                         finish()
                                     })
                            generalDialogFragment.show(supportFragmentManager) }, {
                    onFinishLoading()
                }) { onFinishLoading() })
    }

    // Disables the OTP button and shows the remaining seconds until it can be used again.
    inner class OtpCountdownTimer(
        private val button: TextView,
        interval: Int,
    ) : CountDownTimer(
        (interval * 1000).toLong(),
        1000
    ) {
        /**
         * Disables the button on every tick, so it stays unusable for the whole countdown.
         */
        override fun onTick(millisUntilFinished: Long) {
            button.isEnabled = false
            // Integer division truncates the time left: with 45500 ms remaining, seconds is 45 and
            // the text reads "(45S)".
            val seconds: String = (millisUntilFinished / 1000).toString()
            button.text = String.format("(%s)", "${seconds}S")
        }

        /**
         * Re-enables the button and restores its OTP label once the time runs out.
         */
        override fun onFinish() {
            button.isEnabled = true
            button.text = getString(R.string.updateuserprofile_label_otp)
            cancel()
        }
    }

    // Tapping the cover while the keyboard is shown clears focus and hides the keyboard.
    private fun handleKeyboardCover() {
        // The visibility check skips taps that arrive while the cover is hidden.
        binding.keyboardCover.keyboardCover.setOnClickListener {
            if (binding.keyboardCover.keyboardCover.visibility == View.VISIBLE) {
                // Moving focus to the root view takes it away from the text field before the
                // keyboard is hidden.
                binding.rootView.requestFocus()
                hideKeyboard()
            }
        }
    }

    override fun onKeyboardDismiss() {
        super.onKeyboardDismiss()
        // The cover is shown only while the keyboard is up, which is what the click handler
        // checks.
        binding.keyboardCover.keyboardCover.visibility = View.GONE
    }

    override fun onKeyboardShow() {
        super.onKeyboardShow()
        binding.keyboardCover.keyboardCover.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // While disableBackPress is true, back presses are ignored. Otherwise the base class pops
        // the fragment back stack, from step three to step two to step one, and then exits.
        if (disableBackPress) return
        super.onBackPressed()
    }

    companion object {
        var USERNAME: String = ""
    }
}
