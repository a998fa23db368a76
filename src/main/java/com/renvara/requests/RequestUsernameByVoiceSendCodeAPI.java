/*
 * Sends a phone-number request as JSON to the service's requestUsernameByVoiceSendCode endpoint
 * and maps the reply to a RequestUsernameResult. Parameters are set through chained setters,
 * merged into the base JSON by generateParamsJson and wrapped as an application/json body by
 * getApiPath. requestRx exposes the mapped Observable; request subscribes to it and passes the
 * result to each registered callback, leaving errors to defaultOnErrorConsumer. The body matches
 * the SMS send-code request, except that no getUsr key is sent.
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

public class RequestUsernameByVoiceSendCodeAPI extends CoreRequest {
    private String phone = null;
    private String uPhoneCountry = null;
    private boolean validateOnly = false;
    private boolean requestVoice = false;
    /**
     * Null means the updatePhone key is left out; Boolean.TRUE or FALSE is sent as given.
     */
    private Boolean updatePhone = null;

    RequestUsernameByVoiceSendCodeAPI() {
        super();
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.requestUsernameByVoiceSendCode(
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"), generateParamsJson().toString())
        );
    }

    @Override
    protected Observable<String> validateParams() {
        // Only null is rejected here; any non-null string, even an empty one, moves on to the base
        // checks.
        if (phone == null) return Observable.just("Phone is missing");

        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            jsonObject.put("playerPhone", phone);
            jsonObject.put("playerPhoneCountry", uPhoneCountry);
            // validateOnly and requestVoice are always written, and each defaults to false when
            // its setter was never called.
            jsonObject.put("validateOnly", validateOnly);
            jsonObject.put("requestVoice", requestVoice);
            if (updatePhone != null) jsonObject.put("updatePhone", updatePhone);
            return jsonObject;
        } catch (JSONException ex) {
            // On failure the returned object carries only the base parameters.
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
                // Every entry is cast to RequestUsernameByVoiceSendCodeCallBack, so only that type
                // may sit in the shared list.
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((RequestUsernameByVoiceSendCodeCallBack)obraroCallBack).onSuccess(requestUsernameResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public RequestUsernameByVoiceSendCodeAPI addRequestUsernameByVoiceSendCodeCallBack(RequestUsernameByVoiceSendCodeCallBack requestUsernameByVoiceSendCodeCallBack) {
        this.obraroCallBackList.add(requestUsernameByVoiceSendCodeCallBack);
        return this;
    }

    public RequestUsernameByVoiceSendCodeAPI setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RequestUsernameByVoiceSendCodeAPI setValidateOnly(boolean validateOnly) {
        this.validateOnly = validateOnly;
        return this;
    }

    public RequestUsernameByVoiceSendCodeAPI setUPhoneCountry(String uPhoneCountry) {
        this.uPhoneCountry = uPhoneCountry;
        return this;
    }

    /**
     * Reads back the flag set by setRequestVoice; it is false until then.
     */
    public boolean isRequestVoice() {
        return requestVoice;
    }

    public RequestUsernameByVoiceSendCodeAPI setRequestVoice(boolean requestVoice) {
        this.requestVoice = requestVoice;
        return this;
    }

    public RequestUsernameByVoiceSendCodeAPI setUpdatePhone(Boolean updatePhone) {
        this.updatePhone = updatePhone;
        return this;
    }

    public interface RequestUsernameByVoiceSendCodeCallBack extends ObraroCallBack {
        void onSuccess(RequestUsernameResult result);
    }
}
