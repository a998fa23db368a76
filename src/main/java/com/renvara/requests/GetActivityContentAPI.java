/*
 * Fetches the content of one activity. setParamActid stores the activity id and generateParamsJson
 * adds it as "actid" to the base parameters. getApiPath sends the body to
 * getActivitiesContentList, and requestRx maps each reply JSONObject to an ActivityContentResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ActivityContentResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetActivityContentAPI extends CoreRequest {
    private String paramActid;

    GetActivityContentAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null id removes the key instead of sending null, so only the base parameters
            // remain.
            json.put("actid", paramActid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getActivitiesContentList(jsonBody());
    }

    @Override
    public Observable<ActivityContentResult> requestRx(Context context) {
        return super.baseExecute(context).map(ActivityContentResult::newInstance);
    }

    public GetActivityContentAPI setParamActid(String paramActid) {
        this.paramActid = paramActid;
        return this;
    }
}
