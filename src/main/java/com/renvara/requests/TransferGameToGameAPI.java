/*
 * Moves an amount between two game accounts. generateParamsJson adds the source id, target id and
 * a BigDecimal amount to the base parameters, getApiPath calls transferToGp, and requestRx maps
 * the reply to a SimpleApiResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class TransferGameToGameAPI extends CoreRequest {
    private String fromId;
    private String toId;
    /**
     * Placed into the JSONObject as a Number object; this class does not convert it to a string or
     * round it.
     */
    private BigDecimal transferAmount;

    TransferGameToGameAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The keys are from, to and amount. A null id or amount removes its key, so a transfer
            // with no target carries only from and amount.
            json.put("from", fromId);
            json.put("to", toId);
            json.put("amount", transferAmount);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.transferToGp(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public TransferGameToGameAPI setFromId(String fromId) {
        this.fromId = fromId;
        return this;
    }

    public TransferGameToGameAPI setToId(String toId) {
        this.toId = toId;
        return this;
    }

    public TransferGameToGameAPI setTransferAmount(BigDecimal transferAmount) {
        this.transferAmount = transferAmount;
        return this;
    }
}
