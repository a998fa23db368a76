/*
 * Checks an email address against the server's blacklist by posting it as JSON through
 * checkEmailBlacklist, and requestRx maps the reply to a SimpleApiResult.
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

public class CheckEmailBlacklistAPI extends CoreRequest {
    private String email;

    public CheckEmailBlacklistAPI() {

    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // Each raw reply is mapped straight to a SimpleApiResult, so the subscriber reads the
        // outcome from that object.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null email removes the key, so the body then holds only the base parameters.
            json.put("email", email);
            return json;
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService apiService) {
        // The body is rebuilt from the current email on each call, so setEmail must come before
        // requestRx.
        return apiService.checkEmailBlacklist(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    public CheckEmailBlacklistAPI setEmail(String email) {
        this.email = email;
        return this;
    }
}
