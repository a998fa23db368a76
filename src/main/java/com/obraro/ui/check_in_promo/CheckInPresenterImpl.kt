/*
 * Loads check-in promotion data through the SDK request classes and passes the results to the
 * CheckInView. Each request runs on the io scheduler and delivers its results on the Android main
 * thread. Each subscription is handed to addDisposable from AbsPresenter. Most calls show loading
 * when the chain is subscribed and call onFinishLoading only on error or completion, so the
 * loading state lasts until results have been delivered. Two methods chain a second request with
 * flatMap, so the view only gets the second request's result and never the first.
 */
package com.obraro.ui.check_in_promo

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivityCanSignInApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivityContentApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkApplyActivityApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckInPresenterImpl: AbsPresenter<CheckInContract.CheckInView>(), CheckInContract.CheckInPresenter {
    override fun checkCanSignIn(context: Context, actId: String) {
        // The eligibility result goes to checkCanSignInResult; errors are only printed before
        // loading is cleared, with no error callback to the view.
        addDisposable(GetKZSdkActivityCanSignInApi(context)
                .setActId(actId)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.onLoading() }
                .subscribe({
                    view.checkCanSignInResult(it)
                },{
                    it.printStackTrace()
                    view.onFinishLoading()
                },{
                    view.onFinishLoading()
                }))
    }

    override fun applyActivity(context: Context, actId: String) {
        addDisposable(GetKZSdkApplyActivityApi(context, actId)
                .execute()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.onLoading() }
                .flatMap {
                    // Once the apply call succeeds, eligibility is fetched again, so the view gets
                    // the updated sign-in state rather than the apply response.
                    GetKZSdkActivityCanSignInApi(context)
                            .setActId(actId)
                            .execute()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.checkCanSignInResult(it)
                },{
                    it.printStackTrace()
                    // This throwable may come from the apply request or from the eligibility
                    // re-check, because both feed one error path.
                    view.getApplyActivityThrowable(it)
                    view.onFinishLoading()
                },{
                    view.onFinishLoading()
                }))
    }

    override fun getActivityContent(context: Context, actId: String) {
        addDisposable(GetKZSdkActivityContentApi(context, actId)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.getActivityContentResult(it)
                },{
                    // No loading state is shown here, and failures are only printed, so the view
                    // gets no signal when content fails to load.
                    it.printStackTrace()
                }))
    }

    override fun callKZSdkDepositOptionApi(context: Context) {
        addDisposable(
            GetKZSdkWithdrawBankListAPI(context)
                .execute()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.onLoading() }
                .flatMap {
                    // The withdraw bank list is cached before the deposit request starts; if
                    // caching throws, the chain ends in the error callback and no deposit options
                    // are fetched.
                    KZGameCache.Client.putStoredWithdrawInfo(context, it)
                    return@flatMap GetKZSdkDepositOptionApi(context)
                        .execute()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.getDepositOptionRxResponse(it)
                },{
                    view.onFinishLoading()
                    it.printStackTrace()
                },{
                    view.onFinishLoading()
                }))
    }
}
