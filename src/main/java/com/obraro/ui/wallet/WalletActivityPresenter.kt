/*
 * Carries out the wallet screen's requests by running KZ SDK API calls as reactive streams and
 * routing each outcome to the matching callback on the view. Every subscription is handed to
 * addDisposable from AbsPresenter. Some methods chain several requests with flatMap, so each one
 * starts only after the previous one emits, and a failure at any step skips the rest and goes to
 * the error callback. A few methods also write shared state before telling the view: the withdraw
 * info cache in KZGameCache or the application's MainPageInfo.
 */
package com.obraro.ui.wallet

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAllGpBalanceApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBetHistoriesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSwitchCurrencyApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferAllBalanceToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.CurrencyBalance
import io.reactivex.android.schedulers.AndroidSchedulers

class WalletActivityPresenter : AbsPresenter<WalletActivityContract.View>(), WalletActivityContract.Presenter {


    /**
     * Fetches and caches the withdraw bank list first, then fetches deposit options; only the
     * deposit options reach the view. onLoading fires when the chain is subscribed, but
     * onFinishLoading fires only on completion, so when either request fails the view gets the
     * throwable callback instead.
     */
    override fun requestGetDepositOptionRx(context: Context?) {
        GetKZSdkWithdrawBankListAPI(context)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .flatMap { response ->
                KZGameCache.Client.putStoredWithdrawInfo(context,response)
                // The cache write happens before the second request starts, so the withdraw info
                // is stored even if the deposit request then fails.
                GetKZSdkDepositOptionApi(context).execute() }
            .let { addDisposable(it.subscribe(
                { response -> view.requestGetDepositOptionRxResponse(response) },
                { throwable -> view.requestGetDepositOptionRxThrowable(throwable) },
                { view.onFinishLoading() }
            )) }
    }

    /**
     * Executes the API instance the caller built, so the caller sets any request parameters.
     * Unlike requestGetDepositOptionRx, it does not call onLoading, but it does call
     * onFinishLoading on completion.
     */
    override fun requestGamePlatformAccountListRx(context: Context?, getKZSdkGameAccountListApi: GetKZSdkGameAccountListApi) {
        getKZSdkGameAccountListApi
            .execute()
            .let { addDisposable(it.subscribe(
                { response ->
                    view.requestGamePlatformAccountListRxResponse(response)
                },
                { view.requestGamePlatformAccountListRxThrowable(it) },
                { view.onFinishLoading() })
            ) }
    }

    /**
     * Fetches the balance map with suppressError(true) set. It has no completion handler, so it
     * never calls onFinishLoading.
     */
    override fun getAllGpBalanceRx(context: Context?) {
        GetKZSdkAllGpBalanceApi(context)
            .suppressError(true)
            .execute()
            .let { addDisposable(it.subscribe(
                { response -> view.getAllGpBalanceRxResponse(response) },
                { view.getAllGpBalanceRxThrowable(it) }))
            }
    }

    /**
     * Reports success, failure and completion through three separate view callbacks instead of
     * onFinishLoading.
     */
    override fun oneClickRecycling(context: Context?) {
        GetKZSdkTransferAllBalanceToGameApi(context)
            .execute()
            .let { addDisposable(it.subscribe(
                { view.oneClickRecyclingResponse(it) },
                { view.oneClickRecyclingThrowable(it) },
                { view.oneClickRecyclingOnComplete() }
            )) }
    }

    override fun requestGetMemberInfoRx(context: Context?, updateGPBalance: Boolean) {
        GetKZSdkMemberInfoApi(context)
            .execute()
            .let { addDisposable(it.subscribe(
                { view.requestGetMemberInfoRxResponse(it,updateGPBalance) },
                { view.requestGetMemberInfoRxThrowable(it) },
                { view.onFinishLoading() })
            ) }
    }

    /**
     * Uses the same balance API as getAllGpBalanceRx, but without suppressError, and ends loading
     * on completion.
     */
    override fun getGpsBalanceRx(context: Context?) {
        GetKZSdkAllGpBalanceApi(context)
            .execute()
            .let { addDisposable(it.subscribe(
                { balance -> view.getGpsBalanceRxResponse(balance) },
                { view.getGpsBalanceRxThrowable(it) },
                { view.onFinishLoading() }))
            }
    }

    /**
     * Same request as requestGamePlatformAccountListRx, delivered to a different view callback and
     * with no completion handler.
     */
    override fun getGamePlatformsAccountsRx(context: Context?, getKZSdkGameAccountListApi: GetKZSdkGameAccountListApi) {
        getKZSdkGameAccountListApi
            .execute()
            .let { addDisposable(it.subscribe(
                { response -> view.getGamePlatformsAccountsRxResponse(response) },
                { view.getGamePlatformsAccountsRxThrowable(it) }))
            }
    }

    /**
     * Same request and settings as getAllGpBalanceRx, reported through the getGamePlatformBalance
     * callbacks.
     */
    override fun getGamePlatformBalanceRx(context: Context?) {
        GetKZSdkAllGpBalanceApi(context)
            .suppressError(true)
            .execute()
            .let { addDisposable(it.subscribe(
                { view.getGamePlatformBalanceRxResponse(it) },
                { view.getGamePlatformBalanceRxThrowable(it) }))
            }
    }

    /**
     * Same member info request as requestGetMemberInfoRx, without the updateGPBalance flag.
     */
    override fun getMemberInfoBalanceRx(context: Context?) {
        GetKZSdkMemberInfoApi(context)
            .execute()
            .let { addDisposable(it.subscribe(
                { view.getMemberInfoBalanceRxResponse(it) },
                { view.getMemberInfoBalanceRxThrowable(it) },
                { view.onFinishLoading() })
            ) }
    }

    override fun getKZSdkBetHistoriesApi(
        walletActivity: WalletActivity?,
        getKZSdkBetHistoriesApi: GetKZSdkBetHistoriesApi,
        firstTimeCall: Boolean
    ) {
        // Moves delivery to the Android main thread explicitly before the view callbacks run; the
        // completion handler does nothing.
        getKZSdkBetHistoriesApi
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    response -> view.getKZSDKBetHistoriesApiResponse(response, firstTimeCall)
            }, {
                    // The fixed tag lets the view tell this failure apart from the withdraw bank
                    // list failure.
                    throwable -> view.getKZSDKBetHistoriesApiThrowable("getKZSdkBetHistoriesApi",throwable)
            },{
            })
            .let(::addDisposable)
    }

    override fun getKZSdkWithdrawBankListAPI(context: Context?, isWithdraw: Boolean) {
        GetKZSdkWithdrawBankListAPI(context)
            .execute()
            .subscribe({ response ->
                KZGameCache.Client.putStoredWithdrawInfo(context,response)
                // The response is cached before the view is told, so the view can already read the
                // stored withdraw info while handling it.
                view.getKZSdkWithdrawBankListApiResponse(response, isWithdraw)
            }, { throwable ->
                view.getKZSdkWithdrawBankListApiThrowable("getWithdrawBankList", throwable)
            },{

            })
            .let(::addDisposable)
    }


    /**
     * Switches the account currency, then reloads game platforms, activities and member info in
     * sequence, each step starting only after the previous one emits. The intermediate results are
     * discarded; only the final member info is used.
     */
    override fun switchCurrency(context: Context, currencyBalance: CurrencyBalance) {
        GetKZSdkSwitchCurrencyApi(context)
            .setCurrency(currencyBalance.currency)
            .execute()
            .doOnSubscribe { view.onLoading() }
            .flatMap{
                // The currency switch result is ignored; this step only waits for it to arrive.
                GetKZSdkEpGamePlatformApi(context).platformOnly(true)
                    .showChild(true)
                    .execute()}
            .flatMap{
                GetKZSdkActivitiesApi(context).execute()}
            .flatMap{
                GetKZSdkMemberInfoApi(context).execute() // member info is used to rebuild MainPageInfo
            }
            .subscribe({ response ->
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(response))
                    // MainPageInfo is replaced before the view is notified, so the view reads the
                    // rebuilt info. A failure at any step skips this, and only
                    // switchCurrencyThrowable runs, so onFinishLoading is not called.
                    view.switchCurrencySuccess(currencyBalance)

            }, { errorResponse -> view.switchCurrencyThrowable(errorResponse) }
                , { view.onFinishLoading() })
            .let(::addDisposable)

    }


}
