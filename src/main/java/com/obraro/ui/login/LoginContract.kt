/*
 * Declares the presenter and view contracts for the login and registration screens. Presenter
 * methods take a Context plus form input and return nothing, so outcomes reach the screen only
 * through view callbacks, most of them in success and failure pairs. LoginActivityPresenter
 * implements LogActivityPresenter against LoginActivityView, and every view interface extends
 * AbsView, which supplies the loading hooks that presenter calls.
 */
package com.obraro.ui.login

import android.content.Context

import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters
import com.renvara.core.ObraroException
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.GetCaptchaResult
import com.renvara.entity.PhoneCountry
import com.renvara.entity.RegSendSmsResult
import com.renvara.entity.SendOTPWithPhoneResult
import com.renvara.entity.SocialRegisterPlatform
import com.renvara.entity.deposit.DepositOption

interface LoginContract {
    interface LogActivityPresenter {
        fun getInstantInfo(context: Context)
    }

    /**
     * Only the two result callbacks are declared here; onLoading and onFinishLoading, which
     * LoginActivityPresenter also calls, come from AbsView.
     */
    interface LoginActivityView : AbsView {
        fun getInstantInfoSuccess(clientInstantInfo: ClientInstantInfo)

        fun getInstantInfoThrowable(throwable: Throwable)
    }

    interface LoginFragmentView : AbsView {
        /**
         * Receives the same isRefreshImage and isOnClick flag names that
         * LoginPresenter.getLoginParam takes.
         */
        fun getLoginParamSuccess(
            params: ClientInstantInfo,
            isRefreshImage: Boolean,
            isOnClick: Boolean
        )

        fun getLoginParamFailed(e: Throwable)

        fun getRegParamSuccess(params: RegistrationParameters)

        /**
         * Of the two registration-parameter success callbacks, only this Rx one has a failure
         * partner, getRegParamRxFailed.
         */
        fun getRegParamRxSuccess(params: RegistrationParameters)

        fun getRegParamRxFailed(e: Throwable)

        /**
         * Defaults let a caller pass only isMember; isDepositCrypto is then false and
         * depositOption and regParams are null, so implementations must accept those nulls.
         */
        fun onLoginSuccess(
            isMember: Boolean,
            isDepositCrypto: Boolean = false,
            depositOption: DepositOption? = null,
            regParams: RegistrationParameters? = null
        )

        fun onLoginFailed(t: Throwable)

        fun onSocialLoginFailed(t: Throwable)

        fun onVerify2FA()

        fun onRequestGetVerifyCodeSuccess(result: String)

        /**
         * The only nullable failure parameter in this interface, so implementations must handle a
         * null cause.
         */
        fun onRequestVerifyCodeFailed(t: Throwable?)
    }

    /**
     * Most callbacks come in success and failure pairs; onRequestSupportedPhoneCountrySuccess has
     * no failure partner, and isMobileEnabled reports a flag rather than a result object.
     */
    interface RegisterFragmentView : AbsView {
        fun onRequestRegParamSuccess(params: RegistrationParameters)

        fun onRequestRegParamFailed(e: Throwable)

        fun onRequestCaptchaSuccess(captchaResult: GetCaptchaResult, isRefreshImage: Boolean)

        fun onRequestCaptchaFailed(e: Throwable)

        fun onRequestRegCodeSuccess(params: RegistrationParameters)

        fun onRequestRegCodeFailed(e: Throwable)

        fun onRequestVerifyCodeSuccess(smsResult: RegSendSmsResult)

        fun onRequestVerifyCodeFailed(e: Throwable)

        /**
         * A call here can still carry success = false, so implementations check the flag before
         * treating the SMS code as verified.
         */
        fun onRequestVerifySmsCodeSuccess(success: Boolean, message: String)

        fun onRequestVerifySmsCodeFailed(e: Throwable)

        fun onRequestEmailVerifyCodeSuccess(result: Int)

        fun onRequestEmailVerifyCodeFailed(e: Throwable)

        fun onRegisterAccountSuccess(username: String, password: String)

        fun onRegisterAccountFailed(e: Throwable)

        fun onRegisterSocialAccountSuccess(username: String, password: String)

        fun onRegisterSocialAccountFailed(e: Throwable)

        /**
         * Takes no arguments, unlike LoginFragmentView.onLoginSuccess, so no membership or deposit
         * details reach this view.
         */
        fun onLoginSuccess()

        fun onLoginFailed(e: Throwable)

        fun onRequestSupportedPhoneCountrySuccess(countries: ArrayList<PhoneCountry>)

        fun isMobileEnabled(isMobileExisted: Boolean)

        /**
         * The only failure callback typed as ObraroException rather than Throwable, and it may be
         * null.
         */
        fun enableMobileThrowable(e: ObraroException?)

        fun onRequestGetPhoneOTPSuccess(result: SendOTPWithPhoneResult)

        fun onRequestGetPhoneOTPFailed(t: Throwable)
    }

    interface LoginPresenter {
        fun getLoginParam(context: Context, isRefreshImage: Boolean, isOnClick: Boolean)

        fun getRegParamRx(context: Context)

        /**
         * One entry point for account, mobile and social login. Fields a login mode does not use
         * may be null.
         */
        fun loginWebApiRx(
            context: Context,
            isMobileLogin: Boolean,
            userAccount: String?,
            userPassword: String?,
            rememberPwd: Boolean,
            captcha: String,
            visitorId: String,
            socialLoginPlatform: String?,
            socialId: String?,
            socialToken: String?,
            phoneCountry: String?,
            phone: String?,
            phonePassword: String?
        )

        /**
         * phone and phoneCountry are non-null here, while the phone fields of loginWebApiRx may be
         * null.
         */
        fun requestMobileVerificationCode(context: Context, phone: String, phoneCountry: String)

        fun verifyLogin2FA(context: Context, code: String)
    }

    interface RegPresenter {
        fun requestRegParamRx(context: Context)

        fun onRequestCaptcha(context: Context, isRefreshOtpImage: Boolean)

        fun requestRegistrationCode(context: Context)

        fun requestPhoneVerifyCodeRx(
            context: Context,
            phone: String,
            captcha: String,
            verifyType: String
        )

        /**
         * phoneCountry may be null here, whereas requestPhoneVerifyOtpCodeRx requires it.
         */
        fun verifyPhoneSmsCode(
            context: Context,
            phone: String,
            phoneCountry: String?,
            smsCode: String
        )

        fun requestEmailVerifyCodeRx(context: Context, captcha: String, email: String)

        /**
         * Takes the registerAccountRx form fields minus nickNameField, tiktokField, xField,
         * googleField and mobileQuickReg, and adds platform and socialId at the end; because the
         * parameter lists differ, the same positional call cannot be reused between the two.
         */
        fun registerSocialAccountRx(
            context: Context,
            loginAccountField: String,
            passwordField: String,
            realNameField: String,
            emailField: String,
            mobileField: String,
            qqField: String,
            fundPasswordField: String,
            birthdayDay: Int,
            birthdayMonth: Int,
            birthdayYear: Int,
            recommendUsername: String,
            invitationCodeField: String,
            wechatField: String,
            messageCodeField: String,
            emailCodeField: String,
            prefixMobile: String,
            sendOTP: Boolean,
            whatsappField: String,
            telegramField: String,
            skypeField: String,
            facebookField: String,
            lineField: String,
            zaloField: String,
            prefixRecommendPromotion: String,
            utmCode: String,
            captchaInputField: String,
            visitorId: String,
            platform: SocialRegisterPlatform,
            socialId: String
        )

        /**
         * Birthday goes in as three Ints in day, month, year order; with so many adjacent String
         * parameters, named arguments at call sites keep two fields from being swapped without a
         * compile error.
         */
        fun registerAccountRx(
            context: Context,
            loginAccountField: String,
            passwordField: String,
            realNameField: String,
            nickNameField: String,
            emailField: String,
            mobileField: String,
            qqField: String,
            fundPasswordField: String,
            birthdayDay: Int,
            birthdayMonth: Int,
            birthdayYear: Int,
            recommendUsername: String,
            invitationCodeField: String,
            wechatField: String,
            messageCodeField: String,
            emailCodeField: String,
            prefixMobile: String,
            sendOTP: Boolean,
            whatsappField: String,
            telegramField: String,
            skypeField: String,
            facebookField: String,
            lineField: String,
            tiktokField: String,
            xField: String,
            googleField: String,
            zaloField: String,
            prefixRecommendPromotion: String,
            utmCode: String,
            captchaInputField: String,
            visitorId: String,
            mobileQuickReg: Boolean
        )

        fun loadMemberInfoRx(context: Context, loginAccountField: String, passwordField: String)

        /**
         * Shares its name with LoginPresenter.loginWebApiRx but takes only a Context, so any login
         * data it uses is not passed in here.
         */
        fun loginWebApiRx(context: Context)

        fun requestPhoneOTP(context: Context, phone: String, prefixMobile: String)

        /**
         * jSessionId may be null and is passed through unchanged.
         */
        fun requestPhoneVerifyOtpCodeRx(
            context: Context,
            phone: String,
            username: String,
            phoneCountry: String,
            type: String,
            verifyCode: String,
            captchaValidate: String,
            jSessionId: String?
        )

        fun mobileEnable(context: Context, phone: String)
    }
}
