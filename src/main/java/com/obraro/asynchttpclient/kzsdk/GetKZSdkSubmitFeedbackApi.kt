/*
 * Builds a feedback submission from up to five optional text values and passes the resulting
 * SimpleApiResult on unchanged. The setters store the values and return this for chaining. getApi
 * reads the values when the request is built.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import android.text.TextUtils
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.SimpleApiResult
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitFeedbackAPI
import io.reactivex.Observable

class GetKZSdkSubmitFeedbackApi(context: Context?) : BaseKzSdkRx<SimpleApiResult?>(context) {

    /**
     * Each value is added to the request only when it is neither null nor empty.
     */
    private var title: String? = null
    private var message: String? = null
    private var cover: String? = null
    private var id: String? = null
    private var verifyCode: String? = null

    /**
     * Setting a field back to null or "" after a real value leaves it out of the next request
     * built here.
     */
    override fun getApi(): SubmitFeedbackAPI {
        val api: SubmitFeedbackAPI = ObraroAPI.submitFeedback()
        if (!TextUtils.isEmpty(message)) api.setMessage(message)
        if (!TextUtils.isEmpty(cover)) api.setCover(cover)
        if (!TextUtils.isEmpty(id)) api.setId(id)
        if (!TextUtils.isEmpty(title)) api.setTitle(title)
        if (!TextUtils.isEmpty(verifyCode)) api.setVerifyCode(verifyCode)
        return api
    }

    override fun doRequest(): Observable<SimpleApiResult?> {
        return api.requestRx(context)
    }

    override fun execute(): Observable<SimpleApiResult?> {
        return super.baseExecute()
    }

    /**
     * The return type is nullable even though this is returned, so Kotlin callers chain with ?. or
     * !!.
     */
    fun setFeedbackTitle(title: String?): GetKZSdkSubmitFeedbackApi? {
        this.title = title
        return this
    }

    fun setIssueMessage(message: String?): GetKZSdkSubmitFeedbackApi? {
        this.message = message
        return this
    }

    /**
     * The value is stored as cover and sent as given, with no encoding done here.
     */
    fun setUploadImg(imgString: String?): GetKZSdkSubmitFeedbackApi? {
        cover = imgString
        return this
    }

    fun setFeedbackId(id: String?): GetKZSdkSubmitFeedbackApi? {
        this.id = id
        return this
    }

    fun setVerificationCode(code: String?): GetKZSdkSubmitFeedbackApi? {
        verifyCode = code
        return this
    }
}
