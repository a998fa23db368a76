/*
 * Redeems one mission requirement. The mission and requirement ids are held on this object, and
 * getApi copies them into a RedeemMissionAPI. doRequest then sends that request through the base
 * Rx flow.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.RedeemMissionAPI
import io.reactivex.Observable

class GetKZSdkRedeemMissionApi(context: Context) : BaseKzSdkRx<SimpleApiResult>(context) {

    /**
     * Both ids start as empty strings and are public. They can be assigned directly or through the
     * chaining setters. getApi uses whatever they hold when it runs.
     */
    var missionId = ""
    var requirementId = ""

    override fun execute(): Observable<SimpleApiResult> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<SimpleApiResult>? = api.requestRx(context)

    override fun getApi(): RedeemMissionAPI =
            ObraroAPI.redeemMission()
                    .setMissionId(missionId)
                    .setRequirementId(requirementId)

    fun setMissionId(missionId: String): GetKZSdkRedeemMissionApi {
        this.missionId = missionId
        return this
    }

    fun setRequirementId(requirementId: String): GetKZSdkRedeemMissionApi {
        this.requirementId = requirementId
        return this
    }

}
