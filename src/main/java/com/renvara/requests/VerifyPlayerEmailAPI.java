/*
 * Checks an e-mail address against a validation code. The two chained setters fill the fields,
 * generateParamsJson adds them to the base request parameters, getApiPath sends jsonBody() to the
 * verifyEmail endpoint, and requestRx maps the reply to a VerifyPlayerEmailResult. Set both fields
 * before requestRx, because the JSON is built from whatever they hold at that moment.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.VerifyPlayerEmailResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class VerifyPlayerEmailAPI extends CoreRequest {
    private String paramEmail;
    private String paramValidateCode;

    /**
     * Package-private, so only code in com.renvara.requests can create this request.
     */
    VerifyPlayerEmailAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A field left null adds no key, because org.json's put removes the mapping when given
            // null.
            json.put("email", paramEmail);
            json.put("validateCode", paramValidateCode);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.verifyEmail(jsonBody());
    }

    @Override
    public Observable<VerifyPlayerEmailResult> requestRx(Context context) {
        return super.baseExecute(context).map(VerifyPlayerEmailResult::newInstance);
    }

    public VerifyPlayerEmailAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }

    public VerifyPlayerEmailAPI setParamValidateCode(String paramValidateCode) {
        this.paramValidateCode = paramValidateCode;
        return this;
    }
}
