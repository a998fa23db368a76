package com.renvara.entity;

import org.json.JSONObject;

public class FriendRefLog {
    private String playerName;
    private String regDate;
    private String firstSaveTime;
    private String firstSaveAmount;
    private String bonusAmount;
    private String processStatus;
    /**
     * Stored as an int, so an absent or non-numeric "status" reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int status;

    public static FriendRefLog newInstance(JSONObject json) {
        FriendRefLog o = new FriendRefLog();
        // A null input returns an object with null strings and a status of 0.
        if (json == null) return o;
        o.playerName = json.optString("playername");
        o.regDate = json.optString("regdate");
        o.firstSaveTime = json.optString("firstsavetime");
        // firstsaveamount and bonusamount stay as text, so any sum or comparison needs the caller
        // to parse them first.
        o.firstSaveAmount = json.optString("firstsaveamount");
        o.bonusAmount = json.optString("bonusamount");
        // processstatus is kept as text, apart from the numeric status field, and nothing here
        // relates the two.
        o.processStatus = json.optString("processstatus");
        o.status = json.optInt("status");
        return o;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getFirstSaveTime() {
        return firstSaveTime;
    }

    public void setFirstSaveTime(String firstSaveTime) {
        this.firstSaveTime = firstSaveTime;
    }

    public String getFirstSaveAmount() {
        return firstSaveAmount;
    }

    public void setFirstSaveAmount(String firstSaveAmount) {
        this.firstSaveAmount = firstSaveAmount;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
