/*
 * Declares the view and presenter interfaces for adding a withdrawal method, in three pairs: one
 * for the activity and one each for the bank and crypto fragments. A presenter starts a network
 * call and reports back through its paired view. The view gets a Response method for a result and
 * a Throwable method for a failure. Every view extends AbsView, which supplies the onLoading and
 * onFinishLoading calls the presenters use.
 */
package com.obraro.ui.add_bank_card

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAddBankCardApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAddWithdrawCryptoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendWithdrawSmsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerPhoneApi
import com.obraro.baseclass.AbsView
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.RegSendSmsResult
import com.renvara.entity.SendSmsResult
import com.renvara.entity.WithdrawInfo

class AddBankCardActivityContract {

    /**
     * Implemented by AddBankCardActivityPresenter, which registers each call's subscription
     * through addDisposable.
     */
    interface Presenter {
        fun requestAddBankCardRx(addBankCardAPI: GetKZSdkAddBankCardApi, context: Context?)
        fun callRequestVerifyPlayerPhoneAPI(verifyPlayerPhoneApi: GetKZSdkRequestVerifyPlayerPhoneApi)
        fun callVerifyPlayerPhoneApi(verifyPlayerPhoneApi: GetKZSdkVerifyPlayerPhoneApi)
    }

    /**
     * The errorType string passed to the Throwable callbacks is the name of the presenter method
     * that failed, such as "callVerifyPlayerPhoneApi".
     */
    interface View : AbsView {
        fun requestVerifyPlayerPhoneAPIThrowable(errorType: String, e: Throwable)
        /**
         * The message is the add-card call's result, and the WithdrawInfo is the bank list fetched
         * after it.
         */
        fun requestAddBankCardRxResponse(
            addBankCardResult: String,
            withdrawInfo: WithdrawInfo
        )
        fun requestAddBankCardRxThrowable(e: Throwable)
        fun requestVerifyPlayerPhoneAPIResponse(result: SendSmsResult)
        fun verifyPlayerPhoneApiThrowable(errorType: String, e: Throwable)
        /**
         * True only when the verify response has a non-null status equal to 0.
         */
        fun verifyPlayerPhoneApiResponse(isSuccess: Boolean)
    }

    interface bankFragmentView : AbsView {
        fun getKZSdkWithdrawBankListApiResponse(withdrawInfo: WithdrawInfo)
        fun getKZSdkWithdrawBankListApiThrowable(e: Throwable)
    }

    interface bankFragmentPresenter {
        fun getKZSdkWithdrawBankListAPI(context: Context?)
    }

    /**
     * addWithdrawCryptoResponse receives the crypto list reloaded after the add, not the add
     * call's own result.
     */
    interface cryptoFragmentView: AbsView {
        fun addWithdrawCryptoResponse(withdrawCryptoListResult: GetWithdrawCryptoListResult)
        fun addWithdrawCryptoThrowable(e: Throwable)
        fun requestWithdrawSmsResult(smsResult: RegSendSmsResult)
    }

    interface cryptoFragmentPresenter {
        fun addWithdrawCrypto(context: Context?, addWithdrawCryptoAPI: GetKZSdkAddWithdrawCryptoAPI)
        fun requestWithdrawSmsRx(context: Context?, withdrawSmsApi: GetKZSdkSendWithdrawSmsApi)
    }
}
