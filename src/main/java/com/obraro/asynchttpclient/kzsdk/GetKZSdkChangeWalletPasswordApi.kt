/*
 * Changes the withdraw password and reports success as an RxJava Observable of Boolean. Three
 * Unit-returning setters store the old, new and account passwords; execute hands off to
 * baseExecute, getApi builds the request, and doRequest maps each emitted response to true. At
 * most one value goes into the old-password parameter: the old withdraw password when it is set,
 * otherwise the account password.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils

import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ChangeWithdrawPasswordAPI
import com.renvara.requests.ObraroAPI

import io.reactivex.Observable

class GetKZSdkChangeWalletPasswordApi(context: Context) : BaseKzSdkRx<Boolean>(context) {
    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var accPassword: String? = null

    override fun getApi(): ChangeWithdrawPasswordAPI {
        val api = ObraroAPI.changeWithdrawPasswordAPI()
        // Example: oldPassword "" and accPassword "abc" sends "abc" as the old password; with both
        // empty, no old password is sent.
        if (!TextUtils.isEmpty(oldPassword)) {
            api.setParamOldPassword(oldPassword)
        } else {
            // Without an old withdraw password, the account password is sent in its place
            if (!TextUtils.isEmpty(accPassword)) api.setParamOldPassword(accPassword)
        }
        // The new password is skipped when it is null or empty.
        if (!TextUtils.isEmpty(newPassword)) api.setParamNewPassword(newPassword)
        return api
    }

    fun setAccPassword(accPassword: String?) {
        this.accPassword = accPassword
    }

    fun setOldPassword(oldPassword: String?) {
        this.oldPassword = oldPassword
    }

    fun setNewPassword(newPassword: String?) {
        this.newPassword = newPassword
    }


    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }


    override fun doRequest(): Observable<Boolean> {
        return changeWalletPassword()
    }

    private fun changeWalletPassword(): Observable<Boolean> {
        return api.requestRx(context).map { true }
    }
}
