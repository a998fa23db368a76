/*
 * Submits a digital-coin withdrawal: the setters fill four string fields, generateParamsJson adds
 * them to the base parameters, getApiPath posts them as JSON to submitWithdrawDigitalCoin, and
 * requestRx reduces the response to the "dno" string.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitWithdrawDigitalCoinAPI extends CoreRequest {

    String amount;

    String wdBankId;

    String wdPassword;

    String note;

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // A field left null is dropped from the body by put, and wdBankId and wdPassword go
            // out under lowercase keys.
            paramsJson.put("amount", amount);
            paramsJson.put("wdbankid", wdBankId);
            paramsJson.put("wdpassword", wdPassword);
            paramsJson.put("note", note);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public void request(Context context) {

    }

    @Override
    public Observable<String> requestRx(Context context) {
        // An empty string comes back both when "result" is missing and when it has no "dno",
        // because optString also yields "" for an absent key.
        return super.baseExecute(context).map(withdrawDetail -> {
            JSONObject result = withdrawDetail.optJSONObject("result");
            if (result != null) {
                return result.optString("dno");
            }
            return "";
        });
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        // The body is rebuilt from the current fields each time the path is requested.
        return callSDKService.submitWithdrawDigitalCoin(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    public SubmitWithdrawDigitalCoinAPI setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public SubmitWithdrawDigitalCoinAPI setWdBankId(String wdBankId) {
        this.wdBankId = wdBankId;
        return this;
    }

    public SubmitWithdrawDigitalCoinAPI setWdPassword(String wdPassword) {
        this.wdPassword = wdPassword;
        return this;
    }

    public SubmitWithdrawDigitalCoinAPI setNote(String note) {
        this.note = note;
        return this;
    }
}
