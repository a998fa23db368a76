/*
 * Fetches website content config through the SDK API's reactive call. It shows loading on
 * subscribe and ends loading before forwarding the data or the error to the view. The subscription
 * is tracked with addDisposable.
 */
package com.obraro.ui.faqs

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkWebsiteContentConfigApi
import com.obraro.baseclass.AbsPresenter

class FaqsPresenterImpl : AbsPresenter<FaqsContract.View>(), FaqsContract.Presenter {
    override fun callWebsiteContentConfigApiRx(context: Context) {
        GetKZSdkWebsiteContentConfigApi(context).execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe(
                        { data -> view.run { onFinishLoading(); callWebsiteContentConfigResponse(data) } },
                        { throwable -> view.run { onFinishLoading(); callWebsiteContentConfigThrowable(throwable) } }
                ).also(::addDisposable)
    }
}
