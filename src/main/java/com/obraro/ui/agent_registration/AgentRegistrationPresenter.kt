/*
 * Runs the agent registration requests with RxJava and reports their results to the fragment view.
 * getInstantInfoRx fetches client instant info and calls onLoading before it. loginWebApiRx builds
 * a login chain: after login it stores main page info and waits for the special red packet request
 * and both red pocket requests. A mobile popup request and an instant-info request are also built,
 * and each request caches its own result. Subscriptions go through addDisposable so the base
 * presenter holds them.
 */
package com.obraro.ui.agent_registration

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkClientInstantInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGetNewMobilePopupV2Api
import com.obraro.asynchttpclient.kzsdk.GetKZSdkLoginWebApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRedPocketInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSpecRedPacketInfoApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MainPageInfo
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.agent_registration.AgentRegistrationContract.AgentRegPresenter
import com.obraro.ui.agent_registration.AgentRegistrationContract.AgentRegistrationFragmentView
import com.renvara.entity.ClientInstantInfo
import com.renvara.entity.MemberInfo
import com.renvara.entity.RedPocketInfo
import com.renvara.entity.SpecRedPacketInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.Calendar

class AgentRegistrationPresenter : AbsPresenter<AgentRegistrationFragmentView>(),
    AgentRegPresenter {
    override fun getInstantInfoRx(context: Context) {
        val api = GetKZSdkClientInstantInfoApi(context).execute()
            .doOnSubscribe(Consumer { disposable: Disposable -> view.onLoading() })
        // Success and error go to the matching view callbacks. The third lambda is the completion
        // action, so onFinishLoading is not invoked when the request fails.
        addDisposable(api.subscribe(Consumer { params: ClientInstantInfo -> view.getInstantInfoSuccess(params) },
            Consumer { throwable: Throwable -> view.getInstantInfoThrowable(throwable) }
        ) { view.onFinishLoading() })
    }

    override fun loginWebApiRx(context: Context) {
        // time range from 100 years ago to the end of today
        val calendarNow = Calendar.getInstance()
        val startTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()
        startTime[Calendar.YEAR] = calendarNow[Calendar.YEAR] - 100
        endTime[calendarNow[Calendar.YEAR], calendarNow[Calendar.MONTH], calendarNow[Calendar.DAY_OF_MONTH], 23, 59] =
            59
        val arrayList: MutableList<Observable<*>> = ArrayList()
        // onErrorReturnItem replaces a failure with an empty SpecRedPacketInfo, so this source
        // cannot fail the zip below; whichever value arrives is stored in KZApplication.
        val specApi = GetKZSdkSpecRedPacketInfoApi(context)
            .suppressErrorToast(true)
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(SpecRedPacketInfo())
            .doOnNext { redPacketInfo: SpecRedPacketInfo ->
                KZApplication.setSpecRedPacketInfo(
                    redPacketInfo
                )
            }
        // Unlike specApi, this source has no error fallback, so a failure here propagates through
        // the zip and fails the whole login chain.
        val redPacketApi = GetKZSdkRedPocketInfoApi(context)
            .suppressErrorToast(true)
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { redPocketInfo: RedPocketInfo ->
                KZGameCache.Client.putRedPocketInfo(
                    context,
                    redPocketInfo
                )
            }
        // Same request as redPacketApi but with isV2(true); its result goes to the separate V2
        // cache entry.
        val redPacketApiV2 = GetKZSdkRedPocketInfoApi(context)
            .isV2(true)
            .suppressErrorToast(true)
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { redPocketInfo: RedPocketInfo ->
                KZGameCache.Client.putRedPocketInfoV2(
                    context,
                    redPocketInfo
                )
            }
        // The popup list is cached as it arrives; this source is not part of the zip, so it does
        // not hold back the login result.
        val mobilePopupV2Api = GetKZSdkGetNewMobilePopupV2Api(context)
            .suppressErrorToast(true)
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { list ->
                KZGameCache.Client.setMobilePopupV2List(
                    context,
                    list
                )
            }
        val loginWebApi = GetKZSdkLoginWebApi(context)
            .setLoginName("")
            .setPassword("")
            .setCaptchaValidate("")
            .setVerifyCode("")
            .setProvider("appsflyer")
            .setProviderId("")
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { memberInfo: MemberInfo ->
                KZApplication.setMainPageInfo(MainPageInfo.newInstance(memberInfo))
                // zip waits for one item from each of the three sources, then re-emits memberInfo,
                // so the login result comes out only after the red packet data has been cached.
                Observable.zip(
                    specApi,
                    redPacketApi,
                    redPacketApiV2
                ) { _: Any, _: Any, _: Any -> memberInfo }
            }
        // Only loginWebApi, mobilePopupV2Api and clientInstantInfoApi go into the merged list; the
        // three red packet sources run only through loginWebApi's zip.
        arrayList.add(loginWebApi)
        arrayList.add(mobilePopupV2Api)
        // Only subscribeOn is set here; the observeOn on the merged stream moves its emission to
        // the main thread.
        val clientInstantInfoApi = GetKZSdkClientInstantInfoApi(context)
            .execute()
            .subscribeOn(Schedulers.io())
        arrayList.add(clientInstantInfoApi)
        // The Boolean passed to just selects the flatMap branch, and doOnSubscribe shows the
        // loading view as soon as the chain is subscribed.
        val observableAutoLogin = Observable.just(false)
            .doOnSubscribe(Consumer { disposable: Disposable ->
                view.onLoading()
            })
            .flatMap { isAutoLogin: Boolean ->
                if (isAutoLogin) {
                    // mergeDelayError subscribes to every list source at once, because concurrency
                    // equals the list size, and holds back any error until the others finish.
                    // buffer(3) gathers their items into lists, so one list holds exactly one
                    // result per source only when each source emits once.
                    return@flatMap Observable.mergeDelayError(
                        arrayList,
                        arrayList.size
                    )
                        .buffer(arrayList.size)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    // Emits a MemberInfo built from an empty JSONObject, with no network request.
                    return@flatMap Observable.just(MemberInfo.newInstance(JSONObject()))
                }
            }
        // Each emitted item turns auto-login off in preferences and triggers onLoginSuccess; any
        // error reaches onLoginFailed, and no completion handler is given.
        addDisposable(
            observableAutoLogin.subscribe(
                Consumer { obj: Any ->
                    KZGameCache.AppPreference.setAutoLogin(context, false)
                    view.onLoginSuccess()
                }
            ) { throwable: Throwable ->
                view.onLoginFailed(throwable)
            }
        )
    }
}
