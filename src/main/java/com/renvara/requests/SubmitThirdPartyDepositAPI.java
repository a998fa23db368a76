/*
 * Sends a third-party deposit request through submitDepositV2 and maps the reply into a
 * ThirdPartyPaymentSubmitAction. generateParamsJson adds the amount, a caller-supplied form-data
 * object and a username. When a payment bank is set, it also adds the bank id, plus the parent's
 * id and option id when that bank has a parent.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.deposit.ThirdPartyPaymentBank;
import com.renvara.entity.deposit.ThirdPartyPaymentSubmitAction;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SubmitThirdPartyDepositAPI extends CoreRequest {
    private Double paramAmount;
    /**
     * Placed into the body as a nested JSON object rather than flattened into it; the setter
     * stores the reference as given.
     */
    private JSONObject paramFormData;
    private ThirdPartyPaymentBank paramThirdPartyPaymentBank;
    private String paramPgDepositUsername;

    SubmitThirdPartyDepositAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // On Android, putting a NaN or infinite Double throws JSONException. Because this is
            // the first put, the catch then leaves every later key out of the body.
            json.put("amount", paramAmount);
            json.put("formData", paramFormData);
            json.put("pgdepositusername", paramPgDepositUsername);
            // Without a bank, none of bank, ppid or optionid is sent; with a bank that has no
            // parent, only bank is sent.
            if (paramThirdPartyPaymentBank != null) {
                json.put("bank", paramThirdPartyPaymentBank.getId());
                if (paramThirdPartyPaymentBank.getParent() != null) {
                    json.put("ppid", paramThirdPartyPaymentBank.getParent().getId());
                    json.put("optionid", paramThirdPartyPaymentBank.getParent().getOptionId());
                }
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.submitDepositV2(jsonBody());
    }

    @Override
    public Observable<ThirdPartyPaymentSubmitAction> requestRx(Context context) {
        return super.baseExecute(context).map(ThirdPartyPaymentSubmitAction::newInstance);
    }

    public SubmitThirdPartyDepositAPI setParamAmount(Double paramAmount) {
        this.paramAmount = paramAmount;
        return this;
    }

    public SubmitThirdPartyDepositAPI setParamFormData(JSONObject paramFormData) {
        this.paramFormData = paramFormData;
        return this;
    }

    public SubmitThirdPartyDepositAPI setParamThirdPartyPaymentBank(ThirdPartyPaymentBank paramThirdPartyPaymentBank) {
        this.paramThirdPartyPaymentBank = paramThirdPartyPaymentBank;
        return this;
    }

    public SubmitThirdPartyDepositAPI setParamPgDepositUsername(String paramPgDepositUsername) {
        this.paramPgDepositUsername = paramPgDepositUsername;
        return this;
    }
}
