/*
 * Submits an email verification code through requestVerifyByEmail. generateParamsJson adds the
 * login name, email address and code to the base parameters, and requestRx maps the reply to a
 * SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class VerifyEmailCodeAPI extends CoreRequest {
    /**
     * Goes out under the key username.
     */
    private String paramLoginName;
    private String paramEmail;
    private String paramValidateCode;

    VerifyEmailCodeAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Each key is dropped when its field is null, so a request built with only an email
            // and a code carries no username entry.
            json.put("username", paramLoginName);
            json.put("email", paramEmail);
            json.put("validateCode", paramValidateCode);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestVerifyByEmail(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // The result holds the reply's status and message; this class adds no handling of its own
        // on top of SimpleApiResult.newInstance.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public VerifyEmailCodeAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public VerifyEmailCodeAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }

    public VerifyEmailCodeAPI setParamValidateCode(String paramValidateCode) {
        this.paramValidateCode = paramValidateCode;
        return this;
    }
}
