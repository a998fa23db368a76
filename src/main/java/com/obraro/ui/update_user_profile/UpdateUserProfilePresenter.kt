/*
 * Carries out the profile screen's remote calls: each method runs an SDK request's execute(),
 * subscribes to it, and routes the value or the error to the matching View callback. Every
 * subscription is passed to addDisposable from AbsPresenter, and every completion handler is
 * empty, so only the value and error paths reach the view. Member info is the only request built
 * here, from the Context; the others arrive already built from the caller.
 */
package com.obraro.ui.update_user_profile

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerEmailApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerPhoneApi
import com.obraro.baseclass.AbsPresenter
import java.util.ArrayList

class UpdateUserProfilePresenter: AbsPresenter<UpdateUserProfileContract.View>(),UpdateUserProfileContract.Presenter {
    override fun getKZSdkMemberInfoApi(context: Context) {
        addDisposable(
            GetKZSdkMemberInfoApi(context)
                .execute().subscribe(
                    {  memberInfo ->
                        view.getKZSdkMemberInfoResponse(memberInfo)
                    }, { error ->
                        view.getKZSdkMemberInfoThrowable(error)
                    }, {
                    }
                )
        )
    }

    override fun getKZSdkEditMemberInfoApi(context: Context,getKZSdkEditMemberInfo: GetKZSdkEditMemberInfoApi,editText: ArrayList<String>) {
        // The failure tag here is getEditMemberInfo, while each call method below tags its
        // failures with its own method name.
        addDisposable(
            getKZSdkEditMemberInfo.execute().subscribe({ result ->
                view.getKZSdkEditMemberInfoApiResponse(result,editText)
            }, { error ->
                view.getKZSdkEditMemberInfoApiThrowable("getEditMemberInfo",error)
            }, {
            })
        )
    }

    override fun callRequestVerifyPlayerEmailApi(getKZSdkRequestVerifyPlayerEmailApi: GetKZSdkRequestVerifyPlayerEmailApi) {
        addDisposable(
            getKZSdkRequestVerifyPlayerEmailApi.execute()
                .subscribe(
                    {
                        // The SendEmailResult is forwarded unchanged; nothing here checks its
                        // contents.
                        view.requestVerifyPlayerEmailApiResponse(it)
                    }, { error ->
                        view.requestVerifyPlayerEmailApiThrowable("callRequestVerifyPlayerEmailApi",error)
                        // On failure, onFinishLoading runs after the error callback; the success
                        // path does not call it here.
                        view.onFinishLoading()
                    }, {}
                )
        )
    }

    /**
     * "status in 0..0" is the same as status == 0. Any other value, including a negative one,
     * reports false.
     */
    override fun callVerifyPlayerEmailApi(getKZSdkVerifyPlayerEmailApi: GetKZSdkVerifyPlayerEmailApi) {
        addDisposable(
            getKZSdkVerifyPlayerEmailApi.execute().subscribe({ result->
                view.verifyPlayerEmailApiResponse(result.status in 0..0)

            },{ error ->
                view.verifyPlayerEmailApiThrowable("callVerifyPlayerEmailApi",error)
            },{})
        )
    }

    override fun callRequestVerifyPlayerPhoneAPI(getKZSdkRequestVerifyPlayerPhoneAPI: GetKZSdkRequestVerifyPlayerPhoneApi) {
        addDisposable(
            getKZSdkRequestVerifyPlayerPhoneAPI.execute()
                .subscribe(
                    {
                        view.requestVerifyPlayerPhoneAPIResponse(it)

                    }, { error ->
                        view.onFinishLoading()
                        // In the phone path the order is reversed: onFinishLoading runs before the
                        // error callback.
                        view.requestVerifyPlayerPhoneAPIThrowable("callRequestVerifyPlayerPhoneAPI",error)
                    }, {}
                )
        )
    }

    override fun callVerifyPlayerPhoneApi(getKZSdkVerifyPlayerPhoneApi: GetKZSdkVerifyPlayerPhoneApi) {
        // Applies the same status test as email verification, so a response with status 1 reports
        // false.
        addDisposable(
            getKZSdkVerifyPlayerPhoneApi.execute().subscribe({ result->
                view.verifyPlayerPhoneApiResponse(result.status in 0..0)
            },{ error ->
                view.verifyPlayerPhoneApiThrowable("callVerifyPlayerPhoneApi",error)
            },{})
        )
    }
}
