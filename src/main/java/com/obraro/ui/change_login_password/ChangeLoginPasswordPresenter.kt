/*
 * Runs the two network requests of the change-login-password screen and hands each outcome to the
 * view. Each call executes an API object, subscribes to it and passes the subscription to
 * addDisposable from AbsPresenter, so the base class holds it; success goes to one view callback,
 * and failure goes to another with a type label naming the request.
 */
package com.obraro.ui.change_login_password

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkChangePasswordApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.baseclass.AbsPresenter

class ChangeLoginPasswordPresenter : AbsPresenter<ChangeLoginPasswordContract.View>(),
    ChangeLoginPasswordContract.Presenter {

    override fun getKZSdkChangePasswordApi(
        context: Context,
        getKZSdkChangePasswordApi: GetKZSdkChangePasswordApi
    ) {
        addDisposable(
            getKZSdkChangePasswordApi.execute().subscribe({
                view.getKZSdkChangePasswordApiResponse(it)
            }, {
                view.getKZSdkChangePasswordApiThrowable("getChangeLoginPassword", it)
            }, {

            })
        )
    }

    /**
     * Builds a new GetKZSdkRegistrationParamApi from the given context on each call, unlike the
     * password change, which receives its API object from the caller.
     */
    override fun requestRegParamRx(context: Context) {
        addDisposable(
            GetKZSdkRegistrationParamApi(context)
                .execute()
                .subscribe({
                    view.onRequestRegParamSuccess(it)
                }, {
                    view.onRequestRegParamFailed("RequestRegisterParams", it)
                })
        )
    }
}
