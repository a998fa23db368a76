/*
 * Requests an SMS code for a withdrawal. The phone number, its country and an SMS type are sent
 * through sendWithdrawSms. The reply is parsed with RegSendSmsResult, the same result type the
 * registration SMS request uses.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RegSendSmsResult;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SendWithdrawSmsAPI extends CoreRequest {
    private String smsPhoneNo;
    private String smsPhoneNoCountry;
    /**
     * Boxed so that an unset type can be told apart from zero. A null smsType leaves the smstype
     * key out, while 0 is sent as 0.
     */
    private Integer smsType;

    SendWithdrawSmsAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("smsPhoneNo", smsPhoneNo);
            json.put("smsPhoneNoCountry", smsPhoneNoCountry);
            // The keys mix camelCase names (smsPhoneNo, smsPhoneNoCountry) with the lowercase
            // smstype. Each must match the server's spelling exactly.
            json.put("smstype", smsType);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.sendWithdrawSms(jsonBody());
    }

    @Override
    public Observable<RegSendSmsResult> requestRx(Context context) {
        return super.baseExecute(context).map(RegSendSmsResult::newInstance);
    }

    public SendWithdrawSmsAPI setSmsPhoneNo(String smsPhoneNo) {
        this.smsPhoneNo = smsPhoneNo;
        return this;
    }

    public SendWithdrawSmsAPI setSmsPhoneNoCountry(String smsPhoneNoCountry) {
        this.smsPhoneNoCountry = smsPhoneNoCountry;
        return this;
    }

    public SendWithdrawSmsAPI setSmsType(Integer smsType) {
        this.smsType = smsType;
        return this;
    }
}
