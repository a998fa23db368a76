/*
 * Parses a reply whose "data" object carries a player name and an interval, after reading the
 * inherited status and message.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class RequestUsernameResult extends SimpleApiResult {
    private String playerName;
    private int interval;

    public static RequestUsernameResult newInstance(JSONObject json) {
        RequestUsernameResult o = new RequestUsernameResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // The JSON key is all lowercase, "playername", unlike the field. A missing key gives an
        // empty string, and a null reply leaves the field null.
        o.playerName = d.optString("playername");
        // An absent interval reads as 0.
        o.interval = d.optInt("interval");
        return o;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
