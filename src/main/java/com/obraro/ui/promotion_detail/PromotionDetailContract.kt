/*
 * Declares the two-way contract for the promotion detail screen: the presenter starts requests,
 * and the view receives each result or error through a matching callback. Each error callback
 * carries a type string naming the call that failed.
 */
package com.obraro.ui.promotion_detail

import android.content.Context
import com.obraro.baseclass.AbsView
import com.obraro.`object`.ActivityInfo
import com.renvara.entity.ActivityContentResult
import com.renvara.entity.ActivityForm
import com.renvara.entity.ActivityItem
import com.renvara.entity.deposit.DepositOption

class PromotionDetailContract {
  interface View : AbsView {
    fun getKZSdkActivityContentApiResponse(response: ActivityContentResult)
    fun getKZSdkActivityContentApiThrowable(type: String, throwable: Throwable)

    /**
     * Receives the refreshed activity list that is fetched after a successful apply, not the apply
     * reply itself.
     */
    fun getKZSdkApplyActivityApiResponse(activityItems: ArrayList<ActivityItem>)
    fun getKZSdkApplyActivityApiThrowable(type: String, throwable: Throwable)

    fun getDepositOptionRxResponse(depositOption: DepositOption)
  }

  interface Presenter {
    fun getKZSdkActivityContentApi(context: Context, activityInfo: ActivityInfo)
    fun getKZSdkApplyActivityApi(
            context: Context, activityInfo: ActivityInfo,
            activityFormList: ArrayList<ActivityForm>, betNo: String?,
    )

    fun callKZSdkDepositOptionApi(context: Context)
  }
}
