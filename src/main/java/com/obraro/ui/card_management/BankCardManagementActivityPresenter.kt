/*
 * Each method builds an RxJava chain of API calls, registers it with addDisposable and sends the
 * outcome to the view. The mutating calls (edit member info, remove card, remove crypto) are
 * followed through flatMap by a refetch. The view therefore gets current data, not the mutation's
 * own reply. Both removal chains show a loading state when subscribed and clear it on completion.
 */
package com.obraro.ui.card_management

import android.content.Context

import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkEditWithdrawCryptoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkRemoveBankCardApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.PlayerBankCard

class BankCardManagementActivityPresenter :
        AbsPresenter<BankCardManagementActivityContract.View>(),
        BankCardManagementActivityContract.Presenter {

    override fun requestGetMemberInfoRx(context: Context) {
        // Only a successful result reaches the view; the error and completion callbacks are empty.
        addDisposable(GetKZSdkMemberInfoApi(context)
                .execute()
                .subscribe({
                    view.requestGetMemberInfoRxResponse(it)
                }, {

                }, {

                }))
    }

    override fun requestWithdrawBankListRX(context: Context) {
        addDisposable(GetKZSdkWithdrawCryptoListAPI(context)
                .execute().flatMap {
                    view.getKZSdkWithdrawCryptoListApiResponse(it)
                    GetKZSdkWithdrawBankListAPI(context).execute()
                }
                .subscribe({
                    // The withdraw info is stored in KZGameCache before the view sees it.
                    KZGameCache.Client.putStoredWithdrawInfo(context,it)
                    view.requestBankListRxResponse(it)
                }, {
                    view.requestBankListRxThrowable(
                    "callWithdrawBankListAPI", it
            ) }, {

                }))

    }

    override fun getKZSdkEditMemberInfoApi(context: Context, getKZSdkEditMemberInfo: GetKZSdkEditMemberInfoApi) {
        addDisposable(getKZSdkEditMemberInfo
                .execute()
                .flatMap {
                    // The edit reply is discarded, and the member info is fetched again so the
                    // view gets the updated record.
                    GetKZSdkMemberInfoApi(context).execute()
                }.subscribe({
                    view.getKZSdkEditMemberInfoApiResponse(it)
                }, {
                    view.getKZSdkEditMemberInfoApiThrowable("getEditMemberInfo", it)

                }, {

                }))
    }

    override fun removeBankCard(context: Context, item: PlayerBankCard) {
        addDisposable(GetKZSdkRemoveBankCardApi(context)
                .apply {
                    setWdbankid(item.playerBankId)
                }.execute()
                .doOnSubscribe {
                    view.onLoading()
                }
                .flatMap {
                    GetKZSdkWithdrawBankListAPI(context).execute()
                }
                .subscribe({
                    view.removeBankCardSuccess(it)
                }, {
                    view.removeBankCardThrowable(it)
                }, {
                    // onFinishLoading runs only on completion. On error only
                    // removeBankCardThrowable is called.
                    view.onFinishLoading()
                }))
    }

    override fun removeCrypto(context: Context, item: PlayerBankCard) {
        addDisposable(GetKZSdkEditWithdrawCryptoAPI(context)
                .apply {
                    // The crypto entry is identified by the same playerBankId as a bank card.
                    wdbankid = item.playerBankId
                }.execute()
                .doOnSubscribe {
                    view.onLoading()
                }
                .flatMap {
                    // After the edit call, the crypto list is refetched and passed to
                    // removeCryptoResponse.
                    GetKZSdkWithdrawCryptoListAPI(context).execute()
                }
                .subscribe({
                    view.removeCryptoResponse(it)
                }, {
                    view.removeCryptoThrowable(it)
                }, {
                    view.onFinishLoading()
                }))
    }
}
