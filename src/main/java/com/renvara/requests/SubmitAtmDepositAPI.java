/*
 * Submits an ATM or bank-transfer deposit record. The amount, transaction number, date, depositor
 * name and slip are added to the base JSON, and the selected AtmPayment contributes its id as
 * bcid. The body is posted through submitBankTransfer, and requestRx emits only the reply's
 * message text.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.deposit.AtmPayment;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitAtmDepositAPI extends CoreRequest {
    /**
     * Only its id is read, and only when the payment is non-null.
     */
    private AtmPayment atmPayment;
    /**
     * A Double, so an unset amount is simply absent. A NaN or infinite amount makes put throw, and
     * because that exception is swallowed, transno and every later key are left out of the body.
     */
    private Double paramAmount;
    private String paramTransactionNumber;
    private String paramDepositDate;
    private String paramDepositorName;
    private String paramDepositSlip;

    SubmitAtmDepositAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("amount", paramAmount);
            json.put("transno", paramTransactionNumber);
            json.put("depositdate", paramDepositDate);
            json.put("deposituser", paramDepositorName);
            json.put("depositslip", paramDepositSlip);
            // If no payment is set, no bcid key is sent.
            if (atmPayment != null) json.put("bcid", atmPayment.getId());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitBankTransfer(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // optString returns an empty string when the reply has no message key. All other reply
        // fields are discarded.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    public SubmitAtmDepositAPI setParamThirdPartyPayment(AtmPayment atmPayment) {
        this.atmPayment = atmPayment;
        return this;
    }

    public SubmitAtmDepositAPI setParamAmount(Double paramAmount) {
        this.paramAmount = paramAmount;
        return this;
    }

    public SubmitAtmDepositAPI setParamTransactionNumber(String paramTransactionNumber) {
        this.paramTransactionNumber = paramTransactionNumber;
        return this;
    }

    public SubmitAtmDepositAPI setParamDepositDate(String paramDepositDate) {
        this.paramDepositDate = paramDepositDate;
        return this;
    }

    public SubmitAtmDepositAPI setParamDepositorName(String paramDepositorName) {
        this.paramDepositorName = paramDepositorName;
        return this;
    }

    public SubmitAtmDepositAPI setParamDepositSlip(String paramDepositSlip) {
        this.paramDepositSlip = paramDepositSlip;
        return this;
    }
}
