/*
 * Marks a proactive message as read and parses the reply into a SimpleApiResult. The request posts
 * the parent's parameters, plus a VIP type flag when one is set, through
 * CallSDKService.setProactiveMessageRead. With no declared constructor the class gets the implicit
 * public one, so any caller can build it and chain setVip before requestRx.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SetProactiveMessageReadAPI extends CoreRequest {

    private boolean isVip = false;

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance);
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // Only a VIP request adds "type":"1"; otherwise the body is exactly what the parent
            // builder produced.
            if (isVip) {
                paramsJson.put("type", "1");
            }
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.setProactiveMessageRead(RequestBody.create(MediaType
                .parse("application/json"), SetProactiveMessageReadAPI.this.generateParamsJson().toString()));
    }

    public SetProactiveMessageReadAPI setVip(boolean vip) {
        isVip = vip;
        return this;
    }
}
