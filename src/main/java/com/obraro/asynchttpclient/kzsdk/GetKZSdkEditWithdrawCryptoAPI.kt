/*
 * Edits a stored crypto withdrawal entry and reports success as true. getApi builds an
 * EditWithdrawCryptoAPI from status and wdbankid, and submitWithdrawCrypto sends it and maps any
 * response to true.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.default_
import com.renvara.core.CoreRequest
import com.renvara.requests.EditWithdrawCryptoAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkEditWithdrawCryptoAPI(context: Context?) :BaseKzSdkRx<Boolean>(context){
    /**
     * Starts at "3", and every assignment passes through default_ with "3" as its second argument.
     */
    var status:String? = "3"
        set(value) {
            field = default_(value,"3")
        }
    var wdbankid:String?=null

    override fun doRequest(): Observable<Boolean> {
        return submitWithdrawCrypto()
    }

    override fun getApi(): CoreRequest {
        val api = ObraroAPI.editWithdrawCrypto()
        // The entry id is sent only when it is non-empty, while status is sent on every request.
        if(!TextUtils.isEmpty(wdbankid)) api.setWdbankId(wdbankid)
        api.setStatus(status)
        return api
    }

    override fun execute(): Observable<Boolean> {
        return baseExecute()
    }

    private fun submitWithdrawCrypto():Observable<Boolean>{
        return getApi().requestRx(context)
                .map { true }
    }
}
