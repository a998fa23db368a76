/*
 * Runs the passbook upload and delete requests for the dialog. Each call first runs its request,
 * then fetches the withdraw bank list, stores that list in KZGameCache and passes on the first
 * request's result. The view shows loading on subscribe. On success it gets the matching success
 * callback and then finish-loading; on error only finish-loading. Each subscription is handed to
 * addDisposable.
 */
package com.obraro.ui.dialogfragment.passbook

import android.content.Context
import com.obraro.asynchttpclient.kzsdk.GetKZSdkDeleteBankPassbookApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkUploadBankPassbookApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkWithdrawBankListAPI
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.game.KZGameCache
import javax.inject.Inject

class PassbookPresenterImpl @Inject constructor() : AbsPresenter<PassbookContract.IPassbookView>(),
    PassbookContract.IPassbookPresenter {

    override fun uploadPassbook(context: Context, wdBankId: String, passbook: String) {
        GetKZSdkUploadBankPassbookApi(context)
            .setWdBankId(wdBankId)
            .setBankPassbook(passbook)
            .execute()
            .flatMap { result ->
                GetKZSdkWithdrawBankListAPI(context).execute()
                    .doOnNext {
                        // Refreshes the cached withdraw info so it reflects the changed passbook.
                        KZGameCache.Client.putStoredWithdrawInfo(context, it)
                    }.map {
                        // Emits the upload result, not the bank list.
                        result
                    }
            }
            .doOnSubscribe { view.onLoading() }
            .subscribe({
                view.uploadPassbookSuccess(it)
                view.onFinishLoading()
            }, {
                it.printStackTrace()
                // On any error in either request, the view's success callback is skipped, so the
                // dialog keeps its current state.
                view.onFinishLoading()
            })
            .also { addDisposable(it) }
    }

    override fun deletePassbook(context: Context, wdBankId: String) {
        GetKZSdkDeleteBankPassbookApi(context)
            .setWdBankId(wdBankId)
            .execute()
            .flatMap { result ->
                GetKZSdkWithdrawBankListAPI(context).execute()
                    .doOnNext {
                        KZGameCache.Client.putStoredWithdrawInfo(context, it)
                    }.map {
                        // Emits the delete result, not the bank list.
                        result
                    }
            }
            .doOnSubscribe { view.onLoading() }
            .subscribe({
                view.deletePassbookSuccess(it)
                view.onFinishLoading()
            }, {
                it.printStackTrace()
                view.onFinishLoading()
            })
            .also { addDisposable(it) }
    }

}
