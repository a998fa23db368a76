/*
 * Runs the withdrawal screen's network work by chaining SDK API calls with RxJava and reporting
 * each outcome to the view's matching success or error callback. Multi-step methods use flatMap so
 * each request starts only after the previous one emits, and one failure anywhere skips the
 * remaining steps and goes straight to the error callback. Some steps also write into shared state
 * along the way: the member info inside KZApplication's main page info, and the stored withdraw
 * bank or crypto lists in KZGameCache. Subscriptions are handed to addDisposable, and most chains
 * show the view's loader in doOnSubscribe and hide it in onComplete.
 */
package com.obraro.ui.withdrawal

import android.content.Context
import android.text.TextUtils
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAllGpBalanceApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCryptoDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendWithdrawSmsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitWithdrawCryptoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitWithdrawEpApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSwitchCurrencyApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferAllBalanceToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWaterWagerAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.CurrencyBalance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * view and addDisposable are not declared in this class, so they come from the AbsPresenter base.
 */
class WithdrawalActivityPresenter : AbsPresenter<WithdrawalActivityContract.View>(),
    WithdrawalActivityContract.Presenter {

    /**
     * Switches the player's currency, then reloads the data that depends on it in a fixed order:
     * withdraw bank list, game platforms, activities and member info. Only the final member info
     * reaches onNext; the bank list is the only earlier result that is kept.
     */
    override fun switchCurrency(context: Context, currencyBalance: CurrencyBalance) {
        // doOnSubscribe sits on the first call, so the loader appears before the currency switch
        // request starts.
        val observable = GetKZSdkSwitchCurrencyApi(context).setCurrency(currencyBalance.currency)
            .execute()
            .doOnSubscribe { _d -> view.onLoading() }
            .flatMap { GetKZSdkWithdrawBankListAPI(context).execute() }
            .flatMap { data ->
                KZGameCache.Client.putStoredWithdrawInfo(context, data)
                // The bank list is cached before the platform request because the next flatMap
                // drops this lambda's data. The platform and activity results are ignored by the
                // flatMap that follows each of them.
                GetKZSdkEpGamePlatformApi(context).platformOnly(true).showChild(true).execute()
            }
            .flatMap { GetKZSdkActivitiesApi(context).execute() }
            .flatMap { GetKZSdkMemberInfoApi(context).execute() }
        addDisposable(
            observable.subscribe(
                { memberInfo ->
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                    // The main page info is rebuilt from the new member info before the view is
                    // told, so the view reads data for the new currency.
                    view.switchCurrencySuccess(currencyBalance)
                }, { throwable ->
                    view.switchCurrencyThrowable(throwable)
                }, {
                    // Reached only after a successful onNext, so the loader is hidden in
                    // onComplete rather than in the error lambda.
                    view.onFinishLoading()
                }))
    }

    /**
     * The request is subscribed on the io scheduler and its result is delivered on the Android
     * main thread.
     */
    override fun requestMemberInfoRx(context: Context) {
        val observable =
            GetKZSdkMemberInfoApi(context).execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            observable.subscribe({ memberInfo ->
                view.requestMemberInfoRxResponse(memberInfo)
            }, { throwable ->
                view.requestMemberInfoRxThrowable(throwable)
            }, {
                view.onFinishLoading()
            })
        )
    }

    override fun requestEditMemberInfoRx(context: Context, realname: String) {
        val api = GetKZSdkEditMemberInfoApi(context)
        // An empty realname leaves the field unset, and the edit request is still sent.
        if (!TextUtils.isEmpty(realname))
            // Surrounding spaces are trimmed, so " Ann " is sent as "Ann".
            api.setRealname(realname.trim())
        addDisposable(
            api.execute().subscribe({ isSuccess ->
                if (isSuccess)
                    // A false result produces no view callback at all.
                    view.requestEditMemberInfoRxResponse()
            }, { throwable ->
                view.requestEditMemberInfoRxThrowable(throwable)
            })
        )
    }

    override fun transferBackBeforeWithdrawal(context: Context) {
        // Moves all balances with a fixed gpid string, then fetches fresh member info and writes
        // it into the shared main page info before the view callback runs.
        val observable = GetKZSdkTransferAllBalanceToGameApi(context).setGpid("10000").execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .flatMap { GetKZSdkMemberInfoApi(context).execute() }
            .map { memberInfo ->
                KZApplication.getMainPageInfo().memberInfo = memberInfo
                // The same object is returned, so the stream still emits member info to the
                // subscriber.
                memberInfo
            }

        addDisposable(observable.subscribe({
            // No data is passed to the view, so it reads the updated balance from the main page
            // info.
            view.transferBackBeforeWithdrawalResponse()
        }, { throwable ->
            view.transferBackBeforeWithdrawalThrowable(throwable)
        }, {

        }))
    }

    override fun requestSubmitWithdrawRx(
        context: Context,
        withdrawEpApi: GetKZSdkSubmitWithdrawEpApi
    ) {
        // Submits the prepared withdrawal with its error toast suppressed. On success, the view
        // receives the refreshed bank list, not the submit result.
        val observable = withdrawEpApi.suppressErrorToast(true).execute()
            .doOnSubscribe { view.onLoading() }
            .flatMap { GetKZSdkWithdrawBankListAPI(context).execute() }
        addDisposable(
            observable.subscribe({ withdrawInfo ->
                view.requestSubmitWithdrawRxResponse(withdrawInfo)
            }, { throwable ->
                view.requestSubmitWithdrawRxThrowable(throwable)
            }, {
                view.onFinishLoading()
            })
        )
    }

    override fun requestSubmitCryptoWithdrawRx(
        context: Context, getKZSdkSubmitWithdrawCryptoAPI: GetKZSdkSubmitWithdrawCryptoAPI
    ) {
        // Mirrors the bank withdrawal flow for crypto: the view receives the refreshed crypto
        // withdraw list after a successful submit.
        val observable =
                getKZSdkSubmitWithdrawCryptoAPI.execute().doOnSubscribe { view.onLoading() }
                        .flatMap { GetKZSdkWithdrawCryptoListAPI(context).execute() }
        addDisposable(
                observable.subscribe({ withdrawInfo ->
                    view.requestSubmitCryptoWithdrawRxResponse(withdrawInfo)
                }, { throwable ->
                    view.requestSubmitCryptoWithdrawRxThrowable(throwable)
                }, {
                    view.onFinishLoading()
                })
        )
    }

    override fun oneClickRecycling(context: Context) {
        // This transfer sets no gpid, unlike the one in transferBackBeforeWithdrawal. The view
        // gets the Disposable in doOnSubscribe rather than a loading call.
        val observable = GetKZSdkTransferAllBalanceToGameApi(context).execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                view.oneClickRecyclingOnSubscribe(disposable)
            }
            .flatMap { result ->
                view.showToast(result.message, true)
                // The transfer result's server message is shown as a toast before the member info
                // refresh starts.
                GetKZSdkMemberInfoApi(context).execute()
            }
            .flatMap { memberInfo ->
                KZApplication.getMainPageInfo().memberInfo = memberInfo
                // Member info is stored in the shared main page info first, then the per-platform
                // balances are fetched and passed to the view.
                GetKZSdkAllGpBalanceApi(context).suppressErrorToast(true).execute()
            }
        addDisposable(
            observable.subscribe({ allGpBalance ->
                view.oneClickRecyclingResponse(allGpBalance)
            }, { throwable ->
                view.oneClickRecyclingThrowable(throwable)
            }, {
                // Completion goes to a dedicated view callback instead of onFinishLoading.
                view.oneClickRecyclingOnComplete()
            })
        )
    }

    override fun getAllGpBalanceRx(context: Context) {
        // Uses suppressError, where the submit calls above use suppressErrorToast. The work is
        // subscribed on io and observed on the main thread.
        val observable = GetKZSdkAllGpBalanceApi(context).suppressError(true).execute()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            observable.subscribe({ balance ->
                view.getAllGpBalanceRxResponse(balance)
            }, { throwable ->
                view.getAllGpBalanceRxThrowable(throwable)
            }, {
                view.onFinishLoading()
            })
        )
    }

    override fun getGamePlatformsAccountsRx(
        context: Context, getKZSdkGameAccountListApi: GetKZSdkGameAccountListApi
    ) {
        // The account list API arrives already configured from the caller, and this method only
        // executes it.
        val observable =
                getKZSdkGameAccountListApi.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                            view.onLoading()
                        }
        addDisposable(observable.subscribe({ platformInfoList ->
            view.getGamePlatformsAccountsRxResponse(platformInfoList)
        }, { throwable ->
            view.getGamePlatformsAccountsRxThrowable(throwable)
        }))
    }

    override fun getGamePlatformBalanceRx(context: Context) {
        // Same request as getAllGpBalanceRx, but no schedulers are set here and no completion
        // callback is given.
        val observable = GetKZSdkAllGpBalanceApi(context).suppressError(true).execute()
        addDisposable(
            observable.subscribe({ gpBalance ->
                view.getGamePlatformBalanceRxResponse(gpBalance)
            }, { throwable ->
                view.getGamePlatformBalanceRxThrowable(throwable)
            })
        )
    }

    override fun getMemberInfoBalanceRx(context: Context) {
        // Fetches member info for its balance, subscribed on io and delivered on the main thread.
        val observable = GetKZSdkMemberInfoApi(context).execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            observable.subscribe({ memberInfoBalance ->
                view.getMemberInfoBalanceRxResponse(memberInfoBalance)
            }, { throwable ->
                view.getMemberInfoBalanceRxThrowable(throwable)
            }, {
                view.onFinishLoading()
            })
        )
    }

    override fun getKZSdkMemberInfoApi(context: Context) {
        val observable =
                GetKZSdkMemberInfoApi(context).execute()
                // The result goes to the view, and this method does not store it in the main page
                // info.
                addDisposable(
                        observable.subscribe({ memberInfo ->
                            view.getKZSdkMemberInfoApiResponse(memberInfo)
                        }, { throwable ->
                            view.getKZSdkMemberInfoApiThrowable(throwable)
                        }, {

                        })
                )
    }

    /**
     * isSubmitButtonClicked is not used here. It is passed back unchanged so the view can tell
     * which action asked for the wager data.
     */
    override fun getKZSdkWaterWagerAmountRx(context: Context, isSubmitButtonClicked: Boolean) {
        val observable =
            GetKZSdkWaterWagerAPI(context).execute()
        addDisposable(
            observable.subscribe({ waterWagerList ->
                view.requestWaterWagerRxResponse(waterWagerList, isSubmitButtonClicked)
            }, { throwable ->
                view.requestWaterWagerRxThrowable(throwable)
            }, {

            })
        )
    }

    override fun getKZSdkEditMemberInfoApi(
        context: Context, getKZSdkEditMemberInfo: GetKZSdkEditMemberInfoApi
    ) {
        // The caller builds the edit request. Its errors reach the view with the label
        // "getEditMemberInfo".
        val observable = getKZSdkEditMemberInfo.execute()
        addDisposable(
            observable.subscribe({ result ->
                view.getKZSdkEditMemberInfoApiResponse(result)
            }, { throwable ->
                view.getKZSdkEditMemberInfoApiThrowable(
                    "getEditMemberInfo", throwable
                )
            }, {
                view.onFinishLoading()
            })
        )
    }

    /**
     * Failures reach the view with the label "RequestRegisterParams", and completion hides the
     * loader.
     */
    override fun requestRegParamRx(context: Context) {
        addDisposable(
            GetKZSdkRegistrationParamApi(context).execute()
                .subscribe(
                    { output -> view.onRequestRegParamSuccess(output) },
                    { throwable ->
                        view.onRequestRegParamFailed("RequestRegisterParams", throwable)
                    },
                    { view.onFinishLoading() })

        )
    }

    override fun requestWithdrawSmsRx(context: Context, withdrawSmsApi: GetKZSdkSendWithdrawSmsApi) {
        // While the view reports it is loading, the call returns without sending anything, so
        // repeated taps cannot queue a second SMS request.
        if (view.isLoading) {
            return
        }
        // The loader is shown directly because this chain has no doOnSubscribe.
        view.onLoading()
        addDisposable(
            withdrawSmsApi.execute().subscribe({ data ->
                view.requestWithdrawSmsResult(data)
            }, { throwable ->
                throwable.printStackTrace()
                // onComplete does not run after onError, so the loader is hidden here too.
                view.onFinishLoading()
            }, {
                view.onFinishLoading()
            })
        )
    }

    //region Network API
    override fun callKZSdkDepositOptionApi(context: Context) {

        // Loads the withdraw bank list and caches it, then requests deposit options, which are
        // what the view receives.
        val observable =
            GetKZSdkWithdrawBankListAPI(context).execute()
                .doOnSubscribe { view.onLoading() }
                .flatMap {
                    KZGameCache.Client.putStoredWithdrawInfo(context, it)
                    GetKZSdkDepositOptionApi(context).execute()
                }
        addDisposable(
            observable.subscribe(
                { depositOption ->
                    view.getDepositOptionRxResponse(depositOption)
                }, { throwable ->
                    view.getDepositOptionRxThrowable(throwable)
                    // onComplete does not run after onError, so the loader is hidden here as well.
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                })
        )
    }

    override fun callKZSdkCryptoDepositOptionApi(context: Context) {
        // Loads the withdraw crypto list and caches it, then requests crypto deposit options.
        val observable =
            GetKZSdkWithdrawCryptoListAPI(context).execute()
                .doOnSubscribe { view.onLoading() }
                .flatMap {
                    KZGameCache.Client.putStoredWithdrawCryptoList(context, it)
                    // The player currency is read from the main page info when this flatMap runs,
                    // after the crypto list has arrived, not when the method is called.
                    GetKZSdkCryptoDepositOptionApi(context)
                        .setCurrency(KZApplication.getMainPageInfo().playerCurrency).execute()
                }
        addDisposable(
            observable.subscribe(
                { cryptoDepositList ->
                    view.getCryptoDepositOptionRxResponse(cryptoDepositList)
                }, { throwable ->
                    view.getCryptoDepositOptionRxThrowable(throwable)
                    // The error path hides the loader because onComplete will not follow.
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                })
        )
    }
    //endregion
}
