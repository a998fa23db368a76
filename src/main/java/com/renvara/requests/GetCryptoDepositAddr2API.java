/*
 * Requests a crypto deposit address through getCryptoDepositAddress2. Three setters store ppid,
 * platform and cryptocurrency, and generateParamsJson adds them to the base parameters under those
 * names. requestRx maps each reply to a CryptoDepositAddr. GetCryptoDepositAddrAPI differs by
 * sending "currency" instead of "cryptocurrency" and by calling a different service method.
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

public class GetCryptoDepositAddr2API extends CoreRequest {
    private String ppid;
    private String platform;
    private String cryptocurrency;

    GetCryptoDepositAddr2API() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Each value is optional; a null one is dropped from the JSON rather than sent as
            // null.
            json.put("ppid", ppid);
            json.put("platform", platform);
            json.put("cryptocurrency", cryptocurrency);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getCryptoDepositAddress2(jsonBody());
    }

    @Override
    public Observable<CryptoDepositAddr> requestRx(Context context) {
        return super.baseExecute(context).map(CryptoDepositAddr::newInstance);
    }

    public GetCryptoDepositAddr2API setPpid(String ppid) {
        this.ppid = ppid;
        return this;
    }

    public GetCryptoDepositAddr2API setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public GetCryptoDepositAddr2API setCryptocurrency(String cryptocurrency) {
        this.cryptocurrency = cryptocurrency;
        return this;
    }
}
