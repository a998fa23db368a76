/*
 * Declares what a view receives and what a presenter must offer for activities, withdrawal lists,
 * game platform accounts and deposit options. Each presenter request takes a Context and ends in
 * View callbacks: result callbacks for every request, and error callbacks only for bank cards and
 * game accounts.
 */
package com.obraro.ui.fragment.M39MainFragment

import android.content.Context

import com.obraro.baseclass.AbsView
import com.renvara.entity.ActivityItem
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount

import java.util.ArrayList

class M39MainFragmentContract{
  interface View : AbsView {
    fun requestGetActivityApiResponse(result: ArrayList<ActivityItem>)
    fun getBankCardListRxResponse(result: WithdrawInfo)
    fun getBankCardListRxThrowable(error: Throwable)
    /**
     * isWallet carries back the flag given to callKZSdkGameAccountListApi, so the view can tell
     * which request the result answers.
     */
    fun getGamePlatformAccountListRxResponse(result: ArrayList<GamePlatformAccount>, isWallet: Boolean)
    fun getGamePlatformAccountListRxThrowable(error: Throwable)
    fun getDepositOptionRxResponse(result: DepositOption)
  
    fun getKZSdkWithdrawCryptoListApiResponse(result: GetWithdrawCryptoListResult)
  }
  
  interface Presenter  {
    fun requestGetActivityApi(context: Context)
    /**
     * In M39MainFragmentPresenter this request first delivers the crypto list through
     * getKZSdkWithdrawCryptoListApiResponse, then the bank list.
     */
    fun callKZSdkWithdrawBankListAPI(context: Context)
    fun callKZSdkGameAccountListApi(context: Context, isWallet: Boolean)
    fun callKZSdkDepositOptionApi(context: Context)
  }
}
