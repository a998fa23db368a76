/*
 * Starts a password reset by SMS. The login name, phone and phone country are sent through
 * requestVerificationBySms, and the reply is parsed into a SendSmsResult. Chained setters store
 * the three values, and generateParamsJson copies them into the base JSON.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SendSmsResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RequestResetPasswordByPhoneAPI extends CoreRequest {
    private String paramLoginName;
    private String paramPhone;
    /**
     * The phone keys here are playerPhone and playerPhoneCountry, not the uphone and uphonecountry
     * keys that the registration SMS request uses.
     */
    private String playerPhoneCountry;

    RequestResetPasswordByPhoneAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A field that is null leaves its key out of the body.
            json.put("username", paramLoginName);
            json.put("playerPhone", paramPhone);
            json.put("playerPhoneCountry", playerPhoneCountry);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestVerificationBySms(jsonBody());
    }

    @Override
    public Observable<SendSmsResult> requestRx(Context context) {
        return super.baseExecute(context).map(SendSmsResult::newInstance);
    }

    public RequestResetPasswordByPhoneAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public RequestResetPasswordByPhoneAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    /**
     * Stores the country that is sent as playerPhoneCountry. Like the other setters, it returns
     * this for chaining.
     */
    public RequestResetPasswordByPhoneAPI setPlayerPhoneCountry(String playerPhoneCountry) {
        this.playerPhoneCountry = playerPhoneCountry;
        return this;
    }
}
