/*
 * Builds a crypto withdrawal request from eight strings set through chained setters.
 * generateParamsJson writes them into the base parameters, getApiPath sends jsonBody() to
 * submitWithdrawCrypto, and requestRx maps each JSON reply to a SimpleApiResult.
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

public class SubmitWithdrawCryptoAPI extends CoreRequest {
    /**
     * Amount and rate are kept as strings, so this class does no number formatting or range check;
     * they go out exactly as the caller set them.
     */
    private String amount;
    private String cryptoRate;
    private String wdpassword;
    private String wdbank;
    private String note;
    private String smscode;
    private String smsPhoneNo;
    private String smsPhoneNoCountry;

    SubmitWithdrawCryptoAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("amount", amount);
            // Each key equals its field name except cryptoRate, which is sent as cryptorate.
            json.put("cryptorate", cryptoRate);
            json.put("wdpassword", wdpassword);
            json.put("wdbank", wdbank);
            json.put("note", note);
            json.put("smscode", smscode);
            json.put("smsPhoneNo", smsPhoneNo);
            // Every value here is a String, so unlike the Double amount in SubmitWithdrawAPI no
            // non-finite number can make a put throw; a null value only removes that key.
            json.put("smsPhoneNoCountry", smsPhoneNoCountry);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitWithdrawCrypto(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // SimpleApiResult.newInstance builds the result from the JSONObject that baseExecute
        // emits.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public SubmitWithdrawCryptoAPI setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public SubmitWithdrawCryptoAPI setCryptoRate(String cryptoRate) {
        this.cryptoRate = cryptoRate;
        return this;
    }

    public SubmitWithdrawCryptoAPI setWdpassword(String wdpassword) {
        this.wdpassword = wdpassword;
        return this;
    }

    public SubmitWithdrawCryptoAPI setWdbank(String wdbank) {
        this.wdbank = wdbank;
        return this;
    }

    public SubmitWithdrawCryptoAPI setNote(String note) {
        this.note = note;
        return this;
    }

    public SubmitWithdrawCryptoAPI setSmscode(String smscode) {
        this.smscode = smscode;
        return this;
    }

    public SubmitWithdrawCryptoAPI setSmsPhoneNo(String smsPhoneNo) {
        this.smsPhoneNo = smsPhoneNo;
        return this;
    }

    public SubmitWithdrawCryptoAPI setSmsPhoneNoCountry(String smsPhoneNoCountry) {
        this.smsPhoneNoCountry = smsPhoneNoCountry;
        return this;
    }
}
