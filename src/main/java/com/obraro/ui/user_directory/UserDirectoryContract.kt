/*
 * Declares the contract for the user directory screen: a View with the callbacks that receive
 * results and errors, and a Presenter with the methods that start the requests behind them. Not
 * every request has a failure callback; the profile images, the crypto withdrawal list, the sport
 * config read and both deposit-option Rx responses have only a success method.
 */
package com.obraro.ui.user_directory

import android.content.Context
import android.util.Pair
import com.obraro.baseclass.AbsView
import com.obraro.`object`.RegistrationParameters
import com.renvara.entity.CryptoDepositOption
import com.renvara.entity.GetWithdrawCryptoListResult
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.ProfileImage
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.SportConfig
import com.renvara.entity.VipSetting
import com.renvara.entity.VipSettingV2
import com.renvara.entity.WebsiteContentConfig
import com.renvara.entity.WithdrawInfo
import com.renvara.entity.deposit.DepositOption
import com.renvara.entity.gameplatform.GamePlatformAccount
import java.util.ArrayList
import kotlin.Triple

class UserDirectoryContract {
    interface View : AbsView {
        fun getBankCardListRxResponse(withdrawInfo: WithdrawInfo)
        fun getBankCardListRxThrowable(throwable: Throwable)
        /**
         * The Triple carries, in order, the list of VipSetting entries, a VipSettingV2 and the
         * PlayerStatV3.
         */
        fun requestVipDetailRxResponse(result: Triple<ArrayList<VipSetting>, VipSettingV2, PlayerStatV3>)
        fun requestVipDetailRxThrowable(throwable: Throwable)
        fun editMemberInfoResponse(result: Boolean)
        fun editMemberInfoThrowable(throwable: Throwable)
        fun getGamePlatformAccountListRxResponse(
            gamePlatformAccounts: ArrayList<GamePlatformAccount>,
            isWallet: Boolean,
            isRedirectWithdrawal: Boolean
        )
        fun getGamePlatformAccountListRxThrowable(throwable: Throwable)
        fun getProfileImageResponse(profileImagePair: Pair<ArrayList<ProfileImage>, String>)
        fun GetKZSdkRegistrationParamApiResponse(registrationParameters: RegistrationParameters, isChangeWallet: Boolean)
        /**
         * Like the other KZSdk failure callbacks, this one takes a type string beside the
         * Throwable; the other failure callbacks, such as the Rx ones and setSportConfigThrowable,
         * take only the Throwable.
         */
        fun GetKZSdkRegistrationParamApiThrowable(type: String, throwable: Throwable)
        fun getKZSdkDepositOptionApiResponse(depositOption: DepositOption)
        fun getKZSdkDepositOptionApiThrowable(type: String, throwable: Throwable)
        /**
         * The list is typed ArrayList<*>, so implementers read its elements as Any? and must cast
         * them.
         */
        fun getKZSdkGameAccountListResponse(gamePlatformAccount: ArrayList<*>)
        fun getKZSdkGameAccountListThrowable(type: String, throwable: Throwable)
        fun getKZSdkWithdrawCryptoListApiResponse(withdrawCryptoArrayList: GetWithdrawCryptoListResult)
        fun setSportConfigResponse(apiResult: SimpleApiResult)
        fun setSportConfigThrowable(throwable: Throwable)
        fun requestSportConfigResponse(sportConfig: SportConfig)
        fun getKZSdkWithdrawBankListApiResponse(withdrawInfo: WithdrawInfo, isWithdraw: Boolean)
        fun getKZSdkWithdrawBankListApiThrowable(type: String, throwable: Throwable)
        fun getDepositOptionRxResponse(depositOption: DepositOption)
        fun getCryptoDepositOptionRxResponse(cryptoDepositOption: ArrayList<CryptoDepositOption>)
        fun callWebsiteContentConfigResponse(response: ArrayList<WebsiteContentConfig>)
        fun callWebsiteContentConfigThrowable(throwable: Throwable)
    }

    interface Presenter {
        fun requestVipDetailRx(context: Context)
        fun editMemberInfo(context: Context, id: String)
        fun getProfileImages(context: Context)
        fun getKZSdkRegistrationParamApi(context: Context, isChangeWallet: Boolean)
        fun callWebsiteContentConfigApiRx(context: Context)
        fun getKZSdkDepositOptionApi(context: Context)
        fun getKZSdkGameAccountListApi(context: Context)
        fun setSportConfig(
            context: Context,
            orderType: String,
            oddsType: String,
            timezone: Int
        )
        fun requestSportConfig(context: Context)
        fun getKZSdkWithdrawBankListAPI(context: Context, isWithdraw: Boolean)
        /**
         * There are two routes to the withdraw bank list: getKZSdkWithdrawBankListAPI takes an
         * isWithdraw flag that also appears in getKZSdkWithdrawBankListApiResponse, while this one
         * takes only a Context.
         */
        fun callKZSdkWithdrawBankListAPI(context: Context)
        fun callKZSdkDepositOptionApi(context: Context)
        fun callKZSdkCryptoDepositOptionApi(context: Context)
        /**
         * Deposit options likewise have getKZSdkDepositOptionApi and callKZSdkDepositOptionApi,
         * and game accounts have getKZSdkGameAccountListApi and this method, whose isWallet and
         * isRedirectWithdrawal flags also appear in getGamePlatformAccountListRxResponse.
         */
        fun callKZSdkGameAccountListApi(
            context: Context,
            isWallet: Boolean,
            isRedirectWithdrawal: Boolean
        )
    }
}
