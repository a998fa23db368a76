/*
 * Fetches the activity list and adds no parameters of its own. The reply's "data" array is turned
 * into ActivityItem objects.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ActivityItem;
import com.renvara.entity.JsonOpt;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class GetActivityListAPI extends CoreRequest {
    GetActivityListAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getActivitiesInfoList(jsonBody());
    }

    @Override
    public Observable<ArrayList<ActivityItem>> requestRx(Context context) {
        // optJSONArray yields null when "data" is missing or not an array. JsonOpt.list gets
        // ActivityItem.newInstance as its per-item factory.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), ActivityItem::newInstance));
    }

    @Override
    public GetActivityListAPI setRunWithDiffHttpClient(boolean runWithDiffHttpClient) {
        super.setRunWithDiffHttpClient(runWithDiffHttpClient);
        return this;
    }
}
