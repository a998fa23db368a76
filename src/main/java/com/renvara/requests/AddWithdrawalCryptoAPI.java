/*
 * Gathers a crypto withdrawal destination (bank code, network, address, currency and note) plus
 * SMS verification values. It posts them to addWithdrawalCrypto and maps the reply to a
 * SimpleApiResult. Setters return this for chaining. generateParamsJson writes each field under a
 * fixed key on top of the base parameters, and any field left null is left out of the body.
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

public class AddWithdrawalCryptoAPI extends CoreRequest {
    private String bankCode;
    private String network;
    private String address;
    private String note;
    private String currency;
    /**
     * smsCode, smsPhoneNo and smsPhoneNoCountry go out under the same keys that AddBankCardAPI
     * uses for its SMS block: "smscode", "smsPhoneNo" and "smsPhoneNoCountry".
     */
    private String smsCode;
    private String smsPhoneNo;
    private String smsPhoneNoCountry;

    AddWithdrawalCryptoAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Each put adds to the object returned by the base class; a key of the same name
            // already in it would be replaced by the value written here.
            json.put("bankcode", bankCode);
            json.put("network", network);
            json.put("address", address);
            json.put("note", note);
            json.put("currency", currency);
            json.put("smscode", smsCode);
            json.put("smsPhoneNo", smsPhoneNo);
            json.put("smsPhoneNoCountry", smsPhoneNoCountry);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.addWithdrawalCrypto(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // The reply is not inspected here; SimpleApiResult.newInstance receives the JSON from
        // baseExecute as it is.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public AddWithdrawalCryptoAPI setBankCode(String bankCode) {
        this.bankCode = bankCode;
        return this;
    }

    public AddWithdrawalCryptoAPI setNetwork(String network) {
        this.network = network;
        return this;
    }

    public AddWithdrawalCryptoAPI setAddress(String address) {
        this.address = address;
        return this;
    }

    public AddWithdrawalCryptoAPI setNote(String note) {
        this.note = note;
        return this;
    }

    public AddWithdrawalCryptoAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public AddWithdrawalCryptoAPI setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public AddWithdrawalCryptoAPI setSmsPhoneNo(String smsPhoneNo) {
        this.smsPhoneNo = smsPhoneNo;
        return this;
    }

    public AddWithdrawalCryptoAPI setSmsPhoneNoCountry(String smsPhoneNoCountry) {
        this.smsPhoneNoCountry = smsPhoneNoCountry;
        return this;
    }
}
