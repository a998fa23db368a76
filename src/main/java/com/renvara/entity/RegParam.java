/*
 * Parses the registration-settings reply into one object. newInstance copies status and message
 * into the inherited fields, then reads the limits, the on/off flags, dcode, two lists and a
 * base64 image from the nested "data" object. The image goes through decodeBase64 into a Bitmap
 * that is kept out of Java serialization. Every other field is plain getter/setter state, with no
 * checks between fields. Nothing validates the values: an absent int key leaves 0, and a null
 * reply yields a default object with every flag false and both lists empty.
 */
package com.renvara.entity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * The class is Serializable but its base class is not, so status and message are not written by
 * Java serialization. A deserialized copy gets them from the base's no-arg constructor, which
 * leaves them null. The transient verifyCode is dropped as well.
 */
public class RegParam extends SimpleApiResult implements java.io.Serializable {
    /**
     * Raw format code, stored exactly as received; nothing here maps it to a meaning or range, and
     * an absent key gives 0.
     */
    private int regWithdrawPwdFormat;
    /**
     * Length bounds for the name. If both keys are missing they read as 0 and 0, and nothing here
     * checks that the minimum is not above the maximum.
     */
    private int regNameMin;
    private int regNameMax;
    /**
     * Another uninterpreted int code like regWithdrawPwdFormat. The two password bounds below
     * follow the same unchecked, 0-when-absent rule as the name bounds.
     */
    private int regPwdFormat;
    private int regPwdMin;
    private int regPwdMax;
    /**
     * Every boolean from here through regNation is filled by JsonOpt.bool with a key spelled
     * exactly like the field, and stays false on a null reply.
     */
    private boolean regQQ;
    private boolean regPwdConfirm;
    private boolean regBirthday;
    private boolean regEmail;
    private boolean regEmailDisplay;
    private boolean regEmailVerify;
    private boolean regLegalAge;
    private boolean regReferCode;
    private boolean regReferCodeDisplay;
    private boolean regWithdrawPwd;
    private boolean regMarketing;
    private boolean regPhone;
    private boolean regPhoneDisplay;
    private boolean regPhoneVerify;
    private boolean regPhoneCountry;
    private boolean regSendVoice;
    private boolean regRealname;
    private boolean regFacebook;
    private boolean regTelegram;
    private boolean regSkype;
    private boolean regWhatsapp;
    private boolean regWeixin;
    private boolean regLine;
    private boolean regTiktok;
    private boolean regX;
    private boolean regGoogle;
    private boolean regZalo;
    private boolean regNickname;
    private boolean regFriendReferCode;
    private boolean regFriendReferCodeDisplay;
    private boolean referrerSameAgent;
    private boolean regCaptcha;
    private boolean regWithdrawBankCard;
    private boolean regAllowChoseCurrency;
    /**
     * Twelve regDisplay* flags follow, each sharing its suffix with a reg* flag above. The two
     * flags of a pair are read independently, so any combination of values can arrive and nothing
     * here reconciles them.
     */
    private boolean regDisplayFacebook;
    private boolean regDisplayGoogle;
    private boolean regDisplayLine;
    private boolean regDisplayQQ;
    private boolean regDisplaySkype;
    private boolean regDisplayTelegram;
    private boolean regDisplayTiktok;
    private boolean regDisplayWeixin;
    private boolean regDisplayWhatsapp;
    private boolean regDisplayX;
    private boolean regDisplayZalo;
    private boolean regDisplayNickname;
    private boolean regShowCaptchaBeforeOtp;
    private boolean regVerifyEitherEmailOrPhone;
    private boolean regNation;
    /**
     * Copied with optString, so an absent key gives an empty string; it stays null only when the
     * whole reply is null.
     */
    private String dcode;
    /**
     * Initialized empty so that a default object built from a null reply hands out a non-null
     * list. For a non-null reply newInstance replaces it with whatever JsonOpt.strings returns.
     */
    private ArrayList<String> regCurrencyList = new ArrayList<>();
    /**
     * Same default-empty rule as regCurrencyList; for a non-null reply it is replaced by
     * JsonOpt.list with BankCard::newInstance as the element factory.
     */
    private ArrayList<BankCard> bankDictList = new ArrayList<>();

    /**
     * status and message are taken from the top level of the reply, and every other field from its
     * "data" object, so settings placed at the top level are not read.
     */
    public static RegParam newInstance(JSONObject json) {
        RegParam o = new RegParam();
        // Returns the default object: status and message null, ints 0, flags false, dcode and
        // verifyCode null, both lists empty.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // Every read below calls methods on d without a null check, so this relies on JsonOpt.obj
        // returning an object even when "data" is missing.
        JSONObject d = JsonOpt.obj(json, "data");
        // optInt gives 0 for an absent key and for a value that cannot be read as a number, so a
        // stored 0 cannot be told apart from a real 0.
        o.regWithdrawPwdFormat = d.optInt("regWithdrawPwdFormat");
        o.regNameMin = d.optInt("regNameMin");
        o.regNameMax = d.optInt("regNameMax");
        o.regPwdFormat = d.optInt("regPwdFormat");
        o.regPwdMin = d.optInt("regPwdMin");
        o.regPwdMax = d.optInt("regPwdMax");
        // Flags go through JsonOpt.bool rather than optBoolean, so how a string or number value
        // becomes true or false is decided by that helper.
        o.regQQ = JsonOpt.bool(d, "regQQ");
        o.regPwdConfirm = JsonOpt.bool(d, "regPwdConfirm");
        o.regBirthday = JsonOpt.bool(d, "regBirthday");
        o.regEmail = JsonOpt.bool(d, "regEmail");
        o.regEmailDisplay = JsonOpt.bool(d, "regEmailDisplay");
        o.regEmailVerify = JsonOpt.bool(d, "regEmailVerify");
        o.regLegalAge = JsonOpt.bool(d, "regLegalAge");
        o.regReferCode = JsonOpt.bool(d, "regReferCode");
        o.regReferCodeDisplay = JsonOpt.bool(d, "regReferCodeDisplay");
        o.regWithdrawPwd = JsonOpt.bool(d, "regWithdrawPwd");
        o.regMarketing = JsonOpt.bool(d, "regMarketing");
        o.regPhone = JsonOpt.bool(d, "regPhone");
        o.regPhoneDisplay = JsonOpt.bool(d, "regPhoneDisplay");
        o.regPhoneVerify = JsonOpt.bool(d, "regPhoneVerify");
        o.regPhoneCountry = JsonOpt.bool(d, "regPhoneCountry");
        o.regSendVoice = JsonOpt.bool(d, "regSendVoice");
        o.regRealname = JsonOpt.bool(d, "regRealname");
        o.regFacebook = JsonOpt.bool(d, "regFacebook");
        o.regTelegram = JsonOpt.bool(d, "regTelegram");
        o.regSkype = JsonOpt.bool(d, "regSkype");
        o.regWhatsapp = JsonOpt.bool(d, "regWhatsapp");
        o.regWeixin = JsonOpt.bool(d, "regWeixin");
        o.regLine = JsonOpt.bool(d, "regLine");
        o.regTiktok = JsonOpt.bool(d, "regTiktok");
        o.regX = JsonOpt.bool(d, "regX");
        o.regGoogle = JsonOpt.bool(d, "regGoogle");
        o.regZalo = JsonOpt.bool(d, "regZalo");
        o.regNickname = JsonOpt.bool(d, "regNickname");
        o.regFriendReferCode = JsonOpt.bool(d, "regFriendReferCode");
        o.regFriendReferCodeDisplay = JsonOpt.bool(d, "regFriendReferCodeDisplay");
        o.referrerSameAgent = JsonOpt.bool(d, "referrerSameAgent");
        // regCaptcha and regShowCaptchaBeforeOtp come from separate keys; nothing here makes one
        // depend on the other.
        o.regCaptcha = JsonOpt.bool(d, "regCaptcha");
        o.regWithdrawBankCard = JsonOpt.bool(d, "regWithdrawBankCard");
        o.regAllowChoseCurrency = JsonOpt.bool(d, "regAllowChoseCurrency");
        o.regDisplayFacebook = JsonOpt.bool(d, "regDisplayFacebook");
        o.regDisplayGoogle = JsonOpt.bool(d, "regDisplayGoogle");
        o.regDisplayLine = JsonOpt.bool(d, "regDisplayLine");
        o.regDisplayQQ = JsonOpt.bool(d, "regDisplayQQ");
        o.regDisplaySkype = JsonOpt.bool(d, "regDisplaySkype");
        o.regDisplayTelegram = JsonOpt.bool(d, "regDisplayTelegram");
        o.regDisplayTiktok = JsonOpt.bool(d, "regDisplayTiktok");
        o.regDisplayWeixin = JsonOpt.bool(d, "regDisplayWeixin");
        o.regDisplayWhatsapp = JsonOpt.bool(d, "regDisplayWhatsapp");
        o.regDisplayX = JsonOpt.bool(d, "regDisplayX");
        o.regDisplayZalo = JsonOpt.bool(d, "regDisplayZalo");
        o.regDisplayNickname = JsonOpt.bool(d, "regDisplayNickname");
        o.regShowCaptchaBeforeOtp = JsonOpt.bool(d, "regShowCaptchaBeforeOtp");
        o.regVerifyEitherEmailOrPhone = JsonOpt.bool(d, "regVerifyEitherEmailOrPhone");
        o.regNation = JsonOpt.bool(d, "regNation");
        o.dcode = d.optString("dcode");
        // optJSONArray yields null when the key is missing or is not an array, so JsonOpt.strings
        // receives null in that case.
        o.regCurrencyList = JsonOpt.strings(d.optJSONArray("regCurrencyList"));
        // Same missing-array handling as regCurrencyList, with the BankCard factory passed as a
        // method reference.
        o.bankDictList = JsonOpt.list(d.optJSONArray("bankDictList"), BankCard::newInstance);
        // The image is decoded once, here, at parse time. An absent key gives an empty string,
        // which decodeBase64 turns into null.
        o.verifyCode = decodeBase64(d.optString("verifyCode"));
        return o;
    }

    public int getRegWithdrawPwdFormat() {
        return regWithdrawPwdFormat;
    }

    public void setRegWithdrawPwdFormat(int regWithdrawPwdFormat) {
        this.regWithdrawPwdFormat = regWithdrawPwdFormat;
    }

    public int getRegNameMin() {
        return regNameMin;
    }

    public void setRegNameMin(int regNameMin) {
        this.regNameMin = regNameMin;
    }

    public int getRegNameMax() {
        return regNameMax;
    }

    public void setRegNameMax(int regNameMax) {
        this.regNameMax = regNameMax;
    }

    public int getRegPwdFormat() {
        return regPwdFormat;
    }

    public void setRegPwdFormat(int regPwdFormat) {
        this.regPwdFormat = regPwdFormat;
    }

    public int getRegPwdMin() {
        return regPwdMin;
    }

    public void setRegPwdMin(int regPwdMin) {
        this.regPwdMin = regPwdMin;
    }

    public int getRegPwdMax() {
        return regPwdMax;
    }

    public void setRegPwdMax(int regPwdMax) {
        this.regPwdMax = regPwdMax;
    }

    public boolean getRegQQ() {
        return regQQ;
    }

    public void setRegQQ(boolean regQQ) {
        this.regQQ = regQQ;
    }

    public boolean getRegPwdConfirm() {
        return regPwdConfirm;
    }

    public void setRegPwdConfirm(boolean regPwdConfirm) {
        this.regPwdConfirm = regPwdConfirm;
    }

    public boolean getRegBirthday() {
        return regBirthday;
    }

    public void setRegBirthday(boolean regBirthday) {
        this.regBirthday = regBirthday;
    }

    public boolean getRegEmail() {
        return regEmail;
    }

    public void setRegEmail(boolean regEmail) {
        this.regEmail = regEmail;
    }

    public boolean getRegEmailDisplay() {
        return regEmailDisplay;
    }

    public void setRegEmailDisplay(boolean regEmailDisplay) {
        this.regEmailDisplay = regEmailDisplay;
    }

    public boolean getRegEmailVerify() {
        return regEmailVerify;
    }

    public void setRegEmailVerify(boolean regEmailVerify) {
        this.regEmailVerify = regEmailVerify;
    }

    public boolean getRegLegalAge() {
        return regLegalAge;
    }

    public void setRegLegalAge(boolean regLegalAge) {
        this.regLegalAge = regLegalAge;
    }

    public boolean getRegReferCode() {
        return regReferCode;
    }

    public void setRegReferCode(boolean regReferCode) {
        this.regReferCode = regReferCode;
    }

    public boolean getRegReferCodeDisplay() {
        return regReferCodeDisplay;
    }

    public void setRegReferCodeDisplay(boolean regReferCodeDisplay) {
        this.regReferCodeDisplay = regReferCodeDisplay;
    }

    public boolean getRegWithdrawPwd() {
        return regWithdrawPwd;
    }

    public void setRegWithdrawPwd(boolean regWithdrawPwd) {
        this.regWithdrawPwd = regWithdrawPwd;
    }

    public boolean getRegMarketing() {
        return regMarketing;
    }

    public void setRegMarketing(boolean regMarketing) {
        this.regMarketing = regMarketing;
    }

    public boolean getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(boolean regPhone) {
        this.regPhone = regPhone;
    }

    public boolean getRegPhoneDisplay() {
        return regPhoneDisplay;
    }

    public void setRegPhoneDisplay(boolean regPhoneDisplay) {
        this.regPhoneDisplay = regPhoneDisplay;
    }

    public boolean getRegPhoneVerify() {
        return regPhoneVerify;
    }

    public void setRegPhoneVerify(boolean regPhoneVerify) {
        this.regPhoneVerify = regPhoneVerify;
    }

    public boolean getRegPhoneCountry() {
        return regPhoneCountry;
    }

    public void setRegPhoneCountry(boolean regPhoneCountry) {
        this.regPhoneCountry = regPhoneCountry;
    }

    public boolean getRegSendVoice() {
        return regSendVoice;
    }

    public void setRegSendVoice(boolean regSendVoice) {
        this.regSendVoice = regSendVoice;
    }

    public boolean getRegRealname() {
        return regRealname;
    }

    public void setRegRealname(boolean regRealname) {
        this.regRealname = regRealname;
    }

    public boolean getRegFacebook() {
        return regFacebook;
    }

    public void setRegFacebook(boolean regFacebook) {
        this.regFacebook = regFacebook;
    }

    public boolean getRegTelegram() {
        return regTelegram;
    }

    public void setRegTelegram(boolean regTelegram) {
        this.regTelegram = regTelegram;
    }

    public boolean getRegSkype() {
        return regSkype;
    }

    public void setRegSkype(boolean regSkype) {
        this.regSkype = regSkype;
    }

    public boolean getRegWhatsapp() {
        return regWhatsapp;
    }

    public void setRegWhatsapp(boolean regWhatsapp) {
        this.regWhatsapp = regWhatsapp;
    }

    public boolean getRegWeixin() {
        return regWeixin;
    }

    public void setRegWeixin(boolean regWeixin) {
        this.regWeixin = regWeixin;
    }

    public boolean getRegLine() {
        return regLine;
    }

    public void setRegLine(boolean regLine) {
        this.regLine = regLine;
    }

    public boolean getRegTiktok() {
        return regTiktok;
    }

    public void setRegTiktok(boolean regTiktok) {
        this.regTiktok = regTiktok;
    }

    public boolean getRegX() {
        return regX;
    }

    public void setRegX(boolean regX) {
        this.regX = regX;
    }

    public boolean getRegGoogle() {
        return regGoogle;
    }

    public void setRegGoogle(boolean regGoogle) {
        this.regGoogle = regGoogle;
    }

    public boolean getRegZalo() {
        return regZalo;
    }

    public void setRegZalo(boolean regZalo) {
        this.regZalo = regZalo;
    }

    public boolean getRegNickname() {
        return regNickname;
    }

    public void setRegNickname(boolean regNickname) {
        this.regNickname = regNickname;
    }

    public boolean getRegFriendReferCode() {
        return regFriendReferCode;
    }

    public void setRegFriendReferCode(boolean regFriendReferCode) {
        this.regFriendReferCode = regFriendReferCode;
    }

    public boolean getRegFriendReferCodeDisplay() {
        return regFriendReferCodeDisplay;
    }

    public void setRegFriendReferCodeDisplay(boolean regFriendReferCodeDisplay) {
        this.regFriendReferCodeDisplay = regFriendReferCodeDisplay;
    }

    public boolean getReferrerSameAgent() {
        return referrerSameAgent;
    }

    public void setReferrerSameAgent(boolean referrerSameAgent) {
        this.referrerSameAgent = referrerSameAgent;
    }

    public boolean getRegCaptcha() {
        return regCaptcha;
    }

    public void setRegCaptcha(boolean regCaptcha) {
        this.regCaptcha = regCaptcha;
    }

    public boolean getRegWithdrawBankCard() {
        return regWithdrawBankCard;
    }

    public void setRegWithdrawBankCard(boolean regWithdrawBankCard) {
        this.regWithdrawBankCard = regWithdrawBankCard;
    }

    public boolean getRegAllowChoseCurrency() {
        return regAllowChoseCurrency;
    }

    public void setRegAllowChoseCurrency(boolean regAllowChoseCurrency) {
        this.regAllowChoseCurrency = regAllowChoseCurrency;
    }

    public boolean getRegDisplayFacebook() {
        return regDisplayFacebook;
    }

    public void setRegDisplayFacebook(boolean regDisplayFacebook) {
        this.regDisplayFacebook = regDisplayFacebook;
    }

    public boolean getRegDisplayGoogle() {
        return regDisplayGoogle;
    }

    public void setRegDisplayGoogle(boolean regDisplayGoogle) {
        this.regDisplayGoogle = regDisplayGoogle;
    }

    public boolean getRegDisplayLine() {
        return regDisplayLine;
    }

    public void setRegDisplayLine(boolean regDisplayLine) {
        this.regDisplayLine = regDisplayLine;
    }

    public boolean getRegDisplayQQ() {
        return regDisplayQQ;
    }

    public void setRegDisplayQQ(boolean regDisplayQQ) {
        this.regDisplayQQ = regDisplayQQ;
    }

    public boolean getRegDisplaySkype() {
        return regDisplaySkype;
    }

    public void setRegDisplaySkype(boolean regDisplaySkype) {
        this.regDisplaySkype = regDisplaySkype;
    }

    public boolean getRegDisplayTelegram() {
        return regDisplayTelegram;
    }

    public void setRegDisplayTelegram(boolean regDisplayTelegram) {
        this.regDisplayTelegram = regDisplayTelegram;
    }

    public boolean getRegDisplayTiktok() {
        return regDisplayTiktok;
    }

    public void setRegDisplayTiktok(boolean regDisplayTiktok) {
        this.regDisplayTiktok = regDisplayTiktok;
    }

    public boolean getRegDisplayWeixin() {
        return regDisplayWeixin;
    }

    public void setRegDisplayWeixin(boolean regDisplayWeixin) {
        this.regDisplayWeixin = regDisplayWeixin;
    }

    public boolean getRegDisplayWhatsapp() {
        return regDisplayWhatsapp;
    }

    public void setRegDisplayWhatsapp(boolean regDisplayWhatsapp) {
        this.regDisplayWhatsapp = regDisplayWhatsapp;
    }

    public boolean getRegDisplayX() {
        return regDisplayX;
    }

    public void setRegDisplayX(boolean regDisplayX) {
        this.regDisplayX = regDisplayX;
    }

    public boolean getRegDisplayZalo() {
        return regDisplayZalo;
    }

    public void setRegDisplayZalo(boolean regDisplayZalo) {
        this.regDisplayZalo = regDisplayZalo;
    }

    public boolean getRegDisplayNickname() {
        return regDisplayNickname;
    }

    public void setRegDisplayNickname(boolean regDisplayNickname) {
        this.regDisplayNickname = regDisplayNickname;
    }

    public boolean getRegShowCaptchaBeforeOtp() {
        return regShowCaptchaBeforeOtp;
    }

    public void setRegShowCaptchaBeforeOtp(boolean regShowCaptchaBeforeOtp) {
        this.regShowCaptchaBeforeOtp = regShowCaptchaBeforeOtp;
    }

    public boolean getRegVerifyEitherEmailOrPhone() {
        return regVerifyEitherEmailOrPhone;
    }

    public void setRegVerifyEitherEmailOrPhone(boolean regVerifyEitherEmailOrPhone) {
        this.regVerifyEitherEmailOrPhone = regVerifyEitherEmailOrPhone;
    }

    public boolean getRegNation() {
        return regNation;
    }

    public void setRegNation(boolean regNation) {
        this.regNation = regNation;
    }

    public String getDcode() {
        return dcode;
    }

    public void setDcode(String dcode) {
        this.dcode = dcode;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object.
     */
    public ArrayList<String> getRegCurrencyList() {
        return regCurrencyList;
    }

    /**
     * Stores the given reference as is. Passing null makes the getter return null despite the
     * empty initializer.
     */
    public void setRegCurrencyList(ArrayList<String> regCurrencyList) {
        this.regCurrencyList = regCurrencyList;
    }

    /**
     * Same live-reference rule as getRegCurrencyList; setBankDictList likewise accepts null.
     */
    public ArrayList<BankCard> getBankDictList() {
        return bankDictList;
    }

    public void setBankDictList(ArrayList<BankCard> bankDictList) {
        this.bankDictList = bankDictList;
    }

    /**
     * Transient, so it is skipped by Java serialization and is null on a deserialized copy.
     */
    private transient Bitmap verifyCode;

    /**
     * Null when the reply had no image, when decoding failed, or on a deserialized copy.
     */
    public Bitmap getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(Bitmap verifyCode) {
        this.verifyCode = verifyCode;
    }

    /** Decodes a base64 image (an optional "data:...;base64," prefix is skipped); null if absent or bad. */
    public static Bitmap decodeBase64(String image) {
        // Null and empty input return null before Base64 is touched.
        if (image == null || image.isEmpty()) return null;
        try {
            // indexOf returns -1 when there is no comma, so the +1 starts the substring at 0 and
            // the whole string is decoded. With a prefix, everything through the first comma is
            // dropped: for "p,q" only "q" is decoded, and for "p," the byte array is empty.
            byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
            // BitmapFactory returns null instead of throwing when the bytes are not a supported
            // image. Valid base64 of non-image data, or an empty array, therefore also ends as
            // null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            // Base64.decode throws IllegalArgumentException on malformed input, and that case is
            // mapped to null like an absent image.
            return null;
        }
    }
}
