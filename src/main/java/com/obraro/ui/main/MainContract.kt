/*
 * Declares the main screen's view and presenter contracts. Presenter methods take a Context, start
 * requests for messages, game platforms, wallet transfers, member info, activities and currency,
 * and return nothing; outcomes come back through View callbacks, many of which carry a Playable
 * and KZGamePlatform beside the result. The two MainActivityDoPlayH5GameProcess classes reach
 * callKZSdkEnterGameApi through MainActivity's presenter.
 */
package com.obraro.ui.main

import android.content.Context

import com.obraro.baseclass.AbsView
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.ui.custom.CustomDialogAutoTransfer
import com.renvara.entity.ActivityItem
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.EnterGameResult
import com.renvara.entity.GetMessageListResult
import com.renvara.entity.MemberInfo
import com.renvara.entity.MobileFloatingWindow
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.SpecRedPacketInfo
import com.renvara.entity.TransferMainBalanceToGameResult
import com.renvara.entity.gameplatform.GamePlatformContainer
import com.renvara.entity.gameplatform.Playable

import java.util.Calendar

/**
 * A class with no members of its own; View and Presenter are nested interfaces, so using them
 * needs no instance.
 */
class MainContract {
    interface View: AbsView {
        fun requestGetMessageListResponse(result: GetMessageListResult?)

        fun requestGetMessageListThrowable(type: String, t: Throwable)

        fun getSpecRedPacketInfoSuccess(redPacketInfo: SpecRedPacketInfo?)

        fun getEpGamePlatformSuccess(
            formattedGamePlatforms: ArrayList<GamePlatformContainer>?,
            gamePlatform: KZGamePlatform?
        )

        /**
         * Gets the same nullable CustomDialogAutoTransfer type that callKZSdkTransferGameToGameApi
         * accepts, as does the throwable callback below, so a dialog passed to the call can be
         * handed back on either outcome.
         */
        fun getKZSdkTransferGameToGameApiResponse(
            playable: Playable?,
            gamePlatform: KZGamePlatform?,
            customDialogAutoTransfer: CustomDialogAutoTransfer?
        )

        fun getKZSdkTransferGameToGameApiThrowable(
            t: Throwable,
            customDialogAutoTransfer: CustomDialogAutoTransfer?
        )

        fun transferBackAmountRxThrowable(throwable: Throwable)

        fun transferBackAmountRxResponse(playable: Playable?, gamePlatform: KZGamePlatform)

        fun mainBalanceToGameRxThrowable(throwable: Throwable)

        fun canShowCheckInDialog(canShow: Boolean)

        /**
         * One-click recycling reports through three callbacks: this one with the game context,
         * oneClickRecyclingResponse with a status flag, and oneClickRecyclingThrowable, which also
         * keeps the game context.
         */
        fun oneClickRecyclingFinish(playable: Playable?, gamePlatform: KZGamePlatform)

        fun oneClickRecyclingResponse(status: Boolean)

        fun oneClickRecyclingThrowable(
            tr: Throwable,
            playable: Playable?,
            gamePlatform: KZGamePlatform
        )

        fun getKZSdkActivitiesApiResponse(items: ArrayList<ActivityItem>)

        fun getKZSdkActivitiesApiThrowable(
            message: String,
            t: Throwable
        )

        /**
         * Carries isAutoTransfer and isLoadDemo; callKZSdkEnterGameApi also takes isMobile, which
         * has no counterpart here.
         */
        fun getKZSdkEnterGameApiResponse(
            getGameUrlResult: EnterGameResult,
            playable: Playable?,
            gamePlatform: KZGamePlatform,
            isAutoTransfer: Boolean,
            isLoadDemo: Boolean
        )

        fun getMobileFloatingWindowSuccess(floatingWindows: ArrayList<MobileFloatingWindow>?)

        fun mainBalanceToGameRxResponse(
            transferMainBalanceToGameResult: TransferMainBalanceToGameResult?,
            playable: Playable?,
            gamePlatform: KZGamePlatform
        )

        /**
         * gamePlatform is nullable here, as in requestGetMemberInfoRx, while
         * mainBalanceToGameRxResponse and allBalanceToGameRxResponse require a non-null
         * KZGamePlatform.
         */
        fun getMemberInfoRxResponse(
            memberInfo: MemberInfo?,
            playable: Playable?,
            gamePlatform: KZGamePlatform?,
            isAutoTransfer: Boolean
        )

        fun allBalanceToGameRxResponse(
            simpleApiResult: SimpleApiResult?,
            playable: Playable?,
            gamePlatform: KZGamePlatform
        )

        fun allBalanceToGameRxThrowable(throwable: Throwable)

        fun switchCurrencySuccess(currencyBalance: CurrencyBalance)

        fun switchCurrencyThrowable(t: Throwable)
    }

    interface Presenter {
        fun getMobileFloatingWindowV2(context: Context)

        /**
         * startDate and endDate may be null.
         */
        fun requestGetMessageList(context: Context, startDate: Calendar?, endDate: Calendar?)

        /**
         * messageIds is nullable, so implementations must handle a missing list as well as an
         * empty one.
         */
        fun readMessageRx(context: Context, messageIds: ArrayList<String>?)

        fun getSpecRedPacketInfo(context: Context)

        fun getEpGamePlatform(context: Context, gamePlatform: KZGamePlatform?)

        fun getWebsiteCommonConfigApiRx(context: Context)

        /**
         * mainBalanceTransferString is typed Double? and may be null.
         */
        fun callKZSdkTransferGameToGameApi(
            context: Context,
            playable: Playable?,
            gamePlatform: KZGamePlatform?,
            mainBalanceTransferString: Double?,
            customDialogAutoTransfer: CustomDialogAutoTransfer?
        )

        fun transferBackWalletRx(
            context: Context,
            playable: Playable?,
            gamePlatform: KZGamePlatform
        )

        fun mainBalanceToGameRx(
            context: Context,
            playable: Playable?,
            gamePlatform: KZGamePlatform
        )

        fun getKZSdkDepositRecordsApi(context: Context)

        fun submitDptPostback(context: Context, dno: String)

        fun requestGetMemberInfoRx(
            context: Context,
            playable: Playable?,
            gamePlatform: KZGamePlatform?,
            isAutoTransfer: Boolean
        )

        fun oneClickRecyclingRx(context: Context, playable: Playable?, gamePlatform: KZGamePlatform)

        fun getKZSdkActivitiesApi(context: Context)

        /**
         * MainActivityDoPlayH5GameProcess1 calls this with isDemo = false and
         * MainActivityDoPlayH5GameProcess2 with its stored isDemo, each passing the dialog's
         * isMobile choice.
         */
        fun callKZSdkEnterGameApi(
            context: Context,
            playable: Playable?,
            gamePlatform: KZGamePlatform,
            isAutoTransfer: Boolean,
            isMobile: Boolean,
            isDemo: Boolean
        )

        fun callKZSdkMemberInfoApi(context: Context)

        fun allBalanceToGameRx(
            context: Context,
            playable: Playable?,
            gamePlatform: KZGamePlatform
        )

        fun switchCurrency(
            context: Context,
            currencyBalance: CurrencyBalance
        )

        fun getClientInstantInfo(context: Context)
    }
}
