/*
 * Recovers a username by SMS. The caller supplies the phone number, its country and the validation
 * code, and the request posts them as JSON and maps each response to a RequestUsernameResult.
 * validateParams reports a missing phone or code as a message, and request subscribes and hands
 * the result to each registered callback.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RequestUsernameResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

//通过短信找回用户名
public class RequestUsernameBySmsAPI extends CoreRequest {
    private String phone = null;
    private String uPhoneCountry = null;
    private String validateCode = null;


    /**
     * Package-private, so only classes in com.renvara.requests can construct it.
     */
    RequestUsernameBySmsAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService retrofitInterface) {

        return retrofitInterface.requestUsernameBySms(
                RequestBody
                        .create(
                                MediaType.parse("application/json"),
                                generateParamsJson().toString()));
    }

    @Override
    protected Observable<String> validateParams() {
        // The checks run in order and stop at the first gap. With phone set and validateCode null,
        // the message is "ValidateCode is missing". uPhoneCountry is not checked.
        if (phone == null) {
            return Observable.just("Phone is missing");
        }
        if (validateCode == null) {
            return Observable.just("ValidateCode is missing");
        }

        // With both required fields present, the base class's own checks decide the outcome.
        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            // The keys differ from the field names. A null field, such as an unset country, is
            // dropped from the object by org.json rather than sent as null.
            jsonObject
                    .put("playerPhone", phone)
                    .put("playerPhoneCountry", uPhoneCountry)
                    .put("validateCode", validateCode);
        } catch (JSONException e) {
            // If a put fails, only the base parameters are sent, so all three phone fields are
            // missing together.
            return super.generateParamsJson();
        }
        return jsonObject;
    }

    @Override
    public Observable<RequestUsernameResult> requestRx(Context context) {
        return super.baseExecute(context).map(RequestUsernameResult::newInstance);
    }

    @Override
    public void request(Context context) {

        requestRx(context).subscribe(requestUsernameResult -> {
            if (obraroCallBackList.size() > 0) {
                // Each callback receives the same RequestUsernameResult instance. Errors skip
                // these callbacks and go to defaultOnErrorConsumer.
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((RequestUsernameBySmsCallBack) obraroCallBack).onSuccess(requestUsernameResult);
                }
            }
        }, defaultOnErrorConsumer);


    }

    public RequestUsernameBySmsAPI addRequestUsernameBySmsCallback(RequestUsernameBySmsCallBack requestUsernameBySmsCallBack) {
        obraroCallBackList.add(requestUsernameBySmsCallBack);
        return this;
    }

    public RequestUsernameBySmsAPI setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RequestUsernameBySmsAPI setValidateCode(String validateCode) {
        this.validateCode = validateCode;
        return this;
    }

    /**
     * Optional, because validation never requires it.
     */
    public RequestUsernameBySmsAPI setUPhoneCountry(String uPhoneCountry) {
        this.uPhoneCountry = uPhoneCountry;
        return this;
    }

    public interface RequestUsernameBySmsCallBack extends ObraroCallBack {
        void onSuccess(RequestUsernameResult requestUsernameResult);
    }
}
