/*
 * Sends a request to reject a deposit transaction identified by dno. It posts the base parameters
 * plus dno as JSON and turns each response from the base execution into a SimpleApiResult.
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

//拒绝充值交易
public class RejectDptTransAPI extends CoreRequest {

    /**
     * Starts null; if it is never set, org.json drops the dno key rather than writing a null
     * value.
     */
    private String dno = null;

    public RejectDptTransAPI() {
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    @Override
    public void request(Context context) {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            jsonObject
                    .put("dno", dno);
        } catch (JSONException e) {
            // If the put fails, the base parameters are built again and sent without dno.
            return super.generateParamsJson();
        }
        return jsonObject;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService retrofitInterface) {
        // dno is read through generateParamsJson when this is called, so setDno must come before
        // the request runs.
        return retrofitInterface
                .rejectDepositTrans(
                        RequestBody
                                .create(
                                        MediaType.parse("application/json"),
                                        generateParamsJson().toString()));
    }

    /**
     * A later call replaces an earlier dno, and the setter returns this so calls can be chained.
     */
    public RejectDptTransAPI setDno(String dno) {
        this.dno = dno;
        return this;
    }
}
