/*
 * Logs a member in with a phone number and SMS code. Chained setters store the values, getApi
 * copies them into a fresh ObraroAPI.mobileLoginV2 request, and doRequest sends it and turns the
 * response into MemberInfo or an error. All setters must run before doRequest, because the fields
 * are read only when getApi builds the request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.MemberInfo
import com.renvara.requests.ObraroAPI
import com.renvara.requests.ObraroRequestException
import com.renvara.requests.MobileLoginV2API
import io.reactivex.Observable

class GetKZSdkQuickMobileLoginApi (context: Context) : BaseKzSdkRx<MemberInfo>(context) {

    private var uphone: String? = null
    private var uphonecountry: String? = null
    private var smsCode: String? = null
    private var provider: String? = null
    private var providerId: String? = null

    /**
     * Phone and country code are set only when non-empty, while SMS code, provider and provider id
     * are passed even when null.
     */
    override fun getApi(): MobileLoginV2API {
        val api = ObraroAPI.mobileLoginV2()

        if (!TextUtils.isEmpty(uphone)) {
            api.setPhone(uphone)
        }

        if (!TextUtils.isEmpty(uphonecountry)) {
            api.setCountryCode(uphonecountry)
        }

        api.setSmsCode(smsCode)
        api.setProvider(provider)
        api.setProviderId(providerId)

        return api
    }

    override fun doRequest(): Observable<MemberInfo> {
        return getApi().requestRx(context).map {
            // Only a status of exactly 0 counts as success. A null or any other status is thrown
            // inside map, which RxJava delivers to subscribers as onError. The status fills both
            // code arguments of ObraroRequestException.
            if(it.status!=null && it.status==0){
                return@map it.memberInfo
            }else{
                throw ObraroRequestException(it.status,it.status,it.message,"","")
            }
        }
    }

    override fun execute(): Observable<MemberInfo> {
        return super.baseExecute()
    }

    fun setPhone(uphone: String?): GetKZSdkQuickMobileLoginApi {
        this.uphone = uphone
        return this
    }

    fun setUPhoneCountry(uphonecountry: String?): GetKZSdkQuickMobileLoginApi {
        this.uphonecountry = uphonecountry
        return this
    }

    fun setSmsCode(smsCode: String?): GetKZSdkQuickMobileLoginApi {
        this.smsCode = smsCode
        return this
    }

    fun setProvider(provider: String?): GetKZSdkQuickMobileLoginApi {
        this.provider = provider
        return this
    }

    fun setProviderId(providerId: String?): GetKZSdkQuickMobileLoginApi {
        this.providerId = providerId
        return this
    }
}
