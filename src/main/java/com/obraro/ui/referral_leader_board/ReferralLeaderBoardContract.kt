/*
 * Pairs a single leaderboard request with two view outcomes: one callback receives the loaded
 * info, the other receives the failure.
 */
package com.obraro.ui.referral_leader_board

import android.content.Context
import com.obraro.baseclass.AbsView
import com.renvara.entity.ReferralLeaderBoardInfo

interface ReferralLeaderBoardContract {
    interface ReferralLeaderBoardPresenter {
        fun getInfo(context: Context)
    }

    interface ReferralLeaderBoardView : AbsView {
        fun getInfoSuccess(referralLeaderBoardInfo: ReferralLeaderBoardInfo)

        fun getInfoThrowable(throwable: Throwable)
    }
}
