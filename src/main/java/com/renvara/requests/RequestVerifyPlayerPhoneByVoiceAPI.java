/*
 * Posts a player's phone number as JSON to the service's verifyMobileVoice endpoint and maps the
 * reply to a SendSmsResult. The phone is sent as smsPhoneNo. Country, step and updatePhone are
 * added only when set, and requestVoice is always sent. requestRx passes each result through the
 * inherited checkInnerResponseCodes before subscribers see it. request forwards the result to
 * every registered callback and leaves errors to defaultOnErrorConsumer.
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

public class RequestVerifyPlayerPhoneByVoiceAPI extends CoreRequest {
    private String phone = null;
    private String playerPhoneCountry = null;
    private String step = null;
    /**
     * Starts as null, so the updatePhone key is omitted until setUpdatePhone is called.
     */
    private Boolean updatePhone = null;
    private boolean requestVoice = false;

    RequestVerifyPlayerPhoneByVoiceAPI() {
        super();
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.verifyMobileVoice(
                okhttp3.RequestBody.create(
                        MediaType.parse("application/json"), generateParamsJson().toString())
        );
    }

    @Override
    protected Observable<String> validateParams() {
        // Only a null phone is rejected, with this message; any other value goes on to the base
        // checks.
        if (phone == null) return Observable.just("Phone is missing");

        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject jsonObject = super.generateParamsJson();
        try {
            jsonObject.put("smsPhoneNo", phone);
            if (playerPhoneCountry != null)
                jsonObject.put("playerPhoneCountry", playerPhoneCountry);
            if (step != null)
                jsonObject.put("step", step);
            if (updatePhone != null)
                jsonObject.put("updatePhone", updatePhone);
            // Written on every request; it is false when setRequestVoice was never called.
            jsonObject.put("requestVoice", requestVoice);
            return jsonObject;
        } catch (JSONException ex) {
            // The fallback object holds only the base parameters, so the phone and all optional
            // keys are lost.
            return super.generateParamsJson();
        }
    }

    @Override
    public Observable<SendSmsResult> requestRx(Context context) {
        // If checkInnerResponseCodes throws inside doOnNext, the subscriber receives an error in
        // place of the result.
        return super.baseExecute(context).map(SendSmsResult::newInstance).doOnNext(checkInnerResponseCodes);
    }

    @Override
    public void request(Context context) {
        this.requestRx(context).subscribe(sendSmsResult -> {
            if (obraroCallBackList.size() > 0) {
                for (ObraroCallBack obraroCallBack : obraroCallBackList) {
                    ((RequestVerifyPlayerPhoneByVoiceCallBack) obraroCallBack).onSuccess(sendSmsResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public RequestVerifyPlayerPhoneByVoiceAPI addRequestVerifyPlayerPhoneByVoiceCallBack(RequestVerifyPlayerPhoneByVoiceCallBack requestVerifyPlayerPhoneByVoiceCallBack) {
        this.obraroCallBackList.add(requestVerifyPlayerPhoneByVoiceCallBack);
        return this;
    }

    public RequestVerifyPlayerPhoneByVoiceAPI setParamPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RequestVerifyPlayerPhoneByVoiceAPI setParamPlayerPhoneCountry(String playerPhoneCountry) {
        this.playerPhoneCountry = playerPhoneCountry;
        return this;
    }

    public boolean isRequestVoice() {
        return requestVoice;
    }

    public RequestVerifyPlayerPhoneByVoiceAPI setRequestVoice(boolean requestVoice) {
        this.requestVoice = requestVoice;
        return this;
    }

    /**
     * A null step leaves the step key out.
     */
    public RequestVerifyPlayerPhoneByVoiceAPI setStep(String step) {
        this.step = step;
        return this;
    }

    /**
     * Takes a primitive that is autoboxed into the field, so once this is called the key is always
     * sent and this setter cannot clear it back to null.
     */
    public RequestVerifyPlayerPhoneByVoiceAPI setUpdatePhone(boolean updatePhone) {
        this.updatePhone = updatePhone;
        return this;
    }

    public interface RequestVerifyPlayerPhoneByVoiceCallBack extends ObraroCallBack {
        void onSuccess(SendSmsResult result);
    }
}
