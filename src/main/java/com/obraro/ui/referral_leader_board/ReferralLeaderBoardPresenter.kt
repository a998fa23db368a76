/*
 * Loads leaderboard info for the view. Loading is shown when the request is subscribed and cleared
 * on completion or error. On success or error, the matching view callback runs first.
 */
package com.obraro.ui.referral_leader_board

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReferralLeaderBoardIAPI
import com.obraro.baseclass.AbsPresenter

class ReferralLeaderBoardPresenter : AbsPresenter<ReferralLeaderBoardContract.ReferralLeaderBoardView>(), ReferralLeaderBoardContract.ReferralLeaderBoardPresenter {

    override fun getInfo(context: Context) {

        addDisposable(
                GetKZSdkReferralLeaderBoardIAPI(context).execute()
                        .doOnSubscribe { view.onLoading() }
                        .subscribe({
                            // Success does not clear loading itself. The completion callback does
                            // that afterwards.
                            view.getInfoSuccess(it)
                        }, {
                            // Both the error and completion callbacks call onFinishLoading.
                            view.getInfoThrowable(it)
                            view.onFinishLoading()
                        }, { view.onFinishLoading() }))
    }
}
