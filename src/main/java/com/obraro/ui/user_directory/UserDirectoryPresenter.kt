package com.obraro.ui.user_directory

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCryptoDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetPlayerRecentStatApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetVipDetailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetVipSettingsV2Api
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkPlayerProfileImagesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkProfileImagesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRegistrationParamApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSetSportConfigAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSportConfigAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWebsiteContentConfigApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.PlayerStatV3
import com.renvara.entity.ProfileImage
import com.renvara.entity.VipDetail
import com.renvara.entity.VipSettingV2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import kotlin.Triple

/**
 * Each method starts one or more SDK request chains, may store results in KZGameCache or
 * KZApplication's main page info, and reports the outcome to the bound view. Every resulting
 * Disposable goes to addDisposable, so AbsPresenter holds its lifetime. In chained methods,
 * flatMap starts the second request only after the first one emits.
 */
class UserDirectoryPresenter : AbsPresenter<UserDirectoryContract.View>(), UserDirectoryContract.Presenter {

    /**
     * Fetches deposit options once and passes them straight to the view. The error callback is
     * tagged "getDepositOption" so the view can tell which request failed, and the empty
     * completion Action leaves any loading state untouched.
     */
    override fun getKZSdkDepositOptionApi(context: Context) {
        GetKZSdkDepositOptionApi(context)
            .execute()
            .subscribe(
                Consumer {
                    view.getKZSdkDepositOptionApiResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.getKZSdkDepositOptionApiThrowable("getDepositOption", t)
                },
                Action {})
            .let { addDisposable(it) }
    }

    override fun getKZSdkGameAccountListApi(context: Context) {
        GetKZSdkGameAccountListApi(context)
            .execute()
            .subscribe(
                Consumer {
                    // The account list is copied into a new ArrayList and cached before the view
                    // is notified, so code that reads the cache during the view callback already
                    // sees the new data.
                    KZGameCache.Client.putStoredGamePlatformAccounts(context, ArrayList(it))

                    view.getKZSdkGameAccountListResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.getKZSdkGameAccountListThrowable("getGameAccountList", t)
                },
                Action {})
            .let { addDisposable(it) }
    }

    /**
     * Runs two requests in order. The crypto withdraw list goes to the view from inside flatMap,
     * and only after that is the bank list requested. If the crypto request fails, the bank list
     * is never fetched and the error reaches the bank-list throwable callback under the
     * "getWithdrawBankList" tag.
     */
    override fun getKZSdkWithdrawBankListAPI(context: Context, isWithdraw: Boolean) {
        GetKZSdkWithdrawCryptoListAPI(context)
            .execute()
            .flatMap {
                view.getKZSdkWithdrawCryptoListApiResponse(it)
                GetKZSdkWithdrawBankListAPI(context)
                    .execute()
            }
            .subscribe(
                Consumer {
                    // The bank-list result is cached as withdraw info before the view sees it.
                    // isWithdraw is passed through unchanged so the view knows which flow started
                    // the call.
                    KZGameCache.Client.putStoredWithdrawInfo(context, it)

                    view.getKZSdkWithdrawBankListApiResponse(it, isWithdraw)
                },
                Consumer<Throwable> { t ->
                    view.getKZSdkWithdrawBankListApiThrowable("getWithdrawBankList", t)
                },
                Action {})
            .let { addDisposable(it) }
    }

    /**
     * No completion Action is passed, so only success and error reach the view. isChangeWallet is
     * echoed back unchanged.
     */
    override fun getKZSdkRegistrationParamApi(context: Context, isChangeWallet: Boolean) {
        GetKZSdkRegistrationParamApi(context)
            .execute()
            .subscribe(
                Consumer {
                    view.GetKZSdkRegistrationParamApiResponse(it, isChangeWallet)
                },
                Consumer<Throwable> { t ->
                    view.GetKZSdkRegistrationParamApiThrowable("RequestRegisterParams", t)
                })
            .let { addDisposable(it) }
    }

    /**
     * The bank list is fetched first and cached as withdraw info, then deposit options are
     * requested. The view only receives the deposit options.
     */
    override fun callKZSdkDepositOptionApi(context: Context) {

        GetKZSdkWithdrawBankListAPI(context)
            .execute()
            .doOnSubscribe {
                // doOnSubscribe fires at subscription, before the first request runs, so the
                // loading state covers the whole two-step chain.
                view.onLoading()
            }
            .flatMap {
                KZGameCache.Client.putStoredWithdrawInfo(context, it)
                GetKZSdkDepositOptionApi(context)
                    .execute()
            }
            .subscribe(
                Consumer {
                    // onFinishLoading is left to the completion Action rather than called here, so
                    // loading stays on until the observable completes.
                    view.getDepositOptionRxResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.onFinishLoading()
                    // Errors clear the loading state and are passed to the view.
                    view.getKZSdkDepositOptionApiThrowable("getDepositOption", t)
                },
                object : Action {
                    override fun run() {
                        view.onFinishLoading()
                    }
                })
            .let { addDisposable(it) }
    }


    /**
     * Follows the same shape as callKZSdkDepositOptionApi for crypto: the crypto withdraw list is
     * cached, then crypto deposit options are requested in the player's currency.
     */
    override fun callKZSdkCryptoDepositOptionApi(context: Context) {

        GetKZSdkWithdrawCryptoListAPI(context)
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .flatMap {
                KZGameCache.Client.putStoredWithdrawCryptoList(context, it)

                GetKZSdkCryptoDepositOptionApi(context)
                    .setCurrency(KZApplication.getMainPageInfo().playerCurrency)
                    .execute()
            }
            .subscribe(
                Consumer {
                    view.getCryptoDepositOptionRxResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.onFinishLoading()
                    // On error this method clears loading and prints the stack trace. No view
                    // error callback is invoked here.
                    t.printStackTrace()
                },
                object : Action {
                    override fun run() {
                        view.onFinishLoading()
                    }
                })
            .let { addDisposable(it) }
    }

    /**
     * isWallet and isRedirectWithdrawal are forwarded untouched for the view to use. This method
     * never calls onLoading; it calls onFinishLoading only on completion.
     */
    override fun callKZSdkGameAccountListApi(context: Context, isWallet: Boolean, isRedirectWithdrawal: Boolean) {

        GetKZSdkGameAccountListApi(context)
            .execute()
            .subscribe(
                Consumer {

                    view.getGamePlatformAccountListRxResponse(it, isWallet, isRedirectWithdrawal)
                },
                Consumer<Throwable> { t ->
                    view.getGamePlatformAccountListRxThrowable(t)
                },
                object : Action {
                    override fun run() {
                        view.onFinishLoading()
                    }
                })
            .let { addDisposable(it) }
    }

    /**
     * The crypto withdraw list is cached first, then the bank card list is fetched and handed to
     * the view. A failure in either step reaches getBankCardListRxThrowable.
     */
    override fun callKZSdkWithdrawBankListAPI(context: Context) {

        GetKZSdkWithdrawCryptoListAPI(context)
            .execute()
            .flatMap {
                KZGameCache.Client.putStoredWithdrawCryptoList(context, it)

                GetKZSdkWithdrawBankListAPI(context)
                    .execute()
            }
            .subscribe(
                Consumer {
                    view.getBankCardListRxResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.getBankCardListRxThrowable(t)
                },
                object : Action {
                    override fun run() {
                        view.onFinishLoading()
                    }
                })
            .let { addDisposable(it) }
    }

    override fun getProfileImages(context: Context) {

        // Both image requests are built with suppressError(true). Only the player's own image
        // request falls back to an empty list. A failure of this full list therefore still ends
        // the zip with an error, and that error is only logged.
        val getProfileImageApi = GetKZSdkProfileImagesApi(context)
            .suppressError(true)
            .execute()
        val getAvailableProfileImageApi = GetKZSdkPlayerProfileImagesApi(context)
            .suppressError(true).execute()
            .onErrorReturn { ArrayList() }

        // zip waits for one emission from each source and combines them. The result pairs the full
        // image list with the chosen image value. subscribeOn(io) applies to the sources wherever
        // it is placed, and results are observed on the main thread.
        Observable.zip(
            getProfileImageApi,
            getAvailableProfileImageApi,
            BiFunction<ArrayList<ProfileImage>, ArrayList<ProfileImage>, Pair<ArrayList<ProfileImage>, String>> { t1, t2 ->
                var selectedImg = ""
                // With an empty full list, selectedImg stays an empty string and that value is
                // what gets stored as the profile image.
                if (t1.isNotEmpty()) {
                    var defaultImg = ""
                    // Prefer the player's current image if it is still available, else fall back to the default one
                    for (profileImage in t1) {
                        // isDefault is nullable, so it is checked for null before the comparison.
                        // If several entries are flagged 1, the last one seen before a match wins.
                        if (profileImage.isDefault != null && profileImage.isDefault == 1) {
                            defaultImg = profileImage.images
                        }

                        // Only the first entry of the player's list is compared. Example: t1 =
                        // [A(default), B, C] and t2 = [C] gives this trace: the loop records A as
                        // default, matches C, breaks, and the result is C. With t2 empty the loop
                        // runs to the end and the result is A.
                        if (t2.isNotEmpty() && !TextUtils.isEmpty(t2[0].images) && profileImage.images == t2[0].images) {
                            selectedImg = profileImage.images
                            break
                        }
                    }

                    // The fallback applies only when no match was found. If no entry is flagged
                    // default either, the result stays empty.
                    if (selectedImg.isEmpty()) selectedImg = defaultImg
                }
                Pair(t1, selectedImg)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer {
                    // Both values are written to preferences before the view callback, so the view
                    // can read the stored values inside getProfileImageResponse.
                    KZGameCache.AppPreference.setAvailableProfileImages(context, it.first)
                    KZGameCache.AppPreference.setProfileImage(context, it.second)

                    view.getProfileImageResponse(it)
                },
                Consumer<Throwable> { t ->
                    t.printStackTrace()
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Makes a single request whose result is passed to the view, with no completion Action and no
     * loading state.
     */
    override fun callWebsiteContentConfigApiRx(context: Context) {
        GetKZSdkWebsiteContentConfigApi(context)
            .execute()
            .subscribe(
                Consumer {
                    view.callWebsiteContentConfigResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.callWebsiteContentConfigThrowable(t)
                })
            .let { addDisposable(it) }
    }

    /**
     * Zips three requests. The player stat request falls back to an empty PlayerStatV3 on error,
     * so only a failure of the VIP detail or VIP settings request reaches
     * requestVipDetailRxThrowable.
     */
    override fun requestVipDetailRx(context: Context) {

        Observable.zip(
            GetKZSdkGetVipDetailApi(context)
                .execute(),
            GetKZSdkGetVipSettingsV2Api(context)
                .execute(),
            GetKZSdkGetPlayerRecentStatApi(context)
                .suppressError(false)
                .execute()
                .onErrorReturn { PlayerStatV3() },
            Function3 { vipDetail: VipDetail, vipSettingV2 : VipSettingV2, playerStatV3: PlayerStatV3 ->

                vipDetail.vipSettingList.sortBy { it.rankLevel }

                // vipSettingList was sorted in place by ascending rankLevel, so the Triple carries
                // the same mutated list still held by vipDetail. Example: levels 3, 1, 2 become 1,
                // 2, 3.
                Triple(vipDetail.vipSettingList, vipSettingV2, playerStatV3)
            })
            .subscribe(
                Consumer {
                    view.requestVipDetailRxResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.requestVipDetailRxThrowable(t)
                    // Loading is cleared on both error and completion, although this method never
                    // calls onLoading.
                    view.onFinishLoading()
                },
                Action {
                    view.onFinishLoading()
                })
            .let { addDisposable(it) }
    }

    /**
     * Results are observed on the main thread. A null config is skipped without notice, and errors
     * are only printed.
     */
    override fun requestSportConfig(context: Context) {
        GetKZSdkSportConfigAPI(context)
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                Consumer {
                    // The safe call keeps a null emission from reaching
                    // requestSportConfigResponse.
                    it?.let { config -> view.requestSportConfigResponse(config) }
                },
                Consumer<Throwable> { t ->
                    t.printStackTrace()
                })
            .let { addDisposable(it) }
    }

    /**
     * The request fields are set through apply before execute(), so the request carries the new
     * values. After the set call emits, the sport config is fetched again, but the view receives
     * the set-call result.
     */
    override fun setSportConfig(context: Context, orderType: String, oddsType: String, timezone: Int) {
        GetKZSdkSetSportConfigAPI(context)
            .apply {
                this.orderType = orderType
                this.oddsType = oddsType
                this.timezone = timezone
            }
            .execute()
            .doOnSubscribe {
                view.onLoading()
            }
            .flatMap { result ->
                GetKZSdkSportConfigAPI(context)
                    .execute()
                    .map {
                        // The re-fetched config is dropped here and the chain only waits for it to
                        // emit. If that fetch completes without emitting, setSportConfigResponse
                        // is never called.
                        result
                    }
            }
            .subscribe(
                Consumer {
                    view.setSportConfigResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.onFinishLoading()
                    view.setSportConfigThrowable(t)
                },
                Action {
                    view.onFinishLoading()
                })
            .let { addDisposable(it) }
    }

    /**
     * Updates the preferred game type, then reloads member info and stores it in the main page
     * info before the view receives the edit result.
     */
    override fun editMemberInfo(context: Context, id: String) {
        GetKZSdkEditMemberInfoApi(context)
            .setPreferredGameType(id)
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Because doOnSubscribe sits after subscribeOn, onLoading runs on the thread that
                // subscribes, not on the io thread.
                view.onLoading()
            }
            .flatMap { result ->
                GetKZSdkMemberInfoApi(context)
                    .execute()
                    .doOnNext {
                        // Member info is saved in doOnNext, so the main page info is updated
                        // before map replaces the value with the edit result.
                        KZApplication.getMainPageInfo().setMemberInfo(it)
                    }
                    .map {
                        result
                    }
            }
            .subscribe(
                Consumer {
                    view.editMemberInfoResponse(it)
                },
                Consumer<Throwable> { t ->
                    view.onFinishLoading()
                    view.editMemberInfoThrowable(t)
                },
                Action {
                    // Loading is cleared here on completion and in the error callback on failure,
                    // matching the onLoading call made at subscription.
                    view.onFinishLoading()
                })
            .let { addDisposable(it) }
    }
}
