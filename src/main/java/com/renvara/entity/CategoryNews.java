/*
 * Maps one news entry from JSON into an int id and seven text fields, among them a language code,
 * the mobilefname and mobiletype values and a redirect link, all read from lowercase keys.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class CategoryNews {
    /**
     * id comes from optInt, so a missing or non-numeric value becomes 0 and cannot be told apart
     * from a real id of 0.
     */
    private int id;
    /**
     * datetime is kept as the reply's text; no parsing or time zone handling happens here.
     */
    private String datetime;
    private String title;
    private String content;
    private String lang;
    private String mobileFName;
    private String mobileType;
    private String redirectUrl;

    public static CategoryNews newInstance(JSONObject json) {
        CategoryNews o = new CategoryNews();
        // Null input returns an instance with id 0 and null strings.
        if (json == null) return o;
        o.id = json.optInt("id");
        o.datetime = json.optString("datetime");
        o.title = json.optString("title");
        o.content = json.optString("content");
        o.lang = json.optString("lang");
        // The Java names are camelCase, but the keys are all lowercase, as with mobilefname for
        // mobileFName. A key change on either side must be mirrored on the other.
        o.mobileFName = json.optString("mobilefname");
        o.mobileType = json.optString("mobiletype");
        o.redirectUrl = json.optString("redirecturl");
        return o;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getMobileFName() {
        return mobileFName;
    }

    public void setMobileFName(String mobileFName) {
        this.mobileFName = mobileFName;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
