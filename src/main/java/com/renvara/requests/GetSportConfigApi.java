/*
 * Fetches the sport configuration. getApiPath sends the inherited CoreRequest parameters as JSON,
 * and requestRx maps the response from baseExecute through SportConfig.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SportConfig;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class GetSportConfigApi extends CoreRequest {

    @Override
    public void request(Context context) {
    }

    @Override
    public Observable<SportConfig> requestRx(Context context) {
        // Each subscriber gets the SportConfig built from the base response.
        return super.baseExecute(context).map(SportConfig::newInstance);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getSportConfig(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }
}
