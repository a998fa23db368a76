/*
 * Parses a reply describing one activity: an id and name, a balance kept as text, and three
 * timestamps. All of these are read from "data" after status and message.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SpecRedPacketInfo extends SimpleApiResult {
    private String actId;
    private String actName;
    /**
     * Kept as the raw string from the reply. No numeric parsing happens here, so any formatting or
     * arithmetic has to parse it first.
     */
    private String playerBalance;
    /**
     * The three dates are longs read with optLong, 0 when absent. The code attaches no unit to
     * them and never compares them with each other.
     */
    private long displayDate;
    private long publishDate;
    private long expiredDate;

    public static SpecRedPacketInfo newInstance(JSONObject json) {
        SpecRedPacketInfo o = new SpecRedPacketInfo();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // Every read below dereferences d directly, relying on JsonOpt.obj to return an object
        // even when "data" is absent.
        JSONObject d = JsonOpt.obj(json, "data");
        o.actId = d.optString("actId");
        o.actName = d.optString("actName");
        o.playerBalance = d.optString("playerBalance");
        o.displayDate = d.optLong("displayDate");
        o.publishDate = d.optLong("publishDate");
        o.expiredDate = d.optLong("expiredDate");
        return o;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getPlayerBalance() {
        return playerBalance;
    }

    public void setPlayerBalance(String playerBalance) {
        this.playerBalance = playerBalance;
    }

    public long getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(long displayDate) {
        this.displayDate = displayDate;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }
}
