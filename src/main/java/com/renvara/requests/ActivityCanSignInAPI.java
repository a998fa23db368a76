/*
 * Builds a request that sends an activity id under "actid" to the service's checkActSignIn
 * endpoint, and turns the parsed reply into an ActivityCanSignInResult through its newInstance
 * factory.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ActivityCanSignInResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ActivityCanSignInAPI extends CoreRequest {
    private String actid;

    /**
     * The constructor is package-private, so instances can only be created from inside
     * com.renvara.requests.
     */
    ActivityCanSignInAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null actid leaves the key out, because org.json's put removes a key whose value is
            // null.
            json.put("actid", actid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.checkActSignIn(jsonBody());
    }

    @Override
    public Observable<ActivityCanSignInResult> requestRx(Context context) {
        return super.baseExecute(context).map(ActivityCanSignInResult::newInstance);
    }

    public ActivityCanSignInAPI setActid(String actid) {
        this.actid = actid;
        return this;
    }
}
