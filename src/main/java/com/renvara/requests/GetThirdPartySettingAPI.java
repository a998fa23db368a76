/*
 * Fetches the settings of one third-party payment option. The payment given to
 * setParamThirdPartyPayment supplies its id and option id to the parameters, getApiPath sends
 * jsonBody() to the service's getDepositBankApi, and requestRx builds a ThirdPartyPayment from the
 * data object of the response.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.JsonOpt;
import com.renvara.entity.deposit.ThirdPartyPayment;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class GetThirdPartySettingAPI extends CoreRequest {
    /**
     * Read only in generateParamsJson; while it is null neither ppid nor optionid is added.
     */
    private ThirdPartyPayment thirdPartyPayment;

    GetThirdPartySettingAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Both keys sit behind the same null check, so they are added together or not at all.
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
        return service.getDepositBankApi(jsonBody());
    }

    @Override
    public Observable<ThirdPartyPayment> requestRx(Context context) {
        // JsonOpt.obj reads the data member first, and ThirdPartyPayment.newInstance builds the
        // emitted result from it.
        return super.baseExecute(context).map(json -> ThirdPartyPayment.newInstance(JsonOpt.obj(json, "data")));
    }

    public GetThirdPartySettingAPI setParamThirdPartyPayment(ThirdPartyPayment thirdPartyPayment) {
        this.thirdPartyPayment = thirdPartyPayment;
        return this;
    }
}
