/*
 * Defines how the transaction record screen and its presenter talk to each other. The presenter
 * starts each request, and the view gets the outcome through a matching pair of callbacks: one for
 * the result and one for the failure. Each record request carries a firstTimeCall flag, which is
 * handed back unchanged with its result.
 */
package com.obraro.ui.transaction_record

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBonusApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositRecordsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferRecordsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawRecordsApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.BonusReturnInfo
import com.obraro.`object`.TrxTransfer
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.GetDepositRecordResult
import com.renvara.entity.GetWithdrawRecordResult
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount
import java.util.ArrayList

class TransactionRecordContract {
    /**
     * These are the callbacks the presenter invokes. onLoading and onFinishLoading are also called
     * on this type, so they must come from AbsView.
     */
    interface View : AbsView {
        fun getDepositOptionRxResponse(depositOption: DepositOption)
        fun getBankCardListRxResponse(withdrawInfo: WithdrawInfo)
        fun getBankCardListRxThrowable(throwable: Throwable)
        fun getGamePlatformAccountListRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>)
        fun getGamePlatformAccountListRxThrowable(throwable: Throwable)
        /**
         * firstTimeCall echoes the flag given to the presenter's matching record request, which
         * lets the view treat that call differently from later ones.
         */
        fun getKZSdkDepositRecordsApiResponse(depositRecordResult: GetDepositRecordResult, firstTimeCall: Boolean)
        /**
         * type names the request that failed. The presenter passes a fixed label for each record
         * kind, such as getDepositRecordsApi.
         */
        fun getKZSdkDepositRecordsApiThrowable(type: String, throwable: Throwable)
        fun getKZSdkWithdrawRecordsApiResponse(withdrawRecordResult: GetWithdrawRecordResult, firstTimeCall: Boolean)
        fun getKZSdkWithdrawRecordsApiThrowable(type: String, throwable: Throwable)
        fun getKZSdkTransferRecordsApiResponse(transferListRecords: ArrayList<TrxTransfer>, firstTimeCall: Boolean)
        fun getKZSdkTransferRecordsApiThrowable(type: String, throwable: Throwable)
        fun getKZSdkBonusApiResponse(bonusListRecords: ArrayList<BonusReturnInfo>, firstTimeCall: Boolean)
        fun getKZSdkBonusApiThrowable(type: String, throwable: Throwable)
        fun switchCurrencySuccess(currencyBalance: CurrencyBalance)
        fun switchCurrencyThrowable(throwable: Throwable)
    }

    interface Presenter {
        fun callKZSdkDepositOptionApi(context: Context)
        fun callKZSdkWithdrawBankListAPI(context: Context)
        fun callKZSdkGameAccountListApi(context: Context)
        /**
         * Each record request receives a request object built by the caller, so its parameters are
         * set before it arrives. The presenter only executes it.
         */
        fun getKZSdkDepositRecordsApi(context: Context, getKZSdkDepositRecordsApi: GetKZSdkDepositRecordsApi, firstTimeCall: Boolean)
        fun getKZSdkWithdrawRecordsApi(context: Context, getKZSdkWithdrawRecordsApi: GetKZSdkWithdrawRecordsApi, firstTimeCall: Boolean)
        fun getKZSdkTransferRecordsApi(context: Context, getKZSdkTransferRecordsApi: GetKZSdkTransferRecordsApi, firstTimeCall: Boolean)
        fun getKZSdkBonusApi(context: Context, getKZSdkBonusApi: GetKZSdkBonusApi, firstTimeCall: Boolean)
        fun switchCurrency(context: Context, currencyBalance: CurrencyBalance)
    }
}
