/*
 * Uploads a bank passbook image for one withdrawal bank account and emits a SimpleApiResult. Both
 * values come in through chainable setters that accept only non-null strings. The fields start as
 * null, though, so a setter that is never called leaves null to be passed into the request when
 * getApi runs.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.UploadBankPassBookAPI
import io.reactivex.Observable

class GetKZSdkUploadBankPassbookApi constructor(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {

    private var wdBankId: String? = null
    private var bankPassbook: String? = null

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun getApi(): UploadBankPassBookAPI {
        return ObraroAPI.uploadBankPassBook().setWdBankId(wdBankId).setBankPassbook(bankPassbook)
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }

    /**
     * @param wdBankId 提款帳戶ID
     */
    fun setWdBankId(wdBankId: String): GetKZSdkUploadBankPassbookApi {
        this.wdBankId = wdBankId
        return this
    }

    /**
     * @param bankPassbook base 64 字串結果
     */
    fun setBankPassbook(bankPassbook: String): GetKZSdkUploadBankPassbookApi {
        this.bankPassbook = bankPassbook
        return this
    }
}
