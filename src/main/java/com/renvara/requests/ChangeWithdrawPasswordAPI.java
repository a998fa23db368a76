/*
 * Sends an old and new password pair to the changeWdPassword endpoint and wraps the reply as a
 * SimpleApiResult. It uses the same "oldpassword" and "newpassword" keys as ChangePasswordAPI, but
 * has no verification code and targets a different endpoint.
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

public class ChangeWithdrawPasswordAPI extends CoreRequest {
    private String paramOldPassword;
    private String paramNewPassword;

    ChangeWithdrawPasswordAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Unset fields are dropped rather than sent as null, because put with a null value
            // removes the key.
            json.put("oldpassword", paramOldPassword);
            json.put("newpassword", paramNewPassword);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.changeWdPassword(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    /**
     * Returns this so both setters can chain before requestRx.
     */
    public ChangeWithdrawPasswordAPI setParamOldPassword(String paramOldPassword) {
        this.paramOldPassword = paramOldPassword;
        return this;
    }

    public ChangeWithdrawPasswordAPI setParamNewPassword(String paramNewPassword) {
        this.paramNewPassword = paramNewPassword;
        return this;
    }
}
