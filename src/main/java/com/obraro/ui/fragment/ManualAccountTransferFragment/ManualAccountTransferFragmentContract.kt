/*
 * Declares the view callbacks and presenter requests for moving funds between game platform
 * accounts, reading balances and member info, and switching currency. Most requests pair with a
 * Response and a Throwable callback on the view. Several Throwable callbacks carry a type String
 * next to the error, while the account list and currency switch errors come alone. Two presenter
 * requests take a request object built by the caller rather than building it themselves.
 */
package com.obraro.ui.fragment.ManualAccountTransferFragment

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferGameToGameApi
import com.obraro.baseclass.AbsView
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.MemberInfo
import com.renvara.entity.gameplatform.GamePlatformAccount

import java.util.ArrayList

class ManualAccountTransferFragmentContract {
  interface View : AbsView {
    fun getGamePlatformsAccountsRxResponse(result: ArrayList<GamePlatformAccount>)
    fun getGamePlatformsAccountsRxThrowable(error: Throwable)
    fun getKZSdkTransferToGameApiResponse(result: Boolean)
    fun getKZSdkTransferToGameApiThrowable(type: String, error: Throwable)
    fun getKZSdkAllGpBalanceApiResponse(result: Map<String, String>)
    fun getKZSdkAllGpBalanceApiThrowable(type: String, error: Throwable)
  
    fun oneClickRecyclingApiResponse(result: Map<String, String>)
    fun oneClickRecyclingApiThrowable(type: String, error: Throwable)
    fun getKZSdkTransferGameToGameApiResponse(result: String)
    fun getKZSdkTransferGameToGameApiThrowable(type: String, error: Throwable)
  
    fun getKZSdkMemberInfoApiResponse(result: MemberInfo)
    fun getKZSdkMemberInfoApiThrowable(type: String, error: Throwable)
    fun switchCurrencySuccess(result: CurrencyBalance)
    fun switchCurrencyThrowable(error: Throwable)
  }
  interface Presenter {
    fun getGamePlatformsAccountsRx(context: Context, getGamePlatformsAccountsAPI: GetKZSdkGameAccountListApi)
    /**
     * gpAccountId may be null, while amount must be a non-null String.
     */
    fun getKZSdkTransferToGameApi(context: Context, gpAccountId: String?, amount: String)
    /**
     * Context is nullable here, as it is for the game-to-game and member info requests.
     */
    fun getKZSdkAllGpBalanceApi(context: Context?)
    
    fun oneClickRecyclingApi(context: Context)
    fun getKZSdkTransferGameToGameApi(context: Context?, gameToGameObj: GetKZSdkTransferGameToGameApi)
    fun getKZSdkMemberInfoApi(context: Context?)
  
    fun switchCurrency(context: Context, currencyObj: CurrencyBalance)
  }
}
