/*
 * Submits a KYC request made of a type and two image strings, and emits the String result. The
 * setters store the values and return this for chaining. getApi copies all three values into the
 * request.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.ObraroAPI
import com.renvara.requests.SubmitKycAPI
import io.reactivex.Observable

class GetKZSdkSubmitKycApi(context: Context) : BaseKzSdkRx<String?>(context) {

    private var kycType: String? = null
    private var image1: String? = null
    private var image2: String? = null

    override fun doRequest(): Observable<String?> {
        return api.requestRx(context)
    }


    override fun getApi(): SubmitKycAPI {
        // There are no empty checks, so any value that was never set goes to the request as null.
        return ObraroAPI.submitKyc().setKycType(kycType).setImage1(image1).setImage2(image2)
    }

    override fun execute(): Observable<String?> {
        return super.baseExecute()
    }

    /**
     * The setter takes a non-null String, but the field stays null until this is called.
     */
    fun setKycType(kycType: String): GetKZSdkSubmitKycApi? {
        this.kycType = kycType
        return this
    }
    fun setImage1(image1: String): GetKZSdkSubmitKycApi?{
        this.image1 = image1
        return this
    }

    fun setImage2(image2: String): GetKZSdkSubmitKycApi?{
        this.image2 = image2
        return this
    }

}
