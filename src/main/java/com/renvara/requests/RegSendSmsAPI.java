/*
 * Asks the server to send a registration SMS for a login name and phone number. Callers set three
 * values through chained setters, and generateParamsJson adds them to the base JSON. getApiPath
 * routes the body to regSendSMSApi, and requestRx parses the reply into a RegSendSmsResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RegSendSmsResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RegSendSmsAPI extends CoreRequest {
    private String paramLoginName;
    private String paramPhone;
    private String paramUPhoneCountry;

    RegSendSmsAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        // Starts from the base fields and adds three keys. A field left null is not stored,
        // because org.json's put with a null value removes the key instead of writing JSON null.
        JSONObject json = super.generateParamsJson();
        try {
            json.put("username", paramLoginName);
            json.put("uphone", paramPhone);
            json.put("uphonecountry", paramUPhoneCountry);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.regSendSMSApi(jsonBody());
    }

    @Override
    public Observable<RegSendSmsResult> requestRx(Context context) {
        return super.baseExecute(context).map(RegSendSmsResult::newInstance);
    }

    public RegSendSmsAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public RegSendSmsAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public RegSendSmsAPI setParamUPhoneCountry(String paramUPhoneCountry) {
        this.paramUPhoneCountry = paramUPhoneCountry;
        return this;
    }
}
