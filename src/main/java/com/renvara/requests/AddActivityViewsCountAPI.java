/*
 * Sends one activity id to the addActivityViewsCount endpoint and wraps the reply as a
 * SimpleApiResult.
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

public class AddActivityViewsCountAPI extends CoreRequest {
    /**
     * Goes over the wire under the key "actid", even though the field carries a param prefix.
     */
    private String paramActid;

    AddActivityViewsCountAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // If setParamActid was never called, put with a null value drops the key, so the body
            // carries no actid at all.
            json.put("actid", paramActid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.addActivityViewsCount(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // The JSON from baseExecute goes straight to SimpleApiResult.newInstance; this class adds
        // no checks of its own.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public AddActivityViewsCountAPI setParamActid(String paramActid) {
        this.paramActid = paramActid;
        return this;
    }
}
