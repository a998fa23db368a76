/*
 * Sends a single "dno" value to the cancelWithdrawal endpoint and turns the reply into a
 * CancelWithdrawalResult through its newInstance factory.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.CancelWithdrawalResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class CancelWithdrawalAPI extends CoreRequest {
    /**
     * Serialized under "dno"; if it is left unset, the key is omitted from the body.
     */
    private String paramDno;

    CancelWithdrawalAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("dno", paramDno);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.cancelWithdrawal(jsonBody());
    }

    @Override
    public Observable<CancelWithdrawalResult> requestRx(Context context) {
        // Unlike most requests in this package, the reply maps to its own result type rather than
        // to SimpleApiResult or a message string.
        return super.baseExecute(context).map(CancelWithdrawalResult::newInstance);
    }

    public CancelWithdrawalAPI setParamDno(String paramDno) {
        this.paramDno = paramDno;
        return this;
    }
}
