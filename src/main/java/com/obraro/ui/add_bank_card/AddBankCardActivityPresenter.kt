/*
 * Runs the activity's three network flows and reports their outcomes to the view. Adding a card is
 * a chain of three calls: add the card, refresh the member info stored on the application, then
 * fetch the withdraw bank list. Only the first call's message and the last call's data reach the
 * view. The two phone-verification methods each make a single call and pass its result or error to
 * the view.
 */
package com.obraro.ui.add_bank_card

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAddBankCardApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRequestVerifyPlayerPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerifyPlayerPhoneApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.baseclass.AbsPresenter
import io.reactivex.Observable

class AddBankCardActivityPresenter : AbsPresenter<AddBankCardActivityContract.View>(),
    AddBankCardActivityContract.Presenter {
    override fun requestAddBankCardRx(
        addBankCardAPI: GetKZSdkAddBankCardApi,
        context: Context?
    ) {

        // Holds the add-card message across stages, because the last stage emits WithdrawInfo and
        // would otherwise lose the message.
        var msg: String = ""

        // The stages run in order, and a failure in any stage skips the later ones and goes to
        // requestAddBankCardRxThrowable.
        addDisposable(
            addBankCardAPI
                .execute()
                .flatMap { message ->
                    GetKZSdkMemberInfoApi(context).execute().flatMap {
                        // Stores the fresh member info first, then re-emits the original add-card
                        // message unchanged.
                        KZApplication.getMainPageInfo().setMemberInfo(it)
                        Observable.just(message)
                    }

                }
                .flatMap { message ->
                    msg = message
                    // The bank list replaces the message as the emitted value, so the success
                    // callback reads msg instead.
                    GetKZSdkWithdrawBankListAPI(context).execute()
                }
                .subscribe(
                    { view.requestAddBankCardRxResponse(msg, it) },
                    { view.requestAddBankCardRxThrowable(it) },
                    { view.onFinishLoading() })
        )
    }

    override fun callRequestVerifyPlayerPhoneAPI(verifyPlayerPhoneApi: GetKZSdkRequestVerifyPlayerPhoneApi) {
        addDisposable(
            verifyPlayerPhoneApi
                .execute()
                .doOnSubscribe { view.onLoading() }
                .subscribe(
                    { view.requestVerifyPlayerPhoneAPIResponse(it) },
                    {
                        // Loading is cleared before the error is reported, so the view can react
                        // to the failure with the spinner already gone.
                        view.onFinishLoading()
                        view.requestVerifyPlayerPhoneAPIThrowable(
                            "callRequestVerifyPlayerPhoneAPI",
                            it
                        )
                    },
                    {}
                )
        )
    }

    override fun callVerifyPlayerPhoneApi(verifyPlayerPhoneApi: GetKZSdkVerifyPlayerPhoneApi) {
        addDisposable(
            verifyPlayerPhoneApi
                .execute()
                .subscribe(
                    {
                        // A null status counts as failure, and so does any non-zero status: status
                        // 1 gives false, and status 0 gives true.
                        view.verifyPlayerPhoneApiResponse(it.status != null && (it.status == 0))
                    },
                    { view.verifyPlayerPhoneApiThrowable("callVerifyPlayerPhoneApi", it) },
                    {}
                )
        )
    }

}
