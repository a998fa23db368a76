/*
 * Loads client configuration with no parameters of its own, sending the body to getClientConfig
 * and mapping each reply JSONObject through ClientInstantInfo.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ClientInstantInfo;

import io.reactivex.Observable;

import retrofit2.Response;

public class GetClientInstantInfoAPI extends CoreRequest {
    /**
     * Has no setters; nothing beyond the base class's state shapes this request.
     */
    GetClientInstantInfoAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getClientConfig(jsonBody());
    }

    @Override
    public Observable<ClientInstantInfo> requestRx(Context context) {
        return super.baseExecute(context).map(ClientInstantInfo::newInstance);
    }
}
