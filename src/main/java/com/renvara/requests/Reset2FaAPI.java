/*
 * Sends a two-factor code as JSON to the service's reset2FA endpoint and maps the reply to a
 * SimpleApiResult through requestRx. It keeps the base validateParams and adds no check of its
 * own.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class Reset2FaAPI extends CoreRequest {

    /**
     * Null until setTwoFaCode is called; it is sent under the key twofactorauthcode.
     */
    private String twoFaCode;

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.reset2FA(
                okhttp3.RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString())
        );
    }

    @Override
    public void request(Context context) {

    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            jsonObject.put("twofactorauthcode", twoFaCode);
            return jsonObject;
        } catch (JSONException ex) {
            // On failure the code is dropped and only the base parameters are returned.
            return super.generateParamsJson();
        }
    }

    /**
     * Returns this so the code can be set inline before requestRx.
     */
    public Reset2FaAPI setTwoFaCode(String twoFaCode) {
        this.twoFaCode = twoFaCode;
        return this;
    }
}
