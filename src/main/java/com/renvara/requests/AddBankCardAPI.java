/*
 * Collects bank-card fields and posts them to the addBankCard endpoint: bank code, account name,
 * card number, bank name, a note, an SMS code block, two address lines, an IFSC code, a passbook
 * value and a "wdpassword" value. Each setter stores one value and returns this, so a caller
 * chains the setters it needs and then calls requestRx. generateParamsJson copies every field into
 * the base parameter object under a fixed wire key. requestRx reduces the reply to its "message"
 * text.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AddBankCardAPI extends CoreRequest {
    private String paramBankCode;
    private String paramAccountRealName;
    private String paramCardNumber;
    private String paramAccountBankName;
    private String note;
    private String paramVerifyCode;
    private String paramMobileNumber;
    /**
     * needSMS is a boxed Boolean, so it can stay unset; a null is dropped from the JSON rather
     * than sent as false.
     */
    private Boolean needSMS;
    private String addrA;
    private String addrB;
    private String ifscCode;
    private String smsPhoneNoCountry;
    private String bankPassbook;
    private String wdPassword;

    AddBankCardAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        // The keys are fixed literals and the values are only Strings and a Boolean, so put cannot
        // throw here; the catch only satisfies the checked exception.
        try {
            // Wire keys differ from field names: paramAccountRealName goes out as "account",
            // paramCardNumber as "card", paramAccountBankName as "bankname", and paramMobileNumber
            // as "smsPhoneNo".
            json.put("bankcode", paramBankCode);
            json.put("account", paramAccountRealName);
            json.put("card", paramCardNumber);
            json.put("bankname", paramAccountBankName);
            json.put("note", note);
            // paramVerifyCode is sent as "smscode", next to the phone number and its country,
            // which make up the SMS block.
            json.put("smscode", paramVerifyCode);
            json.put("smsPhoneNo", paramMobileNumber);
            // With needSMS null this line removes "needsms", while Boolean.FALSE sends false, so
            // an unset flag and a false flag reach the server differently.
            json.put("needsms", needSMS);
            json.put("addra", addrA);
            json.put("addrb", addrB);
            json.put("ifsccode", ifscCode);
            json.put("smsPhoneNoCountry", smsPhoneNoCountry);
            json.put("bankpassbook", bankPassbook);
            // Any of these fourteen fields left null is simply missing from the body, not present
            // as JSON null.
            json.put("wdpassword", wdPassword);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.addBankCard(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // Only the reply's "message" string is passed on; optString gives "" if that key is
        // missing.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    public AddBankCardAPI setParamBankCode(String paramBankCode) {
        this.paramBankCode = paramBankCode;
        return this;
    }

    public AddBankCardAPI setParamAccountRealName(String paramAccountRealName) {
        this.paramAccountRealName = paramAccountRealName;
        return this;
    }

    public AddBankCardAPI setParamCardNumber(String paramCardNumber) {
        this.paramCardNumber = paramCardNumber;
        return this;
    }

    public AddBankCardAPI setParamAccountBankName(String paramAccountBankName) {
        this.paramAccountBankName = paramAccountBankName;
        return this;
    }

    public AddBankCardAPI setNote(String note) {
        this.note = note;
        return this;
    }

    public AddBankCardAPI setParamVerifyCode(String paramVerifyCode) {
        this.paramVerifyCode = paramVerifyCode;
        return this;
    }

    public AddBankCardAPI setParamMobileNumber(String paramMobileNumber) {
        this.paramMobileNumber = paramMobileNumber;
        return this;
    }

    /**
     * Passing null clears the flag, so the key is omitted rather than sent.
     */
    public AddBankCardAPI setNeedSMS(Boolean needSMS) {
        this.needSMS = needSMS;
        return this;
    }

    public AddBankCardAPI setAddrA(String addrA) {
        this.addrA = addrA;
        return this;
    }

    public AddBankCardAPI setAddrB(String addrB) {
        this.addrB = addrB;
        return this;
    }

    public AddBankCardAPI setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
        return this;
    }

    public AddBankCardAPI setSmsPhoneNoCountry(String smsPhoneNoCountry) {
        this.smsPhoneNoCountry = smsPhoneNoCountry;
        return this;
    }

    public AddBankCardAPI setBankPassbook(String bankPassbook) {
        this.bankPassbook = bankPassbook;
        return this;
    }

    public AddBankCardAPI setWdPassword(String wdPassword) {
        this.wdPassword = wdPassword;
        return this;
    }
}
