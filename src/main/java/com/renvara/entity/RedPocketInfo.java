/*
 * Parses red-pocket event details. Status and message come from the top level of the response, and
 * everything else comes from the nested "data" object. The fields cover the event's chance count,
 * a reason code, redeemability, the next event time, image and floating-icon settings in two
 * parallel sets (plain and V2), an optional countdown, and whether any red-pocket activity exists.
 * It extends SimpleApiResult and declares Serializable.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class RedPocketInfo extends SimpleApiResult implements java.io.Serializable {
    private String actId;
    private int chance;
    private int notActiveReasonCode;
    private boolean isRedeemable;
    private String nextEventTime;
    private String image;
    private String imgOption;
    private String floatingImagePath;
    private String isPublic;
    private String floatingPosition;
    private String displayPage;
    private String displayType;
    private Integer countDownSeconds;
    private String countDownTextColor;
    private String floatingPositionV2;
    private String displayPageV2;
    private String displayTypeV2;
    private boolean hasRedPocketActivity;

    public static RedPocketInfo newInstance(JSONObject json) {
        RedPocketInfo o = new RedPocketInfo();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.actId = d.optString("actId");
        // chance and notActiveReasonCode become 0 when absent, so 0 is also what a missing value
        // looks like.
        o.chance = d.optInt("chance");
        o.notActiveReasonCode = d.optInt("notActiveReasonCode");
        // Booleans go through JsonOpt.bool rather than optBoolean. This matters for keys sent in a
        // non-boolean form, depending on how that helper converts them.
        o.isRedeemable = JsonOpt.bool(d, "isRedeemable");
        o.nextEventTime = d.optString("nextEventTime");
        o.image = d.optString("image");
        o.imgOption = d.optString("imgOption");
        o.floatingImagePath = d.optString("floatingImagePath");
        // isPublic is stored as a string, not a boolean, so callers compare text.
        o.isPublic = d.optString("isPublic");
        o.floatingPosition = d.optString("floatingPosition");
        o.displayPage = d.optString("displayPage");
        o.displayType = d.optString("displayType");
        // A null countDownSeconds means the key was absent. A key present with JSON null counts as
        // present and yields 0.
        o.countDownSeconds = d.has("countDownSeconds") ? d.optInt("countDownSeconds") : null;
        o.countDownTextColor = d.optString("countDownTextColor");
        // The V2 fields are read independently of their plain counterparts; nothing here falls
        // back from one set to the other when a value is empty.
        o.floatingPositionV2 = d.optString("floatingPositionV2");
        o.displayPageV2 = d.optString("displayPageV2");
        o.displayTypeV2 = d.optString("displayTypeV2");
        o.hasRedPocketActivity = JsonOpt.bool(d, "hasRedPocketActivity");
        return o;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public int getChance() {
        return chance;
    }

    public void setChance(int chance) {
        this.chance = chance;
    }

    public int getNotActiveReasonCode() {
        return notActiveReasonCode;
    }

    public void setNotActiveReasonCode(int notActiveReasonCode) {
        this.notActiveReasonCode = notActiveReasonCode;
    }

    /**
     * Getter for isRedeemable, named without a get prefix.
     */
    public boolean isRedeemable() {
        return isRedeemable;
    }

    /**
     * setRedeemable and setIsRedeemable both write the same field, so either name has the same
     * effect.
     */
    public void setRedeemable(boolean isRedeemable) {
        this.isRedeemable = isRedeemable;
    }

    public void setIsRedeemable(boolean isRedeemable) {
        this.isRedeemable = isRedeemable;
    }

    public String getNextEventTime() {
        return nextEventTime;
    }

    public void setNextEventTime(String nextEventTime) {
        this.nextEventTime = nextEventTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgOption() {
        return imgOption;
    }

    public void setImgOption(String imgOption) {
        this.imgOption = imgOption;
    }

    public String getFloatingImagePath() {
        return floatingImagePath;
    }

    public void setFloatingImagePath(String floatingImagePath) {
        this.floatingImagePath = floatingImagePath;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getFloatingPosition() {
        return floatingPosition;
    }

    public void setFloatingPosition(String floatingPosition) {
        this.floatingPosition = floatingPosition;
    }

    public String getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(String displayPage) {
        this.displayPage = displayPage;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public Integer getCountDownSeconds() {
        return countDownSeconds;
    }

    public void setCountDownSeconds(Integer countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
    }

    public String getCountDownTextColor() {
        return countDownTextColor;
    }

    public void setCountDownTextColor(String countDownTextColor) {
        this.countDownTextColor = countDownTextColor;
    }

    public String getFloatingPositionV2() {
        return floatingPositionV2;
    }

    public void setFloatingPositionV2(String floatingPositionV2) {
        this.floatingPositionV2 = floatingPositionV2;
    }

    public String getDisplayPageV2() {
        return displayPageV2;
    }

    public void setDisplayPageV2(String displayPageV2) {
        this.displayPageV2 = displayPageV2;
    }

    public String getDisplayTypeV2() {
        return displayTypeV2;
    }

    public void setDisplayTypeV2(String displayTypeV2) {
        this.displayTypeV2 = displayTypeV2;
    }

    /**
     * Getter for hasRedPocketActivity, named after the field without an is or get prefix.
     */
    public boolean hasRedPocketActivity() {
        return hasRedPocketActivity;
    }

    public void setHasRedPocketActivity(boolean hasRedPocketActivity) {
        this.hasRedPocketActivity = hasRedPocketActivity;
    }
}
