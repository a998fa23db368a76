/*
 * Presenter for the change-password-with-card screen, with the same pattern as
 * ChangeLoginPasswordPresenter. Each request is executed and subscribed, then handed to
 * addDisposable, and results and errors are forwarded to the view with a type label. Unlike that
 * presenter, both requests call suppressErrorToast(true) before execute.
 */
package com.obraro.ui.change_login_password_with_card

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkChangePasswordWithCardApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.baseclass.AbsPresenter

class ChangeLoginPasswordWithCardPresenter : AbsPresenter<ChangeLoginPasswordWithCardContract.View>(),
    ChangeLoginPasswordWithCardContract.Presenter {

    override fun getKZSdkChangePasswordWithCardApi(
        context: Context?,
        getKZSdkChangePasswordWithCardApi: GetKZSdkChangePasswordWithCardApi
    ) {
        addDisposable(
            getKZSdkChangePasswordWithCardApi.suppressErrorToast(true).execute().subscribe({
                // The with-card result arrives through the same getKZSdkChangePasswordApiResponse
                // callback name as the plain change, as a Boolean per the contract.
                view.getKZSdkChangePasswordApiResponse(it)
            }, {
                view.getKZSdkChangePasswordApiThrowable("getChangeLoginPassword", it)
            }, {

            })
        )
    }

    override fun requestRegParamRx(context: Context?) {
        addDisposable(
            GetKZSdkRegistrationParamApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribe({
                    view.onRequestRegParamSuccess(it)
                }, {
                    view.onRequestRegParamFailed("RequestRegisterParams", it)
                })
        )
    }
}
