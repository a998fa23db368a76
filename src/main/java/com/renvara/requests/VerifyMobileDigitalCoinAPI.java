/*
 * Checks a phone verification code with the service. Setters fill the phone, code, country and
 * type fields, and validateParams emits a message naming a missing phone or code.
 * generateParamsJson turns the fields into the JSON body that getApiPath posts through
 * verifyMobileDigitalCoin. requestRx maps the raw response to VerifyPlayerPhoneResult and, unless
 * status codes are ignored, runs the inner response code check. request subscribes to that stream
 * and passes each result to the registered callbacks.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.VerifyPlayerPhoneResult;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 手机验证<br>
 */
public class VerifyMobileDigitalCoinAPI extends CoreRequest {
    /**
     * All four fields start null; phone and validateCode are required, while phoneCountry and type
     * are optional and left out of the body when null.
     */
    private String phone = null;
    private String phoneCountry = null;
    private String validateCode = null;
    private String type = null;


    /**
     * 构造函数<br>
     */

    VerifyMobileDigitalCoinAPI() {
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), generateParamsJson().toString());
        return service.verifyMobileDigitalCoin(body);
    }

    @Override
    protected Observable<String> validateParams() {
        // Phone is checked before the code, so when both are missing only the phone message is
        // emitted.
        if (phone == null) {
            return Observable.just("Phone is missing");
        }
        if (validateCode == null) {
            return Observable.just("Validate Code is missing");
        }
        return super.validateParams();
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject params = super.generateParamsJson();
        try {
            params.put("smsPhoneNo", phone);
            params.put("validateCode", validateCode);
            // Optional fields are added only when set, so the body has no key at all rather than a
            // null value.
            if (phoneCountry != null) {
                params.put("phoneCountry", phoneCountry);
            }
            if (type != null) {
                // The type string is sent as a number, e.g. "2" becomes 2; a non-numeric string
                // throws NumberFormatException, which the JSONException handler below does not
                // catch.
                params.put("smstype", Integer.valueOf(type));
            }

        } catch (JSONException e) {
            // On a JSON error the partly filled object is dropped, and the base parameters from a
            // second super call are returned without this class's fields.
            return super.generateParamsJson();
        }
        return params;
    }

    @Override
    public Observable<VerifyPlayerPhoneResult> requestRx(Context context) {
        return super.baseExecute(context)
                .map(VerifyPlayerPhoneResult::newInstance)
                .doOnNext(result -> {
                    // When status codes are not ignored, each mapped result goes through
                    // checkInnerResponseCodes before it reaches subscribers.
                    if (!this.isIgnoreStatusCode()) {
                        checkInnerResponseCodes.accept(result);
                    }
                });
    }

    @Override
    public void request(Context context) {
        // Callbacks run only on success; errors in the stream go to defaultOnErrorConsumer
        // instead.
        requestRx(context).subscribe(result -> {
            if (obraroCallBackList.size() > 0) {
                // Every registered callback is cast to VerifyPlayerPhoneCallBack. Any other
                // ObraroCallBack type throws ClassCastException on success.
                for (ObraroCallBack callback : obraroCallBackList) {
                    ((VerifyPlayerPhoneCallBack) callback).onSuccess(result);
                }
            }
        }, defaultOnErrorConsumer);
    }

    /**
     * 绑定VerifyPlayerPhoneCallBack，通过VerifyPlayerPhoneCallBack获取验证的结果<br>
     *
     * @param verifyPlayerPhoneCallBack 回调接口
     * @return API
     */
    public VerifyMobileDigitalCoinAPI addVerifyPlayerPhoneCallBack(VerifyPlayerPhoneCallBack verifyPlayerPhoneCallBack) {
        obraroCallBackList.add(verifyPlayerPhoneCallBack);
        return this;
    }

    /**
     * 设置手机号码<br>
     *
     * @param phone phone
     * @return API
     */
    public VerifyMobileDigitalCoinAPI setParamPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * 设置验证码 <br>
     *
     * @param paramValidateCode 验证码
     * @return API
     */
    public VerifyMobileDigitalCoinAPI setParamValidateCode(String paramValidateCode) {
        this.validateCode = paramValidateCode;
        return this;
    }

    /**
     * 手机号归属地 <br>
     *
     * @param phoneCountry phoneCountry
     * @return API
     */
    public VerifyMobileDigitalCoinAPI setParamPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
        return this;
    }


    /**
     * 验证码类型<br>
     *
     * @param type 验证码类型，须为数字
     * @return API
     */
    public VerifyMobileDigitalCoinAPI setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * An interface for notifying user request result.
     * Never do any UI work in the APIs
     */
    public interface VerifyPlayerPhoneCallBack extends ObraroCallBack {
        /**
         * onSuccess
         *
         * @param result VerifyPlayerPhoneResult
         */
        void onSuccess(VerifyPlayerPhoneResult result);
    }
}
