/*
 * Handles the crypto fragment's two calls. Adding a withdraw address also reloads the crypto list
 * and sends that list to the view. Sending the withdraw SMS is guarded by the view's loading flag,
 * which this class sets before the request and clears when it ends.
 */
package com.obraro.ui.add_bank_card

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkAddWithdrawCryptoAPI
import com.obraro.asynchttpclient.kzsdk.GetKZSdkSendWithdrawSmsApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawCryptoListAPI
import com.obraro.baseclass.AbsPresenter

class AddCryptoFragmentPresenter : AbsPresenter<AddBankCardActivityContract.cryptoFragmentView>(),
    AddBankCardActivityContract.cryptoFragmentPresenter {

    /**
     * Loading starts when the chain is subscribed and ends only on completion of the reloaded
     * list.
     */
    override fun addWithdrawCrypto(context: Context?, addWithdrawCryptoAPI: GetKZSdkAddWithdrawCryptoAPI) {
        addDisposable(
            addWithdrawCryptoAPI
                .execute()
                .doOnSubscribe { view.onLoading() }
                // reload the crypto list once the new address has been added
                .flatMap { GetKZSdkWithdrawCryptoListAPI(context).execute() }
                .subscribe(
                    { view.addWithdrawCryptoResponse(it) },
                    { view.addWithdrawCryptoThrowable(it) },
                    { view.onFinishLoading() }
                )
        )
    }

    override fun requestWithdrawSmsRx(context: Context?, withdrawSmsApi: GetKZSdkSendWithdrawSmsApi) {
        // While a request is in flight, a second call returns here, so repeated taps send only one
        // SMS.
        if (view.isLoading()) {
            return
        }
        // The flag is set before subscribing, so the guard above sees it immediately.
        view.onLoading()
        addDisposable(
            withdrawSmsApi
                .execute()
                .subscribe(
                    { view.requestWithdrawSmsResult(it) },
                    {
                        // On error the failure is only logged and loading is cleared;
                        // requestWithdrawSmsResult is not called.
                        it.printStackTrace()
                        view.onFinishLoading()
                    },
                    { view.onFinishLoading() }
                )
        )
    }
}
