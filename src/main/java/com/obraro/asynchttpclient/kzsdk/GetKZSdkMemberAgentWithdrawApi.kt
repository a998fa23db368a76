/*
 * Submits an agent withdrawal for a stored amount. setAmount normalises a nullable input, and
 * getApi copies it onto a new MemberAgentWithdrawAPI. The raw String reply is passed through.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.obraro.util.extension.defaultZero
import com.renvara.requests.ObraroAPI
import com.renvara.requests.MemberAgentWithdrawAPI
import io.reactivex.Observable

class GetKZSdkMemberAgentWithdrawApi(context: Context?): BaseKzSdkRx<String>(context) {

    private var amount = 0.0

    override fun getApi(): MemberAgentWithdrawAPI {
        // Inside apply the amount is set on the freshly created request object, which is then
        // returned.
        return ObraroAPI.memberAgentWithdraw().apply { setAmount(amount) }
    }

    override fun doRequest(): Observable<String> {
        return getApi().requestRx(context)
    }

    override fun execute(): Observable<String> {
        return baseExecute()
    }

    /**
     * The nullable argument passes through defaultZero before being kept in the non-null Double
     * field.
     */
    fun setAmount(amount: Double?) = apply {
        this.amount = amount.defaultZero()
    }
}
