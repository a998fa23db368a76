/*
 * Holds one maintenance notice for a game platform: name, content, game type and start and end
 * values. newInstance reads all five as strings from a JSON object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class PlatformMaintenance {
    private String name;
    private String content;
    private String gametype;
    private String start;
    private String end;

    public static PlatformMaintenance newInstance(JSONObject json) {
        PlatformMaintenance o = new PlatformMaintenance();
        if (json == null) return o;
        o.name = json.optString("name");
        o.content = json.optString("content");
        // The JSON key is all lowercase ("gametype"), unlike the other camel-case keys, so
        // renaming the field must not change this key.
        o.gametype = json.optString("gametype");
        // start and end stay raw strings; no date parsing or ordering between them happens here.
        o.start = json.optString("start");
        o.end = json.optString("end");
        return o;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
