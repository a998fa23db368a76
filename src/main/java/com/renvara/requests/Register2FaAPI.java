/*
 * Sends a 2FA registration request carrying the player name. A caller sets the name, then calls
 * requestRx. requestRx runs the base execution, which uses getApiPath to post the JSON built by
 * generateParamsJson, and maps each response into a Register2FaResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.Register2FaResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 注册2FA
 */
public class Register2FaAPI extends CoreRequest {

    private String playerName;

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService retrofitInterface) {
        // The body is built from generateParamsJson at the moment this runs, so setPlayerName must
        // be called before it.
        return retrofitInterface.register2FA(
                RequestBody
                        .create(
                                MediaType.parse("application/json"),
                                generateParamsJson().toString()));
    }

    @Override
    public Observable<Register2FaResult> requestRx(Context context) {
        return super.baseExecute(context).map(Register2FaResult::newInstance);
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            // A null playerName removes the key under org.json rules, so it is left out rather
            // than sent as null.
            jsonObject
                    .put("playername", playerName);
        } catch (JSONException e) {
            // If adding the field fails, a second base call is sent without playername.
            return super.generateParamsJson();
        }
        return jsonObject;
    }

    public Register2FaAPI setPlayerName(String playerName) {
        this.playerName = playerName;
        return this;
    }

}
