package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.defaultEmpty
import com.renvara.entity.RegSendSmsResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SendWithdrawSmsAPI
import io.reactivex.Observable

class GetKZSdkSendWithdrawSmsApi(context: Context) : BaseKzSdkRx<RegSendSmsResult>(context) {
    /**
     * Null means no type has been chosen, and getApi then leaves the request's type as the factory
     * made it.
     */
    private var smsType: Int? = null
    private var smsPhoneNo: String? = ""
    private var smsPhoneNoCountry: String? = ""

    override fun execute(): Observable<RegSendSmsResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<RegSendSmsResult> {
        return getApi().requestRx(context)
    }

    override fun getApi(): SendWithdrawSmsAPI {
        return ObraroAPI.sendWithdrawSms().apply {
            setSmsPhoneNo(smsPhoneNo)
            setSmsPhoneNoCountry(smsPhoneNoCountry)

            smsType?.also {
                setSmsType(it)
            }
        }
    }

    fun setSmsPhoneNoCountry(value: String?): GetKZSdkSendWithdrawSmsApi {
        smsPhoneNoCountry = value.defaultEmpty()
        return this
    }

    fun setSmsPhoneNo(value: String?): GetKZSdkSendWithdrawSmsApi {
        smsPhoneNo = value.defaultEmpty()
        return this
    }

    fun setSmsType(value: Int?): GetKZSdkSendWithdrawSmsApi {
        smsType = value
        return this
    }
}
