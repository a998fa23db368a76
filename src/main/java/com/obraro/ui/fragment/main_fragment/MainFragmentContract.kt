/*
 * Defines the contract between the main fragment and its presenter: Presenter methods each take a
 * Context and start work, and View methods receive the matching results or Throwables. Most
 * requests have both a Response and a Throwable callback. Client instant info, deposit options,
 * crypto deposit options and the crypto withdraw list have only a success callback, so their
 * failures never reach the view through this interface.
 */
package com.obraro.ui.fragment.main_fragment

import android.content.Context

import com.obraro.baseclass.AbsView
import com.renvara.entity.ActivityItem
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.Province
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformAccount
import com.renvara.entity.gameplatform.HotGame

import kotlin.Pair

class MainFragmentContract {
    interface View : AbsView{
        fun getBankCardListRxResponse(getWithdrawBankList: WithdrawInfo)

        fun getBankCardListRxThrowable(throwable: Throwable)

        fun getClientInstantInfoResponse(info: ClientInstantInfo)

        fun getDepositOptionRxResponse(depositOption: DepositOption)

        /**
         * isWallet and isRedirectWithdrawal are not used by the presenter; they are echoed
         * unchanged from the callKZSdkGameAccountListApi call that produced this result.
         */
        fun getGamePlatformAccountListRxResponse(result: ArrayList<GamePlatformAccount>, isWallet : Boolean, isRedirectWithdrawal: Boolean)

        fun getGamePlatformAccountListRxThrowable(throwable: Throwable)

        fun getKZSdkTransferGameToGameApiResponse()

        fun getKZSdkTransferGameToGameApiThrowable(throwable: Throwable)

        fun getProvinceListResponse(provinceArrayList: ArrayList<Province>)

        fun getProvinceListThrowable(throwable: Throwable)

        /**
         * The pair holds the hot games and the game platform, which are fetched together and
         * delivered only as a pair; type is the string used for the hot-games request.
         */
        fun requestHotGamesApiResponse(type: String, hotGamesList: Pair<ArrayList<HotGame>, GamePlatform>)

        fun requestHotGamesApiThrowable(throwable: Throwable)

        fun getKZSdkWithdrawCryptoListApiResponse(result: GetWithdrawCryptoListResult)

        fun getCryptoDepositOptionRxResponse(options: ArrayList<CryptoDepositOption>)

        fun requestGetActivityApiResponse(activities:ArrayList<ActivityItem>)

        fun requestGetActivityApiThrowable(throwable: Throwable)
    }

    interface Presenter {

        fun requestHotGamesApi(context: Context)

        fun getKZSdkTransferGameToGameApi(context: Context)

        fun getProvinceList(context: Context)

        fun getClientInstantInfo(context: Context)

        fun callKZSdkDepositOptionApi(context: Context)

        fun callKZSdkCryptoDepositOptionApi(context: Context)

        fun callKZSdkGameAccountListApi(context: Context, isWallet: Boolean, isRedirectWithdrawal: Boolean)

        fun callKZSdkWithdrawBankListAPI(context: Context)

        fun requestGetActivityApi(context: Context)
    }
}
