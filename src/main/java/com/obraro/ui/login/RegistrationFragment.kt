/*
 * Builds the member sign-up form, shows fields as the registration parameters dictate, and drives
 * verification codes, registration and the follow-up login through RegistrationFragmentPresenter.
 * The presenter answers through the RegisterFragmentView callbacks. The parameters decide which
 * fields show and whether the image captcha or LoginActivity's captcha is used. A successful plain
 * or social registration loads member info with the same credentials, and onLoginSuccess then
 * opens the main page. LoginActivity calls back in through sendPhoneSmsOTP, requestRegAccountRx,
 * setPersonalInfoFromThirdParty and autoRegistration.
 */
package com.obraro.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.obraro.KZApplication
import com.obraro.baseclass.RegAbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentRegisterBinding
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.NationalitySpinnerAdapter
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.renvara.core.ObraroException
import com.renvara.entity.GetCaptchaResult
import com.renvara.entity.PhoneCountry
import com.renvara.entity.RegSendSmsResult
import com.renvara.entity.SendOTPWithPhoneResult
import com.renvara.entity.SocialRegisterPlatform

/**
 * Member registration tab of LoginActivity: fields follow the registration parameters, and a
 * successful registration logs the new member in and opens the main page.
 */
class RegistrationFragment : RegAbsFragment<RegistrationFragmentPresenter>(), LoginContract.RegisterFragmentView {
    lateinit var binding: FragmentRegisterBinding
    /**
     * Public, so other code can set it. requestRegAccountRx copies it to the presenter before each
     * request.
     */
    var regNation: String? = null
    /**
     * Null until onRequestRegParamSuccess. Until then the password length and confirmation checks
     * are skipped.
     */
    private var regParams: RegistrationParameters? = null
    private var memberLoginButtonListener: MemberLoginButtonListener? = null
    /**
     * Empty until the supported countries arrive. The country label then cycles through this list.
     */
    private var phoneCountries = ArrayList<PhoneCountry>()
    private var selectedPhoneCountry: PhoneCountry? = null
    /**
     * A non-null platform switches registration to the social request, which also sends socialId.
     */
    private var socialPlatform: SocialRegisterPlatform? = null
    private var socialId = ""

    override fun createPresenter(): RegistrationFragmentPresenter = RegistrationFragmentPresenter()

    override fun findViewById(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        binding.registerButton.setOnClickListener { onRegisterClicked() }
        binding.loginLinkTextView.setOnClickListener { memberLoginButtonListener?.loginButtonOnClicked() }
        binding.captchaImageView.setOnClickListener { mPresenter?.requestRegistrationCode(requireContext()) }
        binding.requestVerifyCodeButton.setOnClickListener { onRequestPhoneCode() }
        binding.requestEmailCodeButton.setOnClickListener {
            val email = text(binding.emailEditText)
            // The email code needs an email. The username is sent along even when empty.
            if (email.isEmpty()) setToast(getString(R.string.deposit_empty_text_input_message), false)
            else mPresenter?.requestEmailVerifyCodeRx(requireContext(), email, text(binding.usernameEditText))
        }
        binding.phoneCountryTextView.setOnClickListener {
            if (phoneCountries.isEmpty()) return@setOnClickListener
            // Each tap moves to the next country and wraps at the end. With no selection, indexOf
            // gives -1, so the first tap picks index 0; with 3 countries, index 2 moves to 0.
            val index = (phoneCountries.indexOf(selectedPhoneCountry) + 1) % phoneCountries.size
            setPhoneCountry(phoneCountries[index])
        }
        // A failure loading nationalities leaves the spinner empty instead of breaking inflation.
        val nations = runCatching { Util.loadNationalities(requireContext()) }.getOrDefault(ArrayList())
        val nationAdapter = NationalitySpinnerAdapter(requireContext(), R.layout.viewholder_nation_spinner, nations)
        binding.nationSpinner.adapter = nationAdapter
        binding.nationSpinner.onItemSelectedListener = NationalityItemSelectedListener(nationAdapter, this, binding)
        binding.nationEditText.setOnClickListener { binding.nationSpinner.performClick() }
        // The referral field is still empty at this point, so getAgentCode falls back to the
        // stored code or the clipboard code.
        val agentCode = getAgentCode()
        if (agentCode.isNotEmpty()) binding.referralCodeEditText.setText(agentCode)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab may be selected before this view exists, so the parameters are fetched here too.
        if (regParams == null) mPresenter?.requestRegParamRx(requireContext())
    }

    private fun text(view: EditText) = view.text.toString().trim()

    private fun setPhoneCountry(country: PhoneCountry) {
        selectedPhoneCountry = country
        // Shows the dialling code with a plus, for example mobileCode 63 becomes +63.
        binding.phoneCountryTextView.text = "+${country.mobileCode}"
    }

    /**
     * Empty string when no country is chosen.
     */
    private fun phoneCountryCode(): String = selectedPhoneCountry?.country.orEmpty()

    /**
     * Captcha mode "3" routes captchas through LoginActivity.showCaptcha instead of the image
     * captcha.
     */
    private fun isNetEaseCaptcha() = KZApplication.getClientInstantInfo()?.captchaMode == "3"

    private fun onRequestPhoneCode() {
        if (text(binding.phoneEditText).isEmpty()) {
            setToast(getString(R.string.add_bankcard_empty_phone_no), false)
        } else if (regParams?.regShowCaptchaBeforeOtp == true && isNetEaseCaptcha()) {
            (activity as? LoginActivity)?.showCaptcha(true, KZApplication.getClientInstantInfo().captchaApiId.playerRegister)
        } else {
            // An empty type selects the plain SMS request, and an empty mobile makes
            // sendPhoneSmsOTP read the phone field.
            sendPhoneSmsOTP("", "")
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Only after all pass does the
     * captcha or the request start.
     */
    private fun onRegisterClicked() {
        val params = regParams
        val username = text(binding.usernameEditText)
        val password = text(binding.passwordEditText)
        if (username.isEmpty() || password.isEmpty()) {
            setToast(getString(R.string.deposit_empty_text_input_message), false)
            return
        }
        // The length rule applies only with parameters loaded and a positive max. With min 6 and
        // max 16, a 20-character password is rejected.
        if (params != null && params.regPwdMax > 0 && password.length !in params.regPwdMin..params.regPwdMax) {
            setToast(getString(R.string.change_login_password_new_fail, params.regPwdMin.toString(), params.regPwdMax.toString()), false)
            return
        }
        if (params?.regPwdConfirm == true && password != text(binding.confirmPasswordEditText)) {
            setToast(getString(R.string.change_login_password_match_fail), false)
            return
        }
        if (!binding.termsCheckBox.isChecked) {
            setToast(getString(R.string.age_verification_terms_condition), false)
            return
        }
        // This path passes false, whereas the phone code path passes true.
        if (params?.regCaptcha == true && isNetEaseCaptcha()) {
            (activity as? LoginActivity)?.showCaptcha(false, KZApplication.getClientInstantInfo().captchaApiId.playerRegister)
        } else {
            // userInput is empty because no captcha was shown.
            requestRegAccountRx("")
        }
    }

    override fun sendPhoneSmsOTP(mobile: String, type: String) {
        val phone = mobile.ifEmpty { text(binding.phoneEditText) }
        if (type.isEmpty()) {
            // Plain SMS request, tied to the username and the selected country code.
            mPresenter?.requestPhoneVerifyCodeRx(requireContext(), phone, text(binding.usernameEditText), phoneCountryCode())
        } else {
            // type holds the NetEase validate token handed back by LoginActivity
            mPresenter?.requestPhoneVerifyOtpCodeRx(requireContext(), phone, text(binding.usernameEditText), phoneCountryCode(),
                "", text(binding.captchaEditText), type, null)
        }
    }

    override fun requestRegParamRx(context: Context) {
        mPresenter?.requestRegParamRx(context)
    }

    /**
     * Both branches send the same form values. The social branch adds the platform and socialId,
     * and the remaining positional arguments are filled with empty strings or zeros. The boolean
     * after the country code tells whether a country was chosen.
     */
    override fun requestRegAccountRx(userInput: String) {
        val presenter = mPresenter ?: return
        // Copied here so the presenter holds the current value when the request starts.
        presenter.regNation = regNation
        val ctx = requireContext()
        val username = text(binding.usernameEditText)
        val password = text(binding.passwordEditText)
        val phone = text(binding.phoneEditText)
        val platform = socialPlatform
        if (platform != null) {
            presenter.registerSocialAccountRx(ctx, username, password, text(binding.realNameEditText), text(binding.emailEditText),
                phone, "", "", 0, 0, 0, text(binding.referralCodeEditText), text(binding.captchaEditText), "",
                text(binding.verifyCodeEditText), text(binding.emailCodeEditText), phoneCountryCode(), selectedPhoneCountry != null,
                "", "", "", "", "", "", "", getShareInstallData(), userInput, "", platform, socialId)
        } else {
            presenter.registerAccountRx(ctx, username, password, text(binding.realNameEditText), "", text(binding.emailEditText),
                phone, "", "", 0, 0, 0, text(binding.referralCodeEditText), text(binding.captchaEditText), "",
                text(binding.verifyCodeEditText), text(binding.emailCodeEditText), phoneCountryCode(), selectedPhoneCountry != null,
                "", "", "", "", "", "", "", "", "", "", getShareInstallData(), userInput, "", false)
        }
    }

    override fun autoRegistration(userInput: String, autoRegReferralCode: String) {
        // LoginActivity passes a generated account name and password.
        binding.usernameEditText.setText(userInput)
        // The same value fills the password and confirm fields, and onRegisterClicked is bypassed
        // entirely, so none of its checks apply.
        binding.passwordEditText.setText(autoRegReferralCode)
        binding.confirmPasswordEditText.setText(autoRegReferralCode)
        // The request goes out directly, with no captcha input.
        requestRegAccountRx("")
    }

    override fun setPersonalInfoFromThirdParty(socialId: String?, platform: SocialRegisterPlatform, email: String?) {
        // A null id becomes empty. Setting the platform switches the next registration to the
        // social request.
        this.socialId = socialId.orEmpty()
        socialPlatform = platform
        binding.emailEditText.setText(email)
    }

    override fun refreshOnFocusMode() {
        // May be called before findViewById has run, in which case there is nothing to clear.
        if (!::binding.isInitialized) return
        binding.root.clearFocus()
        hideKeyboard()
    }

    override fun setMemberLoginButtonListener(listener: MemberLoginButtonListener) {
        memberLoginButtonListener = listener
    }

    override fun getAgentCode(): String {
        // A typed referral code wins over the stored agent code, and the stored code wins over the
        // clipboard code.
        if (::binding.isInitialized && text(binding.referralCodeEditText).isNotEmpty()) return text(binding.referralCodeEditText)
        return KZGameCache.Client.getAgentCodeForReg(context).orEmpty()
            .ifEmpty { KZGameCache.AppPreference.getClipboardAgentCode(context) }
    }

    override fun getShareInstallData(): String = KZGameCache.AppPreference.getClipboardUtmCode(context)

    override fun onLoading() {
        (activity as? LoginActivity)?.onLoading()
    }

    override fun onFinishLoading() {
        (activity as? LoginActivity)?.onFinishLoading()
    }

    /**
     * Shared failure path: ends the loading state and toasts the message, if there is one.
     */
    private fun showError(e: Throwable?) {
        onFinishLoading()
        e?.message?.let { setToast(it, false) }
    }

    //region RegisterFragmentView
    override fun onRequestRegParamSuccess(params: RegistrationParameters) {
        regParams = params
        // Each field follows its flag. Phone and email show when they are required or
        // display-only, and their code fields and buttons also need the verify flag.
        binding.confirmPasswordEditText.visibleOrGone(params.regPwdConfirm)
        binding.realNameEditText.visibleOrGone(params.regRealname)
        val showPhone = params.regPhone || params.regPhoneDisplay
        binding.phoneEditText.visibleOrGone(showPhone)
        // Shown only if the country list had already arrived when the parameters came in.
        binding.phoneCountryTextView.visibleOrGone(showPhone && params.regPhoneCountry && phoneCountries.isNotEmpty())
        binding.verifyCodeEditText.visibleOrGone(showPhone && params.regPhoneVerify)
        binding.requestVerifyCodeButton.visibleOrGone(showPhone && params.regPhoneVerify)
        val showEmail = params.regEmail || params.regEmailDisplay
        binding.emailEditText.visibleOrGone(showEmail)
        binding.emailCodeEditText.visibleOrGone(showEmail && params.regEmailVerify)
        binding.requestEmailCodeButton.visibleOrGone(showEmail && params.regEmailVerify)
        binding.referralCodeEditText.visibleOrGone(params.regReferCode || params.regReferCodeDisplay)
        binding.nationSpinner.visibleOrGone(params.regNation)
        binding.nationEditText.visibleOrGone(params.regNation)
        // The image captcha appears only when captcha is on and the mode is not 3. Mode 3 uses
        // LoginActivity's captcha instead.
        val imageCaptcha = params.regCaptcha && !isNetEaseCaptcha()
        binding.captchaEditText.visibleOrGone(imageCaptcha)
        binding.captchaImageView.visibleOrGone(imageCaptcha)
        // The parameters response carries the first captcha bitmap.
        if (imageCaptcha) binding.captchaImageView.setImageBitmap(params.verifyCode)
        onFinishLoading()
    }

    override fun onRequestRegParamFailed(e: Throwable) = showError(e)

    override fun onRequestCaptchaSuccess(captchaResult: GetCaptchaResult, isRefreshImage: Boolean) {
        binding.captchaImageView.setImageBitmap(captchaResult.verifyCode)
    }

    override fun onRequestCaptchaFailed(e: Throwable) = showError(e)

    override fun onRequestRegCodeSuccess(params: RegistrationParameters) {
        // Clears the old input so it is not sent against the new image.
        binding.captchaEditText.setText("")
        binding.captchaImageView.setImageBitmap(params.verifyCode)
        onFinishLoading()
    }

    override fun onRequestRegCodeFailed(e: Throwable) = showError(e)

    override fun onRequestVerifyCodeSuccess(smsResult: RegSendSmsResult) {
        binding.verifyCodeEditText.requestFocus()
    }

    override fun onRequestVerifyCodeFailed(e: Throwable) = showError(e)

    override fun onRequestVerifySmsCodeSuccess(success: Boolean, message: String) {
        if (!success) setToast(message, false)
    }

    override fun onRequestVerifySmsCodeFailed(e: Throwable) = showError(e)

    override fun onRequestEmailVerifyCodeSuccess(result: Int) {
        binding.emailCodeEditText.requestFocus()
    }

    override fun onRequestEmailVerifyCodeFailed(e: Throwable) = showError(e)

    override fun onRegisterAccountSuccess(username: String, password: String) {
        // Logs in with the credentials just registered. Success ends in onLoginSuccess and failure
        // in onLoginFailed.
        mPresenter?.loadMemberInfoRx(requireContext(), username, password)
    }

    override fun onRegisterAccountFailed(e: Throwable) {
        showError(e)
        // After a failed registration, a new image is fetched when the image captcha is in use.
        if (regParams?.regCaptcha == true && !isNetEaseCaptcha()) mPresenter?.requestRegistrationCode(requireContext())
    }

    /**
     * Social registration shares the plain path for both success and failure.
     */
    override fun onRegisterSocialAccountSuccess(username: String, password: String) = onRegisterAccountSuccess(username, password)

    override fun onRegisterSocialAccountFailed(e: Throwable) = onRegisterAccountFailed(e)

    override fun onLoginSuccess() {
        onFinishLoading()
        processToMainPage()
    }

    override fun onLoginFailed(e: Throwable) = showError(e)

    override fun onRequestSupportedPhoneCountrySuccess(countries: ArrayList<PhoneCountry>) {
        phoneCountries = countries
        KZApplication.setPhoneCountryArrayList(countries)
        // Picks the first country by default, but only when none is chosen yet.
        if (selectedPhoneCountry == null && countries.isNotEmpty()) setPhoneCountry(countries[0])
    }

    override fun isMobileEnabled(isMobileExisted: Boolean) {
        // A phone number that is already registered disables the code request button.
        binding.requestVerifyCodeButton.isEnabled = !isMobileExisted
    }

    override fun enableMobileThrowable(e: ObraroException?) = showError(e)

    override fun onRequestGetPhoneOTPSuccess(result: SendOTPWithPhoneResult) {
        binding.verifyCodeEditText.requestFocus()
    }

    override fun onRequestGetPhoneOTPFailed(t: Throwable) = showError(t)
    //endregion
}
