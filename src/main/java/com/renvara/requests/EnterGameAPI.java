/*
 * Requests entry into a game. Four setters plus setPlayable fill optional fields, and
 * generateParamsJson copies them onto the base parameters. getApiPath sends the body to
 * getEnterGame, and requestRx maps each reply JSONObject to an EnterGameResult. Every field starts
 * null and a null value is left out of the JSON, so callers set only what the game needs.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.EnterGameResult;
import com.renvara.entity.gameplatform.Playable;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class EnterGameAPI extends CoreRequest {
    /**
     * Boxed Booleans allow a third state: null means the key is not sent at all.
     */
    private Boolean isAutoTransfer;
    private Boolean isDemo;
    private Boolean requestMobile;
    private String userAgent;

    EnterGameAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("isautotransfer", isAutoTransfer);
            json.put("isdemo", isDemo);
            json.put("ismobile", requestMobile);
            json.put("useragent", userAgent);
            // Both gpid and code come from the Playable, so without one neither key is sent. For
            // example, calling only setIsDemo(true) adds just "isdemo": true to the base
            // parameters.
            if (playable != null) {
                json.put("gpid", playable.getGpid());
                json.put("code", playable.getUrlSuffix());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getEnterGame(jsonBody());
    }

    @Override
    public Observable<EnterGameResult> requestRx(Context context) {
        return super.baseExecute(context).map(EnterGameResult::newInstance);
    }

    public EnterGameAPI setIsAutoTransfer(Boolean isAutoTransfer) {
        this.isAutoTransfer = isAutoTransfer;
        return this;
    }

    public EnterGameAPI setIsDemo(Boolean isDemo) {
        this.isDemo = isDemo;
        return this;
    }

    public EnterGameAPI setRequestMobile(Boolean requestMobile) {
        this.requestMobile = requestMobile;
        return this;
    }

    public EnterGameAPI setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    private Playable playable;

    public EnterGameAPI setPlayable(Playable playable) {
        this.playable = playable;
        return this;
    }
}
