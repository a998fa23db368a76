/*
 * Posts the old password, the new password and a verification code to the changePassword endpoint
 * and wraps the reply as a SimpleApiResult; each setter stores one value and returns this for
 * chaining.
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

public class ChangePasswordAPI extends CoreRequest {
    private String oldPassword;
    private String paramNewPassword;
    private String verifyCode;

    ChangePasswordAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The three keys are written independently, and a value left null is dropped, so a
            // caller that skips setVerifyCode sends no "verifycode" key.
            json.put("oldpassword", oldPassword);
            json.put("newpassword", paramNewPassword);
            json.put("verifycode", verifyCode);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.changePassword(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    /**
     * The setter is named setOldParamPassword, but it fills the oldPassword field that is sent as
     * "oldpassword".
     */
    public ChangePasswordAPI setOldParamPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }

    public ChangePasswordAPI setParamNewPassword(String paramNewPassword) {
        this.paramNewPassword = paramNewPassword;
        return this;
    }

    public ChangePasswordAPI setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }
}
