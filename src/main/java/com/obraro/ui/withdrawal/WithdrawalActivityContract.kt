/*
 * Declares both sides of the withdrawal screen's view–presenter contract. Presenter methods start
 * requests. Each takes a Context, and some also take a ready-built API object. View callbacks
 * receive the outcomes, mostly as a result callback paired with a Throwable callback, as with
 * switchCurrency and its switchCurrencySuccess and switchCurrencyThrowable. The outer class holds
 * no state and only groups the two interfaces.
 */
package com.obraro.ui.withdrawal

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendWithdrawSmsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitWithdrawCryptoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitWithdrawEpApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.MemberInfo
import com.renvara.entity.RegSendSmsResult
import com.renvara.entity.WaterWager
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount

import io.reactivex.disposables.Disposable

import java.util.ArrayList

class WithdrawalActivityContract {

    /**
     * Extends AbsView, so an implementer also takes on whatever AbsView declares; every method
     * here is a one-way notification returning Unit.
     */
    interface View : AbsView {

        fun onRequestRegParamSuccess(parameters: RegistrationParameters)

        /**
         * Unlike most failure callbacks here, this one and getKZSdkEditMemberInfoApiThrowable
         * carry a type string beside the throwable.
         */
        fun onRequestRegParamFailed(type: String, throwable: Throwable)

        fun requestWithdrawSmsResult(smsResult: RegSendSmsResult)

        /**
         * Carries the same isSubmitButtonClicked flag that getKZSdkWaterWagerAmountRx takes, so
         * the view can tell a check made on submit from one made some other way.
         */
        fun requestWaterWagerRxResponse(waterWager: ArrayList<WaterWager>, isSubmitButtonClicked: Boolean)

        fun requestWaterWagerRxThrowable(throwable: Throwable)

        fun requestSubmitWithdrawRxResponse(withdrawInfo: WithdrawInfo)

        fun requestSubmitWithdrawRxThrowable(throwable: Throwable)

        fun getDepositOptionRxResponse(depositOptionInfo: DepositOption)

        fun getDepositOptionRxThrowable(throwable: Throwable)

        fun getCryptoDepositOptionRxResponse(depositOptions: ArrayList<CryptoDepositOption>)

        fun getCryptoDepositOptionRxThrowable(throwable: Throwable)

        /**
         * Takes no data, so it only signals that the transfer back has finished.
         */
        fun transferBackBeforeWithdrawalResponse()

        fun transferBackBeforeWithdrawalThrowable(throwable: Throwable)

        fun switchCurrencySuccess(currencyBalance: CurrencyBalance)

        fun switchCurrencyThrowable(throwable: Throwable)

        fun getGamePlatformsAccountsRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>)

        fun getGamePlatformsAccountsRxThrowable(throwable: Throwable)

        fun getMemberInfoBalanceRxResponse(memberInfo: MemberInfo)

        fun getMemberInfoBalanceRxThrowable(throwable: Throwable)

        /**
         * Balances arrive as a string-to-string map, so amounts come as text.
         */
        fun getGamePlatformBalanceRxResponse(balance: Map<String, String>)

        fun getGamePlatformBalanceRxThrowable(throwable: Throwable)

        fun getAllGpBalanceRxResponse(balance: Map<String, String>)

        fun getAllGpBalanceRxThrowable(throwable: Throwable)

        /**
         * Unlike the other requests, one-click recycling also reports its lifecycle. This callback
         * hands over the RxJava Disposable at subscription, which the view can dispose to cancel,
         * and oneClickRecyclingOnComplete marks the end.
         */
        fun oneClickRecyclingOnSubscribe(disposable: Disposable)

        fun oneClickRecyclingOnComplete()

        fun oneClickRecyclingResponse(stringStringMap: Map<String, String>)

        fun oneClickRecyclingThrowable(throwable: Throwable)

        fun getKZSdkMemberInfoApiResponse(memberInfo: MemberInfo)

        fun getKZSdkMemberInfoApiThrowable(throwable: Throwable)

        fun getKZSdkEditMemberInfoApiResponse(result: Boolean)

        fun getKZSdkEditMemberInfoApiThrowable(type: String, throwable: Throwable)

        fun requestEditMemberInfoRxResponse()

        fun requestEditMemberInfoRxThrowable(throwable: Throwable)

        fun requestMemberInfoRxResponse(memberInfo: MemberInfo)

        fun requestMemberInfoRxThrowable(throwable: Throwable)

        fun requestSubmitCryptoWithdrawRxResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult)

        fun requestSubmitCryptoWithdrawRxThrowable(throwable: Throwable)

    }

    /**
     * Every method returns Unit, so outcomes cannot come back as return values.
     */
    interface Presenter {

        /**
         * Takes a prebuilt edit request, whereas requestEditMemberInfoRx takes only a realname
         * string.
         */
        fun getKZSdkEditMemberInfoApi(context: Context, getKZSdkEditMemberInfo: GetKZSdkEditMemberInfoApi)

        fun getKZSdkMemberInfoApi(context: Context)

        fun requestEditMemberInfoRx(context: Context, realname: String)

        fun requestMemberInfoRx(context: Context)

        fun oneClickRecycling(context: Context)

        fun transferBackBeforeWithdrawal(context: Context)

        fun requestWithdrawSmsRx(context: Context, withdrawSmsApi: GetKZSdkSendWithdrawSmsApi)

        fun requestRegParamRx(context: Context)

        fun getKZSdkWaterWagerAmountRx(context: Context, isSubmitButtonClicked: Boolean)

        fun requestSubmitWithdrawRx(context: Context, withdrawEpApi: GetKZSdkSubmitWithdrawEpApi)

        fun callKZSdkDepositOptionApi(context: Context)

        fun callKZSdkCryptoDepositOptionApi(context: Context)

        fun switchCurrency(context: Context, currencyBalance: CurrencyBalance)

        fun getGamePlatformsAccountsRx(
            context: Context,
            getKZSdkGameAccountListApi: GetKZSdkGameAccountListApi
        )

        fun getMemberInfoBalanceRx(context: Context)

        fun getGamePlatformBalanceRx(context: Context)

        fun getAllGpBalanceRx(context: Context)

        /**
         * Pairs with requestSubmitCryptoWithdrawRxResponse, which receives a
         * GetWithdrawCryptoListResult rather than the WithdrawInfo of the plain withdrawal.
         */
        fun requestSubmitCryptoWithdrawRx(
            context: Context,
            getKZSdkSubmitWithdrawCryptoAPI: GetKZSdkSubmitWithdrawCryptoAPI
        )

    }

}
