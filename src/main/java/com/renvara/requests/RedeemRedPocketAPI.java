/*
 * Redeems a red pocket. Chained setters store actid and currency, and generateParamsJson adds both
 * to the base fields. The isV2 flag then picks which of two endpoints receives that same body, and
 * each reply is parsed into a RedPocketRedeemResult.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RedPocketRedeemResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RedeemRedPocketAPI extends CoreRequest {
    private String actid;
    private String currency;

    RedeemRedPocketAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("actid", actid);
            json.put("currency", currency);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // The flag is read only here, when the call is built, so isV2 must be set before
        // getApiPath runs. If it is never set it stays false and the redeemRedPocket endpoint is
        // used.
        return isV2 ? service.redeemRedPocketV2(jsonBody()) : service.redeemRedPocket(jsonBody());
    }

    @Override
    public Observable<RedPocketRedeemResult> requestRx(Context context) {
        return super.baseExecute(context).map(RedPocketRedeemResult::newInstance);
    }

    public RedeemRedPocketAPI setActid(String actid) {
        this.actid = actid;
        return this;
    }

    public RedeemRedPocketAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Defaults to false. Only getApiPath reads it, and it does not change the body.
     */
    private boolean isV2;

    /**
     * This is a setter despite its getter-like name: it stores the flag and returns this so it can
     * sit in the setter chain.
     */
    public RedeemRedPocketAPI isV2(boolean isV2) {
        this.isV2 = isV2;
        return this;
    }
}
