/*
 * Deletes a bank passbook entry identified by wdBankId. setWdBankId stores the id, getApi puts it
 * on the delete request, doRequest runs it with requestRx, and execute returns baseExecute. If
 * execute runs before setWdBankId, the request is built with a null id.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.DeleteBankPassBookAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkDeleteBankPassbookApi(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {
    private var wdBankId: String? = null

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): DeleteBankPassBookAPI {
        return ObraroAPI.deleteBankPassBook().setWdBankId(wdBankId)
    }

    override fun execute(): Observable<SimpleApiResult> {
        return baseExecute()
    }

    fun setWdBankId(wdBankId: String): GetKZSdkDeleteBankPassbookApi {
        this.wdBankId = wdBankId
        return this
    }
}
