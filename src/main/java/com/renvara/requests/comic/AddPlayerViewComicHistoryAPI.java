/*
 * Records that the player viewed a chapter of a comic. generateParamsJson adds the comic and
 * chapter ids from the chained setters to the CoreRequest base parameters. getApiPath sends that
 * JSON to callSDKService.addMemberViewComicHistory, and requestRx maps each response from
 * baseExecute to a SimpleApiResult checked by checkInnerResponseCodes.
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
 * 新增玩家觀看漫畫紀錄
 */

public class AddPlayerViewComicHistoryAPI extends CoreRequest {

    private String comicId;
    /**
     * Goes in the same body as comicId, under "chapterid". Either id left null is omitted from the
     * JSON rather than sent as null.
     */
    private String chapterId;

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
        JSONObject jsonObject = super.generateParamsJson();

        try {
            jsonObject.put("comicid", comicId);
            jsonObject.put("chapterid", chapterId);

        } catch (JSONException e) {
            // Returns a new base object holding neither id, instead of the object that may already
            // hold one of them.
            return super.generateParamsJson();
        }
        return jsonObject;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), this.generateParamsJson().toString());
        return callSDKService.addMemberViewComicHistory(body);
    }


    ////////////////////////////////

    public AddPlayerViewComicHistoryAPI setComicId(String comicId) {
        this.comicId = comicId;
        return this;
    }
    public AddPlayerViewComicHistoryAPI setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }
}
