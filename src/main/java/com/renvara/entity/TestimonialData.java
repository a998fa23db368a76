/*
 * Copies six string fields from a JSON object under keys with the same names. It carries no status
 * or message and is not Serializable.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class TestimonialData {
    private String id;
    private String title;
    private String content;
    private String image;
    private String name;
    /**
     * Stored as the reply's text; no date parsing or ordering happens here.
     */
    private String created;

    /**
     * optString gives an empty string for each absent key, while a null object leaves every field
     * null. Callers can therefore see either empty or null for "no value".
     */
    public static TestimonialData newInstance(JSONObject json) {
        TestimonialData o = new TestimonialData();
        if (json == null) return o;
        o.id = json.optString("id");
        o.title = json.optString("title");
        o.content = json.optString("content");
        o.image = json.optString("image");
        o.name = json.optString("name");
        o.created = json.optString("created");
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
