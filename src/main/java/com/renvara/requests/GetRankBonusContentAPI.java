/*
 * Fetches the bonus content of a ranking activity identified by the id given to setActId, and maps
 * the response JSON to an ActivityItem through requestRx. generateParamsJson adds the id to the
 * base parameters as "actid", and getApiPath posts them as an application/json body.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ActivityItem;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetRankBonusContentAPI extends CoreRequest {

    private String actId;

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try{
            // If actId was never set, put with a null value removes the key, so "actid" is left
            // out rather than sent as null.
            jsonObject.put("actid",actId);
            return jsonObject;
        }catch (JSONException e){
            // The fallback is a freshly built base parameter object without "actid".
            return super.generateParamsJson();
        }
    }

    @Override
    public Observable<ActivityItem> requestRx(Context context) {
        return super.baseExecute(context).map(ActivityItem::newInstance);
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.getRankBonusContent(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    /**
     * Returns this for chaining; the value is read each time generateParamsJson builds the body.
     */
    public GetRankBonusContentAPI setActId(String actId) {
        this.actId = actId;
        return this;
    }
}
