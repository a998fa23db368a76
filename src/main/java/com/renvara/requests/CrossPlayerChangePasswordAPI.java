/*
 * Sends a username, a password and a "lastdigit" value to the crossPlayerChgPwd endpoint and wraps
 * the reply as a SimpleApiResult. Setters store each value and return this so they chain before
 * requestRx.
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

public class CrossPlayerChangePasswordAPI extends CoreRequest {
    /**
     * Sent under the key "lastdigit"; because it is kept as a String, any leading zeros the caller
     * passes are preserved.
     */
    private String lastDigit;
    private String userName;
    private String password;

    CrossPlayerChangePasswordAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // All three keys carry plain strings; a field left null is omitted from the body
            // rather than sent as JSON null.
            json.put("lastdigit", lastDigit);
            json.put("username", userName);
            json.put("password", password);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.crossPlayerChgPwd(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public CrossPlayerChangePasswordAPI setLastDigit(String lastDigit) {
        this.lastDigit = lastDigit;
        return this;
    }

    public CrossPlayerChangePasswordAPI setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public CrossPlayerChangePasswordAPI setPassword(String password) {
        this.password = password;
        return this;
    }
}
