/*
 * Parses a reply holding the inherited status and message plus one interval read from "data".
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SendEmailRegCodeResult extends SimpleApiResult {
    private int interval;

    public static SendEmailRegCodeResult newInstance(JSONObject json) {
        SendEmailRegCodeResult o = new SendEmailRegCodeResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // optInt leaves 0 when interval is absent, which this type cannot distinguish from an
        // explicit 0.
        o.interval = d.optInt("interval");
        return o;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
