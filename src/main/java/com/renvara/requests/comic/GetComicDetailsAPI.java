/*
 * Fetches the details of one comic. setComicId stores the id, and generateParamsJson adds it under
 * "comicid" to the base parameters. getApiPath posts that JSON through
 * callSDKService.getComicDetails, and requestRx maps each response from baseExecute to a
 * GetComicDetailsResult before checkInnerResponseCodes sees it.
 */
package com.renvara.requests.comic;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.GetComicDetailsResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 取得漫畫詳情
 */

public class GetComicDetailsAPI extends CoreRequest {

    private String comicId;

    @Override
    public void request(Context context) {
        // Not support
    }

    @Override
    public Observable<GetComicDetailsResult> requestRx(Context context) {
        // The response is parsed into GetComicDetailsResult rather than SimpleApiResult, so
        // subscribers get the details type. request is empty, so this is the only entry point.
        return super.baseExecute(context).map(GetComicDetailsResult::newInstance).doOnNext(checkInnerResponseCodes);
    }

    @Override
    protected JSONObject generateParamsJson() {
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
        return callSDKService.getComicDetails(body);
    }


    ////////////////////////////////

    public GetComicDetailsAPI setComicId(String comicId) {
        this.comicId = comicId;
        return this;
    }
}
