/*
 * Sends a withdrawal request through the service's submitEWalletWithdraw call and returns the
 * reply's message text. The caller sets whichever of the 23 string fields apply through chained
 * setters. generateParamsJson then writes each field under a key spelled exactly like the field,
 * on top of the base parameters, and fields left null drop out of the body.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitWithdrawEpAPI extends CoreRequest {
    /**
     * All fields are Strings with no defaults or validation in this class. Each starts null and
     * stays so until its setter is called.
     */
    private String amount;
    private String smsPhoneNo;
    private String smsPhoneNoCountry;
    private String smscode;
    private String usenew;
    private String wdbank;
    private String wdpassword;
    private String bankcode;
    private String card;
    private String account;
    private String addra;
    private String addrb;
    private String banknode;
    private String bankname;
    private String note;
    private String address;
    private String ifsccode;
    private String accid;
    private String accpw;
    private String extraparam;
    private String qpagreement;
    private String qaccount;
    private String qpaypg;

    /**
     * Package-private, so instances are created only from within this package.
     */
    SubmitWithdrawEpAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("amount", amount);
            json.put("smsPhoneNo", smsPhoneNo);
            json.put("smsPhoneNoCountry", smsPhoneNoCountry);
            json.put("smscode", smscode);
            json.put("usenew", usenew);
            json.put("wdbank", wdbank);
            json.put("wdpassword", wdpassword);
            json.put("bankcode", bankcode);
            json.put("card", card);
            json.put("account", account);
            json.put("addra", addra);
            json.put("addrb", addrb);
            json.put("banknode", banknode);
            json.put("bankname", bankname);
            json.put("note", note);
            json.put("address", address);
            json.put("ifsccode", ifsccode);
            json.put("accid", accid);
            json.put("accpw", accpw);
            // Sent as a String value, so JSON text passed here arrives as a quoted string, not as
            // a nested object as formData does in SubmitThirdPartyDepositAPI.
            json.put("extraparam", extraparam);
            json.put("qpagreement", qpagreement);
            json.put("qaccount", qaccount);
            json.put("qpaypg", qpaypg);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        // jsonBody() comes from CoreRequest; this class only chooses which service call receives
        // it.
        return service.submitEWalletWithdraw(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // optString returns "" when message is absent, so callers cannot tell a missing message
        // from an empty one.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    /**
     * Each setter overwrites any earlier value and returns this, so calling one twice keeps only
     * the second value.
     */
    public SubmitWithdrawEpAPI setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public SubmitWithdrawEpAPI setSmsPhoneNo(String smsPhoneNo) {
        this.smsPhoneNo = smsPhoneNo;
        return this;
    }

    public SubmitWithdrawEpAPI setSmsPhoneNoCountry(String smsPhoneNoCountry) {
        this.smsPhoneNoCountry = smsPhoneNoCountry;
        return this;
    }

    public SubmitWithdrawEpAPI setSmscode(String smscode) {
        this.smscode = smscode;
        return this;
    }

    public SubmitWithdrawEpAPI setUsenew(String usenew) {
        this.usenew = usenew;
        return this;
    }

    public SubmitWithdrawEpAPI setWdbank(String wdbank) {
        this.wdbank = wdbank;
        return this;
    }

    public SubmitWithdrawEpAPI setWdpassword(String wdpassword) {
        this.wdpassword = wdpassword;
        return this;
    }

    public SubmitWithdrawEpAPI setBankcode(String bankcode) {
        this.bankcode = bankcode;
        return this;
    }

    public SubmitWithdrawEpAPI setCard(String card) {
        this.card = card;
        return this;
    }

    public SubmitWithdrawEpAPI setAccount(String account) {
        this.account = account;
        return this;
    }

    public SubmitWithdrawEpAPI setAddra(String addra) {
        this.addra = addra;
        return this;
    }

    public SubmitWithdrawEpAPI setAddrb(String addrb) {
        this.addrb = addrb;
        return this;
    }

    public SubmitWithdrawEpAPI setBanknode(String banknode) {
        this.banknode = banknode;
        return this;
    }

    public SubmitWithdrawEpAPI setBankname(String bankname) {
        this.bankname = bankname;
        return this;
    }

    public SubmitWithdrawEpAPI setNote(String note) {
        this.note = note;
        return this;
    }

    public SubmitWithdrawEpAPI setAddress(String address) {
        this.address = address;
        return this;
    }

    public SubmitWithdrawEpAPI setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
        return this;
    }

    public SubmitWithdrawEpAPI setAccid(String accid) {
        this.accid = accid;
        return this;
    }

    public SubmitWithdrawEpAPI setAccpw(String accpw) {
        this.accpw = accpw;
        return this;
    }

    public SubmitWithdrawEpAPI setExtraparam(String extraparam) {
        this.extraparam = extraparam;
        return this;
    }

    public SubmitWithdrawEpAPI setQpagreement(String qpagreement) {
        this.qpagreement = qpagreement;
        return this;
    }

    public SubmitWithdrawEpAPI setQaccount(String qaccount) {
        this.qaccount = qaccount;
        return this;
    }

    public SubmitWithdrawEpAPI setQpaypg(String qpaypg) {
        this.qpaypg = qpaypg;
        return this;
    }
}
