/*
 * Fetches the withdraw bank list for the bank fragment. On success it writes the list to
 * KZGameCache and then passes it to the view; on failure it forwards the error.
 */
package com.obraro.ui.add_bank_card

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache

class AddBankCardFragmentPresenter: AbsPresenter<AddBankCardActivityContract.bankFragmentView>(),
    AddBankCardActivityContract.bankFragmentPresenter {

    override fun getKZSdkWithdrawBankListAPI(context: Context?) {
        addDisposable(
            GetKZSdkWithdrawBankListAPI(context)
                .execute()
                .subscribe(
                    {
                        // The cache is written before the view is notified, so any cache read the
                        // view triggers sees the new list.
                        KZGameCache.Client.putStoredWithdrawInfo(context, it)
                        view.getKZSdkWithdrawBankListApiResponse(it)
                    },
                    { view.getKZSdkWithdrawBankListApiThrowable(it) },
                    {}
                )
        )
    }
}
