/*
 * Sends bind or reset requests and, on success, fetches member info again before telling the view.
 * An error at either step reaches on2FaUpdateFailed. Each subscription is registered through
 * addDisposable.
 */
package com.obraro.ui.two_fa

import android.content.Context

import com.obraro.KZApplication
import com.obraro.asynchttpclient.kzsdk.GetKZSdkMemberInfoApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkReset2FaApi
import com.obraro.asynchttpclient.kzsdk.GetKZSdkVerify2FaApi
import com.obraro.baseclass.AbsPresenter

class Verify2FaPresenter: AbsPresenter<Verify2FaContract.View>(), Verify2FaContract.Presenter {

    override fun verify2FA(context: Context, secretKey: String, twoFaCode: String) {
        addDisposable(GetKZSdkVerify2FaApi(context)
                .setPlayerName(KZApplication.getMainPageInfo().playerName)
                .setSecretKey(secretKey)
                .setTwoFaCode(twoFaCode)
                .execute()
                .subscribe(
                        {
                            // Success is not reported to the view here; it chains into
                            // getMemberInfo so the stored member data reflects the new state
                            // first.
                            getMemberInfo(context)
                        }, {
                            view.on2FaUpdateFailed(it)
                        },
                        {}
                ))
    }

    override fun reset2FA(context: Context, twoFaCode: String) {
        addDisposable(GetKZSdkReset2FaApi(context)
                .setTwoFaCode(twoFaCode)
                .execute()
                .subscribe(
                        {
                            getMemberInfo(context)
                        }, {
                            view.on2FaUpdateFailed(it)
                        },
                        {}
                ))
    }

    override fun getMemberInfo(context: Context) {
        addDisposable(GetKZSdkMemberInfoApi(context)
                .execute()
                .subscribe(
                        {
                            // Stores the fresh member info app-wide before signalling success, so
                            // the code the listener runs afterwards sees it.
                            KZApplication.getMainPageInfo().memberInfo = it
                            view.on2FaUpdateSuccess()
                        }, {
                            view.on2FaUpdateFailed(it)
                        },
                        {}
                ))
    }
}
