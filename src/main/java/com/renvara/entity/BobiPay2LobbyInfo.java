/*
 * Parses a reply into status and message plus one url string read from its data object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class BobiPay2LobbyInfo extends SimpleApiResult {
    private String url;

    public static BobiPay2LobbyInfo newInstance(JSONObject json) {
        BobiPay2LobbyInfo o = new BobiPay2LobbyInfo();
        // Null input returns before any field is set, which leaves url null.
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
