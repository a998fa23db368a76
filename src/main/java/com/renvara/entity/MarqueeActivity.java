/*
 * Holds one marquee activity entry, copying six keys of a JSON object straight into string fields
 * without conversion or checks.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class MarqueeActivity implements java.io.Serializable {
    private String id;
    private String title;
    private String content;
    private String created;
    private String status;
    private String unread;

    public static MarqueeActivity newInstance(JSONObject json) {
        MarqueeActivity o = new MarqueeActivity();
        // A null object yields an instance whose fields all stay null, while a non-null object
        // missing a key leaves that field as an empty string, since optString defaults to "".
        if (json == null) return o;
        o.id = json.optString("id");
        o.title = json.optString("title");
        o.content = json.optString("content");
        // created and unread are kept as raw text, so any date or number parsing is up to the
        // caller.
        o.created = json.optString("created");
        o.status = json.optString("status");
        o.unread = json.optString("unread");
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }
}
