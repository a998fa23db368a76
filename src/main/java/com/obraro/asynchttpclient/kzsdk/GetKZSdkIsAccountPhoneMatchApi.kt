/*
 * Checks whether a login name and a phone number, with an optional phone country, match one
 * account, and returns an Observable of Boolean. The three setters return this for chaining and
 * only store values. getApi builds a new request from ObraroAPI on each access.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.IsAccountPhoneMatchAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkIsAccountPhoneMatchApi(context: Context?) : BaseKzSdkRx<Boolean>(context) {
    private var loginName: String? = null
    private var phone: String? = null
    private var playerPhoneCountry: String? = null

    override fun doRequest(): Observable<Boolean> {
        // Every emitted response maps to true regardless of its content.
        return api.requestRx(context).map { true }
    }

    override fun getApi(): IsAccountPhoneMatchAPI {
            val api = ObraroAPI.isAccountPhoneMatch()
            // Null or empty values are left off the request rather than sent as blank parameters.
            if (!TextUtils.isEmpty(loginName)) api.setParamLoginName(loginName!!)
            if (!TextUtils.isEmpty(phone)) api.setParamPhone(phone!!)
            if (!TextUtils.isEmpty(playerPhoneCountry)) api.setPlayerPhoneCountry(playerPhoneCountry!!)

            return api
        }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    fun setLoginName(loginName: String?): GetKZSdkIsAccountPhoneMatchApi {
        this.loginName = loginName
        return this
    }

    fun setPhone(phone: String?): GetKZSdkIsAccountPhoneMatchApi {
        this.phone = phone
        return this
    }

    fun setPlayerPhoneCountry(playerPhoneCountry: String?): GetKZSdkIsAccountPhoneMatchApi {
        this.playerPhoneCountry = playerPhoneCountry
        return this
    }
}
