/*
 * Completes an SMS password reset. requestRx fetches a key from GetFpSmsEncryptionKey, stores it
 * in publicKey, and then calls baseExecute against requestResetBySMS, mapping the reply to a
 * SimpleApiResult. generateParamsJson encrypts both the new password and its confirmation with
 * that key. The validation code and login name are sent in plain form.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;
import com.renvara.util.PasswordEncryption;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ResetPasswordByPhoneAPI extends CoreRequest {
    private String paramValidateCode;
    private String paramLoginName;
    private String paramPassword;
    private String confirmPassword;

    ResetPasswordByPhoneAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("validateCode", paramValidateCode);
            json.put("username", paramLoginName);
            // The password and its confirmation are checked separately, so either one can be sent
            // without the other. Each value that is set is encrypted with the same key.
            if (paramPassword != null) json.put("password", PasswordEncryption.encrypt(paramPassword, publicKey));
            if (confirmPassword != null) json.put("confirmpassword", PasswordEncryption.encrypt(confirmPassword, publicKey));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestResetBySMS(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return new GetFpSmsEncryptionKey().requestRx(context).flatMap(key -> {
            // The key is saved before baseExecute runs, because generateParamsJson reads
            // publicKey. Reading it earlier would find only the empty initial value.
            publicKey = key;
            return super.baseExecute(context).map(SimpleApiResult::newInstance);
        });
    }

    public ResetPasswordByPhoneAPI setParamValidateCode(String paramValidateCode) {
        this.paramValidateCode = paramValidateCode;
        return this;
    }

    public ResetPasswordByPhoneAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public ResetPasswordByPhoneAPI setParamPassword(String paramPassword) {
        this.paramPassword = paramPassword;
        return this;
    }

    public ResetPasswordByPhoneAPI setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        return this;
    }

    /**
     * Shared between requestRx and generateParamsJson. It is overwritten each time a key arrives
     * in requestRx.
     */
    private String publicKey = "";
}
