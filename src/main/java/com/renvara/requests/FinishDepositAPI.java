/*
 * Reports a deposit status through finishDepositV2. setParamStatus stores the value,
 * generateParamsJson sends it as "status", and requestRx turns each reply into true.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class FinishDepositAPI extends CoreRequest {
    private String paramStatus;

    FinishDepositAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("status", paramStatus);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.finishDepositV2(jsonBody());
    }

    @Override
    public Observable<Boolean> requestRx(Context context) {
        // The reply body is never read; each emission from baseExecute becomes true, so callers
        // learn only that a reply arrived.
        return super.baseExecute(context).map(json -> true);
    }

    public FinishDepositAPI setParamStatus(String paramStatus) {
        this.paramStatus = paramStatus;
        return this;
    }
}
