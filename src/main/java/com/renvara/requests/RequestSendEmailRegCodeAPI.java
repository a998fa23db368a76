/*
 * Requests an email registration code for a player name and address. The values are posted through
 * sendRegCode, and the reply is parsed into a SendEmailRegCodeResult. Unlike most requests here,
 * it also has getters, so a caller can read back the values it set.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SendEmailRegCodeResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RequestSendEmailRegCodeAPI extends CoreRequest {
    private String playerName;
    private String email;

    RequestSendEmailRegCodeAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The player name goes under the lowercase key playername, not username. A null value
            // leaves the key out.
            json.put("playername", playerName);
            json.put("email", email);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.sendRegCode(jsonBody());
    }

    @Override
    public Observable<SendEmailRegCodeResult> requestRx(Context context) {
        return super.baseExecute(context).map(SendEmailRegCodeResult::newInstance);
    }

    public RequestSendEmailRegCodeAPI setPlayerName(String playerName) {
        this.playerName = playerName;
        return this;
    }

    /**
     * Returns the value as it was set, or null if setPlayerName was never called.
     */
    public String getPlayerName() {
        return playerName;
    }

    public RequestSendEmailRegCodeAPI setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }
}
