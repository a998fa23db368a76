/*
 * Fetches sport app info. getApiPath posts the inherited CoreRequest parameters as a JSON body,
 * and requestRx maps the response from baseExecute through SportAppInfo.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SportAppInfo;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetSportAppInfoApi extends CoreRequest {

    @Override
    public void request(Context context) {
    }

    @Override
    public Observable<SportAppInfo> requestRx(Context context) {
        // Each subscriber gets the SportAppInfo built from the base response.
        return super.baseExecute(context).map(SportAppInfo::newInstance);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getSportAppInfo(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }
}
