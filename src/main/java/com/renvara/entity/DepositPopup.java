/*
 * Carries the details of one deposit, parsed from JSON into plain strings. Unlike ContactInfo and
 * CurrencyBalance, it does not implement Serializable.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class DepositPopup {
    private String dno;
    private String currency;
    /**
     * amount, rate and actual are kept as raw strings rather than numbers, so no parsing or
     * rounding happens here, and any arithmetic must convert them first.
     */
    private String amount;
    private String rate;
    private String dDeals;
    private String actual;
    private String remark;

    public static DepositPopup newInstance(JSONObject json) {
        DepositPopup o = new DepositPopup();
        if (json == null) return o;
        o.dno = json.optString("dno");
        o.currency = json.optString("currency");
        o.amount = json.optString("amount");
        o.rate = json.optString("rate");
        // The JSON key is all lower case, ddeals, while the field is dDeals. The getter is named
        // getdDeals and the setter setDDeals, so callers must use these exact spellings.
        o.dDeals = json.optString("ddeals");
        o.actual = json.optString("actual");
        o.remark = json.optString("remark");
        return o;
    }

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getdDeals() {
        return dDeals;
    }

    public void setDDeals(String dDeals) {
        this.dDeals = dDeals;
    }

    public String getActual() {
        return actual;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
