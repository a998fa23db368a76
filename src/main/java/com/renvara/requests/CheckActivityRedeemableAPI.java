/*
 * Posts an activity id to the getActCheckAct endpoint and reports the outcome as a Boolean.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class CheckActivityRedeemableAPI extends CoreRequest {
    private String paramActid;

    CheckActivityRedeemableAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // If paramActid is unset, the "actid" key is omitted from the body.
            json.put("actid", paramActid);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getActCheckAct(jsonBody());
    }

    @Override
    public Observable<Boolean> requestRx(Context context) {
        // The reply content is ignored and every emission becomes true, so this stream never emits
        // false.
        return super.baseExecute(context).map(json -> true);
    }

    public CheckActivityRedeemableAPI setParamActid(String paramActid) {
        this.paramActid = paramActid;
        return this;
    }
}
