/*
 * Posts the inherited parameter JSON to the checkProactiveMessage endpoint and maps the raw
 * response into a ProactiveMessage. It adds no parameters or setters of its own, so the body holds
 * only what the base class produces.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ProactiveMessage;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class CheckProactiveMessageAPI extends CoreRequest {

    @Override
    public Observable<ProactiveMessage> requestRx(Context context) {
        return super.baseExecute(context)
                .map(ProactiveMessage::newInstance);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // Each time getApiPath runs, the JSON is serialized into a fresh application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),generateParamsJson().toString());
        return service.checkProactiveMessage(requestBody);
    }

    @Override
    public void request(Context context) {

    }
}
