/*
 * Builds and sends an apply gift request and reports success as true through an RxJava Observable.
 * A secondary constructor takes the activity id, which setParamActId can also set. Chained setters
 * hold a gift id, recipient, contact details, form id and a form list. execute delegates to
 * baseExecute in BaseKzSdkRx, and doRequest builds the request with getApi, sends it with
 * requestRx and maps the reply to true.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ActivityForm
import com.renvara.requests.ApplyGiftAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable
import java.util.ArrayList

class GetKZSdkApplyGiftApi(context: Context)
    : BaseKzSdkRx<Boolean>(context) {

    private var paramActId: String? = null
    private var giftId: String? = ""
    /**
     * Recipient, phone, area and address are non-null and default to the empty string. getApi
     * passes all four to the request without an emptiness check, so any that were never set go out
     * as empty strings.
     */
    private var recipient: String = ""
    private var phone: String = ""
    private var area: String = ""
    private var address: String = ""
    private var formId: String = ""
    private var activityFormList: ArrayList<ActivityForm>? = null

    /**
     * Only this constructor sets paramActId; the primary constructor leaves it null until
     * setParamActId is called.
     */
    constructor(context: Context, paramActId: String?) : this(context) {
        this.paramActId = paramActId
    }

    override fun execute(): Observable<Boolean> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<Boolean> {
        return applyActivity()
    }

    // Any successful response counts as an applied gift
    private fun applyActivity(): Observable<Boolean> {
        return getApi().requestRx(context)
                .map { true }
    }

    override fun getApi(): ApplyGiftAPI {
        val api = ObraroAPI.applyGift()
        if (!TextUtils.isEmpty(paramActId)) {
            api.setParamActid(paramActId)
        }
        if (!TextUtils.isEmpty(giftId)) {
            api.setParamGiftId(giftId)
        }
        api.setParamRecipient(recipient)
        api.setParamPhone(phone)
        api.setParamArea(area)
        api.setParamAddress(address)
        // formId defaults to the empty string, which TextUtils.isEmpty treats as empty, so
        // setParamFormId is skipped unless setFormId supplies text.
        if (!TextUtils.isEmpty(formId)) {
            api.setParamFormId(formId)
        }
        if (activityFormList != null) {
            if (activityFormList != null && activityFormList!!.isNotEmpty()) {
                api.setActivityFormList(activityFormList)
            }
        }
        return api
    }

    fun setParamActId(paramActId: String?): GetKZSdkApplyGiftApi {
        this.paramActId = paramActId
        return this
    }

    fun setGiftId(giftId: String?): GetKZSdkApplyGiftApi {
        this.giftId = giftId
        return this
    }

    fun setRecipient(recipient: String): GetKZSdkApplyGiftApi {
        this.recipient = recipient
        return this
    }

    fun setPhone(phone: String): GetKZSdkApplyGiftApi {
        this.phone = phone
        return this
    }

    fun setArea(area: String): GetKZSdkApplyGiftApi {
        this.area = area
        return this
    }

    fun setAddress(address: String): GetKZSdkApplyGiftApi {
        this.address = address
        return this
    }

    fun setFormId(formId: String): GetKZSdkApplyGiftApi {
        this.formId = formId
        return this
    }

    fun setActivityFormList(activityFormList: ArrayList<ActivityForm>?): GetKZSdkApplyGiftApi {
        this.activityFormList = activityFormList
        return this
    }
}
