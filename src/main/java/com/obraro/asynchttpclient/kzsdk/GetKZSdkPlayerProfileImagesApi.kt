/*
 * Fetches the player's profile images. doRequest builds a new request from
 * ObraroAPI.getPlayerProfileImages, which takes no parameters here, and emits the image list from
 * requestRx. execute returns what baseExecute of BaseKzSdkRx builds.
 */
package com.obraro.asynchttpclient.kzsdk

import android.content.Context
import com.obraro.asynchttpclient.common.BaseKzSdkRx
import com.renvara.entity.ProfileImage
import com.renvara.requests.GetPlayerProfileImagesAPI
import com.renvara.requests.ObraroAPI
import io.reactivex.Observable

class GetKZSdkPlayerProfileImagesApi (context: Context) : BaseKzSdkRx<ArrayList<ProfileImage>>(context) {

    override fun doRequest(): Observable<ArrayList<ProfileImage>> {
        return getApi().requestRx(context)
    }

    override fun getApi(): GetPlayerProfileImagesAPI {
        return ObraroAPI.getPlayerProfileImages()
    }

    override fun execute(): Observable<ArrayList<ProfileImage>> {
        return super.baseExecute();
    }

}
