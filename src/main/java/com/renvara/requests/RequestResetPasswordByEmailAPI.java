/*
 * Starts a password reset by email. The login name and email are added to the base JSON under
 * username and email and sent through requestVerificationByEmail. The reply is parsed into a
 * SendEmailResult. Both values come from setters that return this, so they chain.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SendEmailResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RequestResetPasswordByEmailAPI extends CoreRequest {
    private String paramLoginName;
    private String paramEmail;

    RequestResetPasswordByEmailAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null value drops its key instead of sending JSON null. The catch covers put's
            // checked exception, which string values do not raise.
            json.put("username", paramLoginName);
            json.put("email", paramEmail);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestVerificationByEmail(jsonBody());
    }

    @Override
    public Observable<SendEmailResult> requestRx(Context context) {
        return super.baseExecute(context).map(SendEmailResult::newInstance);
    }

    public RequestResetPasswordByEmailAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public RequestResetPasswordByEmailAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }
}
