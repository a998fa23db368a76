/*
 * Holds one mobile popup's id, title, body text, image path and redirect link. The static
 * newInstance factory fills it from a JSON object, and plain getters and setters expose each
 * value. It implements Serializable, so an instance can travel through Java serialization.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class MobilePopup implements java.io.Serializable {
    private String id;
    private String title;
    private String content;
    private String imgPath;
    private String redirectLink;

    public static MobilePopup newInstance(JSONObject json) {
        MobilePopup o = new MobilePopup();
        // A null object leaves every field null. A non-null object with absent keys gives empty
        // strings instead, because optString falls back to "" for a missing key.
        if (json == null) return o;
        o.id = json.optString("id");
        o.title = json.optString("title");
        o.content = json.optString("content");
        o.imgPath = json.optString("imgPath");
        o.redirectLink = json.optString("redirectLink");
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

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }
}
