/*
 * Assembles a phone deposit submission from eight caller-set values and sends it through
 * submitPhoneDeposit, reducing the reply to its message string. The setters only store values, so
 * nothing is read until generateParamsJson runs. The Calendar is formatted with
 * Constant.FULL_DATE_FORMAT at that point, not when it is set.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.util.Constant;

import io.reactivex.Observable;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitPhoneDepositAPI extends CoreRequest {
    private String bank;
    private String amount;
    private String bcid;
    /**
     * The setter stores the caller's Calendar reference, not a copy. Changes made to that same
     * object before the parameters are generated therefore show up in depositdate.
     */
    private Calendar depositDate;
    private String playerPhone;
    private String depositSlipBase64;
    private String userBank;
    private String transno;

    SubmitPhoneDepositAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("bank", bank);
            json.put("amount", amount);
            json.put("bcid", bcid);
            // The guard is required because calling getTime() on a null Calendar throws
            // NullPointerException, which the JSONException catch does not handle. With the guard,
            // an unset date just omits depositdate.
            if (depositDate != null) json.put("depositdate", Constant.FULL_DATE_FORMAT.format(depositDate.getTime()));
            json.put("playerPhone", playerPhone);
            // The value from setDepositSlipBase64 goes out under the key depositslip; nothing in
            // this class encodes or checks it.
            json.put("depositslip", depositSlipBase64);
            json.put("userbank", userBank);
            json.put("transno", transno);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitPhoneDeposit(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // A reply without message yields "" rather than null.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    public SubmitPhoneDepositAPI setBank(String bank) {
        this.bank = bank;
        return this;
    }

    public SubmitPhoneDepositAPI setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public SubmitPhoneDepositAPI setBcid(String bcid) {
        this.bcid = bcid;
        return this;
    }

    public SubmitPhoneDepositAPI setDepositDate(Calendar depositDate) {
        this.depositDate = depositDate;
        return this;
    }

    public SubmitPhoneDepositAPI setPlayerPhone(String playerPhone) {
        this.playerPhone = playerPhone;
        return this;
    }

    public SubmitPhoneDepositAPI setDepositSlipBase64(String depositSlipBase64) {
        this.depositSlipBase64 = depositSlipBase64;
        return this;
    }

    public SubmitPhoneDepositAPI setUserBank(String userBank) {
        this.userBank = userBank;
        return this;
    }

    public SubmitPhoneDepositAPI setTransno(String transno) {
        this.transno = transno;
        return this;
    }
}
