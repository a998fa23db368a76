/*
 * Prepares the app at splash time: it picks a working server domain, checks the app version,
 * fetches a sign model, and loads the startup data. checkFastestDomainApi probes every IP domain
 * at once. The first success sets CoreRequest.selectedIpDomain and calls checkAppVersionRx; if
 * every probe fails, domains are picked in turn. getKZSdkResumeAllInOneApi runs nine startup
 * requests side by side, and each one stores its result in KZApplication or KZGameCache. Their
 * responses are then merged and passed to the view one at a time with a progress percentage. The
 * percentage counter sits in the companion object, so all instances share it.
 */
package com.obraro.ui.splash_loading

import android.content.Context
import android.net.Uri
import com.obraro.KZApplication
import com.obraro.KZSDKJniPlugin
import com.obraro.asynchttpclient.im_service.IMService
import com.obraro.asynchttpclient.im_service.request.SignRequest
import com.obraro.asynchttpclient.im_service.response.toSignModel
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCheckAppVersionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkCheckFastestDomainApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetBannersApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetNewMobilePopupV2Api
import com.obraro.asynchttpclient.kzsdk.GetKZSdkIpBlockSettingApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRedPocketInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSpecRedPacketInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSportConfigAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSportInfoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSupportedPhoneCountryApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWebsiteContentConfigApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.BuildConfig
import com.obraro.obraro.R
import com.obraro.`object`.ImageLoaderOptions
import com.obraro.`object`.LanguageList
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.util.CrashAnalyticUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.isR50Flavor
import com.obraro.util.isS29Flavor
import com.obraro.util.isU49Flavor
import com.obraro.util.isU74Flavor
import com.renvara.core.CoreRequest
import com.renvara.entity.MemberInfo
import com.renvara.entity.SpecRedPacketInfo
import com.nostra13.universalimageloader.core.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SplashLoadingPresenter
@Inject
constructor() : AbsPresenter<SplashLoadingContract.View>(), SplashLoadingContract.Presenter {

    // A custom getter, so each access builds a new Retrofit client through getIMService.
    private val imService: IMService get() = this.getIMService()
    // Counts failed probes in the current checkFastestDomainApi round, reset at its start and on
    // the first success.
    private var domainCount: Int = 0
    // Position in the domain list used when a whole round fails; it is never reset, so later
    // rounds continue where the last one stopped.
    private var nextApiIndex = 0
    // Guard that lets only the first successful probe select the domain.
    private var isDomainSuccess = false
    // Collects the integer values from hashMapOfDomain for the host that was selected when the
    // bulk startup requests failed.
    var fallbackDomain = hashSetOf<Int>()
    // Host-to-value map from the native plugin, keyed by the request host; its values are parsed
    // as Int when a failure is recorded.
    private val hashMapOfDomain: Map<String, String> = KZSDKJniPlugin.getCustomUrlMap(if (isU74Flavor()) "u74" else "")

    override fun getSign() {
        // Fetched on the IO scheduler, with results handled on the main thread: success stores the
        // sign model globally, and failure goes to the view.
        this.addDisposable(this.imService.getSign(SignRequest("YOUR_SIGN_APP_ID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    KZApplication.setSignModel(it.toSignModel())
                }, Consumer {
                    this.view.getSignThrowable(it)
                }))
    }

    companion object {
        /**
         * Progress counter shared by all instances; nothing in this class resets it, so a second
         * bulk load continues counting from where the first stopped.
         */
        var percentageOfApi = 0
    }

    override fun getKZSdkResumeAllInOneApi(context: Context) {
        // Order here does not set delivery order, because the sources are merged and emit as they
        // finish.
        val observableList = ArrayList<Observable<*>>()

        observableList.add(GetKZSdkSportInfoAPI(context)
                .suppressError(true).execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        )

        // Chain of two steps: if the IP locale check is true, the IP block setting is fetched and
        // a locale picked; the client instant info request then runs in both cases, and its result
        // is this slot's response.
        observableList.add(Observable.just(Util.checkIPLocale(context))
                .flatMap { isIPLocale ->
                    return@flatMap (if (isIPLocale) {
                        GetKZSdkIpBlockSettingApi(context).suppressError(true)
                                .execute().subscribeOn(Schedulers.io())
                                .doOnNext {
                                    val countryCode = it.countryCode
                                    // Runs for every IP-locale response, before the locale for the
                                    // view is chosen below.
                                    Util.loadDefaultLanguageByIpCountry(context, countryCode)
                                    // Default locale, kept when no country rule below matches: CHS
                                    // for the S29 flavor, ENG otherwise.
                                    var locale = (if (isS29Flavor()) LanguageList.CHS else LanguageList.ENG).locale
                                    val langSupport: ArrayList<LanguageList> = arrayListOf(*BuildConfig.LOCALE_ARRAY)
                                    if (isR50Flavor()) {
                                        // For example, R50 with country "vn" and VIT in
                                        // BuildConfig.LOCALE_ARRAY gives VIT; any other country
                                        // gives CHS, not the default.
                                        locale = if (it.countryCode == "vn" && langSupport.contains(LanguageList.VIT)) LanguageList.VIT.locale else LanguageList.CHS.locale
                                    } else if (isU49Flavor()) {
                                        locale = if (it.countryCode == "kr" && langSupport.contains(LanguageList.KOR)) LanguageList.KOR.locale else LanguageList.CHS.locale
                                    } else {
                                        // The first matching country whose language is in
                                        // LOCALE_ARRAY wins; an unsupported language falls back to
                                        // the default.
                                        locale = when {
                                            it.countryCode == "id" && langSupport.contains(LanguageList.IND) -> LanguageList.IND.locale
                                            it.countryCode == "th" && langSupport.contains(LanguageList.THA) -> LanguageList.THA.locale
                                            it.countryCode == "vn" && langSupport.contains(LanguageList.VIT) -> LanguageList.VIT.locale
                                            it.countryCode == "in" && langSupport.contains(LanguageList.ENG) -> LanguageList.ENG.locale
                                            it.countryCode == "cn" && langSupport.contains(LanguageList.CHS) -> LanguageList.CHS.locale
                                            it.countryCode == "es" && langSupport.contains(LanguageList.SPA) -> LanguageList.SPA.locale
                                            it.countryCode == "tr" && langSupport.contains(LanguageList.TUR) -> LanguageList.TUR.locale
                                            else -> locale
                                        }
                                    }
                                    view.setIpLocale(locale)
                                }.map { true }
                    } else {
                        // Emits false so the chain still continues to the client instant info
                        // request.
                        Observable.just(false)
                    })
                }.flatMap {
                    // The boolean from the previous step is ignored.
                    GetKZSdkClientInstantInfoApi(context).suppressError(true)
                            .execute().doOnNext {
                                KZApplication.setClientInstantInfo(it)
                                if (it.bannerCountdown.isNotEmpty()) {
                                    // Only the first countdown banner is preloaded; the isNotEmpty
                                    // check keeps index 0 in range.
                                    ImageLoader.getInstance().loadImage(it.bannerCountdown[0], ImageLoaderOptions.forSplash(0), null)
                                }
                            }
                })

        // onErrorReturnItem replaces a failure with an empty MemberInfo, so MainPageInfo is still
        // set and the chain continues.
        observableList.add(GetKZSdkMemberInfoApi(context).suppressError(true)
                .execute().subscribeOn(Schedulers.io())
                .onErrorReturnItem(MemberInfo.newInstance(JSONObject()))
                .doOnNext {
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(it))
                }.flatMap { memberInfo ->
                    addDisposable(GetKZSdkSportConfigAPI(context).suppressError(true)
                            .execute().subscribeOn(Schedulers.io())
                            .subscribe(Consumer { }, Consumer { }))
                    // The sport config request just above runs on its own disposable, its results
                    // are ignored, and it is not counted in the merge. This zip waits for both the
                    // spec red packet and the game platform responses, discards them, and emits
                    // the original memberInfo, so this slot reports MemberInfo.
                    return@flatMap Observable.zip(
                            GetKZSdkSpecRedPacketInfoApi(context).suppressError(true)
                                    .execute().subscribeOn(Schedulers.io())
                                    .onErrorReturnItem(SpecRedPacketInfo())
                                    .doOnNext {
                                        KZApplication.setSpecRedPacketInfo(it)
                                    },
                            GetKZSdkEpGamePlatformApi(context).platformOnly(true).showChild(context.resources.getBoolean(R.bool.require_child_games))
                                    .suppressError(true).execute().subscribeOn(Schedulers.io()),
                            BiFunction<SpecRedPacketInfo, ArrayList<*>, Unit> { _, _ ->
                            }).map { memberInfo }
                }
        )

        // Version 1 and version 2 (isV2) of the red pocket info are fetched separately and cached
        // under separate keys.
        observableList.add(GetKZSdkRedPocketInfoApi(context)
                .suppressError(true).execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    KZGameCache.Client.putRedPocketInfo(context, it)
                })

        observableList.add(GetKZSdkRedPocketInfoApi(context).isV2(true)
                .suppressError(true).execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    KZGameCache.Client.putRedPocketInfoV2(context, it)
                })

        observableList.add(GetKZSdkGetNewMobilePopupV2Api(context)
                .suppressError(true).execute().subscribeOn(Schedulers.io())
                .doOnNext {
                    KZGameCache.Client.setMobilePopupV2List(context, it)
                })

        observableList.add(GetKZSdkGetBannersApi(context)
                .suppressError(true).execute().subscribeOn(Schedulers.io())
                .doOnNext {
                    // Both the banner list and their rotation interval are cached from the same
                    // response.
                    KZGameCache.Client.putStoredBanners(context, it.bannerArrayList)
                    KZGameCache.Client.putBannerRotationInterval(context, it.rotationInterval)
                })

        observableList.add(GetKZSdkSupportedPhoneCountryApi(context)
                .suppressError(true).execute().subscribeOn(Schedulers.io())
                .doOnNext {
                    KZApplication.setPhoneCountryArrayList(it.phoneCountryArrayList)
                })

        observableList.add(GetKZSdkWebsiteContentConfigApi(context).suppressError(true).execute()
                .subscribeOn(Schedulers.io()).doOnNext {
                    KZApplication.setWebsiteContentConfig(it)
                })

        // Max concurrency equals the source count, so all nine start at once, and a delayed error
        // waits for the rest to finish. buffer(size) holds responses until all nine have arrived.
        // If any source errors, RxJava drops the partly filled buffer, so only the error callback
        // runs.
        this.addDisposable(Observable.mergeDelayError(observableList, observableList.size).buffer(observableList.size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            for (response in it) {
                                // The percentage is computed before the increment; with nine
                                // sources on a fresh counter, responses report 0, 11.1, 22.2 and
                                // so on up to 88.9.
                                val percentage = percentageOfApi.toDouble() / observableList.size * 100
                                this.view.doOnApiResponse(response, percentage)
                                percentageOfApi++
                            }
                        },
                        Consumer {
                            // The host of the currently selected domain is looked up, and
                            // defaultEmpty covers a null host. Its mapped value, if there is one,
                            // is recorded so that domain can be told apart later.
                            hashMapOfDomain[Uri.parse(CoreRequest.selectedIpDomain).host.defaultEmpty()]?.let {
                                fallbackDomain.add(it.toInt())
                            }
                            this.view.getKZSdkResumeAllInOneApiThrowable(it)
                        },
                        {
                            // Runs after the buffer has been delivered and every source has
                            // completed.
                            this.view.getCompleteApiResponse()
                        })
        )
    }

    private fun getIMService(): IMService {
        // The base URL comes from the native plugin; connect, read and write timeouts are 20
        // seconds each, with Gson conversion and RxJava2 call adaptation.
        return Retrofit.Builder()
                .baseUrl(KZSDKJniPlugin.getMtUrl())
                .client(OkHttpClient.Builder()
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(IMService::class.java)
    }

    // No scheduler is set here, so callback threads depend on what execute() returns.
    override fun checkAppVersionRx(context: Context) {
        this.addDisposable(
                GetKZSdkCheckAppVersionApi(context)
                        .setVersion_2(Util.getAppVersion())
                        .suppressError(true).execute().subscribe(Consumer {
                    view.checkAppVersionResponse(it)
                }, Consumer {
                    view.checkAppVersionThrowable(it)
                })
        )
    }

    // Called again after a full failure round, because nextApiIndex carries over between calls.
    override fun checkFastestDomainApi(context: Context) {
        val baseDomain = CoreRequest.getIPSet(context)
        // The number of probes a round waits for before treating every domain as failed.
        val apiCount = baseDomain.size

        isDomainSuccess = false
        domainCount = 0

        for (domain in baseDomain) {
            // Stops starting probes only if a success callback has already run during this loop.
            if (isDomainSuccess) {
                break
            }

            this.addDisposable(
                    GetKZSdkCheckFastestDomainApi(context)
                            .checkFastestBaseDomain(domain)
                            .suppressError(true)
                            .execute()
                            .subscribe(Consumer {
                                if (!isDomainSuccess) {
                                    isDomainSuccess = true
                                    domainCount = 0
                                    CoreRequest.selectedIpDomain = it
                                    try {
                                        // Cleared before checkAppVersionRx, so the new
                                        // version-check subscription is added after the clear.
                                        clearDisposable()
                                        checkAppVersionRx(context)
                                    } catch (crash: Exception) {
                                        // Exceptions from clearing or the version check are
                                        // reported here instead of reaching the error consumer.
                                        CrashAnalyticUtil.trackError(crash, "SplashLoadingPresenter.checkFastestDomainApi->onSuccess")
                                    }
                                }
                            }, Consumer {
                                domainCount++
                                // Every domain failed: rotate through the set and try the next one
                                if (domainCount >= apiCount) {
                                    try {
                                        // Uses the set's iteration order. For example, with 3
                                        // domains and index 0 the first domain is chosen and the
                                        // index becomes 1; after the third it wraps back to 0.
                                        CoreRequest.selectedIpDomain = baseDomain.toList()[nextApiIndex]
                                        nextApiIndex = (nextApiIndex + 1) % apiCount
                                        checkAppVersionRx(context)
                                    } catch (crash: Exception) {
                                        CrashAnalyticUtil.trackError(crash, "SplashLoadingPresenter.checkFastestDomainApi->onFailure")
                                    }
                                }
                            }))
        }
    }
}
