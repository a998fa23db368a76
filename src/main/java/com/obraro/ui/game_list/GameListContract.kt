/*
 * Declares both sides of the game list screen's contract. The presenter starts wallet transfer,
 * member info and game entry requests, and reports each outcome back through the view's callbacks.
 * Most callbacks echo the playable and platform given to the request, so the view can carry on
 * with the same game once a transfer finishes or fails.
 */
package com.obraro.ui.game_list

import android.content.Context
import com.obraro.baseclass.AbsView
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.ui.custom.CustomDialogAutoTransfer
import com.renvara.entity.EnterGameResult
import com.renvara.entity.SimpleApiResult
import com.renvara.entity.TransferMainBalanceToGameResult
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.Playable

class GameListContract {
    interface View : AbsView{
        /**
         * The presenter passes true whenever the transfer emits. Failure arrives through the
         * Throwable callback instead.
         */
        fun getKZSdkTransferToGameApiResponse(status: Boolean)
        fun getKZSdkTransferToGameApiThrowable(t: Throwable, playable: Playable, gamePlatform: KZGamePlatform)
        fun getKZSdkTransferToGameApiFinish(playable: Playable, gamePlatform: KZGamePlatform)
        fun getKZSdkEnterGameApiResponse(enterGameResult: EnterGameResult, playable: Playable, gamePlatform: GamePlatform)
        /**
         * Receives the auto-transfer dialog so the view can close or update the same dialog whose
         * loading state the presenter set.
         */
        fun getKZSdkTransferGameToGameApiResponse(playable: Playable, gamePlatform: GamePlatform, customDialogAutoTransfer: CustomDialogAutoTransfer)
        fun getKZSdkTransferGameToGameApiThrowable(throwable: Throwable, customDialogAutoTransfer: CustomDialogAutoTransfer)

        fun transferBackAmountRxResponse(playable: Playable, gamePlatform: KZGamePlatform)
        fun transferBackAmountRxThrowable(t: Throwable)
        fun allBalanceToGameRxResponse(status: SimpleApiResult, playable: Playable, gamePlatform: KZGamePlatform)
        fun allBalanceToGameRxThrowable(t: Throwable)
        fun mainBalanceToGameRxResponse(status: TransferMainBalanceToGameResult, playable: Playable, gamePlatform: KZGamePlatform)
        fun mainBalanceToGameRxThrowable(t: Throwable)

    }

    interface Presenter{
        fun callKZSdkTransferToGameApi(context: Context?, playable: Playable, gamePlatform: KZGamePlatform)
        /**
         * needAutoTransfer is forwarded unchanged to the enter-game request.
         */
        fun callKZSdkEnterGameApi(context: Context, playable: Playable, gamePlatform: GamePlatform, needAutoTransfer : Boolean)
        fun callKZSdkTransferGameToGameApi(context: Context?, playable: Playable, gamePlatform: GamePlatform,amtTransferDouble : Double, customDialogAutoTransfer: CustomDialogAutoTransfer)
        fun callKZSdkMemberInfoApi(context: Context?)
        fun transferBackWalletRx(context: Context, playable: Playable,gamePlatform: KZGamePlatform)

    }
}
