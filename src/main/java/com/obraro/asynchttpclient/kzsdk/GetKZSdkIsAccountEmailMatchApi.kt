/*
 * Checks whether a login name and an email match one account and reports the answer as an
 * Observable of Boolean.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.IsAccountEmailMatchAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkIsAccountEmailMatchApi(context: Context?) : BaseKzSdkRx<Boolean>(context) {
    private var loginName: String? = null
    private var email: String? = null

    override fun doRequest(): Observable<Boolean> {
        return api.requestRx(context)
                .map { true }
    }

    override fun getApi(): IsAccountEmailMatchAPI {
            val api = ObraroAPI.isAccountEmailMatch()
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the parameter unset
            // on the fresh request.
            if (!TextUtils.isEmpty(loginName)) api.setParamLoginName(loginName!!)
            if (!TextUtils.isEmpty(email)) api.setParamEmail(email!!)
            return api
        }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    fun setLoginName(loginName: String?): GetKZSdkIsAccountEmailMatchApi {
        this.loginName = loginName
        return this
    }

    fun setEmail(email: String?): GetKZSdkIsAccountEmailMatchApi {
        this.email = email
        return this
    }
}
