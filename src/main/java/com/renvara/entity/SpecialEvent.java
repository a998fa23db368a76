/*
 * Holds one display-configuration entry built from a JSON object passed in directly rather than
 * from a "data" wrapper, so it has no status or message. Every field is kept as a string read
 * through JsonOpt.str, including the ones whose names mention positions and sizes. A null object
 * leaves all of them null. The class is Serializable and holds only String fields, so every field
 * is written by Java serialization.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SpecialEvent implements java.io.Serializable {
    private String imageUrl;
    private String displayPage;
    /**
     * Stored as the raw string; this class applies no parsing or rule to it, so any interpretation
     * happens where it is read.
     */
    private String displayRepetitionAfterClosing;
    private String floatingWindowPosition;
    private String url;
    private String pageTitle;
    private String gpid;
    private String uesWindowSizeApp;
    private String sesWindowSizeApp;

    /**
     * Keys match the field names exactly. Unlike TestimonialData, which calls optString, this
     * parser uses JsonOpt.str, so the value stored for a missing key depends on that helper.
     */
    public static SpecialEvent newInstance(JSONObject json) {
        SpecialEvent o = new SpecialEvent();
        if (json == null) return o;
        o.imageUrl = JsonOpt.str(json, "imageUrl");
        o.displayPage = JsonOpt.str(json, "displayPage");
        o.displayRepetitionAfterClosing = JsonOpt.str(json, "displayRepetitionAfterClosing");
        o.floatingWindowPosition = JsonOpt.str(json, "floatingWindowPosition");
        o.url = JsonOpt.str(json, "url");
        o.pageTitle = JsonOpt.str(json, "pageTitle");
        o.gpid = JsonOpt.str(json, "gpid");
        o.uesWindowSizeApp = JsonOpt.str(json, "uesWindowSizeApp");
        o.sesWindowSizeApp = JsonOpt.str(json, "sesWindowSizeApp");
        return o;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(String displayPage) {
        this.displayPage = displayPage;
    }

    public String getDisplayRepetitionAfterClosing() {
        return displayRepetitionAfterClosing;
    }

    public void setDisplayRepetitionAfterClosing(String displayRepetitionAfterClosing) {
        this.displayRepetitionAfterClosing = displayRepetitionAfterClosing;
    }

    public String getFloatingWindowPosition() {
        return floatingWindowPosition;
    }

    public void setFloatingWindowPosition(String floatingWindowPosition) {
        this.floatingWindowPosition = floatingWindowPosition;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getGpid() {
        return gpid;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    public String getUesWindowSizeApp() {
        return uesWindowSizeApp;
    }

    public void setUesWindowSizeApp(String uesWindowSizeApp) {
        this.uesWindowSizeApp = uesWindowSizeApp;
    }

    public String getSesWindowSizeApp() {
        return sesWindowSizeApp;
    }

    public void setSesWindowSizeApp(String sesWindowSizeApp) {
        this.sesWindowSizeApp = sesWindowSizeApp;
    }
}
