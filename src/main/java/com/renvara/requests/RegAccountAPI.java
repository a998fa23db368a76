/*
 * Registers a new member account. Each chained setter stores one form value, and
 * generateParamsJson copies them all onto the base fields under the server's key names. A birthday
 * string is added only when year, month and day are all set. getApiPath sends the body to the
 * registerAccount endpoint, and requestRx both saves the reply as a login and returns it as a
 * SimpleApiResult. Setters may run in any order, but since the fields are read only when the body
 * is built, they must all be called before that.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.LoginWebApiResult;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RegAccountAPI extends CoreRequest {
    private String paramLoginName;
    private String paramPassword;
    /**
     * Sent under the key "wdpassword".
     */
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
     * Goes out under the key "gpn", not "rfc", so searching for the field name will not find the
     * key in the body.
     */
    private String rfc;
    private String utmCode;
    private String captchaValidate;
    private String emailCode;
    private String visitorId;
    private String provider;
    private String providerId;
    /**
     * The three birthday parts are boxed so that null means unset. A partial date, such as year
     * and month with no day, sends no birthday at all.
     */
    private Integer paramBirthdayYear;
    private Integer paramBirthdayMonth;
    private Integer paramBirthdayDay;
    private String paramNickname;
    private String currency;
    private String nation;
    private String tiktok;
    private String x;
    private String google;
    private String preferredGameType;
    private String wtdCardBankCode;
    private String wtdCardNumber;
    private String wtdCardBankName;
    /**
     * Boxed so that null leaves "ismobilequickreg" out of the body, while an explicit false is
     * sent as false.
     */
    private Boolean isMobileQuickReg;

    /**
     * Package-private, so instances can be created only from inside com.renvara.requests.
     */
    RegAccountAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        // The base fields are put in first, and each put below adds or overwrites a key. If a base
        // key shares its name with one written here, the value set on this request wins.
        JSONObject json = super.generateParamsJson();
        try {
            // Null fields drop out, because JSONObject.put with a null value removes the key, so
            // only values that were set are sent. The key names are the server's own: realName and
            // preferredGameType stay camelCase while the rest are lower case, so renaming a key
            // changes what the server receives.
            json.put("username", paramLoginName);
            json.put("password", paramPassword);
            json.put("wdpassword", paramWithdrawPassword);
            json.put("realName", paramRealName);
            json.put("agentcode", paramAgentCode);
            json.put("email", paramEmail);
            json.put("uphone", paramPhone);
            json.put("uphonecountry", phoneCountry);
            json.put("qq", paramQq);
            json.put("verifycode", paramVerifycode);
            json.put("weixin", weiXin);
            json.put("smscode", smsCode);
            json.put("whatsapp", whatsapp);
            json.put("telegram", telegram);
            json.put("skype", skype);
            json.put("facebook", facebook);
            json.put("line", line);
            json.put("zalo", zalo);
            json.put("gpn", rfc);
            json.put("utm_code", utmCode);
            json.put("captchavalidate", captchaValidate);
            json.put("emailcode", emailCode);
            json.put("visitorid", visitorId);
            json.put("provider", provider);
            json.put("providerid", providerId);
            json.put("nickname", paramNickname);
            json.put("currency", currency);
            json.put("nation", nation);
            json.put("tiktok", tiktok);
            json.put("x", x);
            json.put("google", google);
            json.put("preferredGameType", preferredGameType);
            json.put("wtdcardbankcode", wtdCardBankCode);
            json.put("wtdcardnumber", wtdCardNumber);
            json.put("wtdcardbankname", wtdCardBankName);
            json.put("ismobilequickreg", isMobileQuickReg);
            // For example, year 1990, month 3 and day 7 become "1990-03-07". Locale.US keeps the
            // digits ASCII whatever the device locale. The values are not range-checked, so a
            // month of 13 is sent as "13".
            if (paramBirthdayYear != null && paramBirthdayMonth != null && paramBirthdayDay != null) {
                json.put("birthday", String.format(Locale.US, "%04d-%02d-%02d", paramBirthdayYear, paramBirthdayMonth, paramBirthdayDay));
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.registerAccount(jsonBody());
    }

    /**
     * Both parses read the same reply JSON. saveLogin runs inside map, so the save happens before
     * the subscriber gets the SimpleApiResult. If either parse or the save throws, RxJava delivers
     * an error instead of a result.
     */
    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        // the new member is logged in: the reply carries the session tokens, as a login's does
        return super.baseExecute(context).map(json -> { saveLogin(context, LoginWebApiResult.newInstance(json)); return SimpleApiResult.newInstance(json); });
    }

    /**
     * Each setter returns this so a registration can be built in one chain. A later call
     * overwrites the earlier value, and passing null clears it, so that key is not sent.
     */
    public RegAccountAPI setParamLoginName(String paramLoginName) {
        this.paramLoginName = paramLoginName;
        return this;
    }

    public RegAccountAPI setParamPassword(String paramPassword) {
        this.paramPassword = paramPassword;
        return this;
    }

    public RegAccountAPI setParamWithdrawPassword(String paramWithdrawPassword) {
        this.paramWithdrawPassword = paramWithdrawPassword;
        return this;
    }

    public RegAccountAPI setParamRealName(String paramRealName) {
        this.paramRealName = paramRealName;
        return this;
    }

    public RegAccountAPI setParamAgentCode(String paramAgentCode) {
        this.paramAgentCode = paramAgentCode;
        return this;
    }

    public RegAccountAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }

    public RegAccountAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public RegAccountAPI setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
        return this;
    }

    public RegAccountAPI setParamQq(String paramQq) {
        this.paramQq = paramQq;
        return this;
    }

    public RegAccountAPI setParamVerifycode(String paramVerifycode) {
        this.paramVerifycode = paramVerifycode;
        return this;
    }

    public RegAccountAPI setWeiXin(String weiXin) {
        this.weiXin = weiXin;
        return this;
    }

    public RegAccountAPI setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    public RegAccountAPI setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
        return this;
    }

    public RegAccountAPI setTelegram(String telegram) {
        this.telegram = telegram;
        return this;
    }

    public RegAccountAPI setSkype(String skype) {
        this.skype = skype;
        return this;
    }

    public RegAccountAPI setFacebook(String facebook) {
        this.facebook = facebook;
        return this;
    }

    public RegAccountAPI setLine(String line) {
        this.line = line;
        return this;
    }

    public RegAccountAPI setZalo(String zalo) {
        this.zalo = zalo;
        return this;
    }

    /**
     * Fills the field that is sent under the key "gpn".
     */
    public RegAccountAPI setRfc(String rfc) {
        this.rfc = rfc;
        return this;
    }

    public RegAccountAPI setUtmCode(String utmCode) {
        this.utmCode = utmCode;
        return this;
    }

    public RegAccountAPI setCaptchaValidate(String captchaValidate) {
        this.captchaValidate = captchaValidate;
        return this;
    }

    public RegAccountAPI setEmailCode(String emailCode) {
        this.emailCode = emailCode;
        return this;
    }

    public RegAccountAPI setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public RegAccountAPI setProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public RegAccountAPI setProviderId(String providerId) {
        this.providerId = providerId;
        return this;
    }

    /**
     * A birthday is sent only once year, month and day are all non-null. If only one part is set,
     * it is dropped from the body without any error.
     */
    public RegAccountAPI setParamBirthdayYear(Integer paramBirthdayYear) {
        this.paramBirthdayYear = paramBirthdayYear;
        return this;
    }

    public RegAccountAPI setParamBirthdayMonth(Integer paramBirthdayMonth) {
        this.paramBirthdayMonth = paramBirthdayMonth;
        return this;
    }

    public RegAccountAPI setParamBirthdayDay(Integer paramBirthdayDay) {
        this.paramBirthdayDay = paramBirthdayDay;
        return this;
    }

    public RegAccountAPI setParamNickname(String paramNickname) {
        this.paramNickname = paramNickname;
        return this;
    }

    public RegAccountAPI setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public RegAccountAPI setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public RegAccountAPI setTiktok(String tiktok) {
        this.tiktok = tiktok;
        return this;
    }

    public RegAccountAPI setX(String x) {
        this.x = x;
        return this;
    }

    public RegAccountAPI setGoogle(String google) {
        this.google = google;
        return this;
    }

    public RegAccountAPI setPreferredGameType(String preferredGameType) {
        this.preferredGameType = preferredGameType;
        return this;
    }

    public RegAccountAPI setWtdCardBankCode(String wtdCardBankCode) {
        this.wtdCardBankCode = wtdCardBankCode;
        return this;
    }

    public RegAccountAPI setWtdCardNumber(String wtdCardNumber) {
        this.wtdCardNumber = wtdCardNumber;
        return this;
    }

    public RegAccountAPI setWtdCardBankName(String wtdCardBankName) {
        this.wtdCardBankName = wtdCardBankName;
        return this;
    }

    /**
     * Passing null instead of false leaves "ismobilequickreg" out of the body altogether.
     */
    public RegAccountAPI setIsMobileQuickReg(Boolean isMobileQuickReg) {
        this.isMobileQuickReg = isMobileQuickReg;
        return this;
    }
}
