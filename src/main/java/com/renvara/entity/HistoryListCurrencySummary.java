package com.renvara.entity;

import org.json.JSONObject;

public class HistoryListCurrencySummary implements java.io.Serializable {
    private String currency;
    /**
     * betamt, validamt and win are stored unparsed, so the totals for a currency are the server's
     * text.
     */
    private String betAmt;
    private String validAmt;
    private String win;

    public static HistoryListCurrencySummary newInstance(JSONObject json) {
        HistoryListCurrencySummary o = new HistoryListCurrencySummary();
        // HistoryListSummary passes null here when a summary entry is not a JSON object, and the
        // result is then an object whose four fields are null.
        if (json == null) return o;
        o.currency = json.optString("currency");
        o.betAmt = json.optString("betamt");
        o.validAmt = json.optString("validamt");
        o.win = json.optString("win");
        return o;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBetAmt() {
        return betAmt;
    }

    public void setBetAmt(String betAmt) {
        this.betAmt = betAmt;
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
