/*
 * Carries out the promotion screen's requests as RxJava chains, handing each subscription to
 * addDisposable. Content and activity-list requests map straight onto view callbacks. Deposit
 * options are chained behind the withdraw bank list, which is cached first, and drive the view's
 * loading indicator. Applying to an activity is chained into a fresh activity-list request, so the
 * view gets the updated list rather than the apply result.
 */
package com.obraro.ui.fragment.promotion

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivityContentApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkApplyActivityApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.ActivityForm
import com.renvara.requests.ObraroRequestException

class PromotionFragmentPresenter : AbsPresenter<PromotionFragmentContract.View>(), PromotionFragmentContract.Presenter {

    override fun getKZSdkActivityContentApi(
        context: Context,
        activityInfo: ActivityInfo,
    ) {
        // Only actId is taken from activityInfo for this request.
        val observable = GetKZSdkActivityContentApi(context, activityInfo.actId).execute()
        addDisposable(observable.subscribe({
            view.getKZSdkActivityContentApiResponse(it)
        }, {
            view!!.getKZSdkActivityContentApiThrowable("getActivityContent", it)
        }))
    }

    override fun getKZSdkActivitiesApi(context: Context) {
        val observable = GetKZSdkActivitiesApi(context).execute()
        // The completion handler does nothing, because the view has no finish callback for the
        // activity list.
        addDisposable(observable.subscribe({
            view.getKZSdkActivitiesApiResponse(it)
        }, {
            view.getKZSdkActivitiesApiThrowable("getActivitiesApi", it)
        }, {

        }))
    }

    override fun callKZSdkDepositOptionApi(context: Context) {
        val observable = GetKZSdkWithdrawBankListAPI(context).execute()
        // doOnSubscribe shows loading as soon as the chain is subscribed, before the bank list
        // request returns.
        val loadingObservable = observable.doOnSubscribe {
            view.onLoading()
        }
        // Cache the withdraw info before loading the deposit options
        val depositOptionObservable = loadingObservable.flatMap {
            // The withdraw info is stored before the deposit request starts. If the bank list
            // fails, flatMap never runs and no deposit request is made.
            KZGameCache.Client.putStoredWithdrawInfo(context, it)
            GetKZSdkDepositOptionApi(context).execute()
        }
        addDisposable(depositOptionObservable.subscribe({
            view.getDepositOptionRxResponse(it)
        }, {
            // Errors end loading as well, so a failed request does not leave the loading view up.
            // The SDK already shows a request error's message; others are shown here.
            view.onFinishLoading()
            if (it !is ObraroRequestException) view.showToast(it.message, false)
        }, {
            // Completion also ends loading; with the error branch above, loading ends on either
            // terminal path.
            view.onFinishLoading()
        }))
    }

    override fun getKZSdkApplyActivityApi(
        context: Context,
        activityInfo: ActivityInfo,
        activityFormList: ArrayList<ActivityForm>,
    ) {
        val getKZSdkApplyActivityApi = GetKZSdkApplyActivityApi(context, activityInfo.actId)
        // The form id is set to the same actId that was passed to the constructor.
        getKZSdkApplyActivityApi.setFormId(activityInfo.actId)
        (if (activityFormList.isNotEmpty()) activityFormList else null)?.let {
            getKZSdkApplyActivityApi.setActivityFormList(it)
        }

        // suppressErrorToast(true) is set on the apply request only; the chained activities
        // request is built without it.
        val observable = getKZSdkApplyActivityApi.suppressErrorToast(true).execute()
        // Each successful apply emission starts a new activities request, and that request's list
        // is what reaches the view. A failure in either request goes to the throwable callback.
        val activitiesObservable = observable.flatMap {
            GetKZSdkActivitiesApi(context).execute()
        }
        addDisposable(activitiesObservable.subscribe({
            view.getKZSdkApplyActivityApiResponse(it)
        }, {
            view!!.getKZSdkApplyActivityApiThrowable("getApplyActivity", it)
        }))
    }
}
