/*
 * Builds a request that updates a crypto withdrawal entry. The two setters fill fields that
 * generateParamsJson adds to the base parameters as "wdbankid" and "status". getApiPath sends the
 * body to editWithdrawalCrypto, and requestRx maps each reply JSONObject to a SimpleApiResult.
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

public class EditWithdrawCryptoAPI extends CoreRequest {
    private String wdbankId;
    private String status;

    EditWithdrawCryptoAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        // Starts from the base class's parameters so shared fields stay in. A null field is
        // dropped by JSONObject.put rather than sent as null. If a put throws, the rest are
        // skipped and the partly filled object is still returned.
        JSONObject json = super.generateParamsJson();
        try {
            json.put("wdbankid", wdbankId);
            json.put("status", status);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.editWithdrawalCrypto(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public EditWithdrawCryptoAPI setWdbankId(String wdbankId) {
        this.wdbankId = wdbankId;
        return this;
    }

    public EditWithdrawCryptoAPI setStatus(String status) {
        this.status = status;
        return this;
    }
}
