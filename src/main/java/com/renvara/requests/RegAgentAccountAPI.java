/*
 * Registers an agent account. Setters store the applicant's details, and generateParamsJson writes
 * them over the base fields under the server's key names. A birthday string is added only when all
 * three date parts are set, and the body goes to the registerAgentAccount endpoint. The reply is
 * only parsed into a SimpleApiResult: unlike the member registration in RegAccountAPI, no login is
 * saved here.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RegAgentAccountAPI extends CoreRequest {
    private String paramLoginName;
    private String paramPassword;
    private String paramEmail;
    private String paramPhone;
    private String phoneCountry;
    private String paramRealName;
    private String paramVerifycode;
    private String paramQq;
    private String paramAgentCode;
    private String weiXin;
    private String telegram;
    private String whatsapp;
    /**
     * Sent under "wdpassword", the same key that RegAccountAPI fills from paramWithdrawPassword.
     */
    private String wdPassword;
    private String captchaValidate;
    private String skype;
    private String facebook;
    private String line;
    /**
     * The birthday parts are boxed so that null means unset. If any of the three is missing, no
     * "birthday" key is sent.
     */
    private Integer paramBirthdayYear;
    private Integer paramBirthdayMonth;
    private Integer paramBirthdayDay;

    /**
     * Package-private, so only code in com.renvara.requests can create this request.
     */
    RegAgentAccountAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        // The base fields go in first, and each put adds or overwrites a key. A put with a null
        // value removes the key, so fields that were never set are not sent.
        JSONObject json = super.generateParamsJson();
        try {
            json.put("username", paramLoginName);
            json.put("password", paramPassword);
            json.put("email", paramEmail);
            json.put("uphone", paramPhone);
            json.put("uphonecountry", phoneCountry);
            json.put("realName", paramRealName);
            json.put("verifycode", paramVerifycode);
            json.put("qq", paramQq);
            json.put("agentcode", paramAgentCode);
            json.put("weixin", weiXin);
            json.put("telegram", telegram);
            json.put("whatsapp", whatsapp);
            json.put("wdpassword", wdPassword);
            json.put("captchavalidate", captchaValidate);
            json.put("skype", skype);
            json.put("facebook", facebook);
            json.put("line", line);
            // For example, year 1985, month 11 and day 2 become "1985-11-02". Locale.US keeps the
            // digits ASCII on every device locale. The values are not range-checked and are sent
            // as given.
            if (paramBirthdayYear != null && paramBirthdayMonth != null && paramBirthdayDay != null) {
                json.put("birthday", String.format(Locale.US, "%04d-%02d-%02d", paramBirthdayYear, paramBirthdayMonth, paramBirthdayDay));
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.registerAgentAccount(jsonBody());
    }

    /**
     * The reply is only parsed. Anything thrown by newInstance reaches the subscriber as an RxJava
     * error rather than a result.
     */
    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    /**
     * Setters return this for chaining. Each call overwrites the earlier value, and all of them
     * must come before the body is built, since the fields are read only then.
     */
    public RegAgentAccountAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public RegAgentAccountAPI setParamPassword(String paramPassword) {
        this.paramPassword = paramPassword;
        return this;
    }

    public RegAgentAccountAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }

    public RegAgentAccountAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public RegAgentAccountAPI setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
        return this;
    }

    public RegAgentAccountAPI setParamRealName(String paramRealName) {
        this.paramRealName = paramRealName;
        return this;
    }

    public RegAgentAccountAPI setParamVerifycode(String paramVerifycode) {
        this.paramVerifycode = paramVerifycode;
        return this;
    }

    public RegAgentAccountAPI setParamQq(String paramQq) {
        this.paramQq = paramQq;
        return this;
    }

    public RegAgentAccountAPI setParamAgentCode(String paramAgentCode) {
        this.paramAgentCode = paramAgentCode;
        return this;
    }

    public RegAgentAccountAPI setWeiXin(String weiXin) {
        this.weiXin = weiXin;
        return this;
    }

    public RegAgentAccountAPI setTelegram(String telegram) {
        this.telegram = telegram;
        return this;
    }

    public RegAgentAccountAPI setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
        return this;
    }

    public RegAgentAccountAPI setWdPassword(String wdPassword) {
        this.wdPassword = wdPassword;
        return this;
    }

    public RegAgentAccountAPI setCaptchaValidate(String captchaValidate) {
        this.captchaValidate = captchaValidate;
        return this;
    }

    public RegAgentAccountAPI setSkype(String skype) {
        this.skype = skype;
        return this;
    }

    public RegAgentAccountAPI setFacebook(String facebook) {
        this.facebook = facebook;
        return this;
    }

    public RegAgentAccountAPI setLine(String line) {
        this.line = line;
        return this;
    }

    /**
     * Counts only when month and day are also set. Set alone, it leaves the body without a
     * birthday.
     */
    public RegAgentAccountAPI setParamBirthdayYear(Integer paramBirthdayYear) {
        this.paramBirthdayYear = paramBirthdayYear;
        return this;
    }

    public RegAgentAccountAPI setParamBirthdayMonth(Integer paramBirthdayMonth) {
        this.paramBirthdayMonth = paramBirthdayMonth;
        return this;
    }

    public RegAgentAccountAPI setParamBirthdayDay(Integer paramBirthdayDay) {
        this.paramBirthdayDay = paramBirthdayDay;
        return this;
    }
}
