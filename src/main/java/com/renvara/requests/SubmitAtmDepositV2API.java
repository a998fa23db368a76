/*
 * Submits a deposit with fourteen values set through chained setters. Unlike SubmitAtmDepositAPI,
 * bcid is a plain string rather than being read from an AtmPayment object. The amounts are split
 * across amount, cAmount and the BigDecimal cryptoRate. generateParamsJson adds the values to the
 * base JSON, getApiPath posts through submitAtmDepositV2, and requestRx emits only the reply's
 * message text.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;

import io.reactivex.Observable;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitAtmDepositV2API extends CoreRequest {
    private String address;
    /**
     * Boxed Doubles mean an unset amount is omitted. A NaN or infinite value makes put throw, and
     * because that exception is swallowed, every key after it is left out.
     */
    private Double amount;
    private String bcid;
    private Double cAmount;
    /**
     * Passed to put as the BigDecimal itself. A null rate drops the cryptorate key.
     */
    private BigDecimal cryptoRate;
    private String cTransNo;
    private String depositDate;
    private String depositSlip;
    private String depositUser;
    private String gpaid;
    private String transactionNumber;
    private String transType;
    private String userBank;
    private String utmCode;

    SubmitAtmDepositV2API() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // All keys are lowercase except utm_code, and each null field is left out. The order
            // matters only when put throws: keys put before the failing value stay in the body.
            json.put("address", address);
            json.put("amount", amount);
            // bcid is sent as the string given, with no lookup and no null check beyond put's own
            // handling.
            json.put("bcid", bcid);
            json.put("camount", cAmount);
            json.put("cryptorate", cryptoRate);
            json.put("ctransno", cTransNo);
            json.put("depositdate", depositDate);
            json.put("depositslip", depositSlip);
            json.put("deposituser", depositUser);
            json.put("gpaid", gpaid);
            json.put("transno", transactionNumber);
            json.put("transtype", transType);
            json.put("userbank", userBank);
            json.put("utm_code", utmCode);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitAtmDepositV2(jsonBody());
    }

    @Override
    public Observable<String> requestRx(Context context) {
        // An absent message key yields an empty string. Other reply fields are not passed on to
        // subscribers.
        return super.baseExecute(context).map(json -> json.optString("message"));
    }

    /**
     * Each setter stores its value and returns this, so the last call wins.
     */
    public SubmitAtmDepositV2API setAddress(String address) {
        this.address = address;
        return this;
    }

    public SubmitAtmDepositV2API setAmount(Double amount) {
        this.amount = amount;
        return this;
    }

    public SubmitAtmDepositV2API setBcid(String bcid) {
        this.bcid = bcid;
        return this;
    }

    public SubmitAtmDepositV2API setCAmount(Double cAmount) {
        this.cAmount = cAmount;
        return this;
    }

    public SubmitAtmDepositV2API setCryptoRate(BigDecimal cryptoRate) {
        this.cryptoRate = cryptoRate;
        return this;
    }

    public SubmitAtmDepositV2API setCTransNo(String cTransNo) {
        this.cTransNo = cTransNo;
        return this;
    }

    public SubmitAtmDepositV2API setDepositDate(String depositDate) {
        this.depositDate = depositDate;
        return this;
    }

    public SubmitAtmDepositV2API setDepositSlip(String depositSlip) {
        this.depositSlip = depositSlip;
        return this;
    }

    public SubmitAtmDepositV2API setDepositUser(String depositUser) {
        this.depositUser = depositUser;
        return this;
    }

    public SubmitAtmDepositV2API setGpaid(String gpaid) {
        this.gpaid = gpaid;
        return this;
    }

    public SubmitAtmDepositV2API setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
        return this;
    }

    public SubmitAtmDepositV2API setTransType(String transType) {
        this.transType = transType;
        return this;
    }

    public SubmitAtmDepositV2API setUserBank(String userBank) {
        this.userBank = userBank;
        return this;
    }

    public SubmitAtmDepositV2API setUtmCode(String utmCode) {
        this.utmCode = utmCode;
        return this;
    }
}
