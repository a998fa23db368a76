/*
 * Sends the deposit number given at construction to the update-deposit-popup request and emits the
 * SimpleApiResult. Because dno is a constructor val, each instance always targets the same
 * deposit.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.UpdateDepositPopupApi
import io.reactivex.Observable

class GetKZSdkUpdateDepositPopupAPI(context: Context, val dno: String) : BaseKzSdkRx<SimpleApiResult>(context) {
    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun getApi(): UpdateDepositPopupApi {
        return ObraroAPI.updateDepositPopup().setDno(dno)
    }

    override fun doRequest(): Observable<SimpleApiResult> {
        return getApi().requestRx(context)
    }
}
