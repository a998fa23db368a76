/*
 * Runs the transaction record screen's network requests as RxJava streams and sends each outcome
 * to the matching view callback. Every subscription is passed to addDisposable. Record requests
 * arrive prebuilt from the caller. The deposit option, bank list, game account and currency calls
 * build their own request objects from the context. Switching currency chains four requests in
 * order and stores the last response as the application's main page info before telling the view.
 */
package com.obraro.ui.transaction_record

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkActivitiesApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkBonusApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositOptionApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDepositRecordsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEpGamePlatformApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkGameAccountListApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSwitchCurrencyApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkTransferRecordsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawRecordsApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MainPageInfo
import com.renvara.entity.CurrencyBalance
import io.reactivex.android.schedulers.AndroidSchedulers

class TransactionRecordPresenter : AbsPresenter<TransactionRecordContract.View>(), TransactionRecordContract.Presenter {
    /**
     * Results are moved to the Android main thread before the view is called. Failures carry the
     * label getDepositRecordsApi, and the completion handler does nothing.
     */
    override fun getKZSdkDepositRecordsApi(context: Context, getKZSdkDepositRecordsApi: GetKZSdkDepositRecordsApi, firstTimeCall: Boolean) {
        addDisposable(getKZSdkDepositRecordsApi.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.getKZSdkDepositRecordsApiResponse(it, firstTimeCall)
                },
                        { error ->
                            view.getKZSdkDepositRecordsApiThrowable("getDepositRecordsApi", error)
                        }
                ) {

                })
    }

    override fun getKZSdkWithdrawRecordsApi(
            context: Context,
            getKZSdkWithdrawRecordsApi: GetKZSdkWithdrawRecordsApi,
            firstTimeCall: Boolean
    ) {
        // No observeOn is applied here, unlike the deposit and bonus record requests. The view
        // callbacks therefore run on whatever thread execute() emits on.
        addDisposable(getKZSdkWithdrawRecordsApi.execute()
                .subscribe({
                    view.getKZSdkWithdrawRecordsApiResponse(it, firstTimeCall)
                },
                        { error ->
                            view.getKZSdkWithdrawRecordsApiThrowable("getWithdrawRecordsApi", error)
                        }
                ) {

                })
    }

    override fun getKZSdkTransferRecordsApi(
            context: Context,
            getKZSdkTransferRecordsApi: GetKZSdkTransferRecordsApi,
            firstTimeCall: Boolean
    ) {
        // Same shape as the withdraw request: there is no switch to the main thread, and failures
        // are labelled getTransferRecordsApi.
        addDisposable(getKZSdkTransferRecordsApi.execute()
                .subscribe({
                    view.getKZSdkTransferRecordsApiResponse(it, firstTimeCall)
                },
                        { error ->
                            view.getKZSdkTransferRecordsApiThrowable("getTransferRecordsApi", error)
                        }
                ) {

                })
    }

    override fun getKZSdkBonusApi(
            context: Context,
            getKZSdkBonusApi: GetKZSdkBonusApi,
            firstTimeCall: Boolean
    ) {
        // Results are delivered on the main thread, and failures are reported with the label
        // getBonusRecordsApi.
        addDisposable(getKZSdkBonusApi.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.getKZSdkBonusApiResponse(it, firstTimeCall)
                },
                        { error ->
                            view.getKZSdkBonusApiThrowable("getBonusRecordsApi", error)
                        }
                ) {

                })
    }

    override fun callKZSdkDepositOptionApi(context: Context) {
        // onLoading runs when the subscription starts. onFinishLoading clears it on error or on
        // completion, not on each result. An error only prints a stack trace and reaches no view
        // callback.
        addDisposable(GetKZSdkDepositOptionApi(context)
                .execute()
                .doOnSubscribe {
                    view.onLoading()
                }
                .subscribe({
                    view.getDepositOptionRxResponse(it)
                }, {
                    view.onFinishLoading()
                    it.printStackTrace()
                }, {
                    view.onFinishLoading()
                }))
    }

    override fun callKZSdkWithdrawBankListAPI(context: Context) {
        // onFinishLoading runs only on completion. An error goes to getBankCardListRxThrowable
        // instead.
        addDisposable(GetKZSdkWithdrawBankListAPI(context)
                .execute()
                .subscribe({
                    view.getBankCardListRxResponse(it)
                }, {
                    view.getBankCardListRxThrowable(it)
                }, {
                    view.onFinishLoading()
                }))
    }

    override fun callKZSdkGameAccountListApi(context: Context) {
        // Follows the bank list pattern: the result and the error each have their own callback,
        // and onFinishLoading runs on completion.
        addDisposable(GetKZSdkGameAccountListApi(context)
                .execute()
                .subscribe({
                    view.getGamePlatformAccountListRxResponse(it)
                }, {
                    view.getGamePlatformAccountListRxThrowable(it)
                }, {
                    view.onFinishLoading()
                }))
    }

    override fun switchCurrency(
        context: Context,
        currencyBalance: CurrencyBalance
    ) {
        // After switching, reload game platforms, activities and member info for the new currency
        addDisposable(
            GetKZSdkSwitchCurrencyApi(context)
                .setCurrency(currencyBalance.currency)
                .execute()
                .doOnSubscribe {
                    view.onLoading()
                }
                .flatMap {
                    // The response from this call is discarded by the next flatMap.
                    GetKZSdkEpGamePlatformApi(context)
                        .platformOnly(true)
                        .showChild(true)
                        .execute()
                }.flatMap {
                    GetKZSdkActivitiesApi(context)
                        .execute()
                }.flatMap {
                    GetKZSdkMemberInfoApi(context)
                        .execute()
                }
                .subscribe({
                    // it is the member info response, the last in the chain. It is wrapped by
                    // MainPageInfo.newInstance and stored in KZApplication before the view learns
                    // of success. The view receives the currencyBalance passed into
                    // switchCurrency, not a server response.
                    KZApplication.setMainPageInfo(MainPageInfo.newInstance(it))
                    view.switchCurrencySuccess(currencyBalance)
                }, {
                    // Failures from any step land here. onFinishLoading is not called on this
                    // path.
                    view.switchCurrencyThrowable(it)
                }, {
                    view.onFinishLoading()
                })
        )
    }
}
