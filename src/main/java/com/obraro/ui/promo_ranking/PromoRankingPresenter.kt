/*
 * Runs the bonus content request for the ranking screen and routes its outcome to the view,
 * passing each subscription to addDisposable.
 */
package com.obraro.ui.promo_ranking

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivityContentApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRankBonusContentApi
import com.obraro.baseclass.AbsPresenter

class PromoRankingPresenter : AbsPresenter<PromoRankingContract.View>(), PromoRankingContract.Presenter {

    /**
     * Loading starts on subscribe and ends on error or completion. On error, the view also
     * receives the throwable through its fallback.
     */
    override fun getRankBonusContent(context: Context, actId: String) {
        addDisposable(
            GetKZSdkRankBonusContentApi(context, actId)
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe(
                    { view.getRankBonusContentResponse(it) },
                    { e -> e.printStackTrace(); view.onFinishLoading(); view.getRankBonusContentFallback(e) },
                    { view.onFinishLoading()
                    })
        )
    }

    /**
     * Subscribes with empty handlers, so both results and errors are discarded.
     */
    fun getKZSdkActivityContentApi(context: Context,actId: String) {
        addDisposable(
            GetKZSdkActivityContentApi(context, actId)
                .execute()
                .subscribe({}, {})
        )
    }
}
