/*
 * Asks the server whether a login name and an email belong together. Both values go into the
 * parameters as username and email, getApiPath sends them to forgotPwdVerifyUsername, and
 * requestRx maps the response to a SimpleApiResult. IsAccountPhoneMatchAPI calls the same service
 * method with phone fields instead.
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

public class IsAccountEmailMatchAPI extends CoreRequest {
    private String paramLoginName;
    private String paramEmail;

    IsAccountEmailMatchAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A login name or email left null is omitted, because org.json's put removes the key
            // when the value is null.
            json.put("username", paramLoginName);
            json.put("email", paramEmail);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.forgotPwdVerifyUsername(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public IsAccountEmailMatchAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public IsAccountEmailMatchAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }
}
