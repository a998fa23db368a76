/*
 * Checks an SMS validation code for a phone. generateParamsJson adds the code, phone number and
 * country, getApiPath calls getValidatePhoneOTP, and requestRx maps the reply into a
 * GetVerifySmsCodeResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetVerifySmsCodeResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ValidatePhoneSmsAPI extends CoreRequest {
    private String validateCode;
    private String uphone;
    /**
     * Sent under uphonecountry, independently of uphone, so either can be sent without the other
     * when one is left null.
     */
    private String uphonecountry;

    ValidatePhoneSmsAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The key validateCode keeps its camel case, unlike the lowercase phone keys, and
            // matches the key VerifyEmailCodeAPI sends.
            json.put("validateCode", validateCode);
            json.put("uphone", uphone);
            json.put("uphonecountry", uphonecountry);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getValidatePhoneOTP(jsonBody());
    }

    @Override
    public Observable<GetVerifySmsCodeResult> requestRx(Context context) {
        return super.baseExecute(context).map(GetVerifySmsCodeResult::newInstance);
    }

    public ValidatePhoneSmsAPI setValidateCode(String validateCode) {
        this.validateCode = validateCode;
        return this;
    }

    public ValidatePhoneSmsAPI setUphone(String uphone) {
        this.uphone = uphone;
        return this;
    }

    public ValidatePhoneSmsAPI setUphonecountry(String uphonecountry) {
        this.uphonecountry = uphonecountry;
        return this;
    }
}
