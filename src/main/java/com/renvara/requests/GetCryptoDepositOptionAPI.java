/*
 * Lists crypto deposit options for a currency. setCurrency stores it and generateParamsJson adds
 * it as "currency". getApiPath sends the body to getCryptoDepositOption, and requestRx converts
 * the reply's "data" array into CryptoDepositOption objects with JsonOpt.list.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.CryptoDepositOption;
import com.renvara.entity.JsonOpt;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetCryptoDepositOptionAPI extends CoreRequest {
    private String currency;

    GetCryptoDepositOptionAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // A null currency leaves the key out.
            json.put("currency", currency);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getCryptoDepositOption(jsonBody());
    }

    @Override
    public Observable<ArrayList<CryptoDepositOption>> requestRx(Context context) {
        // optJSONArray gives null for a missing or non-array "data";
        // CryptoDepositOption.newInstance is the factory passed for the items.
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), CryptoDepositOption::newInstance));
    }

    public GetCryptoDepositOptionAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }
}
