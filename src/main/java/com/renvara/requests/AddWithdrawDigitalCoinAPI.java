/*
 * Sends a digital coin withdrawal request built from six string fields set through chained
 * setters. generateParamsJson adds these fields to the base parameters, and getApiPath posts the
 * result as a JSON body to the addWithdrawDigitalCoin service call. Callers read the outcome
 * through requestRx, which turns each response into a SimpleApiResult.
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

public class AddWithdrawDigitalCoinAPI extends CoreRequest {

    private String bankDictId;
    private String optionId;
    private String address;
    private String note;
    private String sno;
    private String smsCode;

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject param = super.generateParamsJson();
        try {
            // Fields left null are dropped from the JSON by org.json put, so an unset field sends
            // no key at all; on a JSONException the catch returns base params without any of the
            // six.
            param.put("bankdictid", bankDictId);
            param.put("optionid", optionId);
            param.put("address", address);
            param.put("note", note);
            param.put("sno", sno);
            param.put("smscode", smsCode);
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return param;
    }

    @Override
    public void request(Context context) {

    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // Each emission from baseExecute is passed through SimpleApiResult.newInstance, so callers
        // get that parsed object instead of the raw response.
        return super.baseExecute(context)
                .map(SimpleApiResult::newInstance);
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // The JSON is built from the field values held when this runs, so every setter must be
        // called before requestRx.
        return service.addWithdrawDigitalCoin(RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString()));
    }

    /**
     * Setters store the value without any check and return this so they can be chained; calling
     * one again replaces the earlier value.
     */
    public AddWithdrawDigitalCoinAPI setBankDictId(String bankDictId) {
        this.bankDictId = bankDictId;
        return this;
    }

    public AddWithdrawDigitalCoinAPI setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public AddWithdrawDigitalCoinAPI setAddress(String address) {
        this.address = address;
        return this;
    }

    public AddWithdrawDigitalCoinAPI setNote(String note) {
        this.note = note;
        return this;
    }

    public AddWithdrawDigitalCoinAPI setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public AddWithdrawDigitalCoinAPI setSno(String sno) {
        this.sno = sno;
        return this;
    }
}
