/*
 * Sends an activity id under "actid" to the getActSignIn endpoint and reduces the reply to its
 * "message" string.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ActivitySignInAPI extends CoreRequest {
    private String actid;

    ActivitySignInAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("actid", actid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getActSignIn(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // optString returns an empty string, not null, when the reply has no "message" key, so the
        // stream emits "" in that case.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    /**
     * Returns this so the setter can chain straight into requestRx.
     */
    public ActivitySignInAPI setActid(String actid) {
        this.actid = actid;
        return this;
    }
}
