package com.renvara.entity;

import org.json.JSONObject;

public class EnterGameResult extends SimpleApiResult {
    private String url;

    public static EnterGameResult newInstance(JSONObject json) {
        EnterGameResult o = new EnterGameResult();
        // On a null input the url stays null.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.url = d.optString("url");
        return o;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
