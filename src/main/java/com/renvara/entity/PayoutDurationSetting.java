/*
 * Holds one payout duration rule read from a JSON object, with every value, including ids and
 * times, kept as a string. newInstance fills the fields through the setters, and the getters
 * return them as stored.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * 出款時間限制設定
 *
 */

public class PayoutDurationSetting {

    private String id;
    private String groupId;
    private String duration_start;
    private String duration_end;
    private String rebate_bonus;
    private String wtd_restriction;
    private String createdBy;
    private String updated;
    private String currency;
    private String brandId;

    /**
     * Some JSON keys are all lower case ("groupid", "createdby", "brandid") while the matching
     * fields use camel case; the underscore fields keep the JSON spelling. A missing key yields an
     * empty string from optString, and numeric values arrive as text, e.g. 30 becomes "30".
     */
    public static PayoutDurationSetting newInstance(JSONObject jsonObject) {
        PayoutDurationSetting setting = new PayoutDurationSetting();
        setting.setId(jsonObject.optString("id"));
        setting.setGroupId(jsonObject.optString("groupid"));
        setting.setDuration_start(jsonObject.optString("duration_start"));
        setting.setDuration_end(jsonObject.optString("duration_end"));
        setting.setRebate_bonus(jsonObject.optString("rebate_bonus"));
        setting.setWtd_restriction(jsonObject.optString("wtd_restriction"));
        setting.setCreatedBy(jsonObject.optString("createdby"));
        setting.setUpdated(jsonObject.optString("updated"));
        setting.setCurrency(jsonObject.optString("currency"));
        setting.setBrandId(jsonObject.optString("brandid"));
        return setting;
    }

    /**
     * The setters store values without checks, so a later call can put null or any text in place
     * of a parsed value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setDuration_start(String duration_start) {
        this.duration_start = duration_start;
    }

    public void setDuration_end(String duration_end) {
        this.duration_end = duration_end;
    }

    public void setRebate_bonus(String rebate_bonus) {
        this.rebate_bonus = rebate_bonus;
    }

    public void setWtd_restriction(String wtd_restriction) {
        this.wtd_restriction = wtd_restriction;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Getters return the stored strings. These are empty rather than null for keys the response
     * left out, unless a setter has replaced them.
     */
    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getDuration_start() {
        return duration_start;
    }

    public String getDuration_end() {
        return duration_end;
    }

    public String getRebate_bonus() {
        return rebate_bonus;
    }

    public String getWtd_restriction() {
        return wtd_restriction;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdated() {
        return updated;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBrandId() {
        return brandId;
    }
}
