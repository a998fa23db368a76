/*
 * Implements the user profile presenter. Each request method calls execute() on an API object,
 * subscribes to the result, and forwards the emitted value or error to the matching View callback.
 * Every subscription is passed to addDisposable, and view comes from AbsPresenter. The class has
 * no fields of its own. The only outside values it reads are the AppsFlyer uid in login and the
 * player name from KZApplication in register2FA.
 */
package com.obraro.ui.user_profile

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkLoginWebApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegister2FaApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.util.AppsFlyerUtil

class UserProfilePresenter : AbsPresenter<UserProfileContract.View>(),UserProfileContract.Presenter {
    /**
     * The emitted MemberInfo goes straight to the view. The completion handler is empty, so only
     * the value and error paths do anything.
     */
    override fun getKZSdkMemberInfoApi(
        context: Context
    ) {
        addDisposable(
            GetKZSdkMemberInfoApi(context)
                .execute()
                .subscribe (
                    { getKZSdkMemberInfoResponse ->
                        view.getKZSdkMemberInfoResponse(
                            getKZSdkMemberInfoResponse
                        )
                    },
                    { throwable ->
                        view.getKZSdkMemberInfoThrowable(
                            throwable
                        )
                    },
                    { }
                )
        )
    }

    /**
     * The login request is built with the fixed provider label "appsflyer" and a provider id from
     * AppsFlyerUtil.getUID. The password argument is returned to the view together with the
     * response. Errors are tagged "getLoginApi".
     */
    override fun getKZSdkLoginApi(context: Context, username: String, password: String) {
        addDisposable(
            GetKZSdkLoginWebApi(context)
                .setLoginName(username)
                .setPassword(password)
                .setProvider("appsflyer")
                .setProviderId(AppsFlyerUtil.getUID(context))
                .execute()
                .subscribe (
                    { response ->
                        view.getKZSdkLoginApiResponse(
                            response,
                            password
                        )
                    },
                    { throwable ->
                        view.getKZSdkLoginApiThrowable(
                            "getLoginApi",
                            throwable
                        )
                    },
                    { }
                )
        )
    }

    /**
     * The caller builds and configures the edit request object; this method only executes it and
     * subscribes. The Boolean result goes to the view, and errors are tagged "getEditMemberInfo".
     */
    override fun getKZSdkEditMemberInfoApi(context: Context, getKZSdkEditMemberInfo: GetKZSdkEditMemberInfoApi) {
        addDisposable(
            getKZSdkEditMemberInfo
                .execute()
                .subscribe(
                    { getKZSdkEditMemberInfoResponse ->
                        view.getKZSdkEditMemberInfoApiResponse(
                            getKZSdkEditMemberInfoResponse
                        )
                    },
                    { throwable ->
                        view.getKZSdkEditMemberInfoApiThrowable(
                            "getEditMemberInfo",
                            throwable
                        )
                    },
                    { }
                )
        )
    }

    /**
     * destination is not sent with the request. The closure holds it and gives it back to the view
     * as action, next to the RegistrationParameters. Errors carry the label
     * "RequestRegisterParams". No completion handler is passed here.
     */
    override fun requestRegParamRx(context: Context, destination: String) {
        addDisposable(
            GetKZSdkRegistrationParamApi(context)
                .execute()
                .subscribe(
                    { response ->
                        view.onRequestRegParamSuccess(
                            response,
                            destination
                        )
                    },
                    { throwable ->
                        view.onRequestRegParamFailed(
                            "RequestRegisterParams",
                            throwable
                        )
                    }
                )
        )
    }

    /**
     * The player name is read from KZApplication.mainPageInfo at the moment this method is called,
     * not when the request emits. Success and failure go to separate view methods, and the failure
     * method takes no label.
     */
    override fun register2FA(context: Context) {
        addDisposable(
            GetKZSdkRegister2FaApi(context)
                .setPlayerName(KZApplication.mainPageInfo.playerName)
                .execute()
                .subscribe(
                    { response ->
                        view.onRegister2FASuccess(
                            response
                        )
                    },
                    {throwable ->
                        view.onRegister2FAFailed(
                            throwable
                        )
                    }
                )
        )
    }
}
