/*
 * Reads five text fields of a banner entry (id, name, cover, redirect and actid) from identically
 * named JSON keys.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class Banner {
    private String id;
    private String name;
    private String cover;
    /**
     * redirect is stored as received, and nothing here checks its form.
     */
    private String redirect;
    private String actid;

    public static Banner newInstance(JSONObject json) {
        Banner o = new Banner();
        // With null input every field stays null. A supplied object that lacks a key gets
        // optString's fallback instead.
        if (json == null) return o;
        o.id = json.optString("id");
        o.name = json.optString("name");
        o.cover = json.optString("cover");
        o.redirect = json.optString("redirect");
        // actid is copied as text, with no check that it matches any other record.
        o.actid = json.optString("actid");
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }
}
