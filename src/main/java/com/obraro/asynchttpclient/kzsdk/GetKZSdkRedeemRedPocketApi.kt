/*
 * Redeems a red pocket for an activity id and returns the result through BaseKzSdkRx. The id and
 * the isV2 flag are stored by the chaining setters before execute. getRedeemResult applies both
 * flags to the request, plus a currency when the request is v2.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.KZApplication
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.RedPocketRedeemResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RedeemRedPocketAPI
import io.reactivex.Observable

class GetKZSdkRedeemRedPocketApi(context: Context) : BaseKzSdkRx<RedPocketRedeemResult>(context) {

    /**
     * Stays null unless setActid is called. The value is forwarded to the request unchanged,
     * including null.
     */
    private var actid: String? = null
    private var isV2 = false

    override fun execute(): Observable<RedPocketRedeemResult>? {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<RedPocketRedeemResult>? = getRedeemResult()

    override fun getApi(): RedeemRedPocketAPI = ObraroAPI.redeemRedPocket()

    private fun getRedeemResult(): Observable<RedPocketRedeemResult> =
            api.isV2(isV2).setActid(actid).
                    setCurrency(when {
                        isV2 -> KZApplication.getMainPageInfo().playerCurrency
                        else -> null
                    }).requestRx(context)


    fun isV2(isV2: Boolean): GetKZSdkRedeemRedPocketApi {
        this.isV2 = isV2
        return this
    }

    fun setActid(actid: String?): GetKZSdkRedeemRedPocketApi {
        this.actid = actid
        return this
    }

}
