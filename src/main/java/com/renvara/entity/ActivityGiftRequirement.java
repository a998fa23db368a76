/*
 * Represents one requirement tier of a gift: id, name, picture URL, two requirement amounts and a
 * red-packet flag, parsed by newInstance from lowercase JSON keys. The amounts stay as the raw
 * strings from the reply, so any arithmetic needs the caller to parse them.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ActivityGiftRequirement implements java.io.Serializable {
    private String giftId;
    private String giftName;
    private String giftPicUrl;
    private String requirementAmount;
    private String requirementAmount2;
    /**
     * Read by isRedPacket(), and written by both setRedPacket and setIsRedPacket.
     */
    private boolean isRedPacket;

    public static ActivityGiftRequirement newInstance(JSONObject json) {
        ActivityGiftRequirement o = new ActivityGiftRequirement();
        // On null input all strings stay null and the flag stays false.
        if (json == null) return o;
        o.giftId = json.optString("giftid");
        o.giftName = json.optString("giftname");
        o.giftPicUrl = json.optString("giftpicurl");
        // optString gives "" rather than null for a missing amount key.
        o.requirementAmount = json.optString("requirementamount");
        o.requirementAmount2 = json.optString("requirementamount2");
        o.isRedPacket = JsonOpt.bool(json, "isredpacket");
        return o;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public String getRequirementAmount() {
        return requirementAmount;
    }

    public void setRequirementAmount(String requirementAmount) {
        this.requirementAmount = requirementAmount;
    }

    public String getRequirementAmount2() {
        return requirementAmount2;
    }

    public void setRequirementAmount2(String requirementAmount2) {
        this.requirementAmount2 = requirementAmount2;
    }

    public boolean isRedPacket() {
        return isRedPacket;
    }

    public void setRedPacket(boolean isRedPacket) {
        this.isRedPacket = isRedPacket;
    }

    /**
     * Has the same effect as setRedPacket, since both names write the one field.
     */
    public void setIsRedPacket(boolean isRedPacket) {
        this.isRedPacket = isRedPacket;
    }
}
