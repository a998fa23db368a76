/*
 * Changes a password from a user name, a password and a lastDigit value, and reports success as an
 * RxJava Observable of Boolean. The setters return Unit and only store fields; execute hands off
 * to baseExecute, getApi builds a cross-player change-password request from the stored fields, and
 * doRequest maps each emitted response to true.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.CrossPlayerChangePasswordAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkChangePasswordWithCardApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    private var userName: String? = null
    private var password: String? = null
    private var lastDigit: String? = null

    override fun getApi(): CrossPlayerChangePasswordAPI {
        val api = ObraroAPI.crossPlayerChangePassword()
        // Each field is added only when it is neither null nor empty.
        if (!TextUtils.isEmpty(lastDigit)) api.setLastDigit(lastDigit)
        if (!TextUtils.isEmpty(userName)) api.setUserName(userName)
        if (!TextUtils.isEmpty(password)) api.setPassword(password)
        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return changePassword()
    }

    private fun changePassword(): Observable<Boolean> {
        // The response content is ignored; every emitted item becomes true.
        return api.requestRx(context).map { true }
    }

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    fun setLastDigit(lastDigit: String?) {
        this.lastDigit = lastDigit
    }
}
