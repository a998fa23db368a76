/*
 * Requests restriction rules for an app id through the service's getRestrictRulesByIp call.
 * setAppId stores the id, generateParamsJson adds it as appid, and requestRx maps the reply into
 * an IpBlockSetting.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.IpBlockSetting;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetIpBlockSettingAPI extends CoreRequest {
    private String appId;

    GetIpBlockSettingAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Without setAppId the value is null, and put leaves the appid key out.
            json.put("appid", appId);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getRestrictRulesByIp(jsonBody());
    }

    @Override
    public Observable<IpBlockSetting> requestRx(Context context) {
        return super.baseExecute(context).map(IpBlockSetting::newInstance);
    }

    public GetIpBlockSettingAPI setAppId(String appId) {
        this.appId = appId;
        return this;
    }
}
