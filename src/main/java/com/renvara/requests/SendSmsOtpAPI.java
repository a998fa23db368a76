/*
 * Requests an SMS one-time code for a login name and phone number, optionally with a verify code,
 * captcha result and session id. The setters fill private fields, and validateParams rejects a
 * missing login name or phone before deferring to the parent's checks. generateParamsJson builds
 * the JSON body that getApiPath posts through CallSDKService.sendSmsOtp. requestRx parses the
 * reply into a RegSendSmsResult, and request subscribes to it and hands each result to the
 * callbacks added with addRegSendSmsCallBack.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.RegSendSmsResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class SendSmsOtpAPI extends CoreRequest {

    private String loginName = null;
    private String phone = null;
    private String uphonecountry = null;
    private String type = null;
    private String verifyCode = null;
    private String captchaValidate = null;
    private String jSessionId = null;


    /**
     * Package-private, so only code in com.renvara.requests can create instances.
     */
    SendSmsOtpAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.sendSmsOtp(RequestBody.create(MediaType
                .parse("application/json"), SendSmsOtpAPI.this.generateParamsJson().toString()));
    }

    @Override
    protected Observable<String> validateParams() {
        // The checks run in order and stop at the first gap, so with both login name and phone
        // null only the login-name message is emitted; only null is caught, and an empty string
        // passes.
        if (loginName == null) {
            return Observable.just("Login name is missing");
        } else if (phone == null) {
            return Observable.just("Phone number is missing");
        } else {
            return super.validateParams();
        }
    }

    @Override
    protected JSONObject generateParamsJson() {
        // This builder starts from an empty object, unlike the others here, so nothing from
        // CoreRequest's own parameter builder is included unless the JSONException fallback is
        // taken.
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("username", loginName);
            paramsJson.put("uphone", phone);
            // uphonecountry and type are not validated; if either is still null, put removes its
            // key, so it is absent from the body.
            paramsJson.put("uphonecountry", uphonecountry);
            paramsJson.put("type", type);
            if (verifyCode != null) {
                paramsJson.put("verifycode", verifyCode);
            }
            if (captchaValidate != null) {
                paramsJson.put("captchavalidate", captchaValidate);
            }
            if (jSessionId != null) {
                paramsJson.put("jsessionid", jSessionId);
            }
        } catch (JSONException e) {
            return super.generateParamsJson();
        }
        return paramsJson;
    }

    @Override
    public Observable<RegSendSmsResult> requestRx(Context context) {
       return super.baseExecute(context)
                .map(RegSendSmsResult::newInstance).doOnNext(checkInnerResponseCodes);
    }

    @Override
    public void request(Context context) {
        this.requestRx(context)
                .subscribe((regSendSmsResult) -> {
            if (obraroCallBackList.size() > 0) {
                // Each entry in the inherited callback list is cast to RegSendSmsCallBack, so the
                // list must hold only that type; request errors go to defaultOnErrorConsumer
                // instead.
                for (ObraroCallBack cb : obraroCallBackList) {
                    ((RegSendSmsCallBack) cb).onSuccess(regSendSmsResult);
                }
            }
        }, defaultOnErrorConsumer);
    }

    public SendSmsOtpAPI addRegSendSmsCallBack(RegSendSmsCallBack obraroCallBack) {
        this.obraroCallBackList.add(obraroCallBack);
        return this;
    }

    public SendSmsOtpAPI setParamLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public SendSmsOtpAPI setParamPhone(String phoneNumber) {
        this.phone = phoneNumber;
        return this;
    }

    public SendSmsOtpAPI setParamUPhoneCountry(String uPhoneCountry) {
        this.uphonecountry = uPhoneCountry;
        return this;
    }

    /**
     * This setter and the three after it return void, so they cannot be chained with the setters
     * above.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setCaptchaValidate(String captchaValidate) {
        this.captchaValidate = captchaValidate;
    }

    public void setJSessionId(String jSessionId) {
        this.jSessionId = jSessionId;
    }

    public interface RegSendSmsCallBack extends ObraroCallBack {
        void onSuccess(RegSendSmsResult regSendSmsResult);
    }
}
