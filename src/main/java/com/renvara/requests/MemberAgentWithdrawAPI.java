/*
 * Submits a member agent withdrawal of the set amount to getMemberAgentWtd and emits the message
 * member of the reply.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MemberAgentWithdrawAPI extends CoreRequest {
    /**
     * Boxed, so an unset amount is null and put leaves the key out.
     */
    private Double amount;

    MemberAgentWithdrawAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Android's org.json rejects a NaN or infinite number with JSONException; the empty
            // catch swallows it and the amount is not sent.
            json.put("amount", amount);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getMemberAgentWtd(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // An absent message gives an empty string from optString.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    public MemberAgentWithdrawAPI setAmount(Double amount) {
        this.amount = amount;
        return this;
    }
}
