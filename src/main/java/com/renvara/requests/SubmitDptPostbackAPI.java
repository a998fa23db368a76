/*
 * Submits a postback for one dno value and parses the reply into a SimpleApiResult. The value is
 * added to the parent's parameters and posted through CallSDKService.submitDptPostback. requestRx
 * returns the result as an Observable; request subscribes to it and passes each result to the
 * callbacks held in the inherited callback list.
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

public class SubmitDptPostbackAPI extends CoreRequest {

    private String dno;

    /**
     * Package-private, so only code in com.renvara.requests can create instances.
     */
    SubmitDptPostbackAPI() {
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance);
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // If dno is still null, the key is removed rather than sent as JSON null.
            paramsJson.put("dno", dno);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public void request(Context context) {
        requestRx(context)
                .subscribe((simpleApiResult) -> {
            if (obraroCallBackList.size() > 0) {
                // Each callback is cast to SubmitDptPostbackResultCallback, so any other
                // ObraroCallBack in the list would fail the cast; failures of the request itself
                // go to defaultOnErrorConsumer.
                for (ObraroCallBack cb : obraroCallBackList) {
                    ((SubmitDptPostbackResultCallback) cb).onSuccess(simpleApiResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitDptPostback(RequestBody.create(MediaType
                .parse("application/json"), SubmitDptPostbackAPI.this.generateParamsJson().toString()));
    }

    public SubmitDptPostbackAPI setDno(String dno) {
        this.dno = dno;
        return this;
    }

    public interface SubmitDptPostbackResultCallback extends ObraroCallBack {
        void onSuccess(SimpleApiResult simpleApiResult);
    }
}
