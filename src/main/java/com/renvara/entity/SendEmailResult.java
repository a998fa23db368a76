/*
 * Parses a reply into an interval and a token, both read from the "data" object after status and
 * message.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SendEmailResult extends SimpleApiResult {
    private int intervalSec;
    private String token;

    public static SendEmailResult newInstance(JSONObject json) {
        SendEmailResult o = new SendEmailResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // The JSON key is plain "interval" although the field is intervalSec; an absent key gives
        // 0.
        o.intervalSec = d.optInt("interval");
        // Empty string when the key is absent; null only when the whole reply was null.
        o.token = d.optString("token");
        return o;
    }

    public int getIntervalSec() {
        return intervalSec;
    }

    public void setIntervalSec(int intervalSec) {
        this.intervalSec = intervalSec;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
