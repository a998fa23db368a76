/*
 * Asks the server to switch currency. The chosen code is added under currency and sent through
 * switchCurrency, and every reply that baseExecute emits becomes true.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SwitchCurrencyAPI extends CoreRequest {
    private String currency;

    SwitchCurrencyAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("currency", currency);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.switchCurrency(jsonBody());
    }

    @Override
    public Observable<Boolean> requestRx(Context context) {
        // The reply content is discarded, so this map never produces false; only whether an item
        // is emitted carries information.
        return super.baseExecute(context).map(json -> true);
    }

    public SwitchCurrencyAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }
}
