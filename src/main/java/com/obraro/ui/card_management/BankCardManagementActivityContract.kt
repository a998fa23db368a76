/*
 * Declares the contract between the card management screen's view and its presenter. The presenter
 * side starts each request from a Context. The view side receives the parsed result or the
 * Throwable for each one. Removals pass the whole PlayerBankCard item. Edits pass a prepared
 * GetKZSdkEditMemberInfoApi.
 */
package com.obraro.ui.card_management

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.baseclass.AbsView
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.MemberInfo
import com.renvara.entity.PlayerBankCard
import com.renvara.entity.WithdrawInfo

class BankCardManagementActivityContract {
    interface View : AbsView {
        fun requestGetMemberInfoRxResponse(memberInfo: MemberInfo)
        fun requestBankListRxResponse(withdrawInfo: WithdrawInfo)
        /**
         * The type string tags which request failed, and the presenter passes
         * "callWithdrawBankListAPI" here.
         */
        fun requestBankListRxThrowable(type: String, e: Throwable)
        fun getKZSdkEditMemberInfoApiResponse(memberInfo: MemberInfo)
        fun getKZSdkEditMemberInfoApiThrowable(type: String,e: Throwable)
        fun removeBankCardSuccess(withdrawInfo: WithdrawInfo)
        fun removeBankCardThrowable(e: Throwable)

        /**
         * Called with the crypto list before the bank list request starts, so it arrives before
         * requestBankListRxResponse.
         */
        fun getKZSdkWithdrawCryptoListApiResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult)
        /**
         * Receives the refetched crypto list after a removal, not the removal reply.
         */
        fun removeCryptoResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult)
        fun removeCryptoThrowable(throwable: Throwable)
    }

    interface Presenter {
        fun requestGetMemberInfoRx(context: Context)
        fun requestWithdrawBankListRX(context: Context)
        fun getKZSdkEditMemberInfoApi(context: Context,getKZSdkEditMemberInfo : GetKZSdkEditMemberInfoApi)
        fun removeBankCard(context: Context, item: PlayerBankCard)

        fun removeCrypto(context: Context, item: PlayerBankCard)

    }
}
