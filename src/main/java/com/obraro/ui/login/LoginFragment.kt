/*
 * Runs the login screen. It builds the username and password form and, when the client info allows
 * it, a phone number and SMS code form, and it keeps the login button clickable only while the
 * active form is filled. Member, guest and social logins all go to
 * LoginFragmentPresenter.loginWebApiRx through doLoginProcess or doSocialLogin, along with the
 * latest captcha values held in fields. The presenter-facing view callbacks (getLoginParamSuccess,
 * getRegParamSuccess, onLoginSuccess, onLoginFailed, onSocialLoginFailed) show the NetEase puzzle
 * or the image-code dialog, route expired-password cases, report failures to AppsFlyer and, on
 * success, may offer biometric setup before opening the main activity. Google and Facebook results
 * come in through onActivityResult and FacebookLoginCallback, and both end in doSocialLogin.
 */
package com.obraro.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.obraro.KZApplication
import com.obraro.baseclass.LoginAbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentLoginBinding
import com.obraro.`object`.AgentMethod
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.adapter.PhoneCountryAdapter
import com.obraro.ui.agent_registration.AgentRegistrationActivity
import com.obraro.ui.change_login_password.ChangeLoginPasswordActivity
import com.obraro.ui.change_login_password_with_card.ChangeLoginPasswordWithCardActivity
import com.obraro.ui.custom.CaptchaDialogFragment
import com.obraro.ui.custom.CustomCSDialog
import com.obraro.ui.forgot_password.PasswordRecoveryActivity
import com.obraro.ui.two_fa.Verify2FaDialogFragment
import com.obraro.ui.two_fa.Verify2FaDialogListener
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.AppsFlyerUtil
import com.obraro.util.BiometricUtil
import com.obraro.util.GoogleLoginUtil
import com.obraro.util.LocaleUtil
import com.obraro.util.Util
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isB54Flavor
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.MemberInfo
import com.renvara.entity.PhoneCountry
import com.renvara.entity.SocialRegisterPlatform
import com.renvara.entity.deposit.DepositOption
import com.renvara.requests.ObraroRequestException
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The view is created in findViewById, not in onCreateView, and that is where the lateinit binding
 * is assigned. Every method below reads binding, so none of them may run before findViewById has
 * returned.
 */
class LoginFragment : LoginAbsFragment<LoginFragmentPresenter>(), LoginContract.LoginFragmentView {
    /**
     * Assigned only in findViewById. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginBinding
    /**
     * Built by setupNetEaseCaptcha. While it is null, the init and validate calls in
     * showCaptchaPuzzlePopup are skipped.
     */
    private var captcha: Captcha? = null
    /**
     * Rebuilt on each setupNetEaseCaptcha call, so it carries the captchaId and language that were
     * current at that moment.
     */
    private var captchaConfiguration: CaptchaConfiguration? = null
    private var captchaDialogFragment: CaptchaDialogFragment? = null
    /**
     * Parsed from the client info's string captchaMode. Both setupCaptcha and getLoginParamSuccess
     * compare it with 3 to choose between the puzzle and the code dialog.
     */
    private var captchaMode = 0
    /**
     * When false, a login click goes straight to doMemberLogin and no captcha is shown.
     */
    private var isMemberLoginRequiredVerify = false
    /**
     * Toggled by the tab listener: false on tab 0, true on any other tab. It decides which fields
     * setLoginButtonStatus and doMemberLogin check, whether doLoginProcess sends the phone number
     * and one-time code, and whether onLoginSuccess enforces a forced password change.
     */
    var isMobileLogin = false
    /**
     * Read at click time by both register-button handlers. While it is null, clicks on the
     * register button do nothing.
     */
    private var memberRegButtonListener: MemberRegButtonListener? = null
    /**
     * Recorded by doSocialLogin so that onSocialLoginFailed can branch on the platform of the
     * failed attempt.
     */
    private var platform: SocialRegisterPlatform? = null
    /**
     * Updated by the country spinner. While it is null, getMobileVerificationCode sends an empty
     * country and doLoginProcess sends a null mobileCountry.
     */
    private var selectedPhoneCountry: PhoneCountry? = null
    /**
     * The image captcha received in getRegParamSuccess. It is handed to the code dialog when the
     * dialog opens and again on refresh.
     */
    private var verifyBitmap: Bitmap? = null

    /**
     * 验证码id
     */
    private var captchaId: String = ""

    /**
     * 手动输入验证码的内容
     */
    private var captchaCode: String = ""

    /**
     * 网易易盾验证后回传的验证内容
     */
    private var validateCodeFromNetEase: String = ""

    /**
     * 是否需要手動註冊
     */
    private var manualRegistration = true

    /**
     * 不回報 AppsFlyer 登入失敗事件的狀態碼
     */
    var APPSFLYER_WHITELIST = listOf(
        1001,
        1002,
        1007,
        1101,
        21004,
        21005,
        21013,
        21015,
        21022,
        21010,
        21028,
    )

    /**
     * Only stores the listener. Because the click handlers read the field when clicked, setting it
     * after the view exists still takes effect.
     */
    override fun setMemberRegButtonListener(memberRegButtonListener: MemberRegButtonListener) {
        this.memberRegButtonListener = memberRegButtonListener
    }

    /**
     * 取得View
     */
    override fun findViewById(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // attachToRoot is false, so the root is returned to the caller and is not added to
        // container here.
        binding = FragmentLoginBinding.inflate(inflater, container, false)

        // The listener is looked up on each click, not captured when the handler is set.
        binding.memberRegButton.setOnClickListener {
            if (memberRegButtonListener != null) {
                memberRegButtonListener!!.regButtonOnClicked()
            }
        }
        // initLoginAgent, called later in onViewCreated, also hides this button for every flavor.
        if (isB54Flavor()) {
            binding.agentRegisterButton.visibility = View.GONE
        }

        // Clearing the text fires the username watcher, which then recomputes the login button
        // state.
        binding.btnCleanTxt.setOnClickListener {
            binding.loginUsernameEdittext.setText("")
        }

        binding.btnContactCs.setOnClickListener {
            intentToNextClass(CSWebViewActivity::class.java)
        }

        // Exactly one of the two text views is visible, chosen by whether the current locale is
        // Chinese.
        binding.rotateTextView.visibility = if (LocaleUtil.isChinese(getContext())) View.GONE else View.VISIBLE
        binding.normalTextView.visibility = if (LocaleUtil.isChinese(getContext())) View.VISIBLE else View.GONE

        binding.loginGuestIcon.visibility = View.VISIBLE

        // quick login
        val clientInstantInfo = KZApplication.getClientInstantInfo()
        // The tabs, the phone fields and the spinner are wired only when phone login is allowed.
        // Otherwise isMobileLogin stays false and only the username form is used.
        if (clientInstantInfo.allowLoginViaPhone) {
            // A local copy of the binding that the listeners below capture.
            val binding = binding
            // make the quick login visible
            binding.quickLoginTabLayout.visibility = View.VISIBLE
            // Tab position 0 shows the username form and every other position shows the phone
            // form. Each selection ends with setLoginButtonStatus, because the required fields
            // change with the form.
            binding.quickLoginTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (binding.quickLoginTabLayout.selectedTabPosition == 0) {
                        isMobileLogin = false
                        binding.loginUsernameContainer.visibility = View.VISIBLE
                        binding.iclLoginPhone.quickLoginByPhoneContainer.visibility = View.GONE
                    } else {
                        isMobileLogin = true
                        binding.loginUsernameContainer.visibility = View.GONE
                        // The phone container's padding and both field backgrounds are reset on
                        // every switch to the phone tab.
                        binding.iclLoginPhone.quickLoginByPhoneContainer.setPadding(0, 0, 0, 0)
                        binding.iclLoginPhone.quickLoginByPhoneContainer.visibility = View.VISIBLE
                        binding.iclLoginPhone.phoneTextView.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_auth_login_text_field
                        )
                        binding.iclLoginPhone.quickRegPhoneVerifyTextfieldContainer.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_auth_login_text_field
                        )
                    }
                    setLoginButtonStatus()
                }

                // Reselecting the current tab leaves the form and isMobileLogin unchanged.
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // mobile verification code
            binding.iclLoginPhone.sendVerifyCodeBtn.setOnClickListener { getMobileVerificationCode() }
            // Every edit of the phone number recomputes whether the login button is clickable.
            binding.iclLoginPhone.quickRegPhoneEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    setLoginButtonStatus()
                }
            })
            // The same applies to the SMS code field: each change re-evaluates the button.
            binding.iclLoginPhone.quickRegPhoneVerifyCodeEdittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    setLoginButtonStatus()
                }
            })
            // Tapping the visible country label opens the hidden spinner's dropdown.
            binding.iclLoginPhone.quickRegPhoneCountry.setOnClickListener { binding.iclLoginPhone.quickRegPhoneCountrySpinner.performClick() }
            // A copy of the application's country list. The adapter and the selection listener
            // both index this same copy, so a spinner position maps to the same country in both.
            val phoneCountryList: ArrayList<PhoneCountry> =
                ArrayList(KZApplication.getPhoneCountryArrayList())
            binding.iclLoginPhone.quickRegPhoneCountrySpinner.adapter = PhoneCountryAdapter(
                requireContext(),
                R.layout.viewholder_phone_country_spinner,
                phoneCountryList
            )
            binding.iclLoginPhone.quickRegPhoneCountrySpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>?,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The chosen country is kept for later. getMobileVerificationCode and
                        // doLoginProcess read its country field.
                        selectedPhoneCountry =
                            if (position < phoneCountryList.size) phoneCountryList[position] else null
                        // The label shows the dialing code with a plus sign; for example,
                        // mobileCode "66" becomes "+66".
                        binding.iclLoginPhone.quickRegPhoneCountry.text =
                            String.format("+%s", phoneCountryList[position].mobileCode)
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }
        // u10
        u10Setting()
        binding.loginContainer.gravity = Gravity.CENTER
        return binding.root
    }

    /**
     * Sends the raw phone text and the selected country to the presenter. No format check happens
     * here, and an empty number is passed on as it is.
     */
    private fun getMobileVerificationCode() {
        // get mobile and country
        val binding = binding
        val phoneNum = binding.iclLoginPhone.quickRegPhoneEdittext.text.toString()
        val country: String
        country = selectedPhoneCountry?.country ?: ""
        getmPresenter().requestMobileVerificationCode(context, phoneNum, country)
    }

    /**
     * Looks up a LinearLayout with id memberRegButton in the inflated layout. If it exists, its
     * click handler is replaced with one that forwards to memberRegButtonListener; if it is
     * absent, nothing changes.
     */
    private fun u10Setting() {
        // u10登入注册
        val binding = binding
        val memberRegButton = binding.root.findViewById<LinearLayout>(R.id.memberRegButton)
        if (memberRegButton != null) {
            memberRegButton.setOnClickListener {
                if (memberRegButtonListener != null) {
                    memberRegButtonListener?.regButtonOnClicked()
                }
            }
        }
    }

    /**
     * The order matters. setupEditTexts fills stored credentials before handleAutoLogin measures
     * their length, and the text watchers are added afterwards, so stored values are neither
     * lowercased nor counted as edits. setLoginButtonStatus then reflects the pre-filled text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCheckboxes()
        setupEditTexts()
        enhanceLoginExperience()
        handleAutoLogin()
        setLoginButtonStatus()

        //判斷是否開啟忘記密碼
        val allowForgetPassword =
            KZApplication.getClientInstantInfo().allowSendEmail || KZApplication.getClientInstantInfo().allowSendSms
        val binding = binding
        if (allowForgetPassword) {
            binding.loginForgotPassword.visibility = View.VISIBLE
            binding.loginForgotPassword.setOnClickListener { intentToNextClass(PasswordRecoveryActivity::class.java) }
        }
        // Guest login runs without any field check or captcha.
        binding.loginAsGuessLoginButton.setOnClickListener { doGuestLogin() }
        // This watcher recomputes the button state on every change and forces the username to
        // lowercase.
        binding.loginUsernameEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                setLoginButtonStatus()
            }

            override fun afterTextChanged(editable: Editable) {
                // Lowercasing uses Locale.ROOT; for example, "Alice" becomes "alice". setText
                // calls the watcher again, but the second pass finds lowercase text and stops, so
                // there is no loop. The cursor is moved to the end because setText resets it.
                if (editable.toString() != editable.toString().lowercase(Locale.ROOT)) {
                    binding.loginUsernameEdittext.setText(editable.toString().lowercase(Locale.ROOT))
                    val text = binding.loginUsernameEdittext.text
                    if (text != null) {
                        binding.loginUsernameEdittext.setSelection(text.length)
                    }
                }
            }
        })
        // This watcher only recomputes the login button state on password changes.
        binding.loginPasswordEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                setLoginButtonStatus()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Runs last, so both agent buttons end up hidden whatever happened earlier in setup.
        initLoginAgent()
    }

    /**
     * Passes isRefreshImage and isOnClick as false. In getLoginParamSuccess that pair selects the
     * setupCaptcha branch.
     */
    override fun getLoginRequiredParams() {
        getmPresenter().getLoginParam(context, false, false)
    }

    /**
     * Installs the login button's click handler, and each call replaces the previous one. Until
     * this runs with client info present, the button has no handler from this class.
     */
    override fun setupCaptcha() {
        // 尚未取得客戶端資訊時不設定
        if (KZApplication.getClientInstantInfo() == null) {
            // Without client info, the captcha fields keep their old values and no click handler
            // is set here.
            return
        }
        // captchaMode is a string. toInt throws NumberFormatException if the value is not numeric.
        captchaMode = KZApplication.getClientInstantInfo().captchaMode.toInt()
        // get login captcha id
        captchaId = KZApplication.getClientInstantInfo().captchaApiId.playerLogin
        isMemberLoginRequiredVerify = KZApplication.getClientInstantInfo().isMemberLoginNeedCaptcha
        // captchaId must be assigned before this call, because the configuration it builds reads
        // the field.
        setupNetEaseCaptcha()
        val binding = binding
        binding.loginLoginButton.setOnClickListener {
            // Phone login skips both captcha kinds and goes straight to field validation.
            if (isMobileLogin) {
                doMemberLogin()
                return@setOnClickListener
            }
            // captcha mode 3 uses the NetEase puzzle, other modes the captcha code dialog
            if (isMemberLoginRequiredVerify && captchaMode != 3) {
                showCaptchaCodePopup()
            } else if (isMemberLoginRequiredVerify && captchaMode == 3) {
                showCaptchaPuzzlePopup()
            } else doMemberLogin()
        }
    }

    /**
     * 显示网易易盾验证码
     */
    private fun showCaptchaPuzzlePopup() {
        // Re-initialises with the latest configuration and starts verification. The result arrives
        // in the listener's onValidate and onClose, not here.
        captcha?.init(captchaConfiguration)
        captcha?.validate() // start to detection
        // After the puzzle starts, the app's resources are switched back to the cached language
        // code.
        LocaleUtil.updateResources(context, LocaleUtil.getLangCacheCode())
    }

    /**
     * 設定易盾驗證碼
     */
    private fun setupNetEaseCaptcha() {
        // set captcha listener
        val listener: CaptchaListener = object : CaptchaListener {
            override fun onReady() {
            }

            // A non-empty validate value is stored for the next login request. This callback does
            // not start a login; onClose does.
            override fun onValidate(
                result: String,
                validate: String,
                msg: String
            ) {
                if (!TextUtils.isEmpty(validate)) {
                    validateCodeFromNetEase = validate
                } else {
                    //failed
                    setToast(resources.getString(R.string.member_reg_code_verify_failed), true)
                }
            }

            // Errors are only logged. No toast is shown and the loading state is not changed.
            override fun onError(code: Int, msg: String) {
                Timber.e("\u9a8c\u8bc1\u51fa\u9519\uff0c\u9519\u8bef\u7801:$code \u9519\u8bef\u4fe1\u606f:$msg")
            }

            override fun onClose(closeType: Captcha.CloseType) {
                // Only a close caused by successful verification leads to a login. Other close
                // types leave the screen as it is.
                if (closeType === Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                    // The call is posted to the main looper, so doLoginProcess reads views on the
                    // main thread. It calls doLoginProcess directly, skipping the field checks in
                    // doMemberLogin.
                    Handler(Looper.getMainLooper()).post { doLoginProcess(true) }
                }
            }
        }

        // setup captcha-lib configuration
        captchaConfiguration = CaptchaConfiguration.Builder()
            .captchaId(captchaId)
            .languageType(getLangConfig())
            .backgroundDimAmount(0.3f)
            .listener(listener)
            .build(activity)

        // The configuration is not applied here. showCaptchaPuzzlePopup passes it to init just
        // before validate.
        captcha = Captcha.getInstance()
    }

    /**
     * manualRegistration becomes true when any listed registration field is required, or when
     * client info exists and its captchaMode is not "3". For example, all flags false with
     * captchaMode "3" gives false, while the same flags with captchaMode "2" give true. A null
     * client info with all flags false also gives false.
     */
    override fun getRegParamSuccess(params: RegistrationParameters) {
        verifyBitmap = params.verifyCode

        // 有任一註冊欄位需填寫時，改為手動註冊
        manualRegistration = params.regReferCode || params.regEmailVerify || params.regEmail
                || params.regPhoneVerify || params.regPhone || params.regQQ || params.regBirthday
                || params.regWithdrawPwd || params.regWeixin || params.regRealname
                || params.regPwdConfirm || params.regLegalAge || params.regTelegram
                || params.regZalo || params.regLine || params.regFacebook || params.regWhatsapp
                || (KZApplication.getClientInstantInfo() != null
                && KZApplication.getClientInstantInfo().captchaMode != "3")
    }

    /**
     * Puts the password rules and the typed username into the shared bundle, attaches it to the
     * fragment's intent, and opens the card-based password change. This is reached from the
     * getRegParamRx call made in passwordExpiredShowChangePassword.
     */
    override fun getRegParamRxSuccess(params: RegistrationParameters) {
        // password format
        val isHighLevel = params.regPwdFormat
        bundle.putInt("IS_HIGH_LEVEL", isHighLevel)

        // password min
        val pwdLvl = params.regPwdMin
        bundle.putInt("PASSWORD_MIN_LENGTH", pwdLvl)

        // password max
        val pwdMax = params.regPwdMax
        bundle.putInt("PASSWORD_MAX_LENGTH", pwdMax)

        // login name
        val binding = binding
        bundle.putString("LOGIN_NAME", binding.loginUsernameEdittext.text.toString())
        intent.putExtras(bundle)
        intentToNextClass(ChangeLoginPasswordWithCardActivity::class.java)
    }

    /**
     * The failure message is shown as a centered toast; nothing else is reset.
     */
    override fun getRegParamRxFailed(throwable: Throwable) {
        setToast(throwable.message, false, Gravity.CENTER)
    }

    /**
     * Failures to fetch login parameters are ignored. The loading state and the captcha fields
     * stay as they are.
     */
    override fun getLoginParamFailed(throwable: Throwable) {}

    override fun onRequestGetVerifyCodeSuccess(result: String) {
        // to show toast
        setToast(result, false)
    }

    /**
     * The throwable may be null, in which case the toast receives a null message.
     */
    override fun onRequestVerifyCodeFailed(throwable: Throwable?) {
        setToast(throwable?.message, false, Gravity.CENTER)
    }

    /**
     * ====2FA===
     */
    override fun onVerify2FA() {
        // hide loading
        onFinishLoading()
        Verify2FaDialogFragment.newInstance(true, true, listener = object : Verify2FaDialogListener {
            override fun onLoginVerify(authenticationCode: String) {
                getmPresenter().verifyLogin2FA(context, authenticationCode)
            }

            override fun onUpdateSuccess() {}
        }).show(childFragmentManager)
    }

    /**
     * Stores the captcha settings from params, then takes one of three paths. isRefreshImage only
     * updates an open code dialog. isOnClick shows a captcha again by mode. Otherwise it falls
     * through to setupCaptcha, which re-reads the settings from KZApplication.
     */
    override fun getLoginParamSuccess(
        params: ClientInstantInfo,
        isRefreshImage: Boolean,
        isOnClick: Boolean
    ) {
        captchaMode = params.captchaMode.toInt()
        captchaId = params.captchaApiId.playerLogin
        isMemberLoginRequiredVerify = params.memberLoginNeedCaptcha
        if (isRefreshImage) {
            // The dialog gets the stored verifyBitmap and refreshes. Outside-touch cancel is
            // turned back on, undoing the setImageOnClick handler in showCaptchaCodePopup, which
            // turned it off.
            if (captchaDialogFragment != null) {
                captchaDialogFragment!!.setImageBitmap(verifyBitmap)
                captchaDialogFragment!!.refreshImage()
                val dialog = captchaDialogFragment!!.dialog
                dialog?.setCanceledOnTouchOutside(true)
            }
            return
        }
        // This branch follows retrieveNewCode(false, true) from onLoginFailed. For mode 3 the
        // NetEase configuration is rebuilt so that the new captchaId is used before the puzzle
        // shows.
        if (isOnClick) {
            if (captchaMode == 3) {
                setupNetEaseCaptcha()
                showCaptchaPuzzlePopup()
            } else {
                showCaptchaCodePopup()
            }
        } else {
            setupCaptcha()
        }
    }

    /**
     * Maps the cached language preference to a NetEase language. Any unmatched value falls back to
     * English; for example, "THA" gives LANG_TH and "JPN" gives LANG_EN.
     */
    private fun getLangConfig(): CaptchaConfiguration.LangType {
        when (KZGameCache.AppPreference.getCurrentLanguagePref(getContext())) {
            "CHS" -> return CaptchaConfiguration.LangType.LANG_ZH_CN
            "ENG" -> return CaptchaConfiguration.LangType.LANG_EN
            "IND" -> return CaptchaConfiguration.LangType.LANG_ID
            "THA" -> return CaptchaConfiguration.LangType.LANG_TH
            "VIT" -> return CaptchaConfiguration.LangType.LANG_VI
        }
        return CaptchaConfiguration.LangType.LANG_EN
    }

    override fun createPresenter(): LoginFragmentPresenter {
        return LoginFragmentPresenter()
    }

    /**************************************************
     * Presenter
     */
    override fun getmPresenter(): LoginFragmentPresenter {
        // If the base class has no presenter yet, attachPresenter is called and the getter is read
        // again before returning.
        var mPresenter = super.getmPresenter()
        if (mPresenter == null) {
            attachPresenter()
            mPresenter = super.getmPresenter()
        }
        return mPresenter
    }

    override fun onLoading() {
        // Loading is shown only when the host is a LoginActivity. With any other host this does
        // nothing.
        if (activity is LoginActivity) {
            (activity as LoginActivity?)?.onLoading()
        }
    }

    /**
     * Same host check as onLoading; non-LoginActivity hosts are left alone.
     */
    override fun onFinishLoading() {
        if (activity is LoginActivity) {
            (activity as LoginActivity?)?.onFinishLoading()
        }
    }

    /**************************************************
     * Private method
     */
    fun setLoginButtonStatus() {
        // Fields are trimmed, so text made only of spaces counts as empty. Only the active form's
        // result is used; for example, username "bob" with password "  " leaves the button
        // unclickable at alpha 0.5.
        val binding = binding
        val isUsernamePwdSet = binding.loginUsernameEdittext.text.toString().trim().isNotEmpty() &&
                binding.loginPasswordEdittext.text.toString().trim().isNotEmpty()

        //Phone Login
        val isQuickPhoneLoginSet =
            binding.iclLoginPhone.quickRegPhoneEdittext.text.toString().trim().isNotEmpty()
                    && binding.iclLoginPhone.quickRegPhoneVerifyCodeEdittext.text.toString().trim().isNotEmpty()
        // Only isClickable and alpha change. The IME and Enter-key paths in enhanceLoginExperience
        // run their own checks.
        binding.loginLoginButton.isClickable = if (isMobileLogin) isQuickPhoneLoginSet else isUsernamePwdSet
        binding.loginLoginButton.alpha = if (binding.loginLoginButton.isClickable) 1f else 0.5f
    }

    /**
     * Puts the title and URL into the fragment's intent extras and opens GeneralWebViewActivity.
     * onAgentLoginClick uses it.
     */
    private fun redirectToWebView(redirectPageUrl: String, pageTitle: String) {
        val redirectUrl = Bundle().apply {
            putString("title", pageTitle)
            putString("url", redirectPageUrl)
        }
        intent.putExtras(redirectUrl)
        intentToNextClass(GeneralWebViewActivity::class.java)
    }

    /**
     * 隱藏代理登入與代理註冊按鈕
     */
    private fun initLoginAgent() {
        // Both agent buttons are hidden in every flavor, whatever findViewById did before.
        val binding = binding
        binding.agentLoginButton.visibleOrGone(false)
        binding.agentRegisterButton.visibleOrGone(false)
    }

    /**
     * 強化登入使用體驗
     */
    private fun enhanceLoginExperience() {
        // Sets the password field's font, masking and Done action. Pressing Done on the keyboard
        // and Enter on a hardware key both lead to the same guarded doMemberLogin call.
        val binding = binding
        binding.loginPasswordEdittext.setTypeface(Util.getCustomFontTypeFace(getContext()), Typeface.NORMAL)
        binding.loginPasswordEdittext.transformationMethod = PasswordTransformationMethod()
        binding.loginPasswordEdittext.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.loginPasswordEdittext.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // checkLoginData runs first, so it hides the keyboard and may show a toast even
                // while loading. The event is consumed only when a login starts; otherwise false
                // lets default handling continue.
                if (checkLoginData() && !isLoading) {
                    doMemberLogin()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.loginPasswordEdittext.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (checkLoginData() && !isLoading) {
                        doMemberLogin()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    /**
     * 填入已儲存的使用者名稱與密碼
     */
    private fun setupEditTexts() {
        // Stored credentials are written before any text watcher exists, so filling them triggers
        // neither lowercasing nor a button update.
        val binding = binding
        binding.loginUsernameEdittext.setText(KZGameCache.User.getStoredUsername(getContext()))
        binding.loginPasswordEdittext.setText(KZGameCache.User.getStoredPassword(getContext()))
    }

    private fun setupCheckboxes() {
        // The preference is written on every toggle, not at login time. The checkbox state is read
        // again in doLoginProcess and after a successful login.
        val isRememberPassword = KZGameCache.AppPreference.isRememberPassword(getContext())
        val binding = binding
        binding.loginRememberPasswordCheckbox.isChecked = isRememberPassword
        binding.loginRememberPasswordCheckbox.setOnCheckedChangeListener { _, isChecked ->
            KZGameCache.AppPreference.setRememberPassword(
                getContext(),
                isChecked
            )
        }
    }

    /**
     * 自动登录
     * 帳號與密碼都至少4碼時自動登入
     */
    private fun handleAutoLogin() {
        // Auto login requires both stored values to be at least 4 characters long, measured
        // without trimming. For example, username "abc" with password "secret" does not log in.
        val autoLogin = KZGameCache.AppPreference.isAutoLogin(getContext())
        val binding = binding
        val hasUsername = binding.loginUsernameEdittext.text.toString().length >= 4
        val hasPassword = binding.loginPasswordEdittext.text.toString().length >= 4
        if (autoLogin) {
            if (hasUsername && hasPassword) {
                // The auto login goes through doMemberLogin, so no captcha is shown even when the
                // client info requires one.
                doMemberLogin()
            } else if (KZApplication.getClientInstantInfo() == null) {
                // Only when auto login is on, the stored values are too short and no client info
                // exists, the client and user caches are cleared along with both fields.
                KZGameCache.Client.clearCache(requireContext())
                KZGameCache.User.clearCache(getContext())
                binding.loginUsernameEdittext.setText("")
                binding.loginPasswordEdittext.setText("")
            }
        }
    }

    /**************************************************
     * Login Process
     */
    override fun doGuestLogin() {
        // Repeated taps while a request is running are ignored.
        if (isLoading) {
            return
        }
        // A MainPageInfo built from an empty member JSON is installed before the request.
        // doLoginProcess(false) still sends whatever the form fields currently hold.
        val mainPageInfo = MainPageInfo.newInstance(MemberInfo.newInstance(JSONObject()))
        KZApplication.setMainPageInfo(mainPageInfo)
        doLoginProcess(false)
    }

    /**
     * 帳密登入
     */
    fun doMemberLogin() {
        // The check that runs depends on the active tab. A login starts only if that check passes
        // and nothing is loading.
        val isCheckSuccess: Boolean = if (isMobileLogin) {
            checkQuickLoginData()
        } else {
            checkLoginData()
        }
        if (isCheckSuccess && !isLoading) {
            doLoginProcess(true)
        }
    }

    /**
     * 社交平台登入
     */
    override fun doSocialLogin(platform: SocialRegisterPlatform, accountId: String, token: String) {
        // Stores the platform first, then sends its name, account id and token with null username
        // and password and rememberMe false. The current NetEase and code captcha values go along.
        // There is no loading guard here.
        this.platform = platform
        getmPresenter().loginWebApiRx(
            requireContext(),
            true,
            null,
            null,
            false,
            validateCodeFromNetEase, captchaCode,
            platform.name, accountId, token,
            null, null, null
        )
    }

    /**
     * 登入基礎共用流程
     *
     * @param isMember           是否為會員
     */
    private fun doLoginProcess(isMember: Boolean) {
        // reset focus
        val binding = binding
        // Focus is cleared before the values are read.
        binding.loginUsernameEdittext.clearFocus()
        binding.loginPasswordEdittext.clearFocus()
        // All field values are read whatever the mode. Username and password are always sent, the
        // phone number and one-time code only in phone mode, and mobileCountry whenever a country
        // is selected. The captcha values are not reset afterwards.
        val loginname = binding.loginUsernameEdittext.text.toString()
        val mobileNum = binding.iclLoginPhone.quickRegPhoneEdittext.text.toString()
        val oneTimePassword = binding.iclLoginPhone.quickRegPhoneVerifyCodeEdittext.text.toString()
        val password = binding.loginPasswordEdittext.text.toString()
        val rememberMe = binding.loginRememberPasswordCheckbox.isChecked
        val mobileCountry = if (selectedPhoneCountry != null) selectedPhoneCountry!!.country else null
        getmPresenter().loginWebApiRx(
            requireContext(),
            isMember,
            loginname,
            password,
            rememberMe,
            validateCodeFromNetEase, captchaCode,
            null,
            null,
            null, mobileCountry,
            if (isMobileLogin) mobileNum else null,
            if (isMobileLogin) oneTimePassword else null
        )
    }

    /**
     * 在這裡呈現CaptchaDialogFragment
     */
    private fun showCaptchaCodePopup() {
        // Reuses the dialog's shared instance. Submit copies the entered code into captchaCode and
        // retries through doMemberLogin.
        captchaDialogFragment = CaptchaDialogFragment.instance
        captchaDialogFragment
            ?.setPositiveButton(resources.getString(R.string.util_submit)) {
                captchaCode = captchaDialogFragment?.captchaCode.toString()
                doMemberLogin()
            }
            ?.setImageOnClick {
                if (captchaDialogFragment != null) {
                    // While a new image is requested, tapping outside does not cancel the dialog.
                    // getLoginParamSuccess turns that back on once the refresh arrives.
                    captchaDialogFragment!!.dialog?.setCanceledOnTouchOutside(false)
                }
                retrieveNewCode(true, false)
            }
            ?.setImageBitmap(verifyBitmap)
            ?.show(requireActivity().supportFragmentManager)
    }

    /**
     * 登入成功，要開啟的頁面
     * 如果是會員，補上APPSFLYER的事件
     */
    override fun onLoginSuccess(
        isMember: Boolean,
        isDepositCrypto: Boolean,
        depositOption: DepositOption?,
        regParams: RegistrationParameters?
    ) {
        // Members trigger "app_login_success" with an empty value map; guests report nothing.
        if (isMember) {
            val eventValue = HashMap<String, Any>()
            AppsFlyerUtil.logEvent(getContext(), "app_login_success", eventValue)
        }
        // A forced password change applies only outside phone login. It opens
        // ChangeLoginPasswordActivity, closes the current screen and skips the main page.
        if (KZApplication.getMainPageInfo().isForceChangePw) {
            //強制改密，但不是在手機登入情況下才做強制
            if (!isMobileLogin) {
                val bundle = bundle
                bundle.putBoolean("IntentFromLoginActivity", true)
                intent.putExtras(bundle)
                intentToNextClassAndFinish(ChangeLoginPasswordActivity::class.java)
                return
            }
        }
        // All other successes continue to processToMainPage with the deposit and registration data
        // unchanged.
        processToMainPage(isMember, isDepositCrypto, depositOption, regParams)
    }

    override fun onLoginFailed(throwable: Throwable) {
        if (throwable is ObraroRequestException) {
            //如果輸入驗證碼錯誤的話，刷新驗證碼
            if (throwable.obraroStatusCode == 21024 || throwable.obraroStatusCode == 1013) {
                // Asks again for login parameters with isOnClick true, so getLoginParamSuccess
                // shows a fresh captcha of the configured kind.
                retrieveNewCode(false, true)
            } else if (throwable.obraroStatusCode == 21025 || throwable.obraroStatusCode == 3344) {
                // Either of these two codes opens the dialog that leads to changing the password.
                Timber.d("21025 >>> %s", throwable.obraroStatusCode)
                passwordExpiredShowChangePassword()
            } else if (throwable.obraroStatusCode == 21026 || throwable.obraroStatusCode == 4433) {
                // These two codes open the CS dialog instead.
                passwordExpiredShowCs()
            } else {
                // Any other code refetches login parameters, which ends in setupCaptcha and a
                // rebuilt click handler.
                getLoginRequiredParams()
            }
            // Codes listed in APPSFLYER_WHITELIST are not reported as "app_login_fail". Every
            // other ObraroRequestException is reported with its message. Other throwable types only
            // end the loading state.
            if (!APPSFLYER_WHITELIST.contains(throwable.getObraroStatusCode())) {
                val eventValue = HashMap<String, Any>()
                eventValue["af_description"] = throwable.message.orEmpty()
                AppsFlyerUtil.logEvent(getContext(), "app_login_fail", eventValue)
            }
        }
        // The loading state is cleared for every failure, including ones that are not
        // ObraroRequestException.
        onFinishLoading()
    }

    override fun onSocialLoginFailed(throwable: Throwable) {
        // Loading is cleared first. Unlike onLoginFailed, failures that are not
        // ObraroRequestException show no toast and report nothing.
        onFinishLoading()
        if (throwable is ObraroRequestException) {
            if (throwable.obraroStatusCode == 21028 || throwable.obraroStatusCode == 1002) {
                //這個社交帳號尚未註冊
                if (platform === SocialRegisterPlatform.zalo
                    || platform === SocialRegisterPlatform.google
                ) {
                    //zalo 與 google 直接進行自動註冊
                    val loginActivity = getActivity() as LoginActivity?
                    loginActivity?.autoRegistration(7, 10)
                } else {
                    // manualRegistration keeps its default of true until getRegParamSuccess runs.
                    // Until then, non-Zalo and non-Google platforms are sent to manual
                    // registration with a toast.
                    if (manualRegistration) {
                        val loginActivity = getActivity() as LoginActivity?
                        loginActivity?.regButtonOnClicked()
                        setToast(throwable.message, false)
                    } else {
                        val loginActivity = getActivity() as LoginActivity?
                        loginActivity?.autoRegistration()
                    }
                }
            } else {
                setToast(throwable.message, false)
            }
            if (!APPSFLYER_WHITELIST.contains(throwable.getObraroStatusCode())) {
                val eventValue = HashMap<String, Any>()
                eventValue["af_description"] = throwable.message.orEmpty()
                AppsFlyerUtil.logEvent(getContext(), "app_login_fail", eventValue)
            }
        }
    }

    /**
     * 密碼過期顯示CS的頁面
     */
    private fun passwordExpiredShowCs() {
        // Confirming stores the "cs" preference and finishes the host activity.
        CustomCSDialog.getInstance()
            .setRunnable {
                KZGameCache.AppPreference.setCSPref(getContext(), "cs")
                activity?.finish()
            }
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * 密碼過期是否要顯示到變更密碼
     */
    private fun passwordExpiredShowChangePassword() {
        // Confirming runs getRegParamRx, whose success is handled in getRegParamRxSuccess and
        // whose failure in getRegParamRxFailed.
        val runnable = Runnable { getmPresenter().getRegParamRx(context) }
        CustomCSDialog.getInstance()
            .setCs(false)
            .setRunnable(runnable)
            .show(requireActivity().supportFragmentManager)
    }

    /**
     * 重新取得登入參數
     */
    private fun retrieveNewCode(isRefreshImage: Boolean, isOnClick: Boolean) {
        // Both flags are passed through unchanged. getLoginParamSuccess uses them to choose
        // between refresh, re-show and setup.
        getmPresenter().getLoginParam(context, isRefreshImage, isOnClick)
    }

    /**
     * 到main page
     *
     * @param isMember  是否為會員
     */
    private fun processToMainPage(
        isMember: Boolean,
        isDepositCrypto: Boolean,
        depositOption: DepositOption?,
        regParams: RegistrationParameters?
    ) {
        // When remember-password is unchecked, the password field is cleared before login().
        // login() reads the checkbox state again.
        val binding = binding
        if (!binding.loginRememberPasswordCheckbox.isChecked) {
            binding.loginPasswordEdittext.setText("")
        }
        login(isMember, isDepositCrypto, depositOption, regParams)
    }

    /**
     * 登入後進入主頁
     * 如果有勾選記住密碼、可使用生物辨識且是第一次登入，先詢問是否啟用生物辨識
     */
    fun login(
        isMember: Boolean,
        isDepositCrypto: Boolean,
        depositOption: DepositOption?,
        regParams: RegistrationParameters?
    ) {
        // Members get a last-login timestamp and the important-message flag. Guests skip both.
        if (isMember) {
            KZGameCache.User.putLastLoginTimestamp(getContext(), Calendar.getInstance().timeInMillis)
            KZGameCache.AppPreference.setImportantMessage(getContext(), true)
        }
        // If remember password is checked, biometrics are available and this is the first login,
        // offer to enable biometric login; otherwise go to the main page
        val binding = binding
        // Biometric setup is offered when remember-password is checked, biometrics are available
        // and this is the first login, guests included. The first-login flag is cleared before the
        // dialog appears, so the offer is made once.
        if (binding.loginRememberPasswordCheckbox.isChecked && BiometricUtil.canUseBiometric(activity) && KZGameCache.AppPreference.isFirstTimeLogin(
                activity
            )
        ) {
            KZGameCache.AppPreference.setFirstTimeLogin(activity, false)
            // Confirm opens the biometric prompt. Cancel shows a hint dialog whose confirm button
            // opens the main activity.
            setAlertDialog(getString(R.string.biometric_login_title),
                getString(R.string.biometric_first_time_intro),
                getString(R.string.util_confirm),
                { dialog: DialogInterface?, which: Int -> showFirstTimeBiometricPrompt(isDepositCrypto, depositOption, regParams) },
                getString(R.string.util_cancel),
                { dialog: DialogInterface?, which: Int ->
                    setAlertDialog(
                        getString(R.string.util_hint),
                        getString(R.string.biometric_you_can_set_on_profile_page),
                        getString(R.string.util_confirm)
                    ) { dialog: DialogInterface?, which: Int ->
                        intentToMainActivity(
                            isDepositCrypto,
                            depositOption,
                            regParams
                        )
                    }
                }
            )
            return
        }
        intentToMainActivity(isDepositCrypto, depositOption, regParams)
    }

    private fun showFirstTimeBiometricPrompt(
        isDepositCrypto: Boolean,
        depositOption: DepositOption?,
        regParams: RegistrationParameters?
    ) {
        // Any error, including the prompt's cancel button, turns biometric use off, and success
        // turns it on; both then open the main activity. A single unmatched attempt keeps the
        // prompt open and does not navigate.
        BiometricUtil.showBiometricPrompt(
            activity,
            getString(R.string.biometric_login_title),
            getString(R.string.biometric_ask_enable),
            getString(R.string.util_cancel),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    KZGameCache.AppPreference.setUseBiometric(activity, false)
                    intentToMainActivity(isDepositCrypto, depositOption, regParams)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    KZGameCache.AppPreference.setUseBiometric(activity, true)
                    intentToMainActivity(isDepositCrypto, depositOption, regParams)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            })
    }

    override fun showReLoginBiometricPrompt(context: FragmentActivity) {
        // Success turns biometric use on and logs in with the password already in the field. An
        // error turns it off and clears the password, so the user has to type it.
        BiometricUtil.showBiometricPrompt(context,
            context.getString(R.string.biometric_login_title),
            context.getString(R.string.biometric_verify_to_auto_login),
            context.getString(R.string.util_cancel),
            object: BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    KZGameCache.AppPreference.setUseBiometric(context, false)
                    val binding = binding
                    binding.loginPasswordEdittext.setText("")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    KZGameCache.AppPreference.setUseBiometric(context, true)
                    doMemberLogin()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            }
        )
    }

    /**
     * Hides the keyboard, then focuses the first empty field and toasts once. It does not trim, so
     * a username of only spaces passes here even though setLoginButtonStatus treats it as empty.
     */
    private fun checkLoginData(): Boolean {
        hideKeyboard()
        val binding = binding
        if (TextUtils.isEmpty(binding.loginUsernameEdittext.text.toString())) {
            binding.loginUsernameEdittext.requestFocus()
            setToast(getString(R.string.login_please_input_username), false)
            return false
        }
        if (TextUtils.isEmpty(binding.loginPasswordEdittext.text.toString())) {
            binding.loginPasswordEdittext.requestFocus()
            setToast(getString(R.string.login_please_input_password), false)
            return false
        }
        return true
    }

    //region Quick Login
    private fun checkQuickLoginData(): Boolean {
        // The same pattern for phone login: an empty number is checked before an empty code, and
        // only the first missing field is reported.
        hideKeyboard()
        val binding = binding
        if (TextUtils.isEmpty(binding.iclLoginPhone.quickRegPhoneEdittext.text.toString())) {
            binding.iclLoginPhone.quickRegPhoneEdittext.requestFocus()
            setToast(getString(R.string.err_quick_login_missing_phone_num), false)
            return false
        }
        if (TextUtils.isEmpty(binding.iclLoginPhone.quickRegPhoneVerifyCodeEdittext.text.toString())) {
            binding.iclLoginPhone.quickRegPhoneVerifyCodeEdittext.requestFocus()
            setToast(getString(R.string.err_quick_login_missing_sms_code), false)
            return false
        }
        return true
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass the activity result to the Facebook callback manager.
        try {
            // The result goes to the Facebook callback manager first. Any exception here,
            // including a host that is not a LoginActivity, is printed and does not stop the
            // handling below.
            val loginActivity = activity as LoginActivity?
            loginActivity?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (resultCode == Activity.RESULT_OK) {
            val binding = binding
            val extras: Bundle? = data?.extras
            // Request code 2 with RESULT_OK puts the returned LOGINNAME into the username field
            // and clears the password. Missing extras leave the username empty.
            if (requestCode == 2) {
                var username: String? = ""
                if (extras != null) {
                    username = extras.getString("LOGINNAME")
                }
                binding.loginUsernameEdittext.setText(username)
                binding.loginPasswordEdittext.setText("")
            }
        }
        // Request code 7 matches startActivityForResult in onGoogleLoginClick and is handled
        // whatever the result code. On failure or cancel, the Google account is signed out and
        // disconnected.
        if (requestCode == 7) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            task.addOnFailureListener { e: Exception ->
                e.printStackTrace()
                GoogleLoginUtil.signOutAndDisconnectGoogleAccount(activity)
            }
            task.addOnCanceledListener {
                GoogleLoginUtil.signOutAndDisconnectGoogleAccount(
                    activity
                )
            }
            // Personal info is recorded when the host is a LoginActivity. The social login runs
            // only when both the account id and the idToken are non-null.
            task.addOnSuccessListener { account: GoogleSignInAccount ->
                val loginActivity = activity as LoginActivity?
                if (loginActivity != null) {
                    loginActivity.setPersonalInfoFromThirdParty(account.id, SocialRegisterPlatform.google, account.email)
                }
                val userId = account.id
                if (userId != null) {
                    val token = account.idToken
                    if (token != null) {
                        doSocialLogin(SocialRegisterPlatform.google, userId, token)
                    }
                }
            }
        }
    }

    /**
     * Facebook 登入回調
     */
    internal class FacebookLoginCallback(private val fragment: LoginFragment) :
        FacebookCallback<LoginResult> {
        /**
         * Starts a Graph "me" request; the social login happens inside its callback, not at once.
         */
        override fun onSuccess(loginResult: LoginResult) {
            val accessToken = loginResult.accessToken
            val graphRequest: GraphRequest = GraphRequest.newMeRequest(accessToken) { jsonObj, response ->
                var email: String? = null
                try {
                    // getString throws JSONException if there is no email field. The catch then
                    // skips setPersonalInfoFromThirdParty, but the social login below still runs
                    // with the access token.
                    email = if (jsonObj != null) jsonObj.getString("email") else null
                    val loginActivity = fragment.activity as LoginActivity?
                    loginActivity?.setPersonalInfoFromThirdParty(
                        loginResult.accessToken.userId,
                        SocialRegisterPlatform.facebook,
                        email
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                fragment.doSocialLogin(
                    SocialRegisterPlatform.facebook,
                    loginResult.accessToken.userId, loginResult.accessToken.token
                )
            }
            // Asks Graph for these four fields; only email is read from the reply.
            val params = Bundle()
            params.putString("fields", "id,email,first_name,last_name")
            graphRequest.parameters = params
            // The request runs asynchronously, so onSuccess returns before any login starts.
            graphRequest.executeAsync()
        }

        override fun onCancel() {
            // Cancelling is only logged, and the screen stays unchanged.
            Timber.d("Facebook-onCancel::user cancel facebook login process")
        }

        override fun onError(exception: FacebookException) {
            Timber.d("Facebook-onError::%s", exception.message)
            // The exception message is shown in a toast prefixed with "Facebook Error => ".
            fragment.setToast("Facebook Error => " + exception.message, false)
            exception.printStackTrace()
        }

    }


    //region Social Platform Integration
    companion object {

        /**
         * 點到Zalo登入
         */
        private fun onZaloLoginClick(fragment: LoginFragment, view: View) {
            // The safe cast means that with any other host activity nothing happens.
            val loginActivity = fragment.requireActivity() as? LoginActivity
            loginActivity?.performZaloLogin()
        }

        /**
         * Facebook 第三方登入
         */
        private fun onFacebookLoginClick(fragment: LoginFragment, view: View) {
            // Asks only for the email permission. The result comes back through onActivityResult,
            // which forwards it to the host's callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(
                fragment, listOf("email")
            )
        }

        /**
         * 點到Google登入
         */
        private fun onGoogleLoginClick(fragment: LoginFragment, view: View) {
            val googleSignInAccount: GoogleSignInAccount? =
                GoogleLoginUtil.getGoogleSignInAccount(fragment.context)
            // An unexpired cached account is used at once, with the same null checks on id and
            // idToken as the activity-result path.
            if (googleSignInAccount != null && !googleSignInAccount.isExpired) {
                val loginActivity = fragment.activity as? LoginActivity
                if (loginActivity != null) {
                    loginActivity.setPersonalInfoFromThirdParty(googleSignInAccount.id, SocialRegisterPlatform.google, googleSignInAccount.email)
                }
                val accountID: String? = googleSignInAccount.id
                if (accountID != null) {
                    val token: String? = googleSignInAccount.idToken
                    if (token != null) {
                        fragment.doSocialLogin(
                            SocialRegisterPlatform.google, accountID, token
                        )
                    }
                }
            } else {
                // Otherwise the sign-in flow starts with request code 7. If there is no client or
                // no intent, nothing happens.
                val mGoogleSignInClient = GoogleLoginUtil.googleSignInClient
                if (mGoogleSignInClient != null) {
                    val signInIntent = mGoogleSignInClient.signInIntent
                    if (signInIntent != null) {
                        fragment.startActivityForResult(
                            signInIntent, 7
                        )
                    }
                }
            }
        }

        /**
         * 代理登入
         */
        private fun onAgentLoginClick(fragment: LoginFragment, view: View) {
            // Builds the agent login URL and opens it in the web view through redirectToWebView.
            val agentLoginUrl = AgentMethod.getAgentLoginUrl(fragment.requireContext())
            val agentLoginTitle = fragment.getString(R.string.agent_login_title)
            fragment.redirectToWebView(agentLoginUrl, agentLoginTitle)
        }

        /**
         * 代理註冊
         */
        private fun onAgentRegistrationClick(fragment: LoginFragment, view: View) {
            // Opens agent registration through the base class navigation helper.
            fragment.intentToNextClass(AgentRegistrationActivity::class.java)
        }
    }
    //endregion
}
