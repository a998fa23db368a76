/*
 * Declares what the promotion screen's presenter can request and the view callbacks that receive
 * each result or failure. The requests cover activity content, the activity list, deposit options
 * and applying to an activity.
 */
package com.obraro.ui.fragment.promotion

import android.content.Context

import com.obraro.baseclass.AbsView
import com.obraro.`object`.ActivityInfo
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityForm
import com.renvara.entity.ActivityItem
import com.renvara.entity.deposit.DepositOption

class PromotionFragmentContract {

    interface View : AbsView {
        fun getKZSdkActivityContentApiResponse(response: ActivityContentResult)

        /**
         * The type string labels which request failed; the presenter passes "getActivityContent"
         * here.
         */
        fun getKZSdkActivityContentApiThrowable(type: String, throwable: Throwable)

        fun getKZSdkActivitiesApiResponse(items: ArrayList<ActivityItem>)

        fun getKZSdkActivitiesApiThrowable(type: String, throwable: Throwable)

        /**
         * Deposit options have only a success callback; the presenter handles their failures and
         * the loading view itself.
         */
        fun getDepositOptionRxResponse(depositOption: DepositOption)

        fun getKZSdkApplyActivityApiThrowable(type: String, throwable: Throwable)

        /**
         * Receives the activity list fetched after a successful apply, not the apply response
         * itself.
         */
        fun getKZSdkApplyActivityApiResponse(activityItems: ArrayList<ActivityItem>)

    }

    interface Presenter {
        fun getKZSdkActivityContentApi(
            context: Context,
            activityInfo: ActivityInfo,
        )

        fun getKZSdkActivitiesApi(context: Context)
        fun callKZSdkDepositOptionApi(context: Context)
        /**
         * activityFormList may be empty, in which case the presenter attaches no form list.
         */
        fun getKZSdkApplyActivityApi(
            context: Context,
            activityInfo: ActivityInfo,
            activityFormList: ArrayList<ActivityForm>,
        )
    }
}
