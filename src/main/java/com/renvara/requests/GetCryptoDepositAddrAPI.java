/*
 * Requests a crypto deposit address through getCryptoDepositAddress. The setters store currency,
 * ppid and platform, and generateParamsJson adds them to the base parameters. requestRx maps each
 * reply JSONObject to a CryptoDepositAddr, the same result type GetCryptoDepositAddr2API produces.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.CryptoDepositAddr;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetCryptoDepositAddrAPI extends CoreRequest {
    private String currency;
    private String ppid;
    private String platform;

    GetCryptoDepositAddrAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Keys match the field names, and any field left null is omitted. A caller that sets
            // only currency adds just "currency" to the base parameters.
            json.put("currency", currency);
            json.put("ppid", ppid);
            json.put("platform", platform);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getCryptoDepositAddress(jsonBody());
    }

    @Override
    public Observable<CryptoDepositAddr> requestRx(Context context) {
        return super.baseExecute(context).map(CryptoDepositAddr::newInstance);
    }

    public GetCryptoDepositAddrAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public GetCryptoDepositAddrAPI setPpid(String ppid) {
        this.ppid = ppid;
        return this;
    }

    public GetCryptoDepositAddrAPI setPlatform(String platform) {
        this.platform = platform;
        return this;
    }
}
