/*
 * Builds a KYC submission from three strings set through chained setters. generateParamsJson adds
 * them to the base parameters from CoreRequest, getApiPath passes jsonBody() to the service's
 * submitKycApi call, and requestRx reduces each JSON reply to its message text.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitKycAPI extends CoreRequest {
    private String kycType;
    private String image1;
    private String image2;

    /**
     * Package-private, so only code in com.renvara.requests can create instances.
     */
    SubmitKycAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Android's JSONObject.put removes the key when the value is null, so any field left
            // unset is absent rather than null. Setting only kycType adds just kyctype.
            json.put("kyctype", kycType);
            json.put("image1", image1);
            json.put("image2", image2);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitKycApi(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // optString returns "" when the reply has no message key, so subscribers never receive
        // null here.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    public SubmitKycAPI setKycType(String kycType) {
        this.kycType = kycType;
        return this;
    }

    public SubmitKycAPI setImage1(String image1) {
        this.image1 = image1;
        return this;
    }

    public SubmitKycAPI setImage2(String image2) {
        this.image2 = image2;
        return this;
    }
}
