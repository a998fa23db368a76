/*
 * Runs player consult requests by subscribing to each execute() stream and passing its value or
 * error to one View method. Each subscription is passed to addDisposable, which is inherited from
 * AbsPresenter.
 */
package com.obraro.ui.player_consult

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetFeedbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitFeedbackApi
import com.obraro.baseclass.AbsPresenter

class PlayerConsultPresenter : AbsPresenter<PlayerConsultContract.View>(), PlayerConsultContract.Presenter {

    override fun callSubmitFeedbackApi(getKZSdkSubmitFeedbackApi: GetKZSdkSubmitFeedbackApi) {
        // Any emitted value counts as success, and the view always gets true regardless of what
        // the request returned.
        addDisposable(getKZSdkSubmitFeedbackApi.execute().subscribe({
            view.getSubmitFeedbackApiResponse(true)
        }, {
            view.getSubmitFeedbackApiThrowable(it)
        }, {
            view.onFinishLoading()
        }))
    }

    override fun callGetVerifyCode(context: Context?) {
        // Only this request builds its own API object, from the given Context, and calls onLoading
        // when subscribed.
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


}
