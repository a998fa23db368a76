/*
 * Logs a player in. The fluent setters collect credentials plus optional captcha, verification,
 * third-party provider and two-factor values, and generateParamsJson writes them under lowercase
 * keys. getApiPath sends jsonBody() to loginApi, and requestRx builds a LoginWebApiResult and
 * passes it through the inherited saveLogin before emitting it. The fields are read only when
 * generateParamsJson runs.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.LoginWebApiResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class LoginWebApiAPI extends CoreRequest {
    /**
     * Every field starts null; put removes the key for a null value, so only the values that were
     * set appear in the parameters.
     */
    private String paramLoginName;
    private String paramPassword;
    private String uuid;
    private String captchaValidate;
    private String verifyCode;
    private String provider;
    private String providerId;
    /**
     * Sent under the key twofactorauthcode.
     */
    private String twoFaCode;

    LoginWebApiAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("username", paramLoginName);
            json.put("password", paramPassword);
            json.put("uuid", uuid);
            // Keys differ from field names: captchaValidate goes out as captchavalidate,
            // verifyCode as verifycode and providerId as providerid.
            json.put("captchavalidate", captchaValidate);
            json.put("verifycode", verifyCode);
            json.put("provider", provider);
            json.put("providerid", providerId);
            json.put("twofactorauthcode", twoFaCode);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.loginApi(jsonBody());
    }

    @Override
    public Observable<LoginWebApiResult> requestRx(Context context) {
        // saveLogin gets the context and the parsed result, and whatever it returns is what
        // subscribers receive; it runs only for a response that baseExecute emits.
        return super.baseExecute(context).map(json -> saveLogin(context, LoginWebApiResult.newInstance(json)));
    }

    public LoginWebApiAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public LoginWebApiAPI setParamPassword(String paramPassword) {
        this.paramPassword = paramPassword;
        return this;
    }

    public LoginWebApiAPI setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public LoginWebApiAPI setCaptchaValidate(String captchaValidate) {
        this.captchaValidate = captchaValidate;
        return this;
    }

    public LoginWebApiAPI setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    public LoginWebApiAPI setProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public LoginWebApiAPI setProviderId(String providerId) {
        this.providerId = providerId;
        return this;
    }

    public LoginWebApiAPI setTwoFaCode(String twoFaCode) {
        this.twoFaCode = twoFaCode;
        return this;
    }
}
