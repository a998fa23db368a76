/*
 * Checks a login name against a phone number by sending username, playerPhone and
 * playerPhoneCountry to forgotPwdVerifyUsername, the same service call IsAccountEmailMatchAPI uses
 * with an email. requestRx maps the reply to a SimpleApiResult.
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

public class IsAccountPhoneMatchAPI extends CoreRequest {
    private String paramLoginName;
    /**
     * Sent under the key playerPhone, not under the field's own name.
     */
    private String paramPhone;
    /**
     * Sent as playerPhoneCountry, separately from the number itself.
     */
    private String playerPhoneCountry;

    IsAccountPhoneMatchAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Any of the three values left null is dropped by put rather than sent as a JSON null.
            json.put("username", paramLoginName);
            json.put("playerPhone", paramPhone);
            json.put("playerPhoneCountry", playerPhoneCountry);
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

    public IsAccountPhoneMatchAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public IsAccountPhoneMatchAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public IsAccountPhoneMatchAPI setPlayerPhoneCountry(String playerPhoneCountry) {
        this.playerPhoneCountry = playerPhoneCountry;
        return this;
    }
}
