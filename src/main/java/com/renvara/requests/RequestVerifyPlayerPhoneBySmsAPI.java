/*
 * Posts a player's phone number as JSON to the service's verifyMobileSms endpoint and maps the
 * reply to a SendSmsResult. The phone goes out under the key smsPhoneNo, and the country and an
 * integer smstype are added only when they are set. requestRx also runs the inherited
 * checkInnerResponseCodes on each result before subscribers see it. request forwards the result to
 * each registered callback.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SendSmsResult;

import io.reactivex.Observable;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RequestVerifyPlayerPhoneBySmsAPI extends CoreRequest {
    private String phone = null;
    private String playerPhoneCountry = null;
    /**
     * Integer rather than int, so that an unset type leaves the smstype key out entirely.
     */
    private Integer smsType = null;

    RequestVerifyPlayerPhoneBySmsAPI() {
        super();
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.verifyMobileSms(
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"), generateParamsJson().toString())
        );
    }

    @Override
    protected Observable<String> validateParams() {
        if (phone == null) return Observable.just("Phone is missing");

        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            jsonObject.put("smsPhoneNo", phone);
            // Optional keys are added only when non-null, unlike the username requests, which put
            // the country unconditionally.
            if (playerPhoneCountry != null)
                jsonObject.put("playerPhoneCountry", playerPhoneCountry);
            if (smsType != null)
                jsonObject.put("smstype", smsType);
            return jsonObject;
        } catch (JSONException ex) {
            return super.generateParamsJson();
        }
    }

    @Override
    public Observable<SendSmsResult> requestRx(Context context) {
        // doOnNext runs the check before results reach onSuccess; if it throws, RxJava routes the
        // exception to the error consumer and no callback receives onSuccess.
        return super.baseExecute(context).map(SendSmsResult::newInstance).doOnNext(checkInnerResponseCodes);
    }

    @Override
    public void request(Context context) {
        this.requestRx(context).subscribe(sendSmsResult -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((RequestVerifyPlayerPhoneBySmsAPICallBack) obraroCallBack).onSuccess(sendSmsResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public RequestVerifyPlayerPhoneBySmsAPI addRequestVerifyPlayerPhoneBySmsAPICallBack(RequestVerifyPlayerPhoneBySmsAPICallBack requestVerifyPlayerPhoneBySmsAPICallBack) {
        this.obraroCallBackList.add(requestVerifyPlayerPhoneBySmsAPICallBack);
        return this;
    }

    public RequestVerifyPlayerPhoneBySmsAPI setParamPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RequestVerifyPlayerPhoneBySmsAPI setParamPlayerPhoneCountry(String playerPhoneCountry) {
        this.playerPhoneCountry = playerPhoneCountry;
        return this;
    }

    /**
     * Passing null again removes smstype from the next generated JSON.
     */
    public RequestVerifyPlayerPhoneBySmsAPI setSmsType(Integer smsType) {
        this.smsType = smsType;
        return this;
    }

    public interface RequestVerifyPlayerPhoneBySmsAPICallBack extends ObraroCallBack {
        void onSuccess(SendSmsResult result);
    }
}
