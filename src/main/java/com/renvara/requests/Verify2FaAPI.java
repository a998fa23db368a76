/*
 * Verifies a two-factor code for a player. The setters store the player name, the code and the
 * secret key, and generateParamsJson adds them as "playername", "twofactorauthcode" and
 * "secretkey". getApiPath posts the JSON to verify2FA, and requestRx maps the reply into a
 * SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class Verify2FaAPI extends CoreRequest {
    private String playerName;
    private String twoFaCode;
    private String secretKey;

    @Override
    public void request(Context context) {
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("playername", playerName);
            // put removes any key whose value is null, so the body carries only the values that
            // were set.
            json.put("twofactorauthcode", twoFaCode);
            json.put("secretkey", secretKey);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // RequestBody.create with a media type that has no charset encodes the string as UTF-8 and
        // adds that charset to the content type.
        return service.verify2FA(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    public Verify2FaAPI setPlayerName(String playerName) {
        this.playerName = playerName;
        return this;
    }

    public Verify2FaAPI setTwoFaCode(String twoFaCode) {
        this.twoFaCode = twoFaCode;
        return this;
    }

    public Verify2FaAPI setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }
}
