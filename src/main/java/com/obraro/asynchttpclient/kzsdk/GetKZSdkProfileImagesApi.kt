/*
 * Fetches a list of profile images with no parameters. Each doRequest call gets a fresh request
 * from ObraroAPI.getProfileImages and emits the ArrayList from requestRx, while execute delegates
 * to baseExecute in BaseKzSdkRx.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ProfileImage
import com.renvara.requests.GetProfileImagesAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkProfileImagesApi(context: Context) : BaseKzSdkRx<ArrayList<ProfileImage>>(context) {

    override fun doRequest(): Observable<ArrayList<ProfileImage>> {
        return getApi().requestRx(context)
    }

    override fun getApi(): GetProfileImagesAPI {
        return ObraroAPI.getProfileImages()
    }

    override fun execute(): Observable<ArrayList<ProfileImage>> {
        return super.baseExecute();
    }

}
