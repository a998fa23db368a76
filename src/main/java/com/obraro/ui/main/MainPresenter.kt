/*
 * MainPresenter drives the main screen's SDK requests: each method builds a fresh API object, runs
 * it as an Rx Observable, and registers the subscription with addDisposable from AbsPresenter.
 * Results go either to MainContract.View callbacks or into the app-wide KZApplication.mainPageInfo
 * cache. Several flows chain requests with flatMap, so that after a transfer or currency switch
 * the member info is fetched again and cached before the view hears of it. Many flows call
 * view.onLoading in doOnSubscribe and view.onFinishLoading on error or completion, but not every
 * branch does both. Deposit records for today feed submitDptPostback, which may record an event
 * through AdjustSdkUtil.
 */
package com.obraro.ui.main

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositRecordsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEnterGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMessagesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMobileFloatingWindowV2API
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReadMessageApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSpecRedPacketInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSubmitDptPostbackApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSwitchCurrencyApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferAllBalanceToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferGameToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferMainBalanceToGameApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWebsiteCommonConfigApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.game.KZGamePlatform
import com.obraro.`object`.game.KZGameUtil
import com.obraro.ui.custom.CustomDialogAutoTransfer
import com.obraro.util.AdjustSdkUtil
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.isB54Flavor
import com.renvara.entity.CurrencyBalance
import com.renvara.entity.DepositRecord
import com.renvara.entity.SpecRedPacketInfo
import com.renvara.entity.gameplatform.GamePlatform
import com.renvara.entity.gameplatform.GamePlatformChild
import com.renvara.entity.gameplatform.GamePlatformType
import com.renvara.entity.gameplatform.Playable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no fields of its own, so calls do not depend on each other; shared state lives in
 * KZApplication and in the view held by AbsPresenter.
 */
class MainPresenter @Inject constructor() : AbsPresenter<MainContract.View>(), MainContract.Presenter {

    override fun requestGetMemberInfoRx(
        context: Context,
        playable: Playable?,
        gamePlatform: KZGamePlatform?,
        needAutoTransfer: Boolean
    ) {
        // In guest mode nothing is requested and getMemberInfoRxResponse is never called, so the
        // caller gets no callback at all.
        if (KZApplication.inGuestMode()) {
            return
        }
        // The playable, platform and auto-transfer flag are not used by the request; they are
        // carried unchanged into the view callback. Errors are only printed, and the view gets no
        // failure callback.
        addDisposable(GetKZSdkMemberInfoApi(context)
            .execute()
            .subscribe({ memberInfo ->
                view.getMemberInfoRxResponse(
                    memberInfo,
                    playable,
                    gamePlatform,
                    needAutoTransfer)
            }, { throwable ->
                throwable.printStackTrace()
            }))
    }

    /**
     * Moves the whole balance using the fixed gpid "10000". Rx delivers either onError or
     * onComplete, so oneClickRecyclingFinish runs only after success, and
     * oneClickRecyclingThrowable replaces it on failure.
     */
    override fun oneClickRecyclingRx(context: Context, playable: Playable?, gamePlatform: KZGamePlatform) {
        addDisposable(GetKZSdkTransferAllBalanceToGameApi(context)
            .setGpid("10000")
            .execute()
            .doOnSubscribe {
                view.onLoading()
                // The toast is shown once per subscription, before the request runs.
                view.showToast(context?.getString(R.string.account_fragment_retrieving), false)
            }
            .subscribe({ response ->
                view.oneClickRecyclingResponse(true)
            }, { throwable ->
                view.oneClickRecyclingThrowable(throwable, playable, gamePlatform)
            }, {
                view.oneClickRecyclingFinish(playable, gamePlatform)
            }))
    }

    /**
     * Success only writes the cache and does not notify the view; loading is cleared both on
     * completion and on failure.
     */
    override fun callKZSdkMemberInfoApi(context: Context) {
        if (KZApplication.inGuestMode()) {
            return
        }
        addDisposable(GetKZSdkMemberInfoApi(context)
            .execute()
            .subscribe({ memberInfo ->
                KZApplication.mainPageInfo.memberInfo = memberInfo
            }, {
                // On failure the cached memberInfo keeps its previous value, but the loading state
                // is still cleared.
                view.onFinishLoading()
            }, {
                view.onFinishLoading()
            }))
    }

    /**
     * Enters the game returned by KZGameUtil.getIM() and passes everything after the last "token="
     * in the returned url to onEnterSuccess.
     */
    fun enterIM(context: Context, onEnterSuccess: (token: String) -> Unit, onEnterFailed: () -> Unit) {
        val getKZSdkEnterGameApi = GetKZSdkEnterGameApi(context)
        getKZSdkEnterGameApi.setPlayable(KZGameUtil.getIM())
        addDisposable(getKZSdkEnterGameApi
            .execute().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Success does not call onFinishLoading, so the success callback's owner must
                // clear the loading state; only the failure branch clears it here.
                view.onLoading()
            }
            .subscribe(
                { result ->
                    val token = result.url.substringAfterLast("token=")
                    // Example: a url ending in "a?b=1&token=abc" yields "abc". If "token=" is
                    // absent, substringAfterLast returns the whole url unchanged.
                    onEnterSuccess.invoke(token)
                },
                {
                    view.onFinishLoading()
                    onEnterFailed.invoke()
                }))


    }

    /**
     * Builds the enter-game request from the flags and playable, attaches the device's WebView
     * user agent, and reports the resulting game url to the view.
     */
    override fun callKZSdkEnterGameApi(
        context: Context,
        playable: Playable?,
        gamePlatform: KZGamePlatform,
        needAutoTransfer: Boolean,
        requestMobile: Boolean,
        isDemo: Boolean
    ) {
        val getKZSdkEnterGameApi = GetKZSdkEnterGameApi(context)
        getKZSdkEnterGameApi.setAutoTransfer(needAutoTransfer)

        // Only on the B54 flavor, and only for a GamePlatform of type LOTTERY, is the platform
        // wrapped in a GamePlatformChild whose urlSuffix is the platform's own url. In every other
        // case this is null.
        val gamePlatformChild =
            if (isB54Flavor() && playable is GamePlatform && playable.gamePlatformType == GamePlatformType.LOTTERY) {
                playable.let { platform: GamePlatform ->
                    GamePlatformChild().also {
                        it.gamePlatform = platform
                        it.urlSuffix = platform.url
                    }
                }
            } else {
                null
            }
        if (gamePlatformChild != null) {
            // The wrapped child is what the server receives, while the view callback below still
            // gets the original playable.
            getKZSdkEnterGameApi.setPlayable(gamePlatformChild)
        } else {
            // This branch covers the non-lottery cases and a null playable.
            getKZSdkEnterGameApi.setPlayable(playable)
        }
        getKZSdkEnterGameApi.setRequestMobile(requestMobile)

        // 傳 userAgent
        val webView = WebView(context)
        // The WebView exists only to read its default user agent string.
        getKZSdkEnterGameApi.setUserAgent(webView.settings.userAgentString)
        // Only the string is kept, so the WebView is destroyed at once to release its resources.
        webView.destroy()

        // The demo flag is set only when true; otherwise the API object's own default is left in
        // place.
        if (isDemo) {
            getKZSdkEnterGameApi.setIsDemo(true)
        }

        addDisposable(getKZSdkEnterGameApi
            .execute()
            .subscribe(
                { gameUrl ->
                    Timber.d("Game url >>> %s", gameUrl)
                    // Success does not clear loading; error and completion do. The fourth argument
                    // is always true here.
                    view.getKZSdkEnterGameApiResponse(gameUrl, playable, gamePlatform, true, isDemo)
                }, { throwable ->
                    Timber.d(throwable)
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                }))
    }

    /**
     * Requests the message list with a page size of 20, and forwards either the result or the
     * error, tagged "getMessageListAPI", to the view.
     */
    override fun requestGetMessageList(context: Context, beginMonth: Calendar?, endMonth: Calendar?) {
        addDisposable(
            GetKZSdkMessagesApi(context)
                .setParamPageCount(20)
                .execute()
                .subscribe({ result ->
                    view.requestGetMessageListResponse(result)
                }, { throwable ->
                    view.requestGetMessageListThrowable("getMessageListAPI", throwable)
                })
        )
    }

    override fun callKZSdkTransferGameToGameApi(
        context: Context,
        playable: Playable?,
        gamePlatform: KZGamePlatform?,
        amtTransferDouble: Double?,
        customDialogAutoTransfer: CustomDialogAutoTransfer?
    ) {
        // The guard passes when the dialog is null or not loading. Example: with a null dialog,
        // null != true is true and the request is sent. While a transfer is still loading in the
        // dialog, a second call does nothing.
        if (customDialogAutoTransfer?.isLoading() != true) {
            // The source account is the fixed "10000", and the target is the platform's
            // gpAccountId passed through defaultEmpty. The amount may be null and is passed as
            // given.
            addDisposable(GetKZSdkTransferGameToGameApi(context)
                .setFromGpAccountId("10000")
                .setToGpAccountId(gamePlatform?.gpAccountId.defaultEmpty())
                .setTransferAmount(amtTransferDouble)
                .execute()
                .doOnSubscribe {
                    // The dialog enters its loading state only when the request is subscribed.
                    customDialogAutoTransfer?.onLoading()
                }
                .subscribe({ result ->
                    view.getKZSdkTransferGameToGameApiResponse(
                        playable, gamePlatform, customDialogAutoTransfer
                    )
                }, { throwable ->
                    customDialogAutoTransfer?.onFinishLoading()
                    // The dialog's loading is cleared before the view handles the error.
                    view.getKZSdkTransferGameToGameApiThrowable(throwable, customDialogAutoTransfer)
                }, {
                    // The success handler does not clear the dialog; completion does.
                    customDialogAutoTransfer?.onFinishLoading()
                }))
        }
    }

    /**
     * Transfers the whole balance to gpid "10000", waits 1000 ms after the transfer responds, then
     * fetches member info. The delay applies only to emitted items; a transfer error reaches
     * transferBackAmountRxThrowable without waiting.
     */
    override fun transferBackWalletRx(context: Context, playable: Playable?, gamePlatform: KZGamePlatform) {
        addDisposable(GetKZSdkTransferAllBalanceToGameApi(context)
            .setGpid("10000")
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .delay(1000, TimeUnit.MILLISECONDS)
            .flatMap {
                // The transfer's own result is not used; only the member-info response flows on.
                GetKZSdkMemberInfoApi(context).execute()
            }
            .subscribe({ memberInfo ->
                KZApplication.mainPageInfo.memberInfo = memberInfo
                // The cache is updated before the view is told, so the view can read the new
                // balance from it.
                view.transferBackAmountRxResponse(playable, gamePlatform)
            }, { throwable ->
                view.transferBackAmountRxThrowable(throwable)
            }, {
                // Loading is cleared only on completion; the error branch leaves it to
                // transferBackAmountRxThrowable.
                view.onFinishLoading()
            }))

    }

    /**
     * Marks the given ids as read without showing an error toast. The response is ignored, and
     * errors are only printed.
     */
    override fun readMessageRx(context: Context, messageIds: ArrayList<String>?) {
        addDisposable(GetKZSdkReadMessageApi(context)
            .setIds(messageIds)
            .suppressErrorToast(true)
            .execute()
            .subscribe({
            }, { throwable ->
                throwable.printStackTrace()
            }))
    }

    /**
     * Runs four requests in strict order: switch currency, platform list, activities, then member
     * info. Each flatMap ignores its input, so only the final member info is used. A failure at
     * any step skips the remaining steps and goes to switchCurrencyThrowable.
     */
    override fun switchCurrency(context: Context, currencyBalance: CurrencyBalance) {

        addDisposable(GetKZSdkSwitchCurrencyApi(context)
            .setCurrency(currencyBalance.currency)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .flatMap {
                // The platform list and activities results are not used here; those requests only
                // have to succeed before the chain continues.
                GetKZSdkEpGamePlatformApi(context).platformOnly(true).showChild(true).execute()
            }
            .flatMap {
                GetKZSdkActivitiesApi(context).execute()
            }
            .flatMap {
                GetKZSdkMemberInfoApi(context).execute()
            }
            .subscribe({ member ->
                KZApplication.mainPageInfo = MainPageInfo.newInstance(member)
                // mainPageInfo is replaced with a new object built from the member, not merely
                // updated.
                view.switchCurrencySuccess(currencyBalance)
            }, { throwable ->
                view.switchCurrencyThrowable(throwable)
            }, {
                // Loading is cleared only on completion, so the error branch relies on
                // switchCurrencyThrowable.
                view.onFinishLoading()
            })
        )
    }

    /**
     * onErrorReturnItem turns any request failure into a default-constructed SpecRedPacketInfo.
     * The app-wide value is therefore overwritten and the view still gets a success callback.
     */
    override fun getSpecRedPacketInfo(context: Context) {
        addDisposable(
            GetKZSdkSpecRedPacketInfoApi(context)
                .suppressErrorToast(true)
                .execute()
                .onErrorReturnItem(SpecRedPacketInfo())
                .subscribe({ result ->
                    KZApplication.setSpecRedPacketInfo(result)
                    // The stored value is set before the view is notified, so the view can read it
                    // back from KZApplication.
                    view.getSpecRedPacketInfoSuccess(result)
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

    /**
     * Uses the same platformOnly and showChild settings as the currency switch. The caller's
     * platform is passed through to the view with the result.
     */
    override fun getEpGamePlatform(context: Context, gamePlatform: KZGamePlatform?) {
        addDisposable(
            GetKZSdkEpGamePlatformApi(context)
                .platformOnly(true)
                .showChild(true)
                .execute()
                .doOnSubscribe {
                    view.onLoading()
                }
                .subscribe({ result ->
                    view.getEpGamePlatformSuccess(result, gamePlatform)
                }, { throwable ->
                    throwable.printStackTrace()
                    view.onFinishLoading()
                }, {
                    view.onFinishLoading()
                })
        )
    }

    /**
     * The response is not used here. The toast is suppressed and errors are only printed.
     */
    override fun getClientInstantInfo(context: Context) {
        addDisposable(
            GetKZSdkClientInstantInfoApi(context)
                .suppressErrorToast(true)
                .execute()
                .subscribe({
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

    /**
     * Only success reaches the view. Failures are printed without a toast, and no loading state is
     * involved.
     */
    override fun getMobileFloatingWindowV2(context: Context) {
        addDisposable(
            GetKZSdkMobileFloatingWindowV2API(context)
                .suppressErrorToast(true)
                .execute()
                .subscribe({ result ->
                    view.getMobileFloatingWindowSuccess(result)
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }

    /**
     * A failure in the transfer itself skips the member-info refresh and goes to
     * allBalanceToGameRxThrowable. No loading state is set or cleared in this flow.
     */
    override fun allBalanceToGameRx(context: Context, playable: Playable?, kzGamePlatform: KZGamePlatform) {
        addDisposable(
            GetKZSdkTransferAllBalanceToGameApi(context)
                .setGpid(kzGamePlatform.gpAccountId)
                .execute()
                .flatMap { result ->
                    GetKZSdkMemberInfoApi(context)
                        .execute()
                        .map {
                            // The cache is written before the transfer result is passed on. If
                            // this member-info call fails, the cache keeps its previous value
                            // and the transfer result is still passed on.
                            KZApplication.mainPageInfo.memberInfo = it
                            // 向外返回的是 转点结果
                            result
                        }
                        .onErrorReturnItem(result)
                }
                .subscribe({ result ->
                    view.allBalanceToGameRxResponse(result, playable, kzGamePlatform)
                }, { throwable ->
                    view.allBalanceToGameRxThrowable(throwable)
                })
        )
    }

    /**
     * Follows the same pattern as allBalanceToGameRx, but uses
     * GetKZSdkTransferMainBalanceToGameApi with setGpId_2 for the target account.
     */
    override fun mainBalanceToGameRx(context: Context, playable: Playable?, kzGamePlatform: KZGamePlatform) {
        addDisposable(
            GetKZSdkTransferMainBalanceToGameApi(context)
                .setGpId_2(kzGamePlatform.gpAccountId)
                .execute()
                .flatMap { result ->
                    GetKZSdkMemberInfoApi(context)
                        .execute()
                        .map {
                            // As in allBalanceToGameRx, a member-info failure here keeps the
                            // cache and still passes the transfer result on.
                            KZApplication.mainPageInfo.memberInfo = it
                            // 向外返回的是 从主游戏转出点数到子游戏结果
                            result
                        }
                        .onErrorReturnItem(result)
                }
                .subscribe({ result ->
                    view.mainBalanceToGameRxResponse(result, playable, kzGamePlatform)
                }, { throwable ->
                    view.mainBalanceToGameRxThrowable(throwable)
                })
        )
    }

    /**
     * Every handler is empty, so outcomes, errors included, are dropped here. Because an error
     * handler is given, a failure does not reach RxJava's global error handler.
     */
    override fun getWebsiteCommonConfigApiRx(context: Context) {
        addDisposable(
            GetKZSdkWebsiteCommonConfigApi(context)
                .execute()
                .doOnSubscribe {
                }
                .subscribe({
                }, {
                }, {
                })
        )
    }

    /**
     * Covers today only, in the device's default time zone: from is set to 00:00:00 and to is set
     * to 23:59:59 of the current year, month and date.
     */
    override fun getKZSdkDepositRecordsApi(context: Context) {
        val now = Calendar.getInstance()
        val from = Calendar.getInstance()
        val to = Calendar.getInstance()
        from.set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DATE], 0, 0, 0)
        to.set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DATE], 23, 59, 59)
        // Reads the first 30 successful deposits from offset 0. Only records whose isPostback is
        // "0" and whose depositSequence is "1" are posted back, and a null list posts nothing.
        addDisposable(
            GetKZSdkDepositRecordsApi(context)
                .setParamPageCount(30)
                .setParamOffSet(0)
                .setParamStartDateCalendar(from)
                .setParamEndDateCalendar(to)
                .setParamStatus(DepositRecord.StatusCode.DEPOSIT_SUCCESS.id.toString())
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ depositRecords ->
                    depositRecords?.depositRecordList.let { it ->
                        it?.forEach { depositRecord ->
                            if (depositRecord.isPostback == "0" && depositRecord.depositSequence == "1") {
                                // Each matching record starts its own request and disposable, so
                                // several matches produce several postbacks.
                                submitDptPostback(context, depositRecord.dno)
                            }
                        }
                    }
                }, {
                }, {
                })
        )
    }

    /**
     * Submits the postback for one deposit number. A null result or null status does nothing, and
     * errors are ignored.
     */
    override fun submitDptPostback(context: Context, dno: String) {
        addDisposable(
            GetKZSdkSubmitDptPostbackApi(context)
                .setParamDno(dno)
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result?.status != null) {
                        // A status of 0 is the only value that records the Adjust event.
                        if (result?.status == 0) {
                            AdjustSdkUtil.trackEvent("YOUR_ADJUST_EVENT_TOKEN")
                        }
                    }
                }, {
                }, {
                })
        )
    }

    /**
     * Looks for the first activity whose originalActTypeId is "6998". Only when one exists is
     * member info fetched to decide whether the check-in dialog may be shown.
     */
    override fun getKZSdkActivitiesApi(context: Context) {
        addDisposable(
            GetKZSdkActivitiesApi(context)
                .execute()
                .flatMap { activities ->
                    val qiriBinggo = activities.firstOrNull { it.originalActTypeId == "6998" }
                    qiriBinggo?.let {
                        GetKZSdkMemberInfoApi(context).execute().map {
                            // Example: sevenDaySignIn of null, "" or the text "null" gives false;
                            // any other text gives true.
                            !TextUtils.isEmpty(it.sevenDaySignIn) && it.sevenDaySignIn != "null"
                        }
                    } ?: run {
                        // With no matching activity the result is false, and no member-info
                        // request is sent.
                        Observable.just(false)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // This sits below subscribeOn, so it runs on the thread that calls subscribe
                    // rather than on the io thread.
                    view.onLoading()
                }
                .subscribe({ canShow ->
                    view.canShowCheckInDialog(canShow)
                }, { throwable ->
                    throwable.printStackTrace()
                    // The error is tagged "getActivitiesApi" for the view, and the loading state
                    // is still cleared afterwards.
                    view.getKZSdkActivitiesApiThrowable("getActivitiesApi", throwable)
                    view.onFinishLoading()
                }, {
                    // Completion clears loading after canShowCheckInDialog has already received
                    // its single value.
                    view.onFinishLoading()
                }))
    }
}
