/*
 * Reports one view of a comic. setComicId stores the id, and requestRx maps each response from
 * baseExecute to a SimpleApiResult and runs checkInnerResponseCodes on it. getApiPath posts the
 * parameters as an application/json body through callSDKService.addComicViewCount. request is
 * empty, so requestRx is the only way to send the call.
 */
package com.renvara.requests.comic;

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

/**
 * 新增漫畫觀看次數
 */

public class AddComicViewCountAPI extends CoreRequest {

    private String comicId;

    @Override
    public void request(Context context) {
        // Not support
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance).doOnNext(checkInnerResponseCodes);
    }

    @Override
    protected JSONObject generateParamsJson() {
        // The id is read when this runs, so setComicId must come before the request. A null id is
        // left out of the JSON, and a failed put falls back to the plain base parameters.
        JSONObject jsonObject = super.generateParamsJson();

        try {
            jsonObject.put("comicid", comicId);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return jsonObject;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), this.generateParamsJson().toString());
        return callSDKService.addComicViewCount(body);
    }


    ////////////////////////////////

    public AddComicViewCountAPI setComicId(String comicId) {
        this.comicId = comicId;
        return this;
    }
}
