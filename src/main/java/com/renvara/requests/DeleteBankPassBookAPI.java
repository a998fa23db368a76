/*
 * Sends one "wdbankid" value to the deleteBankPassbook endpoint and wraps the reply as a
 * SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class DeleteBankPassBookAPI extends CoreRequest {
    /**
     * Written under "wdbankid"; if setWdBankId is never called, the key is absent and only the
     * base parameters are sent.
     */
    private String wdBankId;

    DeleteBankPassBookAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("wdbankid", wdBankId);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.deleteBankPassbook(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    /**
     * Returns this so the call can chain straight into requestRx.
     */
    public DeleteBankPassBookAPI setWdBankId(String wdBankId) {
        this.wdBankId = wdBankId;
        return this;
    }
}
