/*
 * Cancels one deposit by posting four string fields as JSON through the service's cancelOneDeposit
 * call, and requestRx maps the reply to a SimpleApiResult. Callers fill the fields through the
 * chained setters first, because generateParamsJson reads them at the moment getApiPath builds the
 * body.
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

public class CancelOneDepositAPI extends CoreRequest {
    private String dno;
    private String nextStatus;
    private String reason;
    private String status;

    public CancelOneDepositAPI() {

    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // org.json removes a key whose value is null, so any field left unset is absent from
            // the body rather than sent as null.
            json.put("dno", dno);
            json.put("nextStatus",nextStatus);
            json.put("reason", reason);
            json.put("status", status);
            return json;
        } catch (JSONException e) {
            // On a JSONException every field is dropped and only the base parameters go out.
            return super.generateParamsJson();
        }
    }

    @Override
    public void request(Context context) {

    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // Each raw JSON reply is converted into a SimpleApiResult, with no status check made here.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService apiService) {
        return apiService.cancelOneDeposit(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    public CancelOneDepositAPI setDno(String dno) {
        this.dno = dno;
        return this;
    }

    public CancelOneDepositAPI setNextStatus(String nextStatus) {
        this.nextStatus = nextStatus;
        return this;
    }

    public CancelOneDepositAPI setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public CancelOneDepositAPI setStatus(String status) {
        this.status = status;
        return this;
    }
}
