/*
 * Fetches the countries supported for phone numbers through the shared base execution path. The
 * request takes no parameters and the class holds no state, so one instance can build it any
 * number of times.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.requests.GetPhoneSupportedCountriesAPI
import com.renvara.requests.GetPhoneSupportedCountriesAPI.GetPhoneSupportedCountriesResponse
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkSupportedPhoneCountryApi(context: Context?) : BaseKzSdkRx<GetPhoneSupportedCountriesResponse>(context) {
    override fun execute(): Observable<GetPhoneSupportedCountriesResponse> {
        return super.baseExecute()
    }

    override fun doRequest(): Observable<GetPhoneSupportedCountriesResponse> {
        return getPhoneCountries()
    }

    private fun getPhoneCountries(): Observable<GetPhoneSupportedCountriesResponse> {
        // The typed response is emitted unchanged, with no mapping.
        return getApi().requestRx(
            context
        )
    }

    override fun getApi(): GetPhoneSupportedCountriesAPI {
        return ObraroAPI.getPhoneSupportedCountries()
    }
}
