/*
 * Turns one client configuration reply into a single object, with status and message from the top
 * level and everything else from its data object. newInstance reads text settings with optString,
 * switches through JsonOpt.bool, counters with optInt, nested blocks through the ContactInfo,
 * SpecialEvent and CaptchaApiId factories, and arrays through JsonOpt.strings and JsonOpt.list. It
 * then copies websiteConfigMap into an Integer-keyed map, skipping keys that are not integers. The
 * list fields and specialEvent keep their starting defaults only after a null reply, because
 * parsing replaces each of them; websiteConfigMap is never replaced, only filled. Getters return
 * the stored objects themselves.
 */
package com.renvara.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;

public class ClientInstantInfo extends SimpleApiResult {
    /**
     * Text settings read with optString. Several of them, such as the exchange rates and
     * allowGameTransferPopupV2, hold values that look numeric or flag-like, but they stay strings,
     * so callers must parse or compare them.
     */
    private String resourceDomain;
    private String siteId;
    private String sitenameApp;
    private String allowGameTransferPopupV2;
    private String supportUrl;
    private String supportUrl2;
    private String appFriendReferralDomain;
    private String appDomain;
    private String siteDomain;
    private String vueDomain;
    private String timeZoneConfig;
    private String captchaMode;
    private String cryptoFixedExchangeRate;
    private String dptCryptoFixedExchangeRate;
    private String announcement;
    private String enterwithdrawalpopup;
    private String enterDepositPopup;
    private String depositSuccessPopup;
    private String withdrawalDescription;
    private String playerKycImageLabel;
    private String playerKycDesc;
    private String kycVerificationUploadLimit;
    /**
     * Switches read through JsonOpt.bool; a null reply leaves each one false, which is the Java
     * default.
     */
    private boolean playerWithdrawBindBirthday;
    private boolean playerWithdrawBindPhone;
    private boolean allowUserEditProfile;
    private boolean showVIP;
    private boolean allowPhoneCountry;
    private boolean wdPasswordOn;
    private boolean addBankCardSmsVerify;
    private boolean kycFeFremark;
    private boolean hasFriendPromo;
    private boolean haveUsualEvent;
    private boolean allowSendSms;
    private boolean allowSendEmail;
    private boolean allowMobileVerifyResetWtdPwd;
    private boolean allowEmailVerifyResetWtdPwd;
    private boolean wdBindPlayerAdress;
    private boolean showImportantPopup;
    private boolean selfServiceActivate;
    private boolean reqPlayer2FAVerifyLogin;
    private boolean redpacketV2;
    private boolean preferredGameToggle;
    private boolean playerSelfRedeemRakeback;
    private boolean playerMobileVerifiedWithdraw;
    private boolean playerEmailVerifiedWithdraw;
    private boolean playerConsult;
    private boolean playerBankcardVerifiedWithdraw;
    private boolean memberLoginNeedCaptcha;
    private boolean kycVerification;
    private boolean kycFeFremarkSetting;
    private boolean initWdPwdNeedLoginPwd;
    private boolean hasFriendPromoLeaderBoard;
    private boolean allowPlayerSwitchWallet;
    private boolean allowPlayerAddress;
    private boolean allowFEPlayerBind2FA;
    private boolean checkMobileVerified;
    private boolean checkEmailVerified;
    private boolean allowPlayerReferralReport;
    private boolean allowPlayerReferralOverview;
    private boolean allowLoginViaPhone;
    private boolean allowFEPlayerUnbind2FA;
    private boolean allowDeleteCryptoAddress;
    private boolean allowCryptoCurrencyWithdrawal;
    private boolean allowCancelWithdrawal;
    private boolean allowBindCryptoAddress;
    /**
     * Counters read with optInt, so a missing or non-numeric key gives 0. An unread count of 0
     * therefore also covers an absent key.
     */
    private int marqueeAnnouncementSpeed;
    private int marqueeAnnouncementUnreadCount;
    private int marqueeActivityUnreadCount;
    private int feFillDptAmtMethod;
    /**
     * The three ContactInfo blocks start null and are set from their own sub-objects in
     * newInstance.
     */
    private ContactInfo socialMediaContactInfo;
    private ContactInfo partnershipContactInfo;
    private ContactInfo feedbackContactInfo;
    /**
     * specialEvent starts as an empty SpecialEvent, so after a null reply its getter returns an
     * object, while usualEvent below stays null in that case. Code that touches both must handle
     * this difference.
     */
    private SpecialEvent specialEvent = new SpecialEvent();
    private SpecialEvent usualEvent;
    /**
     * Built by CaptchaApiId.newInstance, which has no null guard of its own. After newInstance
     * completes, this is null only when the whole reply was null.
     */
    private CaptchaApiId captchaApiId;
    /**
     * The string lists start empty, so a null reply still yields iterable lists. Otherwise
     * newInstance replaces each one with what JsonOpt.strings returns.
     */
    private ArrayList<String> bannerFirstLaunch = new ArrayList<>();
    private ArrayList<String> bannerCountdown = new ArrayList<>();
    private ArrayList<String> depositAnnouncementList = new ArrayList<>();
    /**
     * The element lists are built through JsonOpt.list with each element type's own factory, and
     * they follow the same start-empty rule as the string lists.
     */
    private ArrayList<MarqueeAnnouncement> marqueeAnnouncementList = new ArrayList<>();
    private ArrayList<MarqueeActivity> marqueeActivityList = new ArrayList<>();

    /**
     * Reads the reply in a fixed sequence: top-level status and message, then the data object's
     * strings, switches and counters, then the nested blocks, the arrays, and last the
     * integer-keyed config map. Each read is independent of the others. The only order that
     * matters is that d must be obtained before any of them, and a failure in a later step, such
     * as a null passed to CaptchaApiId, ends the whole call.
     */
    public static ClientInstantInfo newInstance(JSONObject json) {
        ClientInstantInfo o = new ClientInstantInfo();
        // A null reply returns at once. The list fields are then empty, specialEvent is an empty
        // object, websiteConfigMap is an empty map, and every other field here is null, false or
        // 0.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // Every following read dereferences d directly, so this step depends on JsonOpt.obj
        // returning an object when data is missing or is not an object.
        JSONObject d = JsonOpt.obj(json, "data");
        // Keys are camelCase and must match the reply exactly. JSONObject lookups are
        // case-sensitive, so resourcedomain would not be found here.
        o.resourceDomain = d.optString("resourceDomain");
        o.siteId = d.optString("siteId");
        o.sitenameApp = d.optString("sitenameApp");
        // allowGameTransferPopupV2 is read as text rather than through JsonOpt.bool like the other
        // allow switches, so its value is whatever string the reply carries.
        o.allowGameTransferPopupV2 = d.optString("allowGameTransferPopupV2");
        o.supportUrl = d.optString("supportUrl");
        o.supportUrl2 = d.optString("supportUrl2");
        o.appFriendReferralDomain = d.optString("appFriendReferralDomain");
        o.appDomain = d.optString("appDomain");
        o.siteDomain = d.optString("siteDomain");
        o.vueDomain = d.optString("vueDomain");
        o.timeZoneConfig = d.optString("timeZoneConfig");
        o.captchaMode = d.optString("captchaMode");
        // Both exchange rates stay strings, so no precision is lost at parse time, and the caller
        // chooses the numeric type.
        o.cryptoFixedExchangeRate = d.optString("cryptoFixedExchangeRate");
        o.dptCryptoFixedExchangeRate = d.optString("dptCryptoFixedExchangeRate");
        o.announcement = d.optString("announcement");
        // The key enterwithdrawalpopup is all lowercase, unlike enterDepositPopup next to it; each
        // key string must match the reply's spelling exactly.
        o.enterwithdrawalpopup = d.optString("enterwithdrawalpopup");
        o.enterDepositPopup = d.optString("enterDepositPopup");
        o.depositSuccessPopup = d.optString("depositSuccessPopup");
        o.withdrawalDescription = d.optString("withdrawalDescription");
        o.playerKycImageLabel = d.optString("playerKycImageLabel");
        o.playerKycDesc = d.optString("playerKycDesc");
        // kycVerificationUploadLimit is kept as a string, so a caller that compares it with a
        // count has to parse it first.
        o.kycVerificationUploadLimit = d.optString("kycVerificationUploadLimit");
        // From here to the end of this block, each switch goes through JsonOpt.bool with a key
        // identical to the field name, so one helper decides how the reply's values turn into true
        // or false.
        o.playerWithdrawBindBirthday = JsonOpt.bool(d, "playerWithdrawBindBirthday");
        o.playerWithdrawBindPhone = JsonOpt.bool(d, "playerWithdrawBindPhone");
        o.allowUserEditProfile = JsonOpt.bool(d, "allowUserEditProfile");
        o.showVIP = JsonOpt.bool(d, "showVIP");
        o.allowPhoneCountry = JsonOpt.bool(d, "allowPhoneCountry");
        o.wdPasswordOn = JsonOpt.bool(d, "wdPasswordOn");
        o.addBankCardSmsVerify = JsonOpt.bool(d, "addBankCardSmsVerify");
        o.kycFeFremark = JsonOpt.bool(d, "kycFeFremark");
        o.hasFriendPromo = JsonOpt.bool(d, "hasFriendPromo");
        o.haveUsualEvent = JsonOpt.bool(d, "haveUsualEvent");
        o.allowSendSms = JsonOpt.bool(d, "allowSendSms");
        o.allowSendEmail = JsonOpt.bool(d, "allowSendEmail");
        o.allowMobileVerifyResetWtdPwd = JsonOpt.bool(d, "allowMobileVerifyResetWtdPwd");
        o.allowEmailVerifyResetWtdPwd = JsonOpt.bool(d, "allowEmailVerifyResetWtdPwd");
        o.wdBindPlayerAdress = JsonOpt.bool(d, "wdBindPlayerAdress");
        o.showImportantPopup = JsonOpt.bool(d, "showImportantPopup");
        o.selfServiceActivate = JsonOpt.bool(d, "selfServiceActivate");
        o.reqPlayer2FAVerifyLogin = JsonOpt.bool(d, "reqPlayer2FAVerifyLogin");
        o.redpacketV2 = JsonOpt.bool(d, "redpacketV2");
        o.preferredGameToggle = JsonOpt.bool(d, "preferredGameToggle");
        o.playerSelfRedeemRakeback = JsonOpt.bool(d, "playerSelfRedeemRakeback");
        o.playerMobileVerifiedWithdraw = JsonOpt.bool(d, "playerMobileVerifiedWithdraw");
        o.playerEmailVerifiedWithdraw = JsonOpt.bool(d, "playerEmailVerifiedWithdraw");
        o.playerConsult = JsonOpt.bool(d, "playerConsult");
        o.playerBankcardVerifiedWithdraw = JsonOpt.bool(d, "playerBankcardVerifiedWithdraw");
        // memberLoginNeedCaptcha is exposed by two getters, getMemberLoginNeedCaptcha and
        // isMemberLoginNeedCaptcha, and both read this one field.
        o.memberLoginNeedCaptcha = JsonOpt.bool(d, "memberLoginNeedCaptcha");
        o.kycVerification = JsonOpt.bool(d, "kycVerification");
        o.kycFeFremarkSetting = JsonOpt.bool(d, "kycFeFremarkSetting");
        o.initWdPwdNeedLoginPwd = JsonOpt.bool(d, "initWdPwdNeedLoginPwd");
        o.hasFriendPromoLeaderBoard = JsonOpt.bool(d, "hasFriendPromoLeaderBoard");
        o.allowPlayerSwitchWallet = JsonOpt.bool(d, "allowPlayerSwitchWallet");
        o.allowPlayerAddress = JsonOpt.bool(d, "allowPlayerAddress");
        o.allowFEPlayerBind2FA = JsonOpt.bool(d, "allowFEPlayerBind2FA");
        o.checkMobileVerified = JsonOpt.bool(d, "checkMobileVerified");
        o.checkEmailVerified = JsonOpt.bool(d, "checkEmailVerified");
        o.allowPlayerReferralReport = JsonOpt.bool(d, "allowPlayerReferralReport");
        o.allowPlayerReferralOverview = JsonOpt.bool(d, "allowPlayerReferralOverview");
        o.allowLoginViaPhone = JsonOpt.bool(d, "allowLoginViaPhone");
        o.allowFEPlayerUnbind2FA = JsonOpt.bool(d, "allowFEPlayerUnbind2FA");
        o.allowDeleteCryptoAddress = JsonOpt.bool(d, "allowDeleteCryptoAddress");
        o.allowCryptoCurrencyWithdrawal = JsonOpt.bool(d, "allowCryptoCurrencyWithdrawal");
        o.allowCancelWithdrawal = JsonOpt.bool(d, "allowCancelWithdrawal");
        o.allowBindCryptoAddress = JsonOpt.bool(d, "allowBindCryptoAddress");
        // Counters come from optInt. A value of "12" sent as text still parses to 12, and 12.7
        // truncates to 12, while a missing key or "abc" gives 0.
        o.marqueeAnnouncementSpeed = d.optInt("marqueeAnnouncementSpeed");
        o.marqueeAnnouncementUnreadCount = d.optInt("marqueeAnnouncementUnreadCount");
        o.marqueeActivityUnreadCount = d.optInt("marqueeActivityUnreadCount");
        o.feFillDptAmtMethod = d.optInt("feFillDptAmtMethod");
        // Each contact block is built from its own sub-object. The result depends on how
        // ContactInfo.newInstance handles what JsonOpt.obj returns for an absent key.
        o.socialMediaContactInfo = ContactInfo.newInstance(JsonOpt.obj(d, "socialMediaContactInfo"));
        o.partnershipContactInfo = ContactInfo.newInstance(JsonOpt.obj(d, "partnershipContactInfo"));
        o.feedbackContactInfo = ContactInfo.newInstance(JsonOpt.obj(d, "feedbackContactInfo"));
        // This replaces the empty SpecialEvent assigned at construction, so after a non-null reply
        // the field holds whatever SpecialEvent.newInstance returns.
        o.specialEvent = SpecialEvent.newInstance(JsonOpt.obj(d, "specialEvent"));
        // usualEvent is parsed whether or not haveUsualEvent is true; the flag is stored
        // separately and is not consulted here.
        o.usualEvent = SpecialEvent.newInstance(JsonOpt.obj(d, "usualEvent"));
        // CaptchaApiId.newInstance calls optString on its argument directly, so this line needs
        // JsonOpt.obj to return an object even for a missing captchaApiId key.
        o.captchaApiId = CaptchaApiId.newInstance(JsonOpt.obj(d, "captchaApiId"));
        // Each string array is passed as optJSONArray's result, which is null for a missing key or
        // a non-array value, and JsonOpt.strings receives that null as is.
        o.bannerFirstLaunch = JsonOpt.strings(d.optJSONArray("bannerFirstLaunch"));
        o.bannerCountdown = JsonOpt.strings(d.optJSONArray("bannerCountdown"));
        o.depositAnnouncementList = JsonOpt.strings(d.optJSONArray("depositAnnouncementList"));
        // The element lists pass the same possibly-null array into JsonOpt.list, together with the
        // element factory.
        o.marqueeAnnouncementList = JsonOpt.list(d.optJSONArray("marqueeAnnouncementList"), MarqueeAnnouncement::newInstance);
        o.marqueeActivityList = JsonOpt.list(d.optJSONArray("marqueeActivityList"), MarqueeActivity::newInstance);
        // optJSONObject gives null when websiteConfigMap is missing or is not an object, and the
        // map then stays empty.
        JSONObject config = d.optJSONObject("websiteConfigMap");
        if (config != null) {
            // Iterates the keys in whatever order JSONObject yields, which is not promised to
            // match their order in the reply's text.
            for (Iterator<String> it = config.keys(); it.hasNext(); ) {
                String key = it.next();
                // Only keys that Integer.valueOf accepts are kept: "12" becomes 12 and "-3"
                // becomes -3. Keys such as "abc", "1.5" or "99999999999" throw
                // NumberFormatException and are skipped without a trace.
                try {
                    // Keys that differ as text but parse to the same int, such as "7" and "07",
                    // collide, and the one iterated last wins. Values are stored as optString
                    // text. The map already exists because its field initializer ran during
                    // construction, even though the field is declared further down.
                    o.websiteConfigMap.put(Integer.valueOf(key), config.optString(key));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // Returns the populated instance without any check that related settings agree with each
        // other.
        return o;
    }

    /**
     * resourceDomain is text as received; nothing here checks that it is a valid host or adds a
     * scheme.
     */
    public String getResourceDomain() {
        return resourceDomain;
    }

    public void setResourceDomain(String resourceDomain) {
        this.resourceDomain = resourceDomain;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * siteId is held as text, read the same way ClientInfo in this package reads its own siteId
     * key.
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSitenameApp() {
        return sitenameApp;
    }

    public void setSitenameApp(String sitenameApp) {
        this.sitenameApp = sitenameApp;
    }

    /**
     * Returns the raw text of allowGameTransferPopupV2. Unlike the boolean switches, it is not
     * reduced to true or false.
     */
    public String getAllowGameTransferPopupV2() {
        return allowGameTransferPopupV2;
    }

    public void setAllowGameTransferPopupV2(String allowGameTransferPopupV2) {
        this.allowGameTransferPopupV2 = allowGameTransferPopupV2;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    public String getSupportUrl2() {
        return supportUrl2;
    }

    public void setSupportUrl2(String supportUrl2) {
        this.supportUrl2 = supportUrl2;
    }

    public String getAppFriendReferralDomain() {
        return appFriendReferralDomain;
    }

    public void setAppFriendReferralDomain(String appFriendReferralDomain) {
        this.appFriendReferralDomain = appFriendReferralDomain;
    }

    public String getAppDomain() {
        return appDomain;
    }

    public void setAppDomain(String appDomain) {
        this.appDomain = appDomain;
    }

    public String getSiteDomain() {
        return siteDomain;
    }

    public void setSiteDomain(String siteDomain) {
        this.siteDomain = siteDomain;
    }

    public String getVueDomain() {
        return vueDomain;
    }

    public void setVueDomain(String vueDomain) {
        this.vueDomain = vueDomain;
    }

    /**
     * timeZoneConfig is stored as the reply's string; no time zone object is built from it here.
     */
    public String getTimeZoneConfig() {
        return timeZoneConfig;
    }

    public void setTimeZoneConfig(String timeZoneConfig) {
        this.timeZoneConfig = timeZoneConfig;
    }

    /**
     * captchaMode is plain text; CaptchaApiId below holds the separate per-scene values.
     */
    public String getCaptchaMode() {
        return captchaMode;
    }

    public void setCaptchaMode(String captchaMode) {
        this.captchaMode = captchaMode;
    }

    public String getCryptoFixedExchangeRate() {
        return cryptoFixedExchangeRate;
    }

    public void setCryptoFixedExchangeRate(String cryptoFixedExchangeRate) {
        this.cryptoFixedExchangeRate = cryptoFixedExchangeRate;
    }

    /**
     * This rate is read from its own key and is never derived from cryptoFixedExchangeRate.
     */
    public String getDptCryptoFixedExchangeRate() {
        return dptCryptoFixedExchangeRate;
    }

    public void setDptCryptoFixedExchangeRate(String dptCryptoFixedExchangeRate) {
        this.dptCryptoFixedExchangeRate = dptCryptoFixedExchangeRate;
    }

    /**
     * A single announcement string, separate from the marqueeAnnouncementList entries and the
     * depositAnnouncementList strings.
     */
    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getEnterwithdrawalpopup() {
        return enterwithdrawalpopup;
    }

    public void setEnterwithdrawalpopup(String enterwithdrawalpopup) {
        this.enterwithdrawalpopup = enterwithdrawalpopup;
    }

    public String getEnterDepositPopup() {
        return enterDepositPopup;
    }

    public void setEnterDepositPopup(String enterDepositPopup) {
        this.enterDepositPopup = enterDepositPopup;
    }

    public String getDepositSuccessPopup() {
        return depositSuccessPopup;
    }

    public void setDepositSuccessPopup(String depositSuccessPopup) {
        this.depositSuccessPopup = depositSuccessPopup;
    }

    public String getWithdrawalDescription() {
        return withdrawalDescription;
    }

    public void setWithdrawalDescription(String withdrawalDescription) {
        this.withdrawalDescription = withdrawalDescription;
    }

    public String getPlayerKycImageLabel() {
        return playerKycImageLabel;
    }

    public void setPlayerKycImageLabel(String playerKycImageLabel) {
        this.playerKycImageLabel = playerKycImageLabel;
    }

    public String getPlayerKycDesc() {
        return playerKycDesc;
    }

    public void setPlayerKycDesc(String playerKycDesc) {
        this.playerKycDesc = playerKycDesc;
    }

    public String getKycVerificationUploadLimit() {
        return kycVerificationUploadLimit;
    }

    public void setKycVerificationUploadLimit(String kycVerificationUploadLimit) {
        this.kycVerificationUploadLimit = kycVerificationUploadLimit;
    }

    /**
     * Boolean getters in this class use the get prefix rather than is; only memberLoginNeedCaptcha
     * also has an is-form, further down.
     */
    public boolean getPlayerWithdrawBindBirthday() {
        return playerWithdrawBindBirthday;
    }

    public void setPlayerWithdrawBindBirthday(boolean playerWithdrawBindBirthday) {
        this.playerWithdrawBindBirthday = playerWithdrawBindBirthday;
    }

    public boolean getPlayerWithdrawBindPhone() {
        return playerWithdrawBindPhone;
    }

    public void setPlayerWithdrawBindPhone(boolean playerWithdrawBindPhone) {
        this.playerWithdrawBindPhone = playerWithdrawBindPhone;
    }

    public boolean getAllowUserEditProfile() {
        return allowUserEditProfile;
    }

    public void setAllowUserEditProfile(boolean allowUserEditProfile) {
        this.allowUserEditProfile = allowUserEditProfile;
    }

    public boolean getShowVIP() {
        return showVIP;
    }

    public void setShowVIP(boolean showVIP) {
        this.showVIP = showVIP;
    }

    public boolean getAllowPhoneCountry() {
        return allowPhoneCountry;
    }

    public void setAllowPhoneCountry(boolean allowPhoneCountry) {
        this.allowPhoneCountry = allowPhoneCountry;
    }

    public boolean getWdPasswordOn() {
        return wdPasswordOn;
    }

    public void setWdPasswordOn(boolean wdPasswordOn) {
        this.wdPasswordOn = wdPasswordOn;
    }

    public boolean getAddBankCardSmsVerify() {
        return addBankCardSmsVerify;
    }

    public void setAddBankCardSmsVerify(boolean addBankCardSmsVerify) {
        this.addBankCardSmsVerify = addBankCardSmsVerify;
    }

    public boolean getKycFeFremark() {
        return kycFeFremark;
    }

    public void setKycFeFremark(boolean kycFeFremark) {
        this.kycFeFremark = kycFeFremark;
    }

    public boolean getHasFriendPromo() {
        return hasFriendPromo;
    }

    public void setHasFriendPromo(boolean hasFriendPromo) {
        this.hasFriendPromo = hasFriendPromo;
    }

    /**
     * Stored separately from usualEvent: a true flag does not guarantee that the usualEvent object
     * has content, and a false one does not clear it.
     */
    public boolean getHaveUsualEvent() {
        return haveUsualEvent;
    }

    public void setHaveUsualEvent(boolean haveUsualEvent) {
        this.haveUsualEvent = haveUsualEvent;
    }

    public boolean getAllowSendSms() {
        return allowSendSms;
    }

    public void setAllowSendSms(boolean allowSendSms) {
        this.allowSendSms = allowSendSms;
    }

    public boolean getAllowSendEmail() {
        return allowSendEmail;
    }

    public void setAllowSendEmail(boolean allowSendEmail) {
        this.allowSendEmail = allowSendEmail;
    }

    public boolean getAllowMobileVerifyResetWtdPwd() {
        return allowMobileVerifyResetWtdPwd;
    }

    public void setAllowMobileVerifyResetWtdPwd(boolean allowMobileVerifyResetWtdPwd) {
        this.allowMobileVerifyResetWtdPwd = allowMobileVerifyResetWtdPwd;
    }

    public boolean getAllowEmailVerifyResetWtdPwd() {
        return allowEmailVerifyResetWtdPwd;
    }

    public void setAllowEmailVerifyResetWtdPwd(boolean allowEmailVerifyResetWtdPwd) {
        this.allowEmailVerifyResetWtdPwd = allowEmailVerifyResetWtdPwd;
    }

    public boolean getWdBindPlayerAdress() {
        return wdBindPlayerAdress;
    }

    public void setWdBindPlayerAdress(boolean wdBindPlayerAdress) {
        this.wdBindPlayerAdress = wdBindPlayerAdress;
    }

    public boolean getShowImportantPopup() {
        return showImportantPopup;
    }

    public void setShowImportantPopup(boolean showImportantPopup) {
        this.showImportantPopup = showImportantPopup;
    }

    public boolean getSelfServiceActivate() {
        return selfServiceActivate;
    }

    public void setSelfServiceActivate(boolean selfServiceActivate) {
        this.selfServiceActivate = selfServiceActivate;
    }

    public boolean getReqPlayer2FAVerifyLogin() {
        return reqPlayer2FAVerifyLogin;
    }

    public void setReqPlayer2FAVerifyLogin(boolean reqPlayer2FAVerifyLogin) {
        this.reqPlayer2FAVerifyLogin = reqPlayer2FAVerifyLogin;
    }

    public boolean getRedpacketV2() {
        return redpacketV2;
    }

    public void setRedpacketV2(boolean redpacketV2) {
        this.redpacketV2 = redpacketV2;
    }

    public boolean getPreferredGameToggle() {
        return preferredGameToggle;
    }

    public void setPreferredGameToggle(boolean preferredGameToggle) {
        this.preferredGameToggle = preferredGameToggle;
    }

    public boolean getPlayerSelfRedeemRakeback() {
        return playerSelfRedeemRakeback;
    }

    public void setPlayerSelfRedeemRakeback(boolean playerSelfRedeemRakeback) {
        this.playerSelfRedeemRakeback = playerSelfRedeemRakeback;
    }

    public boolean getPlayerMobileVerifiedWithdraw() {
        return playerMobileVerifiedWithdraw;
    }

    public void setPlayerMobileVerifiedWithdraw(boolean playerMobileVerifiedWithdraw) {
        this.playerMobileVerifiedWithdraw = playerMobileVerifiedWithdraw;
    }

    public boolean getPlayerEmailVerifiedWithdraw() {
        return playerEmailVerifiedWithdraw;
    }

    public void setPlayerEmailVerifiedWithdraw(boolean playerEmailVerifiedWithdraw) {
        this.playerEmailVerifiedWithdraw = playerEmailVerifiedWithdraw;
    }

    public boolean getPlayerConsult() {
        return playerConsult;
    }

    public void setPlayerConsult(boolean playerConsult) {
        this.playerConsult = playerConsult;
    }

    public boolean getPlayerBankcardVerifiedWithdraw() {
        return playerBankcardVerifiedWithdraw;
    }

    public void setPlayerBankcardVerifiedWithdraw(boolean playerBankcardVerifiedWithdraw) {
        this.playerBankcardVerifiedWithdraw = playerBankcardVerifiedWithdraw;
    }

    public boolean getMemberLoginNeedCaptcha() {
        return memberLoginNeedCaptcha;
    }

    public void setMemberLoginNeedCaptcha(boolean memberLoginNeedCaptcha) {
        this.memberLoginNeedCaptcha = memberLoginNeedCaptcha;
    }

    public boolean getKycVerification() {
        return kycVerification;
    }

    public void setKycVerification(boolean kycVerification) {
        this.kycVerification = kycVerification;
    }

    public boolean getKycFeFremarkSetting() {
        return kycFeFremarkSetting;
    }

    public void setKycFeFremarkSetting(boolean kycFeFremarkSetting) {
        this.kycFeFremarkSetting = kycFeFremarkSetting;
    }

    public boolean getInitWdPwdNeedLoginPwd() {
        return initWdPwdNeedLoginPwd;
    }

    public void setInitWdPwdNeedLoginPwd(boolean initWdPwdNeedLoginPwd) {
        this.initWdPwdNeedLoginPwd = initWdPwdNeedLoginPwd;
    }

    public boolean getHasFriendPromoLeaderBoard() {
        return hasFriendPromoLeaderBoard;
    }

    public void setHasFriendPromoLeaderBoard(boolean hasFriendPromoLeaderBoard) {
        this.hasFriendPromoLeaderBoard = hasFriendPromoLeaderBoard;
    }

    public boolean getAllowPlayerSwitchWallet() {
        return allowPlayerSwitchWallet;
    }

    public void setAllowPlayerSwitchWallet(boolean allowPlayerSwitchWallet) {
        this.allowPlayerSwitchWallet = allowPlayerSwitchWallet;
    }

    public boolean getAllowPlayerAddress() {
        return allowPlayerAddress;
    }

    public void setAllowPlayerAddress(boolean allowPlayerAddress) {
        this.allowPlayerAddress = allowPlayerAddress;
    }

    public boolean getAllowFEPlayerBind2FA() {
        return allowFEPlayerBind2FA;
    }

    public void setAllowFEPlayerBind2FA(boolean allowFEPlayerBind2FA) {
        this.allowFEPlayerBind2FA = allowFEPlayerBind2FA;
    }

    public boolean getCheckMobileVerified() {
        return checkMobileVerified;
    }

    public void setCheckMobileVerified(boolean checkMobileVerified) {
        this.checkMobileVerified = checkMobileVerified;
    }

    public boolean getCheckEmailVerified() {
        return checkEmailVerified;
    }

    public void setCheckEmailVerified(boolean checkEmailVerified) {
        this.checkEmailVerified = checkEmailVerified;
    }

    public boolean getAllowPlayerReferralReport() {
        return allowPlayerReferralReport;
    }

    public void setAllowPlayerReferralReport(boolean allowPlayerReferralReport) {
        this.allowPlayerReferralReport = allowPlayerReferralReport;
    }

    public boolean getAllowPlayerReferralOverview() {
        return allowPlayerReferralOverview;
    }

    public void setAllowPlayerReferralOverview(boolean allowPlayerReferralOverview) {
        this.allowPlayerReferralOverview = allowPlayerReferralOverview;
    }

    public boolean getAllowLoginViaPhone() {
        return allowLoginViaPhone;
    }

    public void setAllowLoginViaPhone(boolean allowLoginViaPhone) {
        this.allowLoginViaPhone = allowLoginViaPhone;
    }

    public boolean getAllowFEPlayerUnbind2FA() {
        return allowFEPlayerUnbind2FA;
    }

    public void setAllowFEPlayerUnbind2FA(boolean allowFEPlayerUnbind2FA) {
        this.allowFEPlayerUnbind2FA = allowFEPlayerUnbind2FA;
    }

    public boolean getAllowDeleteCryptoAddress() {
        return allowDeleteCryptoAddress;
    }

    public void setAllowDeleteCryptoAddress(boolean allowDeleteCryptoAddress) {
        this.allowDeleteCryptoAddress = allowDeleteCryptoAddress;
    }

    /**
     * Like the other switches, false covers both an explicit false and whatever JsonOpt.bool
     * yields for an absent key.
     */
    public boolean getAllowCryptoCurrencyWithdrawal() {
        return allowCryptoCurrencyWithdrawal;
    }

    public void setAllowCryptoCurrencyWithdrawal(boolean allowCryptoCurrencyWithdrawal) {
        this.allowCryptoCurrencyWithdrawal = allowCryptoCurrencyWithdrawal;
    }

    public boolean getAllowCancelWithdrawal() {
        return allowCancelWithdrawal;
    }

    public void setAllowCancelWithdrawal(boolean allowCancelWithdrawal) {
        this.allowCancelWithdrawal = allowCancelWithdrawal;
    }

    public boolean getAllowBindCryptoAddress() {
        return allowBindCryptoAddress;
    }

    public void setAllowBindCryptoAddress(boolean allowBindCryptoAddress) {
        this.allowBindCryptoAddress = allowBindCryptoAddress;
    }

    /**
     * Returns the optInt result for marqueeAnnouncementSpeed, where 0 is also what a missing key
     * produces.
     */
    public int getMarqueeAnnouncementSpeed() {
        return marqueeAnnouncementSpeed;
    }

    public void setMarqueeAnnouncementSpeed(int marqueeAnnouncementSpeed) {
        this.marqueeAnnouncementSpeed = marqueeAnnouncementSpeed;
    }

    /**
     * The unread counts come straight from the reply; this class does not recount them from the
     * marquee lists.
     */
    public int getMarqueeAnnouncementUnreadCount() {
        return marqueeAnnouncementUnreadCount;
    }

    public void setMarqueeAnnouncementUnreadCount(int marqueeAnnouncementUnreadCount) {
        this.marqueeAnnouncementUnreadCount = marqueeAnnouncementUnreadCount;
    }

    /**
     * Kept separately from the announcement unread count, and each is read from its own key.
     */
    public int getMarqueeActivityUnreadCount() {
        return marqueeActivityUnreadCount;
    }

    public void setMarqueeActivityUnreadCount(int marqueeActivityUnreadCount) {
        this.marqueeActivityUnreadCount = marqueeActivityUnreadCount;
    }

    /**
     * feFillDptAmtMethod is an optInt result, so 0 is returned both for an explicit 0 and for an
     * absent key.
     */
    public int getFeFillDptAmtMethod() {
        return feFillDptAmtMethod;
    }

    public void setFeFillDptAmtMethod(int feFillDptAmtMethod) {
        this.feFillDptAmtMethod = feFillDptAmtMethod;
    }

    /**
     * May be null after a null reply, and the other two contact blocks behave the same way.
     */
    public ContactInfo getSocialMediaContactInfo() {
        return socialMediaContactInfo;
    }

    public void setSocialMediaContactInfo(ContactInfo socialMediaContactInfo) {
        this.socialMediaContactInfo = socialMediaContactInfo;
    }

    public ContactInfo getPartnershipContactInfo() {
        return partnershipContactInfo;
    }

    public void setPartnershipContactInfo(ContactInfo partnershipContactInfo) {
        this.partnershipContactInfo = partnershipContactInfo;
    }

    public ContactInfo getFeedbackContactInfo() {
        return feedbackContactInfo;
    }

    public void setFeedbackContactInfo(ContactInfo feedbackContactInfo) {
        this.feedbackContactInfo = feedbackContactInfo;
    }

    /**
     * Non-null after construction unless setSpecialEvent is handed null or
     * SpecialEvent.newInstance returns null.
     */
    public SpecialEvent getSpecialEvent() {
        return specialEvent;
    }

    /**
     * Accepts null, which removes the non-null default the field otherwise keeps.
     */
    public void setSpecialEvent(SpecialEvent specialEvent) {
        this.specialEvent = specialEvent;
    }

    /**
     * Null when the reply itself was null. Check it before use, since unlike specialEvent it has
     * no default.
     */
    public SpecialEvent getUsualEvent() {
        return usualEvent;
    }

    public void setUsualEvent(SpecialEvent usualEvent) {
        this.usualEvent = usualEvent;
    }

    /**
     * Null when the reply was null; otherwise it holds the login and register values read from the
     * captchaApiId object.
     */
    public CaptchaApiId getCaptchaApiId() {
        return captchaApiId;
    }

    public void setCaptchaApiId(CaptchaApiId captchaApiId) {
        this.captchaApiId = captchaApiId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this object.
     */
    public ArrayList<String> getBannerFirstLaunch() {
        return bannerFirstLaunch;
    }

    /**
     * Replaces the list outright; passing null means later getter calls return null.
     */
    public void setBannerFirstLaunch(ArrayList<String> bannerFirstLaunch) {
        this.bannerFirstLaunch = bannerFirstLaunch;
    }

    public ArrayList<String> getBannerCountdown() {
        return bannerCountdown;
    }

    public void setBannerCountdown(ArrayList<String> bannerCountdown) {
        this.bannerCountdown = bannerCountdown;
    }

    /**
     * Holds plain strings rather than structured items. An empty list appears after a null reply,
     * since the field initializer is not replaced then.
     */
    public ArrayList<String> getDepositAnnouncementList() {
        return depositAnnouncementList;
    }

    public void setDepositAnnouncementList(ArrayList<String> depositAnnouncementList) {
        this.depositAnnouncementList = depositAnnouncementList;
    }

    /**
     * Shared in the same way as the string lists: the returned list is the field itself, not a
     * copy.
     */
    public ArrayList<MarqueeAnnouncement> getMarqueeAnnouncementList() {
        return marqueeAnnouncementList;
    }

    public void setMarqueeAnnouncementList(ArrayList<MarqueeAnnouncement> marqueeAnnouncementList) {
        this.marqueeAnnouncementList = marqueeAnnouncementList;
    }

    /**
     * The returned list is the field itself, and its elements are whatever
     * MarqueeActivity.newInstance produced.
     */
    public ArrayList<MarqueeActivity> getMarqueeActivityList() {
        return marqueeActivityList;
    }

    public void setMarqueeActivityList(ArrayList<MarqueeActivity> marqueeActivityList) {
        this.marqueeActivityList = marqueeActivityList;
    }

    /**
     * Declared after the getters but still initialized during construction, before newInstance
     * fills it. There is no setter and no other assignment, so each instance keeps this one map.
     */
    private HashMap<Integer, String> websiteConfigMap = new HashMap<>();

    /**
     * Returns the live map, so entries a caller puts or removes change this object's map.
     */
    public HashMap<Integer, String> getWebsiteConfigMap() {
        return websiteConfigMap;
    }

    /**
     * Reads the same field as getMemberLoginNeedCaptcha, so the two always agree.
     */
    public boolean isMemberLoginNeedCaptcha() {
        return memberLoginNeedCaptcha;
    }

    /** Captcha app ids per scene. */
    public static class CaptchaApiId {
        /**
         * Both strings are read from the camelCase keys playerLogin and playerRegister; there are
         * no setters, so they are fixed once built.
         */
        private String playerLogin;
        private String playerRegister;

        /**
         * Reads both values straight from json with no null guard, so a null argument throws
         * NullPointerException. ClientInstantInfo passes the object that JsonOpt.obj returns for
         * captchaApiId.
         */
        public static CaptchaApiId newInstance(JSONObject json) {
            CaptchaApiId o = new CaptchaApiId();
            o.playerLogin = json.optString("playerLogin");
            o.playerRegister = json.optString("playerRegister");
            return o;
        }

        public String getPlayerLogin() {
            return playerLogin;
        }

        public String getPlayerRegister() {
            return playerRegister;
        }
    }
}
