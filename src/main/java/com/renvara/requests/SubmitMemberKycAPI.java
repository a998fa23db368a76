/*
 * Sends a member KYC submission carrying a cover and a remark. generateParamsJson layers both onto
 * the base parameters, getApiPath routes jsonBody() to submitMemberKyc, and requestRx turns each
 * JSON reply into a SubmitMemberKycResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SubmitMemberKycResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitMemberKycAPI extends CoreRequest {
    private String cover;
    private String remark;

    /**
     * Package-private constructor, so instances come only from code in this package.
     */
    SubmitMemberKycAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null cover or remark removes that key instead of sending null, because Android's
            // JSONObject.put treats a null value as removal.
            json.put("cover", cover);
            json.put("remark", remark);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitMemberKyc(jsonBody());
    }

    @Override
    public Observable<SubmitMemberKycResult> requestRx(Context context) {
        // The method reference requires baseExecute to emit JSONObject values, which
        // SubmitMemberKycResult.newInstance then converts.
        return super.baseExecute(context).map(SubmitMemberKycResult::newInstance);
    }

    public SubmitMemberKycAPI setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public SubmitMemberKycAPI setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
