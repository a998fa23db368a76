/*
 * Logs in with a social provider account. The social id, token, platform, provider and provider id
 * are added to the base JSON and posted through socialLogin. Each reply is turned into a
 * LoginWebApiResult and handed, together with the context, to the inherited saveLogin. Subscribers
 * receive whatever saveLogin returns.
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

public class SocialLoginWebApiAPI extends CoreRequest {
    private String socialId;
    private String token;
    private String platform;
    private String provider;
    private String providerId;

    SocialLoginWebApiAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The keys are lowercase (socialid, providerid). Any field that was not set is left
            // out of the body.
            json.put("socialid", socialId);
            json.put("token", token);
            json.put("platform", platform);
            json.put("provider", provider);
            json.put("providerid", providerId);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.socialLogin(jsonBody());
    }

    @Override
    public Observable<LoginWebApiResult> requestRx(Context context) {
        // saveLogin runs inside map, so it runs once per emitted reply, on whichever thread
        // delivers that reply.
        return super.baseExecute(context).map(json -> saveLogin(context, LoginWebApiResult.newInstance(json)));
    }

    public SocialLoginWebApiAPI setSocialId(String socialId) {
        this.socialId = socialId;
        return this;
    }

    public SocialLoginWebApiAPI setToken(String token) {
        this.token = token;
        return this;
    }

    public SocialLoginWebApiAPI setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public SocialLoginWebApiAPI setProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public SocialLoginWebApiAPI setProviderId(String providerId) {
        this.providerId = providerId;
        return this;
    }
}
