/*
 * Sends a phone number, its country and a validation code as JSON to the service's
 * requestUsernameByVoice endpoint and maps the reply to a RequestUsernameResult. Fields are filled
 * with chained setters. requestRx returns the mapped Observable, and request subscribes to it and
 * hands the result to each registered callback. validateParams requires both the phone and the
 * code.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RequestUsernameResult;

import io.reactivex.Observable;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RequestUsernameByVoiceAPI extends CoreRequest {
    private String phone = null;
    private String uPhoneCountry = null;
    private String validateCode = null;

    RequestUsernameByVoiceAPI() {
        super();
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestUsernameByVoice(
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"), generateParamsJson().toString())
        );
    }

    @Override
    protected Observable<String> validateParams() {
        // The phone is checked before the code, so when both are null only "Phone is missing" is
        // reported.
        if (phone == null) return Observable.just("Phone is missing");
        if (validateCode == null) return Observable.just("ValidateCode is missing");

        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            jsonObject.put("playerPhone", phone);
            // This key is put without a null check; with org.json a null value removes the key, so
            // an unset country is simply absent.
            jsonObject.put("playerPhoneCountry", uPhoneCountry);
            jsonObject.put("validateCode", validateCode);
            return jsonObject;
        } catch (JSONException ex) {
            // The fallback drops the phone, country and code and sends only the base parameters.
            return super.generateParamsJson();
        }
    }

    @Override
    public Observable<RequestUsernameResult> requestRx(Context context) {
        return super.baseExecute(context).map(RequestUsernameResult::newInstance);
    }

    @Override
    public void request(Context context) {
        this.requestRx(context).subscribe(requestUsernameResult -> {
            if (obraroCallBackList.size() > 0) {
                // Every entry is cast to RequestUsernameByVoiceCallback, so the list must not hold
                // other callback types.
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((RequestUsernameByVoiceCallback)obraroCallBack).onSuccess(requestUsernameResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    /**
     * Returns this so that registration can be chained with the setters.
     */
    public RequestUsernameByVoiceAPI addRequestUsernameByVoiceCallback(RequestUsernameByVoiceCallback requestUsernameByVoiceCallback) {
        this.obraroCallBackList.add(requestUsernameByVoiceCallback);
        return this;
    }

    public RequestUsernameByVoiceAPI setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RequestUsernameByVoiceAPI setValidateCode(String validateCode) {
        this.validateCode = validateCode;
        return this;
    }

    public RequestUsernameByVoiceAPI setUPhoneCountry(String uPhoneCountry) {
        this.uPhoneCountry = uPhoneCountry;
        return this;
    }

    public interface RequestUsernameByVoiceCallback extends ObraroCallBack {
        void onSuccess(RequestUsernameResult result);
    }
}
