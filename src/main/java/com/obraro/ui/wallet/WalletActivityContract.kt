/*
 * Defines how the wallet screen and its presenter talk to each other. The Presenter interface
 * lists the requests the screen can start, and the View interface lists the callbacks through
 * which each result comes back. Most requests pair with a Response callback for success and a
 * Throwable callback for failure. Flags passed into a request, such as updateGPBalance,
 * firstTimeCall and isWithdraw, come back unchanged in the matching response.
 */
package com.obraro.ui.wallet

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBetHistoriesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.baseclass.AbsView
import com.obraro.`object`.BetHistoriesInfo
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.MemberInfo
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount

/**
 * Holds no state; it only groups the two interfaces under one name.
 */
class WalletActivityContract {

    interface Presenter {
        fun requestGetDepositOptionRx(context: Context?)
        fun requestGamePlatformAccountListRx(context: Context?, getKZSdkGameAccountListApi: GetKZSdkGameAccountListApi)
        fun getGpsBalanceRx(context: Context?)
        fun getAllGpBalanceRx(context: Context?)
        fun getMemberInfoBalanceRx(context: Context?)
        fun getGamePlatformsAccountsRx(context: Context?, getKZSdkGameAccountListApi: GetKZSdkGameAccountListApi)
        fun getGamePlatformBalanceRx(context: Context?)
        fun oneClickRecycling(context: Context?)
        /**
         * The request itself does not use updateGPBalance; WalletActivityPresenter hands it back
         * through requestGetMemberInfoRxResponse.
         */
        fun requestGetMemberInfoRx(context: Context?,updateGPBalance: Boolean)
        fun getKZSdkBetHistoriesApi(walletActivity: WalletActivity?, getKZSdkBetHistoriesApi: GetKZSdkBetHistoriesApi, firstTimeCall: Boolean)
        fun getKZSdkWithdrawBankListAPI(context: Context?, isWithdraw: Boolean)
        fun switchCurrency(context: Context, currencyBalance: CurrencyBalance)
    }

    /**
     * Extends AbsView, whose onLoading and onFinishLoading the presenter calls around some
     * requests.
     */
    interface View : AbsView {
        fun requestGetDepositOptionRxResponse(response: DepositOption)
        fun requestGetDepositOptionRxThrowable(throwable: Throwable)
        fun requestGamePlatformAccountListRxResponse(gpAccounts: ArrayList<GamePlatformAccount>)
        fun requestGamePlatformAccountListRxThrowable(throwable: Throwable)
        fun getGamePlatformsAccountsRxResponse(gamePlatformAccounts: ArrayList<GamePlatformAccount>)
        fun getGamePlatformsAccountsRxThrowable(throwable: Throwable)
        fun getGpsBalanceRxResponse(map: Map<String,String>)
        fun getGpsBalanceRxThrowable(throwable: Throwable)
        fun getAllGpBalanceRxResponse(balanceMap: Map<String, String>)
        fun getAllGpBalanceRxThrowable(throwable: Throwable)
        fun getMemberInfoBalanceRxResponse(memberInfo: MemberInfo)
        fun getMemberInfoBalanceRxThrowable(throwable: Throwable)
        fun getGamePlatformBalanceRxResponse(map: Map<String,String>)
        fun getGamePlatformBalanceRxThrowable(throwable: Throwable)
        fun oneClickRecyclingResponse(response: SimpleApiResult)
        /**
         * Called when the transfer stream completes, separately from the response callback.
         */
        fun oneClickRecyclingOnComplete()
        fun oneClickRecyclingThrowable(throwable: Throwable)
        fun requestGetMemberInfoRxResponse(memberInfo: MemberInfo,updateGPBalance: Boolean)
        fun requestGetMemberInfoRxThrowable(throwable: Throwable)
        fun getKZSDKBetHistoriesApiResponse(responseBetHistories: BetHistoriesInfo, firstTimeCall: Boolean)
        /**
         * tag carries a fixed label set by the presenter naming the request that failed.
         */
        fun getKZSDKBetHistoriesApiThrowable(tag: String, throwable: Throwable)
        /**
         * Unlike the other success callbacks, response may be null here; isWithdraw echoes the
         * flag given to getKZSdkWithdrawBankListAPI.
         */
        fun getKZSdkWithdrawBankListApiResponse(response: WithdrawInfo?, isWithdraw: Boolean)
        fun getKZSdkWithdrawBankListApiThrowable(tag: String, throwable: Throwable)
        /**
         * Receives the same CurrencyBalance the switch was requested with, not a value returned by
         * the server.
         */
        fun switchCurrencySuccess(currencyBalance: CurrencyBalance)
        fun switchCurrencyThrowable(err: Throwable)
    }

}
