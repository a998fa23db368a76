/*
 * Submits a deposit: the setters store string fields, generateParamsJson adds them to the base
 * request parameters, and getApiPath posts that JSON as the body of the submitOneDeposit call.
 * requestRx runs the call through baseExecute and turns a successful response into a
 * ThirdPartyPaymentSubmitAction. On failure it rebuilds the error so that the payment gateway's
 * message takes the place of the generic one. All setters return this, so a caller can chain them
 * before calling requestRx.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.deposit.ThirdPartyPaymentSubmitAction;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitOneDepositAPI extends CoreRequest {
    private String ppid;
    private String bcid;
    private String optionId;
    private String amount;
    private String depositUser;
    private String bank;
    private String utmCode;
    private String ac;
    private String formData;
    private String pgDepositUserName;
    private String protocol;

    @Override
    public Observable<ThirdPartyPaymentSubmitAction> requestRx(Context context) {
        // Success and failure take separate paths: each response is mapped by
        // ThirdPartyPaymentSubmitAction.newInstance, and each error reaches the handler below,
        // which always ends the stream with an error.
        return super.baseExecute(context).map(ThirdPartyPaymentSubmitAction::newInstance)
                .onErrorResumeNext(error -> {
                    // Only ObraroRequestException carries a data object that can hold a gateway
                    // message; other errors go on unchanged.
                    if (error instanceof ObraroRequestException) {
                        ObraroRequestException actionError = (ObraroRequestException) error;
                        // Prefer the payment gateway's message when the server supplies one
                        String pgMessage = "";
                        // With no data object, pgMessage stays empty and the exception's own
                        // message is kept.
                        if (actionError.getDataObject() != null) {
                            // optString returns an empty string when "pg_msg" is absent, so a
                            // missing key and an empty value both fall back to the original
                            // message.
                            pgMessage = actionError.getDataObject().optString("pg_msg");
                        }
                        // Only the message changes; status codes, domain, api and data object are
                        // copied across. For example, a pg_msg of "Card declined" becomes the
                        // message, while an absent pg_msg keeps the original.
                        ObraroRequestException finalError = new ObraroRequestException(actionError.getHttpStatusCode(),
                                actionError.getObraroStatusCode(), pgMessage.isEmpty() ? actionError.getMessage() : pgMessage,
                                actionError.getDomain(), actionError.getApi(), actionError.getDataObject());
                        return Observable.error(finalError);
                    } else {
                        return Observable.error(error);
                    }
                });
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject paramsJson = super.generateParamsJson();
        try {
            // org.json's put with a null value removes the key, so any field never set through its
            // setter is left out of the body.
            paramsJson.put("ppid", ppid);
            paramsJson.put("bcid", bcid);
            // Wire keys do not always match field names: optionId is sent as "optionid",
            // depositUser as "deposituser", and pgDepositUserName as "pgdepositusername".
            paramsJson.put("optionid", optionId);
            paramsJson.put("deposituser", depositUser);
            paramsJson.put("amount", amount);
            paramsJson.put("bank", bank);
            paramsJson.put("utm_code", utmCode);
            paramsJson.put("ac", ac);
            paramsJson.put("formData", formData);
            paramsJson.put("pgdepositusername", pgDepositUserName);
            paramsJson.put("protocol", protocol);
        } catch (JSONException e) {
            // If any put fails, a fresh base object is returned and every field added before the
            // failure is dropped.
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public void request(Context context) {

    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService callSDKService) {
        // The body is built when the path is requested, so it carries the field values set at that
        // moment, sent as application/json.
        return callSDKService.submitOneDeposit(RequestBody.create(MediaType.parse("application/json"),
                generateParamsJson().toString()));
    }

    /**
     * Setters only store values; nothing is sent until requestRx runs.
     */
    public SubmitOneDepositAPI setPpid(String ppid) {
        this.ppid = ppid;
        return this;
    }

    public SubmitOneDepositAPI setBcid(String bcid) {
        this.bcid = bcid;
        return this;
    }

    public SubmitOneDepositAPI setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public SubmitOneDepositAPI setDepositUser(String depositUser) {
        this.depositUser = depositUser;
        return this;
    }

    public SubmitOneDepositAPI setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public SubmitOneDepositAPI setBank(String bank) {
        this.bank = bank;
        return this;
    }

    public SubmitOneDepositAPI setUtmCode(String utmCode) {
        this.utmCode = utmCode;
        return this;
    }

    public SubmitOneDepositAPI setAc(String ac) {
        this.ac = ac;
        return this;
    }

    public SubmitOneDepositAPI setFormData(String formData) {
        this.formData = formData;
        return this;
    }

    public SubmitOneDepositAPI setPgDepositUserName(String pgDepositUserName) {
        this.pgDepositUserName = pgDepositUserName;
        return this;
    }

    public SubmitOneDepositAPI setProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }
}
