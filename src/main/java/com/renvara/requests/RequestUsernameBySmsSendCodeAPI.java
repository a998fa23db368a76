/*
 * Builds a phone-number request as JSON, sends it to the service's requestUsernameBySmsSendCode
 * endpoint and maps the reply to a RequestUsernameResult. Callers fill the fields through chained
 * setters. generateParamsJson merges those fields into the base parameters, and getApiPath wraps
 * that JSON as an application/json body. requestRx returns the mapped Observable, and request
 * subscribes to it and passes the result to each registered callback. validateParams stops a
 * request that has no phone.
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

public class RequestUsernameBySmsSendCodeAPI extends CoreRequest {
    private String phone = null;
    private String uPhoneCountry = null;
    private boolean validateOnly = false;
    private boolean requestVoice = false;
    /**
     * Boxed so it has three states: null leaves the updatePhone key out of the JSON, and true or
     * false is sent as given.
     */
    private Boolean updatePhone = null;

    /**
     * Package-private, so only code in com.renvara.requests can create instances.
     */
    RequestUsernameBySmsSendCodeAPI() {
        super();
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestUsernameBySmsSendCode(
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"), generateParamsJson().toString())
        );
    }

    @Override
    protected Observable<String> validateParams() {
        // A null phone short-circuits with this message and the base checks do not run; an empty
        // string still passes.
        if (phone == null) return Observable.just("Phone is missing");

        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            // Of the username requests in this package, only this one sends this key, always with
            // the string value "1".
            jsonObject.put("getUsr", "1");
            jsonObject.put("playerPhone", phone);
            jsonObject.put("playerPhoneCountry", uPhoneCountry);
            jsonObject.put("validateOnly", validateOnly);
            jsonObject.put("requestVoice", requestVoice);
            if (updatePhone != null) jsonObject.put("updatePhone", updatePhone);
            return jsonObject;
        } catch (JSONException ex) {
            // If any put fails, a fresh base object is returned, so none of this request's fields
            // are sent.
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
                // Each callback is cast to RequestUsernameBySmsSendCodeCallBack, so the shared
                // list must hold only that type; errors go to defaultOnErrorConsumer instead.
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((RequestUsernameBySmsSendCodeCallBack)obraroCallBack).onSuccess(requestUsernameResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public RequestUsernameBySmsSendCodeAPI addRequestUsernameBySmsSendCodeCallBack(RequestUsernameBySmsSendCodeCallBack requestUsernameBySmsSendCodeCallBack) {
        this.obraroCallBackList.add(requestUsernameBySmsSendCodeCallBack);
        return this;
    }

    public RequestUsernameBySmsSendCodeAPI setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RequestUsernameBySmsSendCodeAPI setValidateOnly(boolean validateOnly) {
        this.validateOnly = validateOnly;
        return this;
    }

    public RequestUsernameBySmsSendCodeAPI setUPhoneCountry(String uPhoneCountry) {
        this.uPhoneCountry = uPhoneCountry;
        return this;
    }

    public boolean isRequestVoice() {
        return requestVoice;
    }

    public RequestUsernameBySmsSendCodeAPI setRequestVoice(boolean requestVoice) {
        this.requestVoice = requestVoice;
        return this;
    }

    public RequestUsernameBySmsSendCodeAPI setUpdatePhone(Boolean updatePhone) {
        this.updatePhone = updatePhone;
        return this;
    }

    public interface RequestUsernameBySmsSendCodeCallBack extends ObraroCallBack {
        void onSuccess(RequestUsernameResult result);
    }
}
