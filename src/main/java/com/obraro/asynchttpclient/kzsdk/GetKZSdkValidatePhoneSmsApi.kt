/*
 * Sends a phone number, its country code and an SMS code for validation and emits
 * GetVerifySmsCodeResult. The three setters return nothing, so unlike the other builders here they
 * are called as separate statements before execute. getApi copies only non-empty values onto a
 * fresh request when doRequest runs.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.GetVerifySmsCodeResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.ValidatePhoneSmsAPI
import io.reactivex.Observable

class GetKZSdkValidatePhoneSmsApi constructor(context: Context) : BaseKzSdkRx<GetVerifySmsCodeResult>(context) {

    private var validateCode: String? = null
    private var uphone: String? = null
    private var uphonecountry: String? = null

    override fun getApi(): ValidatePhoneSmsAPI {
        val api = ObraroAPI.validatePhoneSms()
        // TextUtils.isEmpty is true for both null and "", so either value leaves that field off
        // the request instead of sending a blank.
        if (!TextUtils.isEmpty(validateCode)) api.setValidateCode(validateCode)
        if (!TextUtils.isEmpty(uphone)) api.setUphone(uphone)
        if (!TextUtils.isEmpty(uphonecountry)) api.setUphonecountry(uphonecountry)

        return api
    }

    override fun execute(): Observable<GetVerifySmsCodeResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<GetVerifySmsCodeResult> {
        return validatePhoneSms()
    }

    private fun validatePhoneSms(): Observable<GetVerifySmsCodeResult> {
        return getApi().requestRx(context)
    }

    /**
     * @param phone 手機號碼
     */
    fun setPhone(phone: String?) {
        this.uphone = phone
    }

    /**
     * @param validateCode 驗證碼
     */
    fun setValidateCode(validateCode: String?) {
        this.validateCode = validateCode
    }

    /**
     * @param uphonecountry 電話國碼
     */
    fun setUPhoneCountry(uphonecountry: String?) {
        this.uphonecountry = uphonecountry
    }
}
