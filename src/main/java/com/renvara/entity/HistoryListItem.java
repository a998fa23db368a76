package com.renvara.entity;

import org.json.JSONObject;

/**
 * Serializable without a declared serialVersionUID, so renaming or adding fields changes the
 * computed id and stops older copies from being read.
 */
public class HistoryListItem implements java.io.Serializable {
    private String betAmt;
    private String betContent;
    private String betNo;
    private String betTime;
    private String gpid;
    private String gpImage;
    /**
     * Filled from the "gpname" key, not from a type key, so the field and accessor names differ
     * from the JSON key.
     */
    private String gpType;
    private String payout;
    private String settleId;
    private String settleName;
    private String validAmt;
    private String win;

    public static HistoryListItem newInstance(JSONObject json) {
        HistoryListItem o = new HistoryListItem();
        // A null input gives an item with all twelve fields null.
        if (json == null) return o;
        // Amounts such as betamt, payout, validamt and win stay as text, so sorting or summing
        // them needs parsing.
        o.betAmt = json.optString("betamt");
        o.betContent = json.optString("betcontent");
        o.betNo = json.optString("betno");
        // bettime is not parsed, so its format is whatever the server sends.
        o.betTime = json.optString("bettime");
        o.gpid = json.optString("gpid");
        o.gpImage = json.optString("gpimage");
        o.gpType = json.optString("gpname"); // the callers show it as the platform's name
        o.payout = json.optString("payout");
        o.settleId = json.optString("settleid");
        o.settleName = json.optString("settlename");
        o.validAmt = json.optString("validamt");
        o.win = json.optString("win");
        return o;
    }

    public String getBetAmt() {
        return betAmt;
    }

    public void setBetAmt(String betAmt) {
        this.betAmt = betAmt;
    }

    public String getBetContent() {
        return betContent;
    }

    public void setBetContent(String betContent) {
        this.betContent = betContent;
    }

    public String getBetNo() {
        return betNo;
    }

    public void setBetNo(String betNo) {
        this.betNo = betNo;
    }

    public String getBetTime() {
        return betTime;
    }

    public void setBetTime(String betTime) {
        this.betTime = betTime;
    }

    public String getGpid() {
        return gpid;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    public String getGpImage() {
        return gpImage;
    }

    public void setGpImage(String gpImage) {
        this.gpImage = gpImage;
    }

    /**
     * Returns the value read from "gpname", whatever the getter's name suggests.
     */
    public String getGpType() {
        return gpType;
    }

    /**
     * Writes the same field, so a value set here replaces the one parsed from "gpname".
     */
    public void setGpType(String gpType) {
        this.gpType = gpType;
    }

    public String getPayout() {
        return payout;
    }

    public void setPayout(String payout) {
        this.payout = payout;
    }

    public String getSettleId() {
        return settleId;
    }

    public void setSettleId(String settleId) {
        this.settleId = settleId;
    }

    public String getSettleName() {
        return settleName;
    }

    public void setSettleName(String settleName) {
        this.settleName = settleName;
    }

    public String getValidAmt() {
        return validAmt;
    }

    public void setValidAmt(String validAmt) {
        this.validAmt = validAmt;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }
}
