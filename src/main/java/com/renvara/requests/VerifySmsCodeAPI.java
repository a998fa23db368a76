/*
 * Submits a login name, a phone number and an SMS validation code to requestVerifyBySMS. The three
 * values are added to the base parameter JSON, and requestRx maps the reply to the generic
 * SimpleApiResult instead of a type made for this request. The chained setters must be called
 * before requestRx.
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

public class VerifySmsCodeAPI extends CoreRequest {
    private String paramLoginName;
    private String paramPhone;
    private String paramValidateCode;

    VerifySmsCodeAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The login name goes out under "username", and the phone under "playerPhone", not the
            // "uphone" key that the phone verification request uses.
            json.put("username", paramLoginName);
            json.put("playerPhone", paramPhone);
            json.put("validateCode", paramValidateCode);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestVerifyBySMS(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // baseExecute performs the call set up by getApiPath, and map turns each reply into a
        // SimpleApiResult.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public VerifySmsCodeAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public VerifySmsCodeAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public VerifySmsCodeAPI setParamValidateCode(String paramValidateCode) {
        this.paramValidateCode = paramValidateCode;
        return this;
    }
}
