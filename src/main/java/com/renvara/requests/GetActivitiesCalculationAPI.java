/*
 * Requests the calculation for one activity by posting its actid as JSON and mapping the reply to
 * ActivityCalculation through requestRx. setActId must be called before getApiPath builds the
 * body.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.ActivityCalculation;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetActivitiesCalculationAPI extends CoreRequest {
    private String actId;

    @Override
    public Observable<ActivityCalculation> requestRx(Context context) {
        return super.baseExecute(context)
                .map(ActivityCalculation::newInstance);
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            jsonObject.put("actid", actId);
        } catch (JSONException e) {
            // Unlike the deposit-finish request, a JSONException here is only logged, and the same
            // object is returned with whatever keys it already holds.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSdkService) {
        // The body is rebuilt on every call, so a later setActId changes what the next call sends.
        return callSdkService.getActivitiesCalculation(RequestBody.create(
                MediaType.parse("application/json")
                , generateParamsJson().toString()
        ));
    }

    public GetActivitiesCalculationAPI setActId(String actId) {
        this.actId = actId;
        return this;
    }
}
