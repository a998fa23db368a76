/*
 * Drives the login screen by building RxJava chains against the KZ SDK APIs, showing loading on
 * subscribe and passing results or errors to the view, with each subscription handed to
 * addDisposable. Logins go through reqLogin, which picks quick mobile, social, two-factor check or
 * password login from the filled-in fields. It then runs the banner, red-packet, popup,
 * instant-info and game-platform requests together and caches their results before reporting
 * success. The last LoginParamInfo is kept so verifyLogin2FA can resend the same login with the
 * typed code. The main page info's pageAfterLogin value may add a registration-parameter or
 * withdraw/deposit fetch before the view is told.
 */
package com.obraro.ui.login

import android.content.Context
import android.text.TextUtils
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCryptoDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetBannersApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetNewMobilePopupV2Api
import com.obraro.asynchttpclient.kzsdk.GetKZSdkLoginWebApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMobileLoginGetCodeApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkQuickMobileLoginApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRedPocketInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegister2FaApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSocialLoginWebApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSpecRedPacketInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSportConfigAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.`object`.LoginParamInfo
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.RegistrationParameters
import com.obraro.`object`.TwoFaInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.AppsFlyerUtil
import com.renvara.core.RenvaRa
import com.renvara.entity.MemberInfo
import com.renvara.entity.Register2FaResult
import com.renvara.entity.SpecRedPacketInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.requests.ObraroRequestException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONObject

class LoginFragmentPresenter : AbsPresenter<LoginContract.LoginFragmentView>(), LoginContract.LoginPresenter {

    /**
     * Last parameters sent through loginWebApiRx. It stays null until the first login, so
     * verifyLogin2FA does nothing before then; after that it is reused, with twoFaCode added, for
     * the second attempt.
     */
    private var loginParamInfo: LoginParamInfo? = null

    override fun loginWebApiRx(
            context: Context,
            isMember: Boolean,
            username: String?,
            password: String?,
            rememberPwd: Boolean,
            captchaValidate: String,
            verifyCode: String,
            platform: String?,
            socialId: String?,
            token: String?,
            phoneCountry: String?,
            phone: String?,
            smsCode: String?
    ) {
        val loginParamInfo = LoginParamInfo(isMember, username, password, rememberPwd, captchaValidate,
                verifyCode, platform, socialId, token, phoneCountry, phone, smsCode)
        // Stored before the request so that a later verifyLogin2FA can resubmit the same fields.
        this.loginParamInfo = loginParamInfo
        reqLogin(context,
                loginParamInfo)
    }

    override fun getRegParamRx(context: Context) {
        // onLoading runs on subscribe and onFinishLoading only on completion, so on error the view
        // gets getRegParamRxFailed but no finish-loading call.
        addDisposable(GetKZSdkRegistrationParamApi(context)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    view.getRegParamRxSuccess(it)
                }, {
                    view.getRegParamRxFailed(it)
                }, {
                    view.onFinishLoading()
                }))
    }

    override fun requestMobileVerificationCode(context: Context, phone: String, phoneCountry: String) {
        // Requests an SMS code for quick login. The received code comes back later as smsCode in
        // loginWebApiRx, which makes reqLogin pick the quick-login branch.
        addDisposable(GetKZSdkMobileLoginGetCodeApi(context)
                .apply {
                    setPhone(phone)
                    setUPhoneCountry(phoneCountry)
                }
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    view.onRequestGetVerifyCodeSuccess(it)
                }, {
                    view.onRequestVerifyCodeFailed(it)
                }, {
                    view.onFinishLoading()
                }))
    }

    override fun verifyLogin2FA(context: Context, code: String) {
        // Mutates the stored parameters in place, so the code is kept for any later retry. With a
        // non-empty twoFaCode, the 2FA check in reqLogin emits the no-argument TwoFaInfo instead
        // of one flagged for verification. When that flag is false, the chain falls through to
        // loginWeb, which sends the code.
        loginParamInfo?.apply {
            twoFaCode = code
            reqLogin(context, this)
        }
    }

    override fun getLoginParam(context: Context, isRefreshImage: Boolean, isOnClick: Boolean) {
        // The two requests run one after the other. The registration parameters reach the view
        // inside flatMap before the instant-info request starts, so getRegParamSuccess precedes
        // getLoginParamSuccess, and a failure in the first request skips the second.
        addDisposable(GetKZSdkRegistrationParamApi(context)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .flatMap {
                    view.getRegParamSuccess(it)
                    GetKZSdkClientInstantInfoApi(context).execute()
                }
                .subscribe({
                    view.getLoginParamSuccess(it, isRefreshImage, isOnClick)
                }, {
                    view.getLoginParamFailed(it)
                }, {
                    view.onFinishLoading()
                }))
    }

    private fun reqLogin(context: Context, param: LoginParamInfo) {
        val calendar = Calendar.getInstance()// 目前日期
        val lastCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        lastCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 100)
        endCalendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                23,
                59,
                59)

        // Receives exactly one login observable, chosen by the when below; the merge and buffer
        // later size themselves from it.
        val observableList = ArrayList<Observable<*>>()

        // The side requests below are only built here. They run when a login call's flatMap zips
        // them after member info arrives, and each caches its result via doOnNext. For this one,
        // upstream errors are replaced by an empty SpecRedPacketInfo, so they do not fail the zip;
        // the other side requests here carry no onErrorReturn.
        val specifyRedPacket = GetKZSdkSpecRedPacketInfoApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(SpecRedPacketInfo())
                .doOnNext { KZApplication.setSpecRedPacketInfo(it) }

        val redPacket = GetKZSdkRedPocketInfoApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { KZGameCache.Client.putRedPocketInfo(context, it) }

        val redPacketV2 = GetKZSdkRedPocketInfoApi(context)
                .isV2(true)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { KZGameCache.Client.putRedPocketInfoV2(context, it) }

        val mobilePopupV2 = GetKZSdkGetNewMobilePopupV2Api(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { KZGameCache.Client.setMobilePopupV2List(context, it) }

        // One response supplies both the banner list and its rotation interval, and both are
        // cached.
        val banner = GetKZSdkGetBannersApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    KZGameCache.Client.putStoredBanners(context, it.bannerArrayList)
                    KZGameCache.Client.putBannerRotationInterval(context, it.rotationInterval)
                }

        val instantInfo = GetKZSdkClientInstantInfoApi(context)
                .execute()
                .subscribeOn(Schedulers.io())

        GetKZSdkSportConfigAPI(context)
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io())
        // showChild is read from the require_child_games boolean resource.
        val allGamePlatform = GetKZSdkEpGamePlatformApi(context)
                .platformOnly(true)
                .showChild(context.resources.getBoolean(R.bool.require_child_games))
                .suppressError(true)
                .execute()
                .subscribeOn(Schedulers.io())

        // Social login sends the id, platform and token from the parameters plus the AppsFlyer id.
        // On success the member info becomes the main page info before the side requests run. zip
        // then emits that same member info once every side request has emitted.
        val socialLogin = GetKZSdkSocialLoginWebApi(context)
                .setSocialId(param.socialId)
                .setPlatform(param.platform)
                .setToken(param.token)
                .setProvider("appsflyer")
                .setProviderId(AppsFlyerUtil.getUID(context))
                .suppressErrorToast(true)
                .execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap { memberInfo ->
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                    val resultAPI = listOf(specifyRedPacket, redPacket, redPacketV2, mobilePopupV2,
                            banner, instantInfo, allGamePlatform)
                    Observable.zip(resultAPI) {
                        memberInfo
                    }
                }

        // Password login, also carrying captcha, verify code and twoFaCode; in this class
        // twoFaCode is only set by verifyLogin2FA.
        val loginWeb = GetKZSdkLoginWebApi(context)
                .setLoginName(param.username)
                .setPassword(param.password)
                .setCaptchaValidate(param.captchaValidate)
                .setVerifyCode(param.verifyCode)
                .setProvider("appsflyer")
                .setProviderId(AppsFlyerUtil.getUID(context))
                .setTwoFaCode(param.twoFaCode)
                .execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap { memberInfo ->
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                    val resultAPI = listOf(specifyRedPacket, redPacket, redPacketV2, mobilePopupV2, banner,
                            instantInfo, allGamePlatform)
                    return@flatMap Observable.zip(resultAPI) {
                        memberInfo
                    }
                }

        // SMS quick login follows the same pattern: store main page info, then wait for all side
        // requests.
        val quickLogin = GetKZSdkQuickMobileLoginApi(context)
                .setPhone(param.phone)
                .setUPhoneCountry(param.phoneCountry)
                .setSmsCode(param.smsCode)
                .setProvider("appsflyer")
                .setProviderId(AppsFlyerUtil.getUID(context))
                .execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap { memberInfo ->
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                    val resultAPI = listOf(specifyRedPacket, redPacket, redPacketV2, mobilePopupV2,
                            banner, instantInfo, allGamePlatform)
                    return@flatMap Observable.zip(resultAPI) {
                        memberInfo
                    }
                }

        when {
            // Branch order matters. Phone plus SMS code wins even if a username is filled. Empty
            // username and password means social login. Otherwise the instant-info 2FA flag
            // decides between the 2FA check and direct password login. Example: username "a",
            // password "b", no phone and reqPlayer2FAVerifyLogin false gives loginWeb.
            !TextUtils.isEmpty(param.phone) && !TextUtils.isEmpty(param.smsCode) -> {
                observableList.add(quickLogin)
            }
            TextUtils.isEmpty(param.username) && TextUtils.isEmpty(param.password) -> {
                observableList.add(socialLogin)
            }
            KZApplication.getClientInstantInfo().reqPlayer2FAVerifyLogin -> {
                val needVerify2FA = GetKZSdkRegister2FaApi(context)
                        .setPlayerName(param.username)
                        .suppressErrorToast(true)
                        .execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn { throwable ->
                            (throwable as? ObraroRequestException)?.getDataObject()?.let {
                                val status = it.optInt("status")
                                if (status == 2)
                                    return@onErrorReturn Register2FaResult().also {
                                        it.status = status
                                    }
                            }
                            return@onErrorReturn Register2FaResult()
                        }
                        .flatMap {
                            // Verification is requested only when status is 2 and no code has been
                            // entered yet; once verifyLogin2FA supplies a code, the plain
                            // TwoFaInfo is emitted.
                            if (it.status == 2 && TextUtils.isEmpty(param.twoFaCode)) {
                                Observable.just(TwoFaInfo(param.twoFaCode, true))
                            } else {
                                Observable.just(TwoFaInfo())
                            }
                        }
                observableList.add(needVerify2FA)
            }
            else -> {
                observableList.add(loginWeb)
            }
        }

        // Starts from isMember so non-members skip every request and get an empty MemberInfo.
        addDisposable(Observable.just(param.isMember)
                .doOnSubscribe {
                    view.onLoading()
                }.flatMap {
                    if (it)
                        // With one source, mergeDelayError plus buffer(size) wraps that source's
                        // output in a list. Example: [flagged TwoFaInfo] is emitted as is to
                        // prompt for the code. [unflagged TwoFaInfo] switches to loginWeb, whose
                        // member info replaces the list. Any other list passes through unchanged.
                        Observable.mergeDelayError(observableList, observableList.size)
                                .buffer(observableList.size)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .flatMap { result ->
                                    if (result.isNotEmpty() && result[0] is TwoFaInfo) {
                                        if ((result[0] as TwoFaInfo).needVerify2FA) {
                                            Observable.just(result[0])
                                        } else {
                                            loginWeb
                                        }
                                    } else {
                                        Observable.just(result)
                                    }
                                }
                    else
                        Observable.just(MemberInfo.newInstance(JSONObject()))
                }
                .flatMap { result ->
                    if (result is TwoFaInfo) return@flatMap Observable.just(result)
                    // Non-2FA results may be swapped for a follow-up fetch. pageAfterLogin "2"
                    // replaces the result with registration parameters, and "3" with a deposit
                    // option fetched after caching the withdraw bank list. Any other value, or a
                    // null main page info, passes the result through.
                    if (KZApplication.getMainPageInfo() != null) {
                        when (KZApplication.getMainPageInfo()!!.pageAfterLogin) {
                            "2" -> return@flatMap getRegParams(context)
                            "3" -> return@flatMap getWithdrawBankList(context)
                        }
                    }
                    return@flatMap Observable.just(result)
                }
                .subscribe({
                    // A flagged TwoFaInfo means the password login has not happened yet, so stored
                    // credentials are cleared and the view asks for the code.
                    if (it is TwoFaInfo) {
                        RenvaRa.clearUserCredential(context)
                        view.onVerify2FA()
                        return@subscribe
                    }

                    // Members get their main page info and username cached. The password is cached
                    // only when rememberPwd is true; otherwise an empty string overwrites it.
                    if (param.isMember) {
                        KZGameCache.User.putMemberInfo(context, KZApplication.getMainPageInfo())
                        KZGameCache.User.putStoredUsername(context, param.username)
                        KZGameCache.User.putStoredPassword(context, if (param.rememberPwd) param.password else "")
                    } else {
                        KZGameCache.AppPreference.setAutoLogin(context, false)
                    }

                    // The DepositOption and RegistrationParameters arguments are non-null only
                    // when the "3" or "2" follow-up replaced the result.
                    view.onLoginSuccess(
                            param.isMember,
                            it is Boolean && it,
                            it as? DepositOption,
                            it as? RegistrationParameters
                    )
                }, {
                    // Errors are split by whether the attempt carried social data. With no
                    // socialId and no platform, the view gets onLoginFailed. Otherwise it gets
                    // onSocialLoginFailed; for a CompositeException this happens only if some
                    // inner error is an ObraroRequestException, and then the whole composite is
                    // passed once.
                    if (TextUtils.isEmpty(param.socialId) && TextUtils.isEmpty(param.platform)) {
                        view.onLoginFailed(it)
                    } else {
                        if (it is CompositeException) {
                            for (throwable in it.exceptions) {
                                if (throwable is ObraroRequestException) {
                                    view.onSocialLoginFailed(it)
                                    break
                                }
                            }
                        } else {
                            view.onSocialLoginFailed(it)
                        }
                    }
                }))
    }

    /**
     * Registration parameters for the pageAfterLogin "2" case, delivered on the main thread.
     */
    private fun getRegParams(context: Context): Observable<RegistrationParameters> {
        return GetKZSdkRegistrationParamApi(context).execute()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Caches the withdraw bank list, then emits the deposit option from a second request; an error
     * in either ends the login chain with an error.
     */
    private fun getWithdrawBankList(context: Context): Observable<DepositOption> {
        return GetKZSdkWithdrawBankListAPI(context)
                .execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    KZGameCache.Client.putStoredWithdrawInfo(context, it)
                    GetKZSdkDepositOptionApi(context).execute()
                }
    }

    /**
     * Caches the withdraw crypto list, then fetches and caches the crypto deposit option for the
     * main page info's player currency, emitting true once it is stored.
     */
    private fun getWithdrawCryptoList(context: Context): Observable<Boolean> {
        return GetKZSdkWithdrawCryptoListAPI(context)
                .execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    KZGameCache.Client.putStoredWithdrawCryptoList(context, it)
                    GetKZSdkCryptoDepositOptionApi(context)
                            .setCurrency(KZApplication.getMainPageInfo().playerCurrency)
                            .execute()
                            .flatMap { cryptoDepositOption ->
                                KZGameCache.Client.putStoredCryptoDepositOption(context, cryptoDepositOption)
                                Observable.just(true)
                            }
                }
    }

}
