/*
 * Parses the response of a one-click rakeback redeem. It sets the inherited status and message
 * from the top level and reads the amount from the nested "data" object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class OneClickRedeemRakebackResult extends SimpleApiResult {
    private String amount;

    public static OneClickRedeemRakebackResult newInstance(JSONObject json) {
        OneClickRedeemRakebackResult o = new OneClickRedeemRakebackResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // The amount is kept as the raw string from the response, with no numeric parsing.
        o.amount = d.optString("amount");
        return o;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
