/*
 * Sends a bank id and a status for a digital-coin withdrawal entry and maps the reply into a
 * SimpleApiResult through requestRx. The setters chain and must run before requestRx, because
 * generateParamsJson reads both fields when getApiPath builds the body.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ManageWithdrawDigitalCoinAPI extends CoreRequest {
    private String wdBankId;//银行id
    /**
     * Boxed so it can stay null. With org.json, putting null removes the key, so an unset status
     * is omitted from the body.
     */
    private Integer status;

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // The JSON keys are lowercase wdbankid and status, and a put failure falls back to the
            // base parameters alone.
            paramsJson.put("wdbankid", wdBankId);
            paramsJson.put("status", status);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance);
    }

    /**
     * The body is empty, so only requestRx delivers a result.
     */
    @Override
    public void request(Context context) {

    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        return callSDKService.manageWithdrawDigitalCoin(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    public ManageWithdrawDigitalCoinAPI setWdBankId(String wdBankId) {
        this.wdBankId = wdBankId;
        return this;
    }

    public ManageWithdrawDigitalCoinAPI setStatus(Integer status) {
        this.status = status;
        return this;
    }
}
