/*
 * Asks for client instant info and relays the outcome to the attached LoginActivityView: a loading
 * signal when the subscription starts, then either the result or the error.
 */
package com.obraro.ui.login

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.ui.login.LoginContract.LogActivityPresenter
import com.obraro.ui.login.LoginContract.LoginActivityView

class LoginActivityPresenter: AbsPresenter<LoginActivityView>(), LogActivityPresenter{

    override fun getInstantInfo(context: Context) {
        addDisposable(GetKZSdkClientInstantInfoApi(context)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .subscribe({ it ->
                view.getInstantInfoSuccess(it)
            }, { it ->
                view.getInstantInfoThrowable(it)
            }, {
                // Runs only on completion, so after an error onFinishLoading is not called here.
                view.onFinishLoading()
            })
        )
    }
}
