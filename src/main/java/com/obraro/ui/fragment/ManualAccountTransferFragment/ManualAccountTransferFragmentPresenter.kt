/*
 * Runs the manual account-transfer screen's wallet, currency and balance requests on RxJava and
 * hands each outcome to the View. Each method builds or receives a request, runs it on the io
 * scheduler, moves results to the main thread and registers the subscription through
 * addDisposable. Several methods chain requests with flatMap, so each call starts only after the
 * previous one emits, and some store freshly fetched member info into KZApplication's main page
 * info. Any error ends its chain and goes to the matching Throwable callback on the view.
 */
package com.obraro.ui.fragment.ManualAccountTransferFragment

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAllGpBalanceApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSwitchCurrencyApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferAllBalanceToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferGameToGameApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MainPageInfo
import com.obraro.ui.fragment.ManualAccountTransferFragment.ManualAccountTransferFragmentContract.Presenter
import com.obraro.ui.fragment.ManualAccountTransferFragment.ManualAccountTransferFragmentContract.View
import com.renvara.entity.CurrencyBalance

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ManualAccountTransferFragmentPresenter : AbsPresenter<View>(), Presenter {
    override fun getGamePlatformsAccountsRx(
        context: Context,
        getKZSdkGameAccountListApi: GetKZSdkGameAccountListApi
    ) {
        // The request object arrives from the caller already configured. view.onLoading() runs on
        // the thread that calls this method, before the request starts.
        addDisposable(getKZSdkGameAccountListApi.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.onLoading()
                }
                .subscribe(
                        { gamePlatformsAccounts ->
                            view.getGamePlatformsAccountsRxResponse(gamePlatformsAccounts)
                        },
                        { throwable ->
                            view.getGamePlatformsAccountsRxThrowable(throwable)
                        }
                ))
    }

    /**
     * The first three requests only set the order of steps, and their results are discarded. Only
     * the member info from the last request is kept, so the view hears of success only after the
     * new currency, platforms and activities have all loaded.
     */
    override fun switchCurrency(context: Context, currencyBalance: CurrencyBalance) {
        addDisposable(
                GetKZSdkSwitchCurrencyApi(context).setCurrency(currencyBalance.currency)
                        .execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { view.onLoading() }
                        .flatMap {
                            // The emitted value is ignored. This flatMap only makes the platform
                            // request wait until the currency switch has emitted.
                            GetKZSdkEpGamePlatformApi(context).platformOnly(true).showChild(true).execute()
                        }
                        .flatMap {
                            GetKZSdkActivitiesApi(context).execute()
                        }
                        .flatMap {
                            GetKZSdkMemberInfoApi(context).execute()
                        }
                        .subscribe(
                                { memberInfo ->
                                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                                    // The balance passed back is the one the caller asked for, not
                                    // a value read from any response.
                                    view.switchCurrencySuccess(currencyBalance)
                                },
                                {
                                    // An error at any step skips all later requests and leaves the
                                    // main page info unchanged.
                                    view.switchCurrencyThrowable(it)
                                }, {
                            // RxJava calls onComplete only when no error occurred, so after a
                            // failure the view gets switchCurrencyThrowable and not
                            // onFinishLoading.
                            view.onFinishLoading()
                        }))
    }

    /**
     * The source account id is fixed, and only the target and amount vary. amount must parse as a
     * Double. Text such as "abc" throws NumberFormatException right here, before any request
     * exists, so it never reaches the Throwable callback.
     */
    override fun getKZSdkTransferToGameApi(context: Context, gpAccountId: String?, amount: String) {
        addDisposable(
                GetKZSdkTransferGameToGameApi(context)
                        .setFromGpAccountId("10000")
                        .setToGpAccountId(gpAccountId)
                        .setTransferAmount(amount.toDouble())
                        .execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Always reports true. The content of the transfer result is
                                    // not inspected.
                                    view.getKZSdkTransferToGameApiResponse(true)
                                },
                                {
                                    view.getKZSdkTransferToGameApiThrowable("transferToGameApi", it)
                                },
                                {
                                }
                        ))

    }

    override fun getKZSdkMemberInfoApi(context: Context?) {
        addDisposable(GetKZSdkMemberInfoApi(context)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { memberInfo ->
                            view.getKZSdkMemberInfoApiResponse(memberInfo)
                        },
                        {
                            view.getKZSdkMemberInfoApiThrowable("memberInfoApi", it)
                        }
                ))
    }

    /**
     * Unlike the method above, the caller configures both accounts and the amount. Only
     * suppressError(true) is added here before execution.
     */
    override fun getKZSdkTransferGameToGameApi(context: Context?, gameToGameObj: GetKZSdkTransferGameToGameApi) {
        addDisposable(gameToGameObj
                .suppressError(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            view.getKZSdkTransferGameToGameApiResponse(result.message)
                        },
                        {
                            view.getKZSdkTransferGameToGameApiThrowable("TransferGameToGameApi", it)
                        },
                        {

                        }
                ))
    }

    /**
     * Member info is fetched and stored first, and balances are requested only after it arrives.
     * If member info fails, no balance request is made.
     */
    override fun getKZSdkAllGpBalanceApi(context: Context?) {
        addDisposable(GetKZSdkMemberInfoApi(context)
                .suppressError(true)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // This mutates the shared main page info object in place. It runs on the main
                    // thread because it comes after observeOn.
                    KZApplication.getMainPageInfo().memberInfo = it
                    GetKZSdkAllGpBalanceApi(context)
                            .execute()
                }
                .subscribe(
                        { balances ->
                            view.getKZSdkAllGpBalanceApiResponse(balances)
                        },
                        {
                            view.getKZSdkAllGpBalanceApiThrowable("getGpBalanceApi", it)
                        },
                        {

                        }
                ))
    }

    /**
     * Transfers all balances, waits 1000 ms, shows the server's message, refreshes and stores
     * member info, then fetches every platform balance for the view.
     */
    override fun oneClickRecyclingApi(context: Context) {
        addDisposable(GetKZSdkTransferAllBalanceToGameApi(context)
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .flatMap {
                    // Safe to touch the view here, because the delay emits on the main thread
                    // scheduler.
                    view.showToast(it.message, true)
                    GetKZSdkMemberInfoApi(context).execute()
                }
                .flatMap {
                    KZApplication.getMainPageInfo().memberInfo = it
                    // Toasts are suppressed for this final balance request, so after the message
                    // above the user sees no second toast from it.
                    GetKZSdkAllGpBalanceApi(context).suppressErrorToast(true).execute()
                }
                .subscribe(
                        {
                            view.oneClickRecyclingApiResponse(it)
                        },
                        {
                            view.oneClickRecyclingApiThrowable("oneRecyclingClickApi", it)
                        },
                        {
                            // Runs only when every step succeeds. On error, only the Throwable
                            // callback fires.
                            view.onFinishLoading()
                        }))
    }
}
