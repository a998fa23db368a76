/*
 * Runs the game list's wallet and game-entry requests as Rx streams and routes each result or
 * error to the view. Every subscription goes through addDisposable, so it is tied to the
 * presenter's disposables. Several methods return early while the view or the auto-transfer dialog
 * reports loading, and then switch loading on themselves. Some transfer methods chain a member
 * info request and store its result in the application's main page info before the view callback
 * runs.
 */
package com.obraro.ui.game_list

import android.content.Context
import android.webkit.WebView
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEnterGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferAllBalanceToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferGameToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferMainBalanceToGameApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.ui.custom.CustomDialogAutoTransfer
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.Playable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class GameListPresenter @Inject constructor(): AbsPresenter<GameListContract.View>(), GameListContract.Presenter {
    override fun callKZSdkTransferToGameApi(
        context: Context?,
        playable: Playable,
        gamePlatform: KZGamePlatform
    ) {
        // Ignores the call while the view is already loading, so repeated taps do not start a
        // second transfer.
        if (view.isLoading()) return

        addDisposable(GetKZSdkTransferAllBalanceToGameApi(context)
            .setGpid("10000")
            .execute()
            .doOnSubscribe {
                view.onLoading()
                view.showToast(context?.getString(R.string.account_fragment_retrieving), false)
            }
            .subscribe({

                // The emitted value is not read. Any emission reports true.
                view.getKZSdkTransferToGameApiResponse(true)

            }, {

                view.getKZSdkTransferToGameApiThrowable(it, playable, gamePlatform)

            }, {

                // Nothing in this method clears loading. The completion callback gets the playable
                // and platform so the view can go on with the game.
                view.getKZSdkTransferToGameApiFinish(playable, gamePlatform)
            }))

    }

    override fun callKZSdkMemberInfoApi(context: Context?) {
        if (KZApplication.inGuestMode()) return
        addDisposable(GetKZSdkMemberInfoApi(context).execute()
            .subscribe({
                KZApplication.getMainPageInfo().setMemberInfo(it)
            }, {
                // Error and completion both clear the loading state, so a failed refresh does not
                // leave the view busy.
                view.onFinishLoading()
            }, {
                view.onFinishLoading()
            }))

    }

    override fun callKZSdkEnterGameApi(context: Context,
                                       playable: Playable,
                                       gamePlatform: GamePlatform,
                                       needAutoTransfer : Boolean
    ) {
        if (view.isLoading()) return

        view.onLoading()

        val kzSdkEnterGameApi = GetKZSdkEnterGameApi(context)
        kzSdkEnterGameApi.setAutoTransfer(needAutoTransfer)
        kzSdkEnterGameApi.setPlayable(playable)
        // A throwaway WebView is created only to read the default user agent string for the
        // request, then destroyed at once. Constructing it needs the Android main thread.
        val webView = WebView(context)
        kzSdkEnterGameApi.setUserAgent(webView.settings.userAgentString)
        webView.destroy()
        addDisposable(kzSdkEnterGameApi.execute()
            .subscribe({

                view.getKZSdkEnterGameApiResponse(it, playable, gamePlatform)

            }, {
                // Errors are only logged and loading is cleared. The view gets no error callback
                // here.
                Timber.d(it)
                view.onFinishLoading()
            }, {
                view.onFinishLoading()
            }))
    }

    override fun callKZSdkTransferGameToGameApi(
        context: Context?,
        playable: Playable,
        gamePlatform: GamePlatform,
        amtTransferDouble: Double,
        customDialogAutoTransfer: CustomDialogAutoTransfer
    ) {

        // The guard and the loading state here use the dialog rather than the view.
        if (customDialogAutoTransfer.isLoading()) return

        addDisposable(GetKZSdkTransferGameToGameApi(context)
            .setFromGpAccountId("10000")
            .setToGpAccountId(gamePlatform.gpAccountId)
            .setTransferAmount(amtTransferDouble)
            .execute()
            .doOnSubscribe {

                customDialogAutoTransfer.onLoading()
            }
            .subscribe({
                view.getKZSdkTransferGameToGameApiResponse(playable, gamePlatform, customDialogAutoTransfer)

            }, {
                // The dialog's loading is not cleared on error in this method. Instead the dialog
                // is handed to the view along with the error.
                view.getKZSdkTransferGameToGameApiThrowable(it, customDialogAutoTransfer)
            }, {
                customDialogAutoTransfer.onFinishLoading()
            }))

    }

    override fun transferBackWalletRx(context: Context, playable: Playable,gamePlatform: KZGamePlatform) {
        addDisposable(GetKZSdkTransferAllBalanceToGameApi(context)
            .setGpid("10000")
            .execute()
            .doOnSubscribe { view.onLoading() }
            .delay (1000, TimeUnit.MILLISECONDS)
            .flatMap {
                // The transfer result is discarded, and downstream receives the member info
                // instead.
                GetKZSdkMemberInfoApi(context).execute()
            }
            .subscribe({
                KZApplication.getMainPageInfo().setMemberInfo(it)
                view.transferBackAmountRxResponse(playable, gamePlatform)

            }, {
                view.transferBackAmountRxThrowable(it)

            }, {
                // Loading is cleared only on completion. The error path leaves it to
                // transferBackAmountRxThrowable.
                view.onFinishLoading()

            }))
    }

    /**
     * Not part of the Presenter interface, so callers need a GameListPresenter reference. No
     * loading guard or loading state is used.
     */
    fun allBalanceToGameRx(context: Context?, playable: Playable,kzGamePlatform: KZGamePlatform) {
        addDisposable(GetKZSdkTransferAllBalanceToGameApi(context)
            .setGpid(kzGamePlatform.gpAccountId)
            .execute()
            .flatMap { result ->
                // Refresh member info, then pass the transfer result on
                GetKZSdkMemberInfoApi(context).execute().map {
                    // A failed member info refresh is swallowed by onErrorReturnItem, so the
                    // transfer result still reaches the view. Only a transfer error reaches the
                    // throwable callback.
                    KZApplication.getMainPageInfo().setMemberInfo(it)
                    result
                }.onErrorReturnItem(result)
            }
            .subscribe( {
                view.allBalanceToGameRxResponse(it, playable, kzGamePlatform)
            }, {
                view.allBalanceToGameRxThrowable(it)
            }))
    }

    /**
     * Same flow as allBalanceToGameRx, but it uses the main-balance transfer request, with the
     * platform's account id set through setGpId_2.
     */
    fun mainBalanceToGameRx(context: Context?, playable: Playable,kzGamePlatform: KZGamePlatform) {
        addDisposable(GetKZSdkTransferMainBalanceToGameApi(context)
            .setGpId_2(kzGamePlatform.gpAccountId)
            .execute()
            .flatMap { result ->
                // Refresh member info, then pass the transfer result on
                GetKZSdkMemberInfoApi(context).execute().map {
                    KZApplication.getMainPageInfo().setMemberInfo(it)
                    result
                }.onErrorReturnItem(result)
            }
            .subscribe( {
                view.mainBalanceToGameRxResponse(it, playable, kzGamePlatform)
            }, {
                view.mainBalanceToGameRxThrowable(it)
            })
        )
    }
}
