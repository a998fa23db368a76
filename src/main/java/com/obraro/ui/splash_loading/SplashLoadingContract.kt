/*
 * Declares the splash loading screen's view and presenter interfaces. The presenter starts domain
 * probing, the version check, the sign fetch and the bulk startup requests, and sends results and
 * errors back through the view callbacks.
 */
package com.obraro.ui.splash_loading

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.AppUpdateInfo
import java.util.Locale

class SplashLoadingContract {
    interface View : AbsView {
        fun checkAppVersionResponse(response: AppUpdateInfo?)
        /**
         * apiStepCount is the progress percentage the presenter computes before each response, not
         * a count of steps.
         */
        fun doOnApiResponse(response: Any?, apiStepCount: Double)
        fun getCompleteApiResponse()
        fun checkAppVersionThrowable(throwable: Throwable)
        fun getSignThrowable(throwable: Throwable)
        fun setIpLocale(locale: Locale)
        fun getKZSdkResumeAllInOneApiThrowable(throwable: Throwable)
    }

    interface Presenter {
        fun checkAppVersionRx(context: Context)
        fun checkFastestDomainApi(context: Context)
        fun getKZSdkResumeAllInOneApi(context: Context)
        fun getSign()
    }
}
