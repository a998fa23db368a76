/*
 * Builds a profile update and posts it to editMemberInfo, wrapping the reply as a SimpleApiResult.
 * The update carries email, nickname, phone, real name, address, phone country, preferred game
 * type, a set of messaging and social account handles, a birthday and a gender. Each setter stores
 * one value and returns this, and generateParamsJson writes every field under a fixed key. Null
 * Strings drop out of the body, so only the fields a caller sets are sent. The birthday is
 * formatted to a date string when it is set, and the gender adds its getId() value only when
 * present.
 */
package com.renvara.requests;

import android.content.Context;

import com.renvara.core.CallSDKService;
import com.renvara.core.CoreRequest;
import com.renvara.entity.MemberInfo;
import com.renvara.entity.SimpleApiResult;

import io.reactivex.Observable;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class EditMemberInfoAPI extends CoreRequest {
    private String paramEmail;
    private String paramNickname;
    private String paramPhone;
    /**
     * Sent as camel-case "realName", unlike the lowercase keys used for most other fields here.
     */
    private String realName;
    /**
     * Sent under "address", not "fullAddress".
     */
    private String fullAddress;
    private String phoneCountry;
    private String preferredGameType;
    private String paramQq;
    /**
     * Sent as "weixin"; paramQq goes out as "qq".
     */
    private String weiXin;
    private String whatsapp;
    private String telegram;
    private String skype;
    private String facebook;
    private String line;
    private String zalo;
    private String tiktok;
    /**
     * The single-letter name is used as it stands; it is sent under the key "x".
     */
    private String x;
    private String google;

    EditMemberInfoAPI() {
    }

    @Override
    protected JSONObject generateParamsJson() {
        JSONObject json = super.generateParamsJson();
        try {
            json.put("email", paramEmail);
            json.put("nickname", paramNickname);
            json.put("phone", paramPhone);
            json.put("realName", realName);
            json.put("address", fullAddress);
            json.put("phoneCountry", phoneCountry);
            json.put("preferredGameType", preferredGameType);
            json.put("qq", paramQq);
            json.put("weixin", weiXin);
            json.put("whatsapp", whatsapp);
            json.put("telegram", telegram);
            json.put("skype", skype);
            json.put("facebook", facebook);
            json.put("line", line);
            json.put("zalo", zalo);
            json.put("tiktok", tiktok);
            json.put("x", x);
            json.put("google", google);
            // birthday and gender are declared below the setters; both stay null until
            // setParamBirth or setGender runs, and their keys are left out until then.
            json.put("birthday", birthday);
            // The null check is needed because gender.getId() on a null gender would throw a
            // NullPointerException, which the JSONException catch does not handle, so it would
            // escape generateParamsJson.
            if (gender != null) json.put("gender", gender.getId());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    protected Observable<Response<String>> getApiPath(CallSDKService service) {
        return service.editMemberInfo(jsonBody());
    }

    @Override
    public Observable<SimpleApiResult> requestRx(Context context) {
        return super.baseExecute(context).map(SimpleApiResult::newInstance);
    }

    public EditMemberInfoAPI setParamEmail(String paramEmail) {
        this.paramEmail = paramEmail;
        return this;
    }

    public EditMemberInfoAPI setParamNickname(String paramNickname) {
        this.paramNickname = paramNickname;
        return this;
    }

    public EditMemberInfoAPI setParamPhone(String paramPhone) {
        this.paramPhone = paramPhone;
        return this;
    }

    public EditMemberInfoAPI setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public EditMemberInfoAPI setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
        return this;
    }

    public EditMemberInfoAPI setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
        return this;
    }

    public EditMemberInfoAPI setPreferredGameType(String preferredGameType) {
        this.preferredGameType = preferredGameType;
        return this;
    }

    public EditMemberInfoAPI setParamQq(String paramQq) {
        this.paramQq = paramQq;
        return this;
    }

    public EditMemberInfoAPI setWeiXin(String weiXin) {
        this.weiXin = weiXin;
        return this;
    }

    public EditMemberInfoAPI setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
        return this;
    }

    public EditMemberInfoAPI setTelegram(String telegram) {
        this.telegram = telegram;
        return this;
    }

    public EditMemberInfoAPI setSkype(String skype) {
        this.skype = skype;
        return this;
    }

    public EditMemberInfoAPI setFacebook(String facebook) {
        this.facebook = facebook;
        return this;
    }

    public EditMemberInfoAPI setLine(String line) {
        this.line = line;
        return this;
    }

    public EditMemberInfoAPI setZalo(String zalo) {
        this.zalo = zalo;
        return this;
    }

    public EditMemberInfoAPI setTiktok(String tiktok) {
        this.tiktok = tiktok;
        return this;
    }

    public EditMemberInfoAPI setX(String x) {
        this.x = x;
        return this;
    }

    public EditMemberInfoAPI setGoogle(String google) {
        this.google = google;
        return this;
    }

    private String birthday;
    private MemberInfo.Gender gender;

    /**
     * All three date parts are given in one call; there is no setter that takes a ready-made
     * birthday string.
     */
    public EditMemberInfoAPI setParamBirth(Integer year, Integer month, Integer day) {
        // Locale.US keeps the digits ASCII whatever the device locale. Example: year 1990, month
        // 3, day 7 gives "1990-03-07". The zero padding sets minimum widths of 4, 2 and 2, so a
        // year above 9999 would print five digits.
        this.birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        return this;
    }

    /**
     * Stored as a MemberInfo.Gender; only its getId() value goes into the body, and only when the
     * body is built.
     */
    public EditMemberInfoAPI setGender(MemberInfo.Gender gender) {
        this.gender = gender;
        return this;
    }
}
