/*
 * Models a member account profile parsed from a JSON reply: 32 text fields, nine boolean flags, a
 * gender and two nested lists. Parsing enters through newInstance, which unwraps "data" and hands
 * it to newInstanceFromWebapi, or goes straight to newInstanceFromWebapi when the caller already
 * holds the member object. Text fields keep the server's string form, flags go through
 * JsonOpt.bool, gender through Gender.valueOfId, and the lists through JsonOpt.list with each
 * element class's own newInstance. Each getter and setter reads or writes a single field.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class MemberInfo implements java.io.Serializable {
    private String sevenDaySignIn;
    private String rankLevel;
    private String address;
    private String gpn;
    private String playerId;
    private String playerName;
    private String nickname;
    private String name;
    private String realName;
    private String regDate;
    private String birthday;
    private String email;
    private String phone;
    private String phoneCountry;
    private String qq;
    /**
     * The balance is kept as server text with no numeric type, so its formatting and precision are
     * whatever the reply carried.
     */
    private String balance;
    private String joinDays;
    private String weixin;
    private String displayGroupName;
    private String telegram;
    private String skype;
    private String whatsapp;
    private String zalo;
    private String line;
    private String facebook;
    private String tiktok;
    private String x;
    private String google;
    private String groupId;
    private String playerCurrency;
    private String pageAfterLogin;
    private String preferredGameType;
    /**
     * Flags start false, and parsing sets each one from JsonOpt.bool, so a missing key also reads
     * as false.
     */
    private boolean isDisplayAddress;
    private boolean isWithdrawBindAddress;
    private boolean isDisplayGroupName;
    private boolean isMobileVerified;
    private boolean isEmailVerified;
    private boolean isHasWithdrawPassword;
    private boolean isForceChangePw;
    private boolean isHas2FA;
    private boolean hasWdPassword;
    /**
     * Stays null on an instance built with new MemberInfo(); parsing always sets it and falls back
     * to PRIVATE.
     */
    private Gender gender;
    /**
     * Both lists start empty, so a bare instance returns non-null lists; parsing replaces them
     * with new lists, and the setters may store any reference, including null.
     */
    private ArrayList<CurrencyBalance> currencyBalanceList = new ArrayList<>();
    private ArrayList<SocialAccount> socialAccounts = new ArrayList<>();

    public String getSevenDaySignIn() {
        return sevenDaySignIn;
    }

    public void setSevenDaySignIn(String sevenDaySignIn) {
        this.sevenDaySignIn = sevenDaySignIn;
    }

    public String getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(String rankLevel) {
        this.rankLevel = rankLevel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGpn() {
        return gpn;
    }

    public void setGpn(String gpn) {
        this.gpn = gpn;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getJoinDays() {
        return joinDays;
    }

    public void setJoinDays(String joinDays) {
        this.joinDays = joinDays;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getDisplayGroupName() {
        return displayGroupName;
    }

    public void setDisplayGroupName(String displayGroupName) {
        this.displayGroupName = displayGroupName;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getSkype() {
        return skype;
    }

    public void setSkype(String skype) {
        this.skype = skype;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getZalo() {
        return zalo;
    }

    public void setZalo(String zalo) {
        this.zalo = zalo;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTiktok() {
        return tiktok;
    }

    public void setTiktok(String tiktok) {
        this.tiktok = tiktok;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getGoogle() {
        return google;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPlayerCurrency() {
        return playerCurrency;
    }

    public void setPlayerCurrency(String playerCurrency) {
        this.playerCurrency = playerCurrency;
    }

    public String getPageAfterLogin() {
        return pageAfterLogin;
    }

    public void setPageAfterLogin(String pageAfterLogin) {
        this.pageAfterLogin = pageAfterLogin;
    }

    public String getPreferredGameType() {
        return preferredGameType;
    }

    public void setPreferredGameType(String preferredGameType) {
        this.preferredGameType = preferredGameType;
    }

    public boolean isDisplayAddress() {
        return isDisplayAddress;
    }

    public void setDisplayAddress(boolean isDisplayAddress) {
        this.isDisplayAddress = isDisplayAddress;
    }

    /**
     * In each setIsX and setX pair, both methods write the same field, so either name sets the
     * flag.
     */
    public void setIsDisplayAddress(boolean isDisplayAddress) {
        this.isDisplayAddress = isDisplayAddress;
    }

    public boolean isWithdrawBindAddress() {
        return isWithdrawBindAddress;
    }

    public void setWithdrawBindAddress(boolean isWithdrawBindAddress) {
        this.isWithdrawBindAddress = isWithdrawBindAddress;
    }

    public void setIsWithdrawBindAddress(boolean isWithdrawBindAddress) {
        this.isWithdrawBindAddress = isWithdrawBindAddress;
    }

    public boolean isDisplayGroupName() {
        return isDisplayGroupName;
    }

    /**
     * Overloads setDisplayGroupName(String): the boolean argument sets the isDisplayGroupName flag
     * and the String one sets the displayGroupName text, so the argument type picks the field.
     */
    public void setDisplayGroupName(boolean isDisplayGroupName) {
        this.isDisplayGroupName = isDisplayGroupName;
    }

    public void setIsDisplayGroupName(boolean isDisplayGroupName) {
        this.isDisplayGroupName = isDisplayGroupName;
    }

    public boolean isMobileVerified() {
        return isMobileVerified;
    }

    public void setMobileVerified(boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public void setIsMobileVerified(boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public void setEmailVerified(boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setIsEmailVerified(boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public boolean isHasWithdrawPassword() {
        return isHasWithdrawPassword;
    }

    public void setHasWithdrawPassword(boolean isHasWithdrawPassword) {
        this.isHasWithdrawPassword = isHasWithdrawPassword;
    }

    public void setIsHasWithdrawPassword(boolean isHasWithdrawPassword) {
        this.isHasWithdrawPassword = isHasWithdrawPassword;
    }

    public boolean isForceChangePw() {
        return isForceChangePw;
    }

    public void setForceChangePw(boolean isForceChangePw) {
        this.isForceChangePw = isForceChangePw;
    }

    public void setIsForceChangePw(boolean isForceChangePw) {
        this.isForceChangePw = isForceChangePw;
    }

    public boolean isHas2FA() {
        return isHas2FA;
    }

    public void setHas2FA(boolean isHas2FA) {
        this.isHas2FA = isHas2FA;
    }

    public void setIsHas2FA(boolean isHas2FA) {
        this.isHas2FA = isHas2FA;
    }

    /**
     * Reads its own key, hasWdPassword, which is parsed apart from isHasWithdrawPassword, so the
     * two flags hold whatever the server sent for each.
     */
    public boolean hasWdPassword() {
        return hasWdPassword;
    }

    public void setHasWdPassword(boolean hasWdPassword) {
        this.hasWdPassword = hasWdPassword;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public ArrayList<CurrencyBalance> getCurrencyBalanceList() {
        return currencyBalanceList;
    }

    /**
     * Stores the given reference without copying; null is accepted, and the getter then returns
     * null.
     */
    public void setCurrencyBalanceList(ArrayList<CurrencyBalance> currencyBalanceList) {
        this.currencyBalanceList = currencyBalanceList;
    }

    public ArrayList<SocialAccount> getSocialAccounts() {
        return socialAccounts;
    }

    /**
     * Works like the balance list: the reference is kept as given.
     */
    public void setSocialAccounts(ArrayList<SocialAccount> socialAccounts) {
        this.socialAccounts = socialAccounts;
    }

    /** Reply of get-acc-info: the member sits under "data". */
    public static MemberInfo newInstance(JSONObject json) {
        // JsonOpt.obj never returns null and also parses "data" sent as JSON text. A null reply, a
        // missing data key or unparsable text therefore all yield a member with empty strings,
        // false flags, PRIVATE gender and empty lists.
        return newInstanceFromWebapi(JsonOpt.obj(json, "data"));
    }

    /** The member object itself (the login reply passes its "data"). */
    public static MemberInfo newInstanceFromWebapi(JSONObject d) {
        // Every field is overwritten below, including both lists, which JsonOpt.list builds fresh,
        // so the initial empty lists are replaced.
        MemberInfo o = new MemberInfo();
        if (d == null) d = new JSONObject(); // a guest's empty member reads as empty fields
        // optString returns "" for an absent key and the value's text otherwise, so numeric values
        // such as balance or joinDays arrive as strings like "12.5" and are never parsed here.
        o.sevenDaySignIn = d.optString("sevenDaySignIn");
        o.rankLevel = d.optString("rankLevel");
        o.address = d.optString("address");
        o.gpn = d.optString("gpn");
        o.playerId = d.optString("playerId");
        o.playerName = d.optString("playerName");
        o.nickname = d.optString("nickname");
        o.name = d.optString("name");
        o.realName = d.optString("realName");
        o.regDate = d.optString("regDate");
        o.birthday = d.optString("birthday");
        o.email = d.optString("email");
        o.phone = d.optString("phone");
        o.phoneCountry = d.optString("phoneCountry");
        o.qq = d.optString("qq");
        o.balance = d.optString("balance");
        o.joinDays = d.optString("joinDays");
        o.weixin = d.optString("weixin");
        o.displayGroupName = d.optString("displayGroupName");
        o.telegram = d.optString("telegram");
        o.skype = d.optString("skype");
        o.whatsapp = d.optString("whatsapp");
        o.zalo = d.optString("zalo");
        o.line = d.optString("line");
        o.facebook = d.optString("facebook");
        o.tiktok = d.optString("tiktok");
        o.x = d.optString("x");
        o.google = d.optString("google");
        // groupId is text as well, so an id sent as the number 7 reads as "7".
        o.groupId = d.optString("groupId");
        o.playerCurrency = d.optString("playerCurrency");
        o.pageAfterLogin = d.optString("pageAfterLogin");
        o.preferredGameType = d.optString("preferredGameType");
        // Each flag is true for true, "true" in any case, 1 or "1". For example, 0, "yes" or a
        // missing key gives false, while a numeric 1.5 truncates through intValue to 1 and counts
        // as true.
        o.isDisplayAddress = JsonOpt.bool(d, "isDisplayAddress");
        o.isWithdrawBindAddress = JsonOpt.bool(d, "isWithdrawBindAddress");
        o.isDisplayGroupName = JsonOpt.bool(d, "isDisplayGroupName");
        o.isMobileVerified = JsonOpt.bool(d, "isMobileVerified");
        o.isEmailVerified = JsonOpt.bool(d, "isEmailVerified");
        o.isHasWithdrawPassword = JsonOpt.bool(d, "isHasWithdrawPassword");
        o.isForceChangePw = JsonOpt.bool(d, "isForceChangePw");
        o.isHas2FA = JsonOpt.bool(d, "isHas2FA");
        o.hasWdPassword = JsonOpt.bool(d, "hasWdPassword");
        // An empty string from a missing key, or any id other than "0", "1" or "2", maps to
        // PRIVATE. A reply with gender 3 therefore reads as PRIVATE, and a numeric 2 reads as
        // FEMALE once optString turns it into "2".
        o.gender = Gender.valueOfId(d.optString("gender"));
        // JsonOpt.list skips array elements that are not objects and returns an empty list when
        // the key is absent or not an array, so the count can be lower than the raw array length.
        o.currencyBalanceList = JsonOpt.list(d.optJSONArray("currencyBalanceList"), CurrencyBalance::newInstance);
        // Social accounts follow the same skip-non-objects rule, using SocialAccount::newInstance.
        o.socialAccounts = JsonOpt.list(d.optJSONArray("socialAccounts"), SocialAccount::newInstance);
        return o;
    }

    /**
     * Each constant carries the string id that is matched against the reply's gender value.
     */
    public enum Gender {
        PRIVATE("0"), MALE("1"), FEMALE("2");

        private final String id;

        Gender(String id) {
            this.id = id;
        }

        /**
         * Returns the string id, for example "1" for MALE.
         */
        public String getId() {
            return id;
        }

        /**
         * Searches the three constants in order. A null id never matches, because equals on a
         * non-null id returns false, so null also falls back to PRIVATE.
         */
        public static Gender valueOfId(String id) {
            for (Gender gender : values()) if (gender.id.equals(id)) return gender;
            return PRIVATE;
        }
    }
}
