/*
 * Defines the calls between the check-in screen and its presenter. There are four presenter
 * requests, keyed by an activity id or by a context alone, and the CheckInView callbacks carry
 * their answers and errors.
 */
package com.obraro.ui.check_in_promo

import android.content.Context

import com.obraro.baseclass.AbsView
import com.renvara.entity.ActivityCanSignInResult
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityItem
import com.renvara.entity.deposit.DepositOption

import java.util.ArrayList

class CheckInContract {
    interface CheckInView : AbsView {

        fun getActivityContentResult(activityContentResult: ActivityContentResult)
        /**
         * CheckInActivity also calls this itself with a default result before any request is sent,
         * so it must handle a result that holds no check-in data.
         */
        fun checkCanSignInResult(canSignInResult: ActivityCanSignInResult)

        fun getKZSdkActivitiesApiResponse(items: ArrayList<ActivityItem>)
        fun getKZSdkActivitiesApiThrowable(type: String, throwable: Throwable)

        fun applyActivityResult(isSuccess: Boolean)
        /**
         * CheckInActivity reacts here only to an ObraroRequestException that carries a data
         * object.
         */
        fun getApplyActivityThrowable(throwable: Throwable)

        fun getDepositOptionRxResponse(depositOption: DepositOption)
    }

    interface CheckInPresenter {
        fun getActivityContent(context: Context, actId: String)
        fun checkCanSignIn(context: Context, actId: String)
        fun applyActivity(context: Context,actId: String)
        fun callKZSdkDepositOptionApi(context: Context)
    }
}
