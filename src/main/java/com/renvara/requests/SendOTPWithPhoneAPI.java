/*
 * Asks the server to send a one-time code to a phone. The number and its country are added to the
 * base JSON under uphone and uphonecountry and sent through getSendPhoneOTP. The reply becomes a
 * SendOTPWithPhoneResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SendOTPWithPhoneResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SendOTPWithPhoneAPI extends CoreRequest {
    private String uphone;
    private String uphonecountry;

    SendOTPWithPhoneAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Only the phone pair is sent here, with no login name. A null field drops its key.
            json.put("uphone", uphone);
            json.put("uphonecountry", uphonecountry);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getSendPhoneOTP(jsonBody());
    }

    @Override
    public Observable<SendOTPWithPhoneResult> requestRx(Context context) {
        return super.baseExecute(context).map(SendOTPWithPhoneResult::newInstance);
    }

    /**
     * The setters return this, so a request can be built and run in one chain, for example
     * setUphone(n).setUphonecountry(c).requestRx(ctx).
     */
    public SendOTPWithPhoneAPI setUphone(String uphone) {
        this.uphone = uphone;
        return this;
    }

    public SendOTPWithPhoneAPI setUphonecountry(String uphonecountry) {
        this.uphonecountry = uphonecountry;
        return this;
    }
}
