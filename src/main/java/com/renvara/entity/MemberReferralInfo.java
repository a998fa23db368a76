/*
 * Reads a referral reply: the top-level status and message go into the inherited result fields,
 * then the code, link, count and bonus come from the data object, all as text.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class MemberReferralInfo extends SimpleApiResult {
    private String referralCode;
    private String referralLink;
    private String referralCount;
    private String referralBonus;

    public static MemberReferralInfo newInstance(JSONObject json) {
        MemberReferralInfo o = new MemberReferralInfo();
        // With null input, status stays 0 and every string stays null.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // data may arrive as an object or as JSON text; when it is missing or unparsable, the four
        // fields become empty strings.
        JSONObject d = JsonOpt.obj(json, "data");
        o.referralCode = d.optString("referralcode");
        o.referralLink = d.optString("referrallink");
        // Count and bonus keep the server's text, so a count of 5 reads as "5".
        o.referralCount = d.optString("referralcount");
        o.referralBonus = d.optString("referralbonus");
        return o;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    public String getReferralCount() {
        return referralCount;
    }

    public void setReferralCount(String referralCount) {
        this.referralCount = referralCount;
    }

    public String getReferralBonus() {
        return referralBonus;
    }

    public void setReferralBonus(String referralBonus) {
        this.referralBonus = referralBonus;
    }
}
