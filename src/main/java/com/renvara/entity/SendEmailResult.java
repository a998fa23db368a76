package com.renvara.entity;

import org.json.JSONObject;

public class SendEmailResult extends SimpleApiResult {
    private int intervalSec;

    public static SendEmailResult newInstance(JSONObject json) {
        SendEmailResult o = new SendEmailResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.intervalSec = d.optInt("interval");
        return o;
    }

    public int getIntervalSec() {
        return intervalSec;
    }

    public void setIntervalSec(int intervalSec) {
        this.intervalSec = intervalSec;
    }
}
