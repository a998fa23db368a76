/*
 * Builds a withdrawal request from a player bank id, an amount, a withdraw password and three SMS
 * values. It sends the request via submitWithdraw and maps the reply to a SimpleApiResult. All
 * values are held until generateParamsJson runs, and each setter returns this so the request can
 * be configured in one chain.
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

public class SubmitWithdrawAPI extends CoreRequest {
    /**
     * Sent under the key wdbank, not under a name derived from the field.
     */
    private String paramPlayerBankId;
    private Double paramAmount;
    private String paramWithdrawPassword;
    private String paramSmsCode;
    private String paramSmsPhoneNo;
    private String paramSmsPhoneNoCountry;

    SubmitWithdrawAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("wdbank", paramPlayerBankId);
            // On Android, putting a NaN or infinite Double throws JSONException, and the catch
            // then skips wdpassword and the SMS keys; wdbank, already put, stays. A null amount
            // just removes the amount key.
            json.put("amount", paramAmount);
            json.put("wdpassword", paramWithdrawPassword);
            // The three SMS values travel as separate keys, and any left null is absent from the
            // body.
            json.put("smscode", paramSmsCode);
            json.put("smsPhoneNo", paramSmsPhoneNo);
            json.put("smsPhoneNoCountry", paramSmsPhoneNoCountry);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitWithdraw(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public SubmitWithdrawAPI setParamPlayerBankId(String paramPlayerBankId) {
        this.paramPlayerBankId = paramPlayerBankId;
        return this;
    }

    public SubmitWithdrawAPI setParamAmount(Double paramAmount) {
        this.paramAmount = paramAmount;
        return this;
    }

    public SubmitWithdrawAPI setParamWithdrawPassword(String paramWithdrawPassword) {
        this.paramWithdrawPassword = paramWithdrawPassword;
        return this;
    }

    public SubmitWithdrawAPI setParamSmsCode(String paramSmsCode) {
        this.paramSmsCode = paramSmsCode;
        return this;
    }

    public SubmitWithdrawAPI setParamSmsPhoneNo(String paramSmsPhoneNo) {
        this.paramSmsPhoneNo = paramSmsPhoneNo;
        return this;
    }

    public SubmitWithdrawAPI setParamSmsPhoneNoCountry(String paramSmsPhoneNoCountry) {
        this.paramSmsPhoneNoCountry = paramSmsPhoneNoCountry;
        return this;
    }
}
