/*
 * Requests the account registration parameters. The request body is only what the base class
 * builds, and it is posted through the service's getAccRegParams endpoint. Each response JSON is
 * turned into a RegParam.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RegParam;

import io.reactivex.Observable;

import retrofit2.Response;

public class RegParamAPI extends CoreRequest {
    RegParamAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getAccRegParams(jsonBody());
    }

    @Override
    public Observable<RegParam> requestRx(Context context) {
        return super.baseExecute(context).map(RegParam::newInstance);
    }
}
