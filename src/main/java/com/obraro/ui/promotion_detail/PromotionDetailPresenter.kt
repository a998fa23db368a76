/*
 * Runs the promotion detail requests as Rx chains, registers each through addDisposable and
 * forwards the results to the attached view. Loading content also fires a view-count request whose
 * result and errors are ignored. In two of the chains the second request starts only after the
 * first succeeds: applying is followed by a fresh activity list fetch, and the deposit option call
 * first stores the withdraw bank list.
 */
package com.obraro.ui.promotion_detail

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivityContentApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAddActivityViewsCountApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkApplyActivityApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.ActivityInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.ActivityForm
import com.renvara.requests.ObraroRequestException

class PromotionDetailPresenter : AbsPresenter<PromotionDetailContract.View>(), PromotionDetailContract.Presenter {

  override fun getKZSdkActivityContentApi(context: Context, activityInfo: ActivityInfo) {
    val getKZSdkActivityContentApi = GetKZSdkActivityContentApi(context, activityInfo.actId)
    // The content result and the content failure each map to one view callback. The
    // "getActivityContent" tag lets the view tell this failure apart from an apply failure.
    addDisposable(
            getKZSdkActivityContentApi.execute()
                    .subscribe({ response -> view.getKZSdkActivityContentApiResponse(response) },
                            { throwable -> view.getKZSdkActivityContentApiThrowable("getActivityContent", throwable) })
    )

    // 點閱次數
    addDisposable(GetKZSdkAddActivityViewsCountApi(context, activityInfo.actId).suppressErrorToast(true).execute()
            .subscribe({ }, { }))
  }

  override fun getKZSdkApplyActivityApi(
          context: Context, activityInfo: ActivityInfo, activityFormList: ArrayList<ActivityForm>,
          betNo: String?,
  ) {
    // actId serves as both the activity id and the form id. An empty form list is never passed to
    // setActivityFormList.
    val getApplyActivityApi = GetKZSdkApplyActivityApi(context, activityInfo.actId).apply {
      setBetNo(betNo.defaultEmpty())
      setFormId(activityInfo.actId)
      if (activityFormList.isNotEmpty()) setActivityFormList(activityFormList)
    }
    addDisposable(
            getApplyActivityApi
                    .suppressErrorToast(true).execute()
                    .flatMap {
                      // Reached only after the apply succeeds. Errors from either request share
                      // the "getApplyActivity" tag, so the view cannot tell which of the two
                      // failed.
                      GetKZSdkActivitiesApi(context).execute()
                    }
                    .subscribe({ activityItems -> view.getKZSdkApplyActivityApiResponse(activityItems) },
                            { view.getKZSdkApplyActivityApiThrowable("getApplyActivity", it) })
    )
  }

  override fun callKZSdkDepositOptionApi(context: Context) {
    // onLoading fires at subscription, before the bank list request starts.
    addDisposable(
            GetKZSdkWithdrawBankListAPI(context).execute()
                    .doOnSubscribe { view.onLoading() }
                    .flatMap {
                      // The bank list is cached before the deposit option request, so it stays
                      // stored even if that second request fails.
                      KZGameCache.Client.putStoredWithdrawInfo(context, it)
                      GetKZSdkDepositOptionApi(context).execute()
                    }
                    .subscribe({ depositOption ->
                      view.getDepositOptionRxResponse(depositOption)
                    }, { throwable ->
                      view.onFinishLoading()
                      // Loading ends on error or on completion, not on each emitted value. The SDK
                      // already shows a request error's message; others are shown here.
                      if (throwable !is ObraroRequestException) view.showToast(throwable.message, false)
                    }, { view.onFinishLoading() })
    )
  }
}
