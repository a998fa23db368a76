/*
 * Sends a comic rating as a JSON request. Callers chain setComicId and setRating, then subscribe
 * to requestRx, which maps each response from baseExecute into a SimpleApiResult and passes it
 * through checkInnerResponseCodes. getApiPath turns generateParamsJson into an application/json
 * body for callSDKService.addComicRating, and request does nothing.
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
 * 新增漫畫評分
 */

public class AddComicRatingAPI extends CoreRequest {

    /**
     * Sent under "comicid". If it is still null, JSONObject.put removes the key, so the body
     * simply lacks it; rating behaves the same way.
     */
    private String comicId;
    private String rating;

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
        // Builds on the base parameters from CoreRequest. If a put throws, the result is a fresh
        // base object without comicid or rating.
        JSONObject jsonObject = super.generateParamsJson();

        try {
            jsonObject.put("comicid", comicId);
            jsonObject.put("rating", rating);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return jsonObject;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), this.generateParamsJson().toString());
        return callSDKService.addComicRating(body);
    }


    ////////////////////////////////

    public AddComicRatingAPI setComicId(String comicId) {
        this.comicId = comicId;
        return this;
    }
    public AddComicRatingAPI setRating(String rating) {
        this.rating = rating;
        return this;
    }
}
