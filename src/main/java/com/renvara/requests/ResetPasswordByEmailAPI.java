/*
 * Completes an email password reset in two network steps. requestRx first fetches an encryption
 * key with GetFpEncryptionKey and stores it in publicKey. Only then does it call baseExecute
 * against requestResetByEmail. generateParamsJson reads that key to encrypt the new password with
 * PasswordEncryption, while the token, validation code and login name are sent as given.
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

public class ResetPasswordByEmailAPI extends CoreRequest {
    private String paramToken;
    private String paramValidateCode;
    private String paramLoginName;
    private String paramPassword;

    ResetPasswordByEmailAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("token", paramToken);
            json.put("validateCode", paramValidateCode);
            json.put("username", paramLoginName);
            // The password is encrypted only when one was set. Otherwise the password key is left
            // out, so null is never encrypted.
            if (paramPassword != null) json.put("password", PasswordEncryption.encrypt(paramPassword, publicKey));
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestResetByEmail(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return new GetFpEncryptionKey().requestRx(context).flatMap(key -> {
            // The key is assigned before baseExecute is called, so the encryption reads the
            // fetched key; until then, publicKey holds its empty initial value. Each key that the
            // inner observable emits triggers one reset call.
            publicKey = key;
            return super.baseExecute(context).map(SimpleApiResult::newInstance);
        });
    }

    public ResetPasswordByEmailAPI setParamToken(String paramToken) {
        this.paramToken = paramToken;
        return this;
    }

    public ResetPasswordByEmailAPI setParamValidateCode(String paramValidateCode) {
        this.paramValidateCode = paramValidateCode;
        return this;
    }

    public ResetPasswordByEmailAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public ResetPasswordByEmailAPI setParamPassword(String paramPassword) {
        this.paramPassword = paramPassword;
        return this;
    }

    private String publicKey = "";
}
