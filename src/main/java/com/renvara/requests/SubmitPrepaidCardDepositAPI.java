/*
 * Redeems a prepaid card by serial. generateParamsJson adds the serial under serialid, getApiPath
 * calls redeemPrepaidCard with jsonBody(), and requestRx maps each reply to the nested
 * SubmitPrepaidCardDepositResult.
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

public class SubmitPrepaidCardDepositAPI extends CoreRequest {
    /**
     * Sent as serialid; if left null, the key is omitted because put with null removes it.
     */
    private String paramSerialId;

    SubmitPrepaidCardDepositAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("serialid", paramSerialId);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.redeemPrepaidCard(jsonBody());
    }

    @Override
    public Observable<SubmitPrepaidCardDepositResult> requestRx(Context context) {
        return super.baseExecute(context).map(SubmitPrepaidCardDepositResult::newInstance);
    }

    public SubmitPrepaidCardDepositAPI setParamSerialId(String paramSerialId) {
        this.paramSerialId = paramSerialId;
        return this;
    }

    /**
     * Reuses the status and message fields inherited from SimpleApiResult, which newInstance fills
     * directly.
     */
    public static class SubmitPrepaidCardDepositResult extends SimpleApiResult {
        public static SubmitPrepaidCardDepositResult newInstance(JSONObject json) {
            SubmitPrepaidCardDepositResult result = new SubmitPrepaidCardDepositResult();
            // optInt gives 0 when status is absent or not numeric, and optString gives "" for a
            // missing message. For example, a reply of {"status":1} yields status 1 and message
            // "".
            result.status = json.optInt("status");
            result.message = json.optString("message");
            return result;
        }

        /**
         * Returns the same message value that newInstance stored.
         */
        public String getMsg() {
            return message;
        }
    }
}
