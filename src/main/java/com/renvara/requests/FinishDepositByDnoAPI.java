/*
 * Sends a deposit-finish call identified by dno with a status, as a JSON body, and turns the reply
 * into a SimpleApiResult. Callers chain setStatus and setDno, then call requestRx. getApiPath
 * builds the body from those fields when it runs, so they must be set before that.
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

public class FinishDepositByDnoAPI extends CoreRequest {
    public static final String FINISH = "1";
    public static final String FINISH_WITH_PROBLEM = "2";

    private String status;
    private String dno;

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance);
    }


    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();

        try {
            // With org.json, putting a null value removes the key, so an unset status or dno is
            // left out of the body rather than sent as JSON null.
            jsonObject.put("status", status);
            jsonObject.put("dno", dno);
        } catch (JSONException e) {
            // On a JSONException the partly filled object is dropped, and a fresh base object
            // without status or dno is sent instead.
            return super.generateParamsJson();
        }

        return jsonObject;
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSdkService) {
        return callSdkService.finishDepositByDno(RequestBody.create(
                MediaType.parse("application/json")
                , generateParamsJson().toString()
        ));
    }

    public FinishDepositByDnoAPI setStatus(String status) {
        this.status = status;
        return this;
    }

    public FinishDepositByDnoAPI setDno(String dno) {
        this.dno = dno;
        return this;
    }
}
