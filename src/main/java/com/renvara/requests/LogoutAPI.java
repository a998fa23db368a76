/*
 * Logs the player out via the logout service call with the inherited parameters and emits the
 * message member of the response.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import retrofit2.Response;

public class LogoutAPI extends CoreRequest {
    LogoutAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.logout(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // optString yields an empty string, not null, when message is absent.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }
}
