/*
 * Sends a verification email to an address. Only the email is added to the base JSON, and it is
 * posted through verifyEmailSend. The reply is read as a SendEmailResult, the same type the email
 * password reset request returns.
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

public class RequestVerifyPlayerEmailAPI extends CoreRequest {
    private String paramEmail;

    RequestVerifyPlayerEmailAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // If setParamEmail was never called, the email key is absent rather than null.
            json.put("email", paramEmail);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.verifyEmailSend(jsonBody());
    }

    @Override
    public Observable<SendEmailResult> requestRx(Context context) {
        return super.baseExecute(context).map(SendEmailResult::newInstance);
    }

    public RequestVerifyPlayerEmailAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }
}
