/*
 * Registers a new account tied to a social login. Thirty nullable values are collected through
 * chained setters. generateParamsJson copies them into the base JSON under the server's key names,
 * the body is posted through socialRegister, and the reply is mapped to a SimpleApiResult. Only
 * the birthday is derived: three separate Integer parts are combined into one date string, and
 * only when all three are present.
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

public class SocialRegisterAPI extends CoreRequest {
    private String paramLoginName;
    private String paramPassword;
    private String paramWithdrawPassword;
    private String paramRealName;
    private String paramAgentCode;
    private String paramEmail;
    private String paramPhone;
    private String phoneCountry;
    private String paramQq;
    private String paramVerifycode;
    private String weiXin;
    private String smsCode;
    private String whatsapp;
    private String telegram;
    private String skype;
    private String facebook;
    private String line;
    private String zalo;
    /**
     * Sent under the key gpn, not rfc.
     */
    private String rfc;
    /**
     * Sent as utm_code, the only key in this request that is written with an underscore.
     */
    private String utmCode;
    private String captchaValidate;
    private String emailCode;
    private String visitorId;
    private String provider;
    private String providerId;
    /**
     * The three birthday parts are boxed Integers, so an unset part stays null. They are never
     * sent one by one, only as the combined birthday string.
     */
    private Integer paramBirthdayYear;
    private Integer paramBirthdayMonth;
    private Integer paramBirthdayDay;
    private String socialId;
    private String platform;

    /**
     * The constructor is package-private, so instances can only be created from within
     * com.renvara.requests.
     */
    SocialRegisterAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            // Every key below is put unconditionally, but org.json drops a key whose value is
            // null, so only fields that were set reach the server. Values go in as given, with no
            // encoding or trimming in this class.
            json.put("username", paramLoginName);
            json.put("password", paramPassword);
            json.put("wdpassword", paramWithdrawPassword);
            json.put("realName", paramRealName);
            json.put("agentcode", paramAgentCode);
            json.put("email", paramEmail);
            json.put("uphone", paramPhone);
            json.put("uphonecountry", phoneCountry);
            json.put("qq", paramQq);
            // verifycode, smscode, emailcode and captchavalidate are separate keys. Each is sent
            // only if its own setter was given a non-null value.
            json.put("verifycode", paramVerifycode);
            json.put("weixin", weiXin);
            json.put("smscode", smsCode);
            json.put("whatsapp", whatsapp);
            json.put("telegram", telegram);
            json.put("skype", skype);
            json.put("facebook", facebook);
            json.put("line", line);
            json.put("zalo", zalo);
            // The rfc field is sent under gpn, so renaming the field does not change the key on
            // the wire.
            json.put("gpn", rfc);
            json.put("utm_code", utmCode);
            json.put("captchavalidate", captchaValidate);
            json.put("emailcode", emailCode);
            json.put("visitorid", visitorId);
            json.put("provider", provider);
            json.put("providerid", providerId);
            // socialid and platform are put before the birthday check, so they are sent whether or
            // not a birthday is set.
            json.put("socialid", socialId);
            json.put("platform", platform);
            // Requiring all three parts avoids a half-built date. If any part is null, no birthday
            // key is sent.
            if (paramBirthdayYear != null && paramBirthdayMonth != null && paramBirthdayDay != null) {
                // Locale.US keeps the digits ASCII, and %04d and %02d zero-pad. For example, year
                // 1990, month 5, day 7 gives 1990-05-07, and year 999 is padded to 0999.
                json.put("birthday", String.format(Locale.US, "%04d-%02d-%02d", paramBirthdayYear, paramBirthdayMonth, paramBirthdayDay));
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.socialRegister(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // Nothing is passed to saveLogin here, unlike in the social login request. The reply is
        // only wrapped as a SimpleApiResult.
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    /**
     * Each setter stores its value and returns this. Calling one twice keeps only the last value,
     * and passing null removes that key from the next body built.
     */
    public SocialRegisterAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public SocialRegisterAPI setParamPassword(String paramPassword) {
        this.paramPassword = paramPassword;
        return this;
    }

    public SocialRegisterAPI setParamWithdrawPassword(String paramWithdrawPassword) {
        this.paramWithdrawPassword = paramWithdrawPassword;
        return this;
    }

    public SocialRegisterAPI setParamRealName(String paramRealName) {
        this.paramRealName = paramRealName;
        return this;
    }

    public SocialRegisterAPI setParamAgentCode(String paramAgentCode) {
        this.paramAgentCode = paramAgentCode;
        return this;
    }

    public SocialRegisterAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }

    public SocialRegisterAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public SocialRegisterAPI setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
        return this;
    }

    public SocialRegisterAPI setParamQq(String paramQq) {
        this.paramQq = paramQq;
        return this;
    }

    public SocialRegisterAPI setParamVerifycode(String paramVerifycode) {
        this.paramVerifycode = paramVerifycode;
        return this;
    }

    public SocialRegisterAPI setWeiXin(String weiXin) {
        this.weiXin = weiXin;
        return this;
    }

    public SocialRegisterAPI setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public SocialRegisterAPI setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
        return this;
    }

    public SocialRegisterAPI setTelegram(String telegram) {
        this.telegram = telegram;
        return this;
    }

    public SocialRegisterAPI setSkype(String skype) {
        this.skype = skype;
        return this;
    }

    public SocialRegisterAPI setFacebook(String facebook) {
        this.facebook = facebook;
        return this;
    }

    public SocialRegisterAPI setLine(String line) {
        this.line = line;
        return this;
    }

    public SocialRegisterAPI setZalo(String zalo) {
        this.zalo = zalo;
        return this;
    }

    public SocialRegisterAPI setRfc(String rfc) {
        this.rfc = rfc;
        return this;
    }

    public SocialRegisterAPI setUtmCode(String utmCode) {
        this.utmCode = utmCode;
        return this;
    }

    public SocialRegisterAPI setCaptchaValidate(String captchaValidate) {
        this.captchaValidate = captchaValidate;
        return this;
    }

    public SocialRegisterAPI setEmailCode(String emailCode) {
        this.emailCode = emailCode;
        return this;
    }

    public SocialRegisterAPI setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public SocialRegisterAPI setProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public SocialRegisterAPI setProviderId(String providerId) {
        this.providerId = providerId;
        return this;
    }

    /**
     * Setting only some birthday parts has no effect on the body, because all three are needed.
     */
    public SocialRegisterAPI setParamBirthdayYear(Integer paramBirthdayYear) {
        this.paramBirthdayYear = paramBirthdayYear;
        return this;
    }

    public SocialRegisterAPI setParamBirthdayMonth(Integer paramBirthdayMonth) {
        this.paramBirthdayMonth = paramBirthdayMonth;
        return this;
    }

    public SocialRegisterAPI setParamBirthdayDay(Integer paramBirthdayDay) {
        this.paramBirthdayDay = paramBirthdayDay;
        return this;
    }

    public SocialRegisterAPI setSocialId(String socialId) {
        this.socialId = socialId;
        return this;
    }

    public SocialRegisterAPI setPlatform(String platform) {
        this.platform = platform;
        return this;
    }
}
