/*
 * Runs the bet history screen's requests with RxJava, hands each result to the view on the main
 * thread and passes every subscription to addDisposable. Loading histories is one request.
 * Switching currency chains four requests and stores the final member info globally before it
 * notifies the view.
 */
package com.obraro.ui.bet_record

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBetHistoriesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSwitchCurrencyApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MainPageInfo
import com.renvara.entity.CurrencyBalance
import io.reactivex.android.schedulers.AndroidSchedulers

class BetHistoryRecordPresenter : AbsPresenter<BetHistoryRecordContract.View>(),
    BetHistoryRecordContract.Presenter {

    override fun getKZSdkBetHistoriesApi(
        context: Context,
        getKZSdkBetHistoriesApi: GetKZSdkBetHistoriesApi,
        firstTimeCall: Boolean,
    ) {
        // The caller builds the request. firstTimeCall is only forwarded, and the error callback
        // tags the error with this call's name.
        getKZSdkBetHistoriesApi.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { info ->
                    view.getKZSdkBetHistoriesApiResponse(info, firstTimeCall)
                }, { err ->
                    view.getKZSdkBetHistoriesApiThrowable("getKZSdkBetHistoriesApi", err)
                }, {

                }
            ).let(::addDisposable)
    }

    override fun switchCurrency(context: Context, currencyBalance: CurrencyBalance) {
        // Each flatMap starts the next request only after the previous one emits, and it ignores
        // that value. The order is currency switch, platform list, activities, then member info. A
        // failure at any step skips the rest and reaches switchCurrencyThrowable.
        GetKZSdkSwitchCurrencyApi(context)
            .setCurrency(currencyBalance.currency)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .flatMap {
                GetKZSdkEpGamePlatformApi(context)
                    .platformOnly(true)
                    .showChild(true)
                    .execute()
            }
            .flatMap {
                GetKZSdkActivitiesApi(context).execute()
            }
            .flatMap {
                GetKZSdkMemberInfoApi(context).execute()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { memberInfo ->
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                    // This runs after the global main page info is replaced, so the view already
                    // sees the new member data when it reacts.
                    view.switchCurrencySuccess(currencyBalance)
                }, { error ->
                    view.switchCurrencyThrowable(error)
                }, {
                    view.onFinishLoading()
                }
            )
            .let(::addDisposable)
    }
}
