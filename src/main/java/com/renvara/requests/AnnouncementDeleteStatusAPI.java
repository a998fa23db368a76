/*
 * Sends a JSON array of announcement ids under "ids" to the announcementDeleteStatus endpoint and
 * wraps the reply as a SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AnnouncementDeleteStatusAPI extends CoreRequest {
    /**
     * The setter keeps the caller's own array rather than a copy, so edits the caller makes to it
     * afterwards show up in this request.
     */
    private JSONArray announcementIdArray;

    AnnouncementDeleteStatusAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // An array that was never set drops the "ids" key; an empty JSONArray is sent as [].
            json.put("ids", announcementIdArray);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.announcementDeleteStatus(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public AnnouncementDeleteStatusAPI setAnnouncementIdArray(JSONArray announcementIdArray) {
        this.announcementIdArray = announcementIdArray;
        return this;
    }
}
