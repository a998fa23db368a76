/*
 * Fetches the agent-registration info from the server. It adds no body fields beyond the base
 * ones, sends the body to the getRegisterAgentInfo endpoint, and parses each reply into a
 * RegAgentParam.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RegAgentParam;

import io.reactivex.Observable;

import retrofit2.Response;

public class RegAgentParamAPI extends CoreRequest {
    RegAgentParamAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getRegisterAgentInfo(jsonBody());
    }

    @Override
    public Observable<RegAgentParam> requestRx(Context context) {
        return super.baseExecute(context).map(RegAgentParam::newInstance);
    }
}
