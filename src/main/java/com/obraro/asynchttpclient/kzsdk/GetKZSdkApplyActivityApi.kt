/*
 * Builds and sends an apply activity request and reports success as true through an RxJava
 * Observable. The activity id comes in through the constructor and can be replaced by
 * setParamActId. The other chained setters store a bet number, gift, recipient, contact details,
 * form details and a form list. execute delegates to baseExecute in BaseKzSdkRx, and doRequest
 * builds the request with getApi, sends it with requestRx and maps the reply to true. getApi
 * copies only the values that are present, so unset fields leave the request's own defaults in
 * place.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ActivityForm
import com.renvara.requests.ApplyActivityAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList

class GetKZSdkApplyActivityApi(context: Context, paramActId: String?)
    : BaseKzSdkRx<Boolean>(context) {

    /**
     * Declared null here and filled from the constructor argument in the init block.
     */
    private var paramActId: String? = null
    private var betNo: String? = null
    private var giftId: String? = null
    private var recipient: String? = null
    private var phone: String? = null
    private var area: String? = null
    private var address: String? = null
    private var formId: String? = null
    /**
     * Sent only when it is non-null and holds at least one entry.
     */
    private var activityFormList: ArrayList<ActivityForm>? = null

    init {
        this.paramActId = paramActId
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return applyActivity()
    }

    // Any successful response counts as an applied activity
    private fun applyActivity(): Observable<Boolean> {
        return getApi().requestRx(context)
                .map { true }
    }

    /**
     * TextUtils.isEmpty treats both null and the empty string as empty, so either one skips the
     * matching parameter. For example, setPhone("") leaves paramPhone untouched on the new
     * request.
     */
    override fun getApi(): ApplyActivityAPI {
        val api = ObraroAPI.applyActivity()
        if (!TextUtils.isEmpty(paramActId)) {
            api.paramActid = paramActId
        }
        if (!TextUtils.isEmpty(betNo)) {
            api.paramBetNo = betNo
        }
        if (!TextUtils.isEmpty(giftId)) {
            api.paramGiftId = giftId
        }
        if (!TextUtils.isEmpty(recipient)) {
            api.paramReceipient = recipient
        }
        if (!TextUtils.isEmpty(phone)) {
            api.paramPhone = phone
        }
        if (!TextUtils.isEmpty(area)) {
            api.paramArea = area
        }
        if (!TextUtils.isEmpty(address)) {
            api.paramAddress = address
        }
        if (!TextUtils.isEmpty(formId)) {
            api.paramFormId = formId
        }
        if (activityFormList != null) {
            if (activityFormList != null && activityFormList!!.isNotEmpty()) {
                api.activityFormList = activityFormList
            }
        }
        return api
    }

    /**
     * Overrides the value given to the constructor; the last call made before getApi runs is the
     * one sent.
     */
    fun setParamActId(paramActId: String?): GetKZSdkApplyActivityApi {
        this.paramActId = paramActId
        return this
    }

    fun setBetNo(betNo: String?): GetKZSdkApplyActivityApi {
        this.betNo = betNo
        return this
    }

    fun setGiftId(giftId: String?): GetKZSdkApplyActivityApi {
        this.giftId = giftId
        return this
    }

    fun setRecipient(recipient: String?): GetKZSdkApplyActivityApi {
        this.recipient = recipient
        return this
    }

    fun setPhone(phone: String?): GetKZSdkApplyActivityApi {
        this.phone = phone
        return this
    }

    fun setArea(area: String?): GetKZSdkApplyActivityApi {
        this.area = area
        return this
    }

    fun setAddress(address: String?): GetKZSdkApplyActivityApi {
        this.address = address
        return this
    }

    fun setFormId(formId: String?): GetKZSdkApplyActivityApi {
        this.formId = formId
        return this
    }

    fun setActivityFormList(activityFormList: ArrayList<ActivityForm>?): GetKZSdkApplyActivityApi {
        this.activityFormList = activityFormList
        return this
    }
}
