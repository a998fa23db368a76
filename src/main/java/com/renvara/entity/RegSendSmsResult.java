/*
 * Parses a reply carrying the inherited status and message plus an optional interval from "data"
 * that stays null when the key is omitted.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class RegSendSmsResult extends SimpleApiResult {
    private Integer interval;

    public static RegSendSmsResult newInstance(JSONObject json) {
        RegSendSmsResult o = new RegSendSmsResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // has() separates an absent key (null) from a present one; a present value that is not a
        // number still becomes 0 through optInt.
        o.interval = d.has("interval") ? d.optInt("interval") : null;
        return o;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }
}
