/*
 * Parses a reply into status and message plus a balance taken from its data object as text.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class BobiPay2BalanceInfo extends SimpleApiResult {
    private String balance;

    public static BobiPay2BalanceInfo newInstance(JSONObject json) {
        BobiPay2BalanceInfo o = new BobiPay2BalanceInfo();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // The balance stays a string in its printed form, so callers must parse it before doing
        // arithmetic.
        o.balance = d.optString("balance");
        return o;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
