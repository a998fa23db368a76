/*
 * Changes the account password and reports success as an RxJava Observable of Boolean. The three
 * setters return Unit, so they are called one by one rather than chained, all before execute,
 * which hands off to baseExecute. getApi copies each stored field into a fresh change-password
 * request, and doRequest maps whatever the request emits to true.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ChangePasswordAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkChangePasswordApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var verifyCode: String? = null

    override fun getApi(): ChangePasswordAPI {
        val api = ObraroAPI.changePassword()
        // Null or empty values are skipped, so a missing old password, new password or verify code
        // is simply not sent.
        if (!TextUtils.isEmpty(oldPassword)) api.setOldParamPassword(oldPassword)
        if (!TextUtils.isEmpty(newPassword)) api.setParamNewPassword(newPassword)
        if (!TextUtils.isEmpty(verifyCode)) api.setVerifyCode(verifyCode)
        return api
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return changePassword()
    }

    private fun changePassword(): Observable<Boolean> {
        return api.requestRx(context).map { true }
    }

    fun setOldPassword(oldPassword: String?) {
        this.oldPassword = oldPassword
    }

    fun setNewPassword(newPassword: String?) {
        this.newPassword = newPassword
    }

    fun setVerifyCode(verifyCode: String?) {
        this.verifyCode = verifyCode
    }
}
