/*
 * Runs each feedback-screen request by subscribing to the stream returned by its execute() and
 * passing the emitted value or error to the matching view callback. Every subscription is handed
 * to addDisposable from AbsPresenter. The view and that bookkeeping are state shared through the
 * base class. The verify-code and consult-status requests also call the view's onLoading when the
 * subscription starts. The completion handlers report onFinishLoading.
 */
package com.obraro.ui.player_consult

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReadFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkUpdateSelfConsultStatusAPI
import com.obraro.baseclass.AbsPresenter

class MyFeedbackPresenter : AbsPresenter<MyFeedbackContract.View>(), MyFeedbackContract.Presenter {

    override fun callSubmitFeedbackApi(getKZSdkSubmitFeedbackApi: GetKZSdkSubmitFeedbackApi) {
        // The emitted value is ignored, and the view receives a fixed true for each emission.
        addDisposable(getKZSdkSubmitFeedbackApi.execute().subscribe({
            view.getSubmitFeedbackApiResponse(true)
        }, {
            view.getSubmitFeedbackApiThrowable(it)
        }, {
            view.onFinishLoading()
        }))
    }

    override fun callGetVerifyCode(context: Context?) {
        // doOnSubscribe calls onLoading as soon as subscribe runs, before the request's first
        // result can arrive.
        addDisposable(GetKZSdkRegistrationParamApi(context).execute().doOnSubscribe {
            view.onLoading()
        }.subscribe({
            view.getVerifyCodeSuccess(it)
        },{
            view.getVerifyCodeFailed(it)
        }))
    }

    override fun callGetFeedbackApi(getKZSdkGetFeedbackApi: GetKZSdkGetFeedbackApi) {
        addDisposable(getKZSdkGetFeedbackApi.execute().subscribe({
            view.getFeedbackListSuccess(it)
        }, {
            view.getFeedbackListFailed(it)
        }, {
            view.onFinishLoading()
        }))
    }

    override fun callReadFeedbackApi(getKZSdkReadFeedbackApi: GetKZSdkReadFeedbackApi) {
        addDisposable(getKZSdkReadFeedbackApi.execute().subscribe({
            view.getReadFeedbackApiSuccess(it)
        }, {
            view.getReadFeedbackApiFailed(it)
        }, {
            view.onFinishLoading()
        }))
    }

    override fun callUpdateSelfConsultStatusApi(getKZSdkUpdateSelfConsultStatusAPI: GetKZSdkUpdateSelfConsultStatusAPI) {
        // Loading is started at subscription and finished in the completion handler, so this
        // request brackets its own loading state.
        addDisposable(getKZSdkUpdateSelfConsultStatusAPI.execute().doOnSubscribe {
            view.onLoading()
        }.subscribe({
            view.updateSelfConsultStatusSuccess(it)
        }, {
            view.updateSelfConsultStatusFailed(it)
        }, {
            view.onFinishLoading()
        }))
    }

}
