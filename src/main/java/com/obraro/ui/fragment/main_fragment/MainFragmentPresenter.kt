/*
 * Implements the main fragment's presenter: each method builds one or more SDK requests, chains
 * them with RxJava operators, and passes results or errors to the view, registering every
 * subscription through addDisposable. Several methods chain two requests with flatMap, so the
 * second request runs only after the first succeeds, and the first result is cached or reported
 * along the way. A failure at either step ends the chain in the error callback. Which callbacks
 * fire decides whether the view's loading state is cleared.
 */
package com.obraro.ui.fragment.main_fragment

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCryptoDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositPopupAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetHotGamesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkProvinceApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferAllBalanceToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkUpdateDepositPopupAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.DepositPopup

import io.reactivex.Observable

import kotlin.Pair
import com.renvara.requests.ObraroRequestException

class MainFragmentPresenter : AbsPresenter<MainFragmentContract.View>(), MainFragmentContract.Presenter {

    /**
     * Errors still reach the view, but the SDK toast is suppressed; with no completion callback,
     * onFinishLoading is never called here.
     */
    override fun requestGetActivityApi(context: Context) {

        val observable = GetKZSdkActivitiesApi(context).suppressErrorToast(true).execute()

        addDisposable(observable.subscribe({

            view.requestGetActivityApiResponse(activities = it)

        }, {

            view.requestGetActivityApiThrowable(throwable = it)
        }))
    }

    override fun getClientInstantInfo(context: Context) {

        val getClientInstantInfoAPI = GetKZSdkClientInstantInfoApi(context).suppressErrorToast(true)

        val observable = getClientInstantInfoAPI.execute()

        addDisposable(observable.subscribe({

            view.getClientInstantInfoResponse(info = it)

        }, {

            // Failures are only printed, so the view is not told.
            it.printStackTrace()
        }))
    }

    override fun callKZSdkWithdrawBankListAPI(context: Context) {

        // The crypto withdraw list is fetched first and handed to the view before the bank list is
        // requested. If the crypto request fails, the bank list is never requested and the error
        // arrives in getBankCardListRxThrowable.
        val getWithdrawBankListAPI = GetKZSdkWithdrawCryptoListAPI(context).execute().flatMap {

            view.getKZSdkWithdrawCryptoListApiResponse(it)

            GetKZSdkWithdrawBankListAPI(context).execute()
        }

        addDisposable(getWithdrawBankListAPI.subscribe({

            view.getBankCardListRxResponse(it)

        }, {

            view.getBankCardListRxThrowable(it)
        }, {

            view.onFinishLoading()
        }))
    }

    override fun callKZSdkGameAccountListApi(context: Context, isWallet : Boolean, isRedirectWithdrawal: Boolean) {

        val observable = GetKZSdkGameAccountListApi(context).execute()

        addDisposable(observable.subscribe({

            view.getGamePlatformAccountListRxResponse(it, isWallet, isRedirectWithdrawal)

        }, {

            view.getGamePlatformAccountListRxThrowable(it)

        }, {

            view.onFinishLoading()
        }))
    }

    override fun callKZSdkDepositOptionApi(context: Context) {

        // Withdraw info is fetched first and stored in KZGameCache before deposit options are
        // requested; onLoading fires when the chain is subscribed.
        val getDepositOptionAPI = GetKZSdkWithdrawBankListAPI(context).execute().doOnSubscribe {

            view.onLoading()

        }.flatMap {
            KZGameCache.Client.putStoredWithdrawInfo(context, it)
            GetKZSdkDepositOptionApi(context).execute()
        }

        addDisposable(getDepositOptionAPI.subscribe({

            view.getDepositOptionRxResponse(it)

        }, {

            view.onFinishLoading()

            // The SDK already shows a request error's message; others, such as a network error,
            // are shown here.
            if (it !is ObraroRequestException) view.showToast(it.message, false)

        }, {

            view.onFinishLoading()
        }))
    }

    override fun callKZSdkCryptoDepositOptionApi(context: Context) {

        // This has the same two-step shape as callKZSdkDepositOptionApi: the withdraw crypto list
        // is cached, then crypto deposit options are requested. The currency comes from main page
        // info and is read only after the first request succeeds.
        val getDepositOptionAPI = GetKZSdkWithdrawCryptoListAPI(context).execute().doOnSubscribe {

            view.onLoading()

        }.flatMap {
            KZGameCache.Client.putStoredWithdrawCryptoList(context, it)
            GetKZSdkCryptoDepositOptionApi(context).setCurrency(KZApplication.getMainPageInfo().playerCurrency).execute()
        }

        addDisposable(getDepositOptionAPI.subscribe({

            view.getCryptoDepositOptionRxResponse(it)

        }, {

            // Errors are only printed after loading ends, and no toast or error callback reaches
            // the view.
            view.onFinishLoading()

            it.printStackTrace()

        }, {

            view.onFinishLoading()
        }))
    }

    override fun requestHotGamesApi(context: Context) {

        val getKZSdkGetHotGamesApi = GetKZSdkGetHotGamesApi(context).apply {
            this.type = "platform"
        }

        val hotGamesObservable = getKZSdkGetHotGamesApi.execute()

        val getKZSdkGameListApi = GetKZSdkGameListApi(context).apply {

            this.gpid = "202104230001"
        }

        val gameListObservable = getKZSdkGameListApi.execute()

        // zip pairs the n-th hot-games emission with the n-th game-list emission, so if each
        // request emits once the view gets exactly one Pair. An error from either request ends the
        // zip and goes to requestHotGamesApiThrowable.
        val combinedObservable = Observable.zip(hotGamesObservable, gameListObservable) { hotGames, gamePlatform ->

            Pair(hotGames, gamePlatform)
        }

        addDisposable(combinedObservable.subscribe({

            view.requestHotGamesApiResponse(
                type = "platform",
                hotGamesList = it
            )

        }, {

            view.requestHotGamesApiThrowable(throwable = it)

        }, {

            view.onFinishLoading()

        }))

    }

    override fun getKZSdkTransferGameToGameApi(context: Context) {

        val getKZSdkTransferAllBalanceToGameApi = GetKZSdkTransferAllBalanceToGameApi(context).setGpid("10000").execute()

        // The transfer runs first, then member info is reloaded. map stores that info in main page
        // info before onNext, so the view's response callback sees the refreshed member info.
        val observable = getKZSdkTransferAllBalanceToGameApi.flatMap {

            GetKZSdkMemberInfoApi(context).execute()

        }.map {

            KZApplication.getMainPageInfo().memberInfo = it

            it
        }

        addDisposable(observable.subscribe({

            view.getKZSdkTransferGameToGameApiResponse()

        }, {

            view.getKZSdkTransferGameToGameApiThrowable(throwable = it)
        }, {

        }))
    }

    override fun getProvinceList(context: Context) {

        // Guests return before anything is requested, so the view gets neither onLoading nor any
        // result callback.
        if(KZApplication.inGuestMode()) return

        val getKZSdkProvinceApi = GetKZSdkProvinceApi(context).suppressErrorToast(true).execute().doOnSubscribe {

            view.onLoading()
        }

        addDisposable(getKZSdkProvinceApi.subscribe({
            view.getProvinceListResponse(it)

        }, {
            view.getProvinceListThrowable(it)

        }, {
            view.onFinishLoading()

        }))
    }

    /**
     * When onSuccess is null, the popups are fetched and then dropped; errors are suppressed in
     * the SDK and only printed here.
     */
    fun getDepositPopups(context: Context, onSuccess: ((ArrayList<DepositPopup>) -> Unit)?){
        val getKZSdkDepositPopupAPI = GetKZSdkDepositPopupAPI(context).suppressError(true).execute()

        addDisposable(getKZSdkDepositPopupAPI.subscribe({ res ->
            onSuccess?.invoke(res.depositPopups)
        }, {
            it.printStackTrace()
        }))
    }

    /**
     * Sends an update request for the given dno; the success result is ignored and failures are
     * only printed.
     */
    fun updateDepositPopup(context: Context, dno: String){
        val observable = GetKZSdkUpdateDepositPopupAPI(context, dno).suppressError(true).execute()

        addDisposable(observable.subscribe({

        }, {
            it.printStackTrace()
        }))
    }

}
