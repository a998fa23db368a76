/*
 * Declares the quest screen's contract: the presenter redeems single missions or all of a
 * mission's rewards and loads registration parameters, the withdraw bank list and missions. The
 * view receives each result or failure through its callbacks.
 */
package com.obraro.ui.fragment.promotion

import android.content.Context

import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters
import com.renvara.entity.PromoMissionResult
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.WithdrawInfo

class QuestFragmentContract {
    interface View : AbsView {
        fun getKZSdkRedeemMissionResponse(simpleApiResult: SimpleApiResult)
        fun getKZSdkRedeemMissionThrowable(throwable: Throwable)

        fun getKZSdkRegistrationParamApiResponse(regParams: RegistrationParameters?)
        fun getKZSdkRegistrationParamApiThrowable(type: String, throwable: Throwable)

        fun getKZSdkWithdrawBankListApiThrowable(type: String, throwable: Throwable)
        fun getKZSdkWithdrawBankListApiResponse(withdrawInfo: WithdrawInfo?)

        fun getKZSdkGetMissionsApiResponse(arraylist: ArrayList<PromoMissionResult>, isInit: Boolean)
        fun getKZSdkGetMissionsApiThrowable(throwable: Throwable)
        fun getKZSdkGetMissionListResponse(arraylist: ArrayList<PromoMissionResult>)

        /**
         * Redeem-all answers with a mission list rather than the SimpleApiResult of a single
         * redemption.
         */
        fun getKZSdkRedeemAllResponse(arraylist: ArrayList<PromoMissionResult>)
        fun getKZSdkRedeemAllThrowable(throwable: Throwable)
    }

    interface Presenter {
        /**
         * A single redemption needs both the mission and the requirement id.
         */
        fun getKZSdkRedeemMissionApi(context: Context, missionId: String, requirementId: String)
        fun getKZSdkRegistrationParamApi(context: Context)
        fun getKZSdkWithdrawBankListApi(context: Context)
        fun getKZSdkGetMissionsApi(context: Context, isInit: Boolean)
        /**
         * Takes only a missionId, unlike single redemption, which also needs a requirementId.
         */
        fun submitRedeemAllMissionApi(context: Context, missionId: String)
    }
}
