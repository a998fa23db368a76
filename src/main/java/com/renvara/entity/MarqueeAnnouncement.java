/*
 * Holds one announcement entry read from a JSON object, copying ten keys verbatim into string
 * fields; flags such as important and unread are not turned into booleans.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * Every field is a String, so Java serialization can write an instance whole.
 */
public class MarqueeAnnouncement implements java.io.Serializable {
    private String id;
    private String title;
    private String content;
    private String important;
    private String ticker;
    private String created;
    private String status;
    private String unread;
    private String tickerEffect;
    private String tickerLink;

    public static MarqueeAnnouncement newInstance(JSONObject json) {
        MarqueeAnnouncement o = new MarqueeAnnouncement();
        // Null input returns an instance with every field null; absent keys instead become empty
        // strings through optString.
        if (json == null) return o;
        o.id = json.optString("id");
        o.title = json.optString("title");
        o.content = json.optString("content");
        // important and ticker hold whatever text the server sent, so a JSON true becomes "true"
        // and 1 becomes "1", and callers must compare against that text.
        o.important = json.optString("important");
        o.ticker = json.optString("ticker");
        o.created = json.optString("created");
        o.status = json.optString("status");
        o.unread = json.optString("unread");
        // The two ticker keys are mixed case and org.json lookups are case-sensitive, so
        // tickerEffect and tickerLink must match the reply's spelling exactly or they read as
        // empty.
        o.tickerEffect = json.optString("tickerEffect");
        o.tickerLink = json.optString("tickerLink");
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

    public String getImportant() {
        return important;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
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

    public String getTickerEffect() {
        return tickerEffect;
    }

    public void setTickerEffect(String tickerEffect) {
        this.tickerEffect = tickerEffect;
    }

    public String getTickerLink() {
        return tickerLink;
    }

    public void setTickerLink(String tickerLink) {
        this.tickerLink = tickerLink;
    }
}
