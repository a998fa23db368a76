/*
 * Runs the missions request by subscribing to its observable and routing emitted lists, errors and
 * completion to the view's matching callbacks.
 */
package com.obraro.ui.fragment.promotion

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetMissionsApi
import com.obraro.baseclass.AbsPresenter

class PromoWithQuestPresenter : AbsPresenter<PromoWithQuestContract.View>(), PromoWithQuestContract.Presenter {
    override fun getKZSdkGetMissionsApi(context: Context) {
        val observable = GetKZSdkGetMissionsApi(context).execute()
        // Rx ends a stream with either an error or a completion, never both, so the view gets one
        // terminal callback.
        addDisposable(observable.subscribe({
            view.getKZSdkGetMissionsApiResponse(it)
        }, {
            view.getKZSdkGetMissionsApiThrowable(it)
        }, {
            view.getKZSdkGetMissionsApiFinish()
        }))
    }
}
