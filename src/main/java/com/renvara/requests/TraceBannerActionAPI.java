/*
 * Reports an action on a banner, identified by fid: requestRx posts the JSON body and maps the
 * reply to a SimpleApiResult, while request subscribes to that stream and passes the result to
 * each registered callback.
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

public class TraceBannerActionAPI extends CoreRequest {
    private String fid;

    /**
     * Callbacks registered on this request must implement this interface, because request casts
     * every entry in the list to it.
     */
    public interface TraceBannerActionCallback extends ObraroCallBack {
        void onSuccess(SimpleApiResult res);
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // A null fid is dropped from the body by put.
            paramsJson.put("fid", fid);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public void request(Context context) {
        // With an empty callback list the result is discarded, and errors go to
        // defaultOnErrorConsumer instead of the callbacks.
        this.requestRx(context).subscribe(res -> {
            if (this.obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : this.obraroCallBackList) {
                    ((TraceBannerActionCallback) obraroCallBack).onSuccess(res);
                }
            }
        }, defaultOnErrorConsumer);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.traceBannerAction(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    public TraceBannerActionAPI setFid(String fid) {
        this.fid = fid;
        return this;
    }
}
