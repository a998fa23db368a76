/*
 * Uploads a bank passbook for one withdrawal bank. generateParamsJson adds the bank id and the
 * passbook value, getApiPath calls uploadBankPassbook with jsonBody(), and requestRx maps the
 * reply to a SimpleApiResult.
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

public class UploadBankPassBookAPI extends CoreRequest {
    private String wdBankId;
    /**
     * Sent as a plain string under bankpassbook; this class does no encoding or size check.
     */
    private String bankPassbook;

    UploadBankPassBookAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // The keys are lowercase wdbankid and bankpassbook regardless of how the fields are
            // spelled; a null value omits its key.
            json.put("wdbankid", wdBankId);
            json.put("bankpassbook", bankPassbook);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.uploadBankPassbook(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public UploadBankPassBookAPI setWdBankId(String wdBankId) {
        this.wdBankId = wdBankId;
        return this;
    }

    public UploadBankPassBookAPI setBankPassbook(String bankPassbook) {
        this.bankPassbook = bankPassbook;
        return this;
    }
}
