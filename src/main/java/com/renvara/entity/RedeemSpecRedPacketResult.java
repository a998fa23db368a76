/*
 * Parses the response to redeeming a specific red packet. It sets the inherited status and message
 * and reads the award from the nested "data" object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class RedeemSpecRedPacketResult extends SimpleApiResult {
    private String award;

    public static RedeemSpecRedPacketResult newInstance(JSONObject json) {
        RedeemSpecRedPacketResult o = new RedeemSpecRedPacketResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // The award is kept as the raw string, with no numeric parsing.
        o.award = d.optString("award");
        return o;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }
}
