/*
 * Asks the service whether a phone number is already registered. setUphone stores the number and
 * generateParamsJson adds it as "uphone" to the base parameters. getApiPath sends the body to
 * isDuplicateMobile, and requestRx maps each reply through EnableMobileResult.newInstance.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.EnableMobileResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class EnableMobileAPI extends CoreRequest {
    private String uphone;

    /**
     * Package-private, so only classes in com.renvara.requests can create it.
     */
    EnableMobileAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("uphone", uphone);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.isDuplicateMobile(jsonBody());
    }

    @Override
    public Observable<EnableMobileResult> requestRx(Context context) {
        return super.baseExecute(context).map(EnableMobileResult::newInstance);
    }

    public EnableMobileAPI setUphone(String uphone) {
        this.uphone = uphone;
        return this;
    }
}
