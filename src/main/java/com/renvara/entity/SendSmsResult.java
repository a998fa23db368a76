/*
 * Parses a reply into the inherited status and message, an interval, and a success flag derived
 * from the status.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SendSmsResult extends SimpleApiResult {
    private boolean success;
    private int interval;

    public static SendSmsResult newInstance(JSONObject json) {
        SendSmsResult o = new SendSmsResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.interval = d.optInt("interval");
        // Must run after status is set. success is true only for status 0: status 3, for example,
        // gives false. With a null reply, status stays null and success stays false. setSuccess
        // can later change the flag without touching status.
        o.success = o.status == 0;
        return o;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
