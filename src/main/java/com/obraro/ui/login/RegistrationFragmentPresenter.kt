/*
 * Drives the registration and login screen. Each method builds an SDK request object, sets its
 * parameters and executes it as an RxJava Observable. Results, errors and completion go to
 * callbacks on the view, and each subscription is handed to addDisposable. The public reg* and
 * gamePlatformType fields are shared state that the view must fill in before registerAccountRx,
 * which reads them at call time. After registering, loadMemberInfoRx fetches member info and then
 * warms several caches in parallel before reporting login success. loginWebApiRx builds a similar
 * chain behind a hard-coded gate.
 */
package com.obraro.ui.login

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEnableMobile
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetBannersApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetCaptchaApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetNewMobilePopupV2Api
import com.obraro.asynchttpclient.kzsdk.GetKZSdkLoginWebApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRedPocketInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegisterAccountApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendEmailCodeApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendPhoneOtpApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendSmsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendSmsOtpApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSocialRegisterApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSpecRedPacketInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSupportedPhoneCountryApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkValidatePhoneSmsApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.AdjustSdkUtil
import com.obraro.util.AppsFlyerUtil
import com.renvara.core.ObraroException
import com.renvara.entity.BankCard
import com.renvara.entity.MemberInfo
import com.renvara.entity.SocialRegisterPlatform
import com.renvara.entity.SpecRedPacketInfo
import com.renvara.entity.gameplatform.GamePlatformType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar

import org.json.JSONObject

class RegistrationFragmentPresenter : AbsPresenter<LoginContract.RegisterFragmentView>(),
    LoginContract.RegPresenter {

    /**
     * Sent as the withdrawal card number only when regBankCard is non-null, so on its own it has
     * no effect.
     */
    var regBankCardNumber = ""
    /**
     * Always passed to the account registration request as the currency, even when it is still the
     * empty default.
     */
    var regCurrency = ""
    /**
     * When non-null, its bank code and bank name plus regBankCardNumber are attached to the
     * account registration. When null, no card fields are set.
     */
    var regBankCard: BankCard? = null
    /**
     * Forwarded as the nation parameter exactly as held, null included.
     */
    var regNation: String? = null
    /**
     * When non-null, its id is sent as a string preferred game type. Null leaves that parameter
     * unset.
     */
    var gamePlatformType: GamePlatformType? = null

    /**
     * The view is told it is loading on subscribe, but only onNext and onError handlers are given,
     * so no finish-loading callback comes from this chain.
     */
    override fun requestRegistrationCode(context: Context) {
        addDisposable(
            GetKZSdkRegistrationParamApi(context)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe(
                    { registrationParam -> view.onRequestRegCodeSuccess(registrationParam) },
                    { throwable -> view.onRequestRegCodeFailed(throwable) })
        )
    }

    override fun requestPhoneVerifyCodeRx(
        context: Context,
        phone: String,
        username: String,
        phoneCountry: String
    ) {
        // Toggles the indicator instead of always showing it: an indicator already showing is
        // hidden, otherwise it is shown. Completion then calls onFinishLoading again.
        if (view.isLoading) {
            view.onFinishLoading()
        } else {
            view.onLoading()
        }
        val api = GetKZSdkSendSmsApi(context)
        api.setPhone(phone)
        api.setUsername(username)
        api.setUPhoneCountry(phoneCountry)
        addDisposable(
            api.execute()
                .subscribe({ result -> view.onRequestVerifyCodeSuccess(result) },
                { throwable -> view.onRequestVerifyCodeFailed(throwable) },
                { view.onFinishLoading() })
        )
    }

    /**
     * Same success and failure callbacks as the plain SMS request, plus captcha, type and session
     * fields. jSessionId may be null. Loading is shown on subscribe rather than up front.
     */
    override fun requestPhoneVerifyOtpCodeRx(
        context: Context,
        phone: String,
        username: String,
        phoneCountry: String,
        type: String,
        verifyCode: String,
        captchaValidate: String,
        jSessionId: String?
    ) {
        val api = GetKZSdkSendSmsOtpApi(context)
        api.setPhone(phone)
        api.setUsername(username)
        api.setUPhoneCountry(phoneCountry)
        api.setType(type)
        api.setVerifyCode(verifyCode)
        api.setCaptchaValidate(captchaValidate)
        api.setJSessionId(jSessionId)
        addDisposable(
            api.execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe(
                { result -> view.onRequestVerifyCodeSuccess(result) },
                { throwable -> view.onRequestVerifyCodeFailed(throwable) },
                { view.onFinishLoading() })
        )
    }

    /**
     * OTP by phone and country only. Loading starts on subscribe and ends on completion, but an
     * error reaches only the failure callback.
     */
    override fun requestPhoneOTP(context: Context, phone: String, phoneCountry: String) {
        val api = GetKZSdkSendPhoneOtpApi(context)
        api.setPhone(phone)
        api.setUPhoneCountry(phoneCountry)
        addDisposable(
            api.execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe(
                { result -> view.onRequestGetPhoneOTPSuccess(result) },
                { throwable -> view.onRequestGetPhoneOTPFailed(throwable) },
                { view.onFinishLoading() })
        )
    }

    /**
     * Shares the loading toggle of requestPhoneVerifyCodeRx: it hides an indicator already
     * showing, else shows one.
     */
    override fun requestEmailVerifyCodeRx(context: Context, email: String, username: String) {
        if (view.isLoading) {
            view.onFinishLoading()
        } else {
            view.onLoading()
        }
        val api = GetKZSdkSendEmailCodeApi(context)
        api.setEmail(email)
        api.setUsername(username)
        // The server interval is narrowed with toInt before reaching the view, so a fractional or
        // oversized value is truncated or wrapped by Kotlin's conversion rules.
        addDisposable(
            api.execute().subscribe(
                { result -> view.onRequestEmailVerifyCodeSuccess(result.interval.toInt()) },
                { throwable -> view.onRequestEmailVerifyCodeFailed(throwable) },
                { view.onFinishLoading() })
        )
    }

    /**
     * The two requests run one after the other. The phone country list reaches the view inside
     * flatMap before the registration params are even requested. If the country request fails, the
     * second never runs and only onRequestRegParamFailed fires.
     */
    override fun requestRegParamRx(context: Context) {
        addDisposable(
            GetKZSdkSupportedPhoneCountryApi(context)
                .execute()
                .flatMap {
                    view.onRequestSupportedPhoneCountrySuccess(it.phoneCountryArrayList)
                    GetKZSdkRegistrationParamApi(context).execute()
                }.subscribe(
                    { registrationParam -> view.onRequestRegParamSuccess(registrationParam) },
                    { throwable -> view.onRequestRegParamFailed(throwable) }
                )
        )
    }

    /**
     * Combines the arguments with the presenter's reg* fields and gamePlatformType into one
     * registration request. Error toasts are suppressed, so failures surface only through
     * onRegisterAccountFailed.
     */
    override fun registerAccountRx(
        context: Context,
        loginName: String,
        password: String,
        realName: String,
        nickname: String,
        email: String,
        phone: String,
        qq: String,
        withdrawPassword: String,
        birthdayDay: Int,
        birthdayMonth: Int,
        birthdayYear: Int,
        agentCode: String,
        verifyCode: String,
        weixin: String,
        smsCode: String,
        emailCode: String,
        phoneCountry: String,
        isReqPhoneCountry: Boolean,
        whatsapp: String,
        telegram: String,
        skype: String,
        facebook: String,
        line: String,
        tiktok: String,
        x: String,
        google: String,
        zalo: String,
        friendPromo: String,
        utmCode: String,
        captchaValidate: String,
        visitorId: String,
        isMobileQuickReg: Boolean
    ) {
        val api = GetKZSdkRegisterAccountApi(context)
        api.setParamLoginName(loginName)
        api.setParamPassword(password)
        api.setParamRealName(realName)
        api.setParamNickname(nickname)
        api.setParamEmail(email)
        api.setParamPhone(phone)
        api.setParamQq(qq)
        api.setParamWithdrawPassword(withdrawPassword)
        api.setParamBirthdayDay(birthdayDay)
        api.setParamBirthdayMonth(birthdayMonth)
        api.setParamBirthdayYear(birthdayYear)
        api.setParamAgentCode(agentCode)
        api.setParamVerifycode(verifyCode)
        api.setWeiXin(weixin)
        api.setParamSmsCode(smsCode)
        api.setParamWhatsapp(whatsapp)
        api.setParamTelegram(telegram)
        api.setParamSkype(skype)
        api.setParamFacebook(facebook)
        api.setParamLine(line)
        api.setParamTiktok(tiktok)
        api.setParamX(x)
        api.setParamGoogle(google)
        api.setParamZalo(zalo)
        api.setGpn(friendPromo)
        api.setUtm(utmCode)
        api.setVisitorId(visitorId)
        api.setCaptchaValidate(captchaValidate)
        api.setEmailCode(emailCode)
        api.setPhoneCountry(phoneCountry)
        // A fixed provider name is sent. Unlike the social registration, no provider id is set
        // here.
        api.setProvider("appsflyer")
        api.setCurrency(regCurrency)
        api.setMobileQuickReg(isMobileQuickReg)
        api.setNation(regNation)
        // Inside apply the receiver is the card, yet the fields are read again through regBankCard
        // with a safe call. The card number comes from the separate regBankCardNumber field.
        regBankCard?.apply {
            api.setWtdCardBankCode(regBankCard?.bankCode)
            api.setWtdCardBankName(regBankCard?.bankName)
            api.setWtdCardNumber(regBankCardNumber)
        }
        gamePlatformType?.apply {
            // id is converted with toString. For example, an id of 3 is sent as "3".
            api.setPreferredGameType(id.toString())
        }
        // Error toasts are suppressed, so the view's failure handler is the only place a
        // registration error is shown.
        api.suppressErrorToast(true)
        addDisposable(
            api.execute().subscribe(
                {
                    // On success an analytics event is tracked and the click label reset before
                    // the view gets the credentials. The credentials are the same ones
                    // loadMemberInfoRx later takes to log in.
                    AdjustSdkUtil.trackEvent("iboirn")
                    AdjustSdkUtil.resetAdjustClickLabel(context)
                    view.onRegisterAccountSuccess(loginName, password)
                },
                { throwable -> view.onRegisterAccountFailed(throwable) }
            )
        )
    }

    /**
     * Social counterpart of registerAccountRx. It adds socialId, the platform's enum name and a
     * provider id. It reads no presenter fields and sends no nickname, TikTok, X, Google,
     * currency, nation, bank card or game type.
     */
    override fun registerSocialAccountRx(
        context: Context,
        loginName: String,
        password: String,
        realName: String,
        email: String,
        phone: String,
        qq: String,
        withdrawPassword: String,
        birthdayDay: Int,
        birthdayMonth: Int,
        birthdayYear: Int,
        agentCode: String,
        verifyCode: String,
        weixin: String,
        smsCode: String,
        emailCode: String,
        phoneCountry: String,
        isReqPhoneCountry: Boolean,
        whatsapp: String,
        telegram: String,
        skype: String,
        facebook: String,
        line: String,
        zalo: String,
        friendPromo: String,
        utmCode: String,
        captchaValidate: String,
        visitorId: String,
        platform: SocialRegisterPlatform,
        socialId: String
    ) {
        val api = GetKZSdkSocialRegisterApi(context)
        api.setParamLoginName(loginName)
        api.setParamPassword(password)
        api.setParamRealName(realName)
        api.setParamEmail(email)
        api.setParamPhone(phone)
        api.setParamQq(qq)
        api.setParamWithdrawPassword(withdrawPassword)
        api.setParamBirthdayDay(birthdayDay)
        api.setParamBirthdayMonth(birthdayMonth)
        api.setParamBirthdayYear(birthdayYear)
        api.setParamAgentCode(agentCode)
        api.setParamVerifycode(verifyCode)
        api.setWeiXin(weixin)
        api.setParamSmsCode(smsCode)
        api.setParamWhatsapp(whatsapp)
        api.setParamTelegram(telegram)
        api.setParamSkype(skype)
        api.setParamFacebook(facebook)
        api.setParamLine(line)
        api.setParamZalo(zalo)
        api.setGpn(friendPromo)
        api.setUtm(utmCode)
        api.setVisitorId(visitorId)
        api.setCaptchaValidate(captchaValidate)
        api.setEmailCode(emailCode)
        api.setSocialId(socialId)
        // The enum constant's name string is sent, so renaming a SocialRegisterPlatform constant
        // changes the value the server receives.
        api.setPlatform(platform.name)
        api.setPhoneCountry(phoneCountry)
        api.setProvider("appsflyer")
        // The provider id comes from AppsFlyerUtil.getUID for this context.
        api.setProviderId(AppsFlyerUtil.getUID(context))
        api.suppressErrorToast(true)
        // Success mirrors account registration: the same event is tracked and the click label
        // reset before the view is handed the credentials.
        addDisposable(api.execute().subscribe(
            {
                AdjustSdkUtil.trackEvent("iboirn")
                AdjustSdkUtil.resetAdjustClickLabel(context)
                view.onRegisterSocialAccountSuccess(loginName, password)
            },
            { throwable -> view.onRegisterSocialAccountFailed(throwable) }
        ))

    }

    /**
     * The inner chain emits a single true once every step succeeds. Any failure along the way,
     * including a failure of one of the cache requests, ends in onLoginFailed.
     */
    override fun loadMemberInfoRx(context: Context, username: String, password: String) {
        addDisposable(
            loginAsMemberFromRegistration(context, username, password).subscribe(
                { view.onLoginSuccess() },
                { throwable -> view.onLoginFailed(throwable) }
            )
        )
    }

    /**
     * Order matters here. Member info is fetched first, then six requests are zipped, and zip
     * waits for one item from each before passing memberInfo on unchanged. Each doOnNext caches
     * its result as a side effect. Only the spec red packet request falls back to an empty
     * SpecRedPacketInfo on error. An error in any other request fails the whole login. The main
     * page info is set only after all six requests have emitted.
     */
    private fun loginAsMemberFromRegistration(
        context: Context,
        username: String,
        password: String
    ): Observable<Boolean> {
        return GetKZSdkMemberInfoApi(context)
            .execute()
            .flatMap { memberInfo ->
                Observable.zip(
                    arrayOf(
                        GetKZSdkRedPocketInfoApi(context)
                            .execute()
                            .doOnNext { KZGameCache.Client.putRedPocketInfo(context, it) },
                        GetKZSdkRedPocketInfoApi(context)
                            .isV2(true)
                            .execute()
                            .doOnNext { KZGameCache.Client.putRedPocketInfoV2(context, it) },
                        GetKZSdkSpecRedPacketInfoApi(context)
                            .suppressErrorToast(true)
                            .execute()
                            .onErrorReturnItem(SpecRedPacketInfo())
                            .doOnNext { LoginAsMemberSpecRedPacketInfoSetter(it) },
                        GetKZSdkGetNewMobilePopupV2Api(context)
                            .suppressErrorToast(true)
                            .execute()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(Consumer { list -> KZGameCache.Client.setMobilePopupV2List(context, list) }),
                        GetKZSdkGetBannersApi(context)
                            .suppressErrorToast(true)
                            .execute()
                            .subscribeOn(Schedulers.io())
                            .doOnNext(Consumer { result -> KZGameCache.Client.putStoredBanners(context, result.bannerArrayList); KZGameCache.Client.putBannerRotationInterval(context, result.rotationInterval) }),
                        GetKZSdkEpGamePlatformApi(context)
                            .platformOnly(true)
                            .showChild(context.resources.getBoolean(R.bool.require_child_games))
                            .suppressError(true)
                            .execute()
                            .subscribeOn(Schedulers.io())
                    ).toList(),
                    { memberInfo })
            }
            .flatMap { memberInfo ->
                KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                // Runs after setMainPageInfo, so getMainPageInfo returns the instance built one
                // line earlier from this memberInfo.
                KZGameCache.User.putMemberInfo(context, KZApplication.getMainPageInfo())
                // The Boolean only signals completion; loadMemberInfoRx ignores its value.
                Observable.just(true)
            }
    }

    /**
     * Only ObraroException errors reach the view. Other errors are printed and otherwise dropped.
     */
    override fun mobileEnable(context: Context, phone: String) {
        // The stack trace is printed for every error, including an ObraroException after it has
        // been forwarded. The subscription is registered through run, with this being the
        // Disposable.
        GetKZSdkEnableMobile(context)
            .setPhone(phone)
            .suppressErrorToast(true)
            .execute()
            .subscribe(
                { result -> view.isMobileEnabled(result.isData) },
                { throwable ->
                    if (throwable is ObraroException) {
                        view.enableMobileThrowable(throwable)
                    }
                    throwable.printStackTrace()
                }
            ).run { addDisposable(this) }
    }

    /**
     * Loading is shown on subscribe, and only the gated flatMap chooses between the queued
     * requests and an immediate empty MemberInfo. On success the auto-login flag is cleared before
     * the view is told.
     */
    override fun loginWebApiRx(context: Context) {
        val calendar = Calendar.getInstance()
        val calendarMin = Calendar.getInstance()
        val calendarMax = Calendar.getInstance()
        // calendarMin is moved back 100 years from today, keeping today's month and day.
        calendarMin[Calendar.YEAR] = calendar[Calendar.YEAR] - 100
        // The Kotlin indexed assignment maps to Calendar.set(year, month, day, hour, minute,
        // second), which sets calendarMax to today at 23:59:59.
        calendarMax[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 23, 59] =
            59

        // Collects the requests that are merged only when the gate below is true.
        val observableList = ArrayList<Observable<out Any>>()
        // Errors become an empty SpecRedPacketInfo, so this source cannot fail the zip that waits
        // on it.
        val specRedPacketInfoObservable =
            GetKZSdkSpecRedPacketInfoApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(SpecRedPacketInfo())
                .doOnNext { LoginWebApiSpecRedPacketInfoSetter(it) }

        // No error fallback here, so a failed red pocket request fails the zip and the whole login
        // chain.
        val redPocketInfoObservable =
            GetKZSdkRedPocketInfoApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { KZGameCache.Client.putRedPocketInfo(context, it) }

        // Same as the request above, but with isV2 set and cached through the V2 setter.
        val redPocketInfoV2Observable =
            GetKZSdkRedPocketInfoApi(context)
                .isV2(true)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { KZGameCache.Client.putRedPocketInfoV2(context, it) }

        // The popup list is cached on the main thread because of observeOn before doOnNext.
        val mobilePopupV2Observable =
            GetKZSdkGetNewMobilePopupV2Api(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer { list -> KZGameCache.Client.setMobilePopupV2List(context, list) })

        // No observeOn is applied, so the banner and rotation interval caching runs on the io
        // scheduler thread.
        val bannersObservable =
            GetKZSdkGetBannersApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .doOnNext(Consumer { result ->
                    KZGameCache.Client.putStoredBanners(context, result.bannerArrayList)
                    KZGameCache.Client.putBannerRotationInterval(
                        context,
                        result.rotationInterval
                    )
                })

        // retrieves mainpageinfo
        observableList.add(GetKZSdkLoginWebApi(context)
            .setLoginName("")
            .setPassword("")
            .setCaptchaValidate("")
            .setVerifyCode("")
            .setProvider("appsflyer")
            .setProviderId("")
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { memberInfo ->
                KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                // These five sources are subscribed only after the login call emits, and so only
                // after the main page info is set. zip waits for one item from each, throws the
                // values away and re-emits memberInfo.
                Observable.zip(
                    specRedPacketInfoObservable,
                    redPocketInfoObservable,
                    redPocketInfoV2Observable,
                    mobilePopupV2Observable,
                    bannersObservable
                ) { _, _, _, _, _ ->
                    memberInfo
                }
            }
        )

        // When merged, this request runs alongside the login chain rather than after it.
        observableList.add(GetKZSdkClientInstantInfoApi(context)
            .execute()
            .subscribeOn(Schedulers.io())
        )

        // The queued requests only run when the flag is true; otherwise an empty MemberInfo is emitted
        addDisposable(Observable.just(false)
            .doOnSubscribe { view.onLoading() }
            .flatMap<Any> { isEnabled ->
                if (isEnabled) {
                    // maxConcurrency equals the list size, so every request runs at once.
                    // mergeDelayError holds back any error until all sources finish. buffer(size)
                    // collects items into lists of that size, so with 2 sources that each emit
                    // once, one list of 2 items is emitted.
                    Observable
                        .mergeDelayError(observableList, observableList.size)
                        .buffer(observableList.size)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                } else Observable.just(MemberInfo.newInstance(JSONObject()))
            }
            .subscribe(
                {
                    // Runs for each item emitted, whether it is the buffered list or the empty
                    // MemberInfo.
                    KZGameCache.AppPreference.setAutoLogin(context, false)
                    view.onLoginSuccess()
                },
                { throwable ->
                    view.onLoginFailed(throwable)
                }
            )
        )
    }

    /**
     * isRefreshOtpImage is not sent with the request. It is only passed back to the view with the
     * result.
     */
    override fun onRequestCaptcha(context: Context, isRefreshOtpImage: Boolean) {
        addDisposable(GetKZSdkGetCaptchaApi(context)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .subscribe(
                { result ->
                    view.onRequestCaptchaSuccess(result, isRefreshOtpImage)
                },
                { throwable -> view.onRequestCaptchaFailed(throwable) },
                { view.onFinishLoading() }
            )
        )
    }

    /**
     * phoneCountry may be null and is forwarded as is. The view receives the server's success flag
     * and message rather than the whole result.
     */
    override fun verifyPhoneSmsCode(context: Context, phone: String, phoneCountry: String?, smsCode: String) {
        val api = GetKZSdkValidatePhoneSmsApi(context)
        api.setPhone(phone)
        api.setUPhoneCountry(phoneCountry)
        api.setValidateCode(smsCode)
        addDisposable(api.execute()
            .doOnSubscribe { view.onLoading() }
            .subscribe(
                { result -> view.onRequestVerifySmsCodeSuccess(result.success, result.message) },
                { throwable -> view.onRequestVerifySmsCodeFailed(throwable) },
                { view.onFinishLoading() }
            )
        )
    }

}
