/*
 * Fetches the form fields for a deposit method. setThirdPartyPayment stores the chosen payment,
 * and generateParamsJson sends its id and option id as "ppid" and "optionid". getApiPath sends the
 * body to getDepositFormFields, and requestRx maps the reply's "data" array to DepositFormFieldRow
 * items.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.deposit.DepositFormFieldRow;
import com.renvara.entity.deposit.ThirdPartyPayment;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetDepositFormFieldsAPI extends CoreRequest {
    private ThirdPartyPayment thirdPartyPayment;

    GetDepositFormFieldsAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Both keys come from the same ThirdPartyPayment, so they describe one choice. With no
            // payment set neither is added, and generateParamsJson returns only the base
            // parameters.
            if (thirdPartyPayment != null) {
                json.put("ppid", thirdPartyPayment.getId());
                json.put("optionid", thirdPartyPayment.getOptionId());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.getDepositFormFields(jsonBody());
    }

    @Override
    public Observable<ArrayList<DepositFormFieldRow>> requestRx(Context context) {
        return super.baseExecute(context).map(json -> JsonOpt.list(json.optJSONArray("data"), DepositFormFieldRow::newInstance));
    }

    public GetDepositFormFieldsAPI setThirdPartyPayment(ThirdPartyPayment thirdPartyPayment) {
        this.thirdPartyPayment = thirdPartyPayment;
        return this;
    }
}
