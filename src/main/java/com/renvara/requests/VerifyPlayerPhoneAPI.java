/*
 * Verifies a phone number with a validation code. The chained setters store the number, its
 * country and the code. generateParamsJson adds them to the base parameters under the server's
 * field names, getApiPath posts jsonBody() to verifyMobile, and requestRx maps the reply to a
 * VerifyPlayerPhoneResult. All three fields should be set before requestRx runs.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.VerifyPlayerPhoneResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class VerifyPlayerPhoneAPI extends CoreRequest {
    private String paramPhone;
    private String paramValidateCode;
    private String paramPhoneCountry;

    VerifyPlayerPhoneAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The server's keys differ from the field names: the number goes out as "uphone" and
            // its country as "uphonecountry". A null field adds no key at all.
            json.put("uphone", paramPhone);
            json.put("validateCode", paramValidateCode);
            json.put("uphonecountry", paramPhoneCountry);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // jsonBody() is called while the request is being built, so it includes the values the
        // setters held at that point.
        return service.verifyMobile(jsonBody());
    }

    @Override
    public Observable<VerifyPlayerPhoneResult> requestRx(Context context) {
        return super.baseExecute(context).map(VerifyPlayerPhoneResult::newInstance);
    }

    public VerifyPlayerPhoneAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public VerifyPlayerPhoneAPI setParamValidateCode(String paramValidateCode) {
        this.paramValidateCode = paramValidateCode;
        return this;
    }

    public VerifyPlayerPhoneAPI setParamPhoneCountry(String paramPhoneCountry) {
        this.paramPhoneCountry = paramPhoneCountry;
        return this;
    }
}
