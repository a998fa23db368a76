/*
 * Defines the contract for loading promo missions: one presenter request, answered through the
 * view's response, error and finish callbacks.
 */
package com.obraro.ui.fragment.promotion

import android.content.Context

import com.obraro.baseclass.AbsView
import com.renvara.entity.PromoMissionResult

class PromoWithQuestContract {
    interface View : AbsView {
        fun getKZSdkGetMissionsApiResponse(arraylist: ArrayList<PromoMissionResult>)
        fun getKZSdkGetMissionsApiThrowable(throwable: Throwable)
        fun getKZSdkGetMissionsApiFinish()
    }

    interface Presenter {
        fun getKZSdkGetMissionsApi(context: Context)
    }
}
