/*
 * Sends a wallet password change request and, only once it emits, chains a member info request
 * whose result replaces the application's main page info before the view is told of success. The
 * view's loading flag works as a re-entry guard: a call made while it is set returns without
 * sending anything. The error and completion handlers clear the flag through onFinishLoading.
 */
package com.obraro.ui.wallet_password

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkChangeWalletPasswordApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.baseclass.AbsPresenter
import com.obraro.`object`.MainPageInfo

class ChangeWalletPasswordPresenter : AbsPresenter<ChangeWalletPasswordContract.View>(),
    ChangeWalletPasswordContract.Presenter {
    override fun callChangeWalletPasswordApi(
        context: Context,
        accPassword: String,
        currentPassword: String,
        newPassword: String
    ) {
        if (view.isLoading) {
            return
        }
        view.onLoading()
        val changePasswordApi = GetKZSdkChangeWalletPasswordApi(context).apply {
            // The account password is attached only when the client info says setting the
            // withdrawal password needs the login password; otherwise accPassword is ignored.
            if (KZApplication.getClientInstantInfo().getInitWdPwdNeedLoginPwd()) {
                setAccPassword(accPassword)
            }
            setOldPassword(currentPassword)
            setNewPassword(newPassword)
        }
        addDisposable(changePasswordApi.execute()
            .flatMap {
                return@flatMap GetKZSdkMemberInfoApi(context).execute()
            }
            .subscribe({
                KZApplication.setMainPageInfo(MainPageInfo.newInstance(it))
                view.getKZSdkChangeWithdrawPasswordAPIResponse(true)
            }, {
                view.onFinishLoading()
            }, {
                view.onFinishLoading()
            }))
    }
}
