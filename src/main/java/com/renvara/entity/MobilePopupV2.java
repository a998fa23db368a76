/*
 * Describes a richer mobile popup built by newInstance from one JSON object. It carries scalar
 * fields, display settings held as ints, a list of MobilePopupContent parsed element by element,
 * and a list of PopupDesignatedPage values resolved from string keys. Callers then read or replace
 * values through getters and setters, except the designated-page list, which has only a getter and
 * is filled in place.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class MobilePopupV2 implements java.io.Serializable {
    private String id;
    private String title;
    private String content;
    private String imgPath;
    private String redirectLink;
    private String redirectActId;
    private int clickFunction;
    private int displayRepeat;
    private int displayCondition;
    private int order;
    private String frameSetting;
    private String themeColor;
    private String pwPageValue;
    /**
     * This empty list is kept only when newInstance gets a null object; otherwise it is replaced
     * by whatever JsonOpt.list returns.
     */
    private ArrayList<MobilePopupContent> mobilePopupContents = new ArrayList<>();

    public static MobilePopupV2 newInstance(JSONObject json) {
        MobilePopupV2 o = new MobilePopupV2();
        // Early return: both lists stay empty, strings stay null and the int fields stay 0.
        if (json == null) return o;
        o.id = json.optString("id");
        o.title = json.optString("title");
        o.content = json.optString("content");
        o.imgPath = json.optString("imgPath");
        o.redirectLink = json.optString("redirectLink");
        o.redirectActId = json.optString("redirectActId");
        // optInt yields 0 for an absent or non-numeric key, so these four ints cannot tell "sent
        // as 0" apart from "not sent".
        o.clickFunction = json.optInt("clickFunction");
        o.displayRepeat = json.optInt("displayRepeat");
        o.displayCondition = json.optInt("displayCondition");
        o.order = json.optInt("order");
        o.frameSetting = json.optString("frameSetting");
        o.themeColor = json.optString("themeColor");
        o.pwPageValue = json.optString("pwPageValue");
        // Each element of the "mobilePopupContents" array is turned into a MobilePopupContent by
        // that class's own factory.
        o.mobilePopupContents = JsonOpt.list(json.optJSONArray("mobilePopupContents"), MobilePopupContent::newInstance);
        // Each string in "pwDesignatedPageValue" is mapped to an enum-like page value. Keys for
        // which valueOfKey returns null are dropped, so ["a","b"] with only "a" known yields a
        // one-element list. Nothing removes duplicates, so a repeated key is added twice.
        for (String key : JsonOpt.strings(json.optJSONArray("pwDesignatedPageValue"))) {
            PopupDesignatedPage page = PopupDesignatedPage.valueOfKey(key);
            if (page != null) o.pwDesignatedPageValue.add(page);
        }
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

    public String getRedirectActId() {
        return redirectActId;
    }

    public void setRedirectActId(String redirectActId) {
        this.redirectActId = redirectActId;
    }

    public int getClickFunction() {
        return clickFunction;
    }

    public void setClickFunction(int clickFunction) {
        this.clickFunction = clickFunction;
    }

    public int getDisplayRepeat() {
        return displayRepeat;
    }

    public void setDisplayRepeat(int displayRepeat) {
        this.displayRepeat = displayRepeat;
    }

    public int getDisplayCondition() {
        return displayCondition;
    }

    public void setDisplayCondition(int displayCondition) {
        this.displayCondition = displayCondition;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getFrameSetting() {
        return frameSetting;
    }

    public void setFrameSetting(String frameSetting) {
        this.frameSetting = frameSetting;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getPwPageValue() {
        return pwPageValue;
    }

    public void setPwPageValue(String pwPageValue) {
        this.pwPageValue = pwPageValue;
    }

    public ArrayList<MobilePopupContent> getMobilePopupContents() {
        return mobilePopupContents;
    }

    public void setMobilePopupContents(ArrayList<MobilePopupContent> mobilePopupContents) {
        this.mobilePopupContents = mobilePopupContents;
    }

    /**
     * Although declared below the methods, this initializer runs while the object is being
     * constructed, so the list already exists when newInstance appends to it. It has no setter.
     * The getter hands out this same list, so callers change it in place.
     */
    private ArrayList<PopupDesignatedPage> pwDesignatedPageValue = new ArrayList<>();

    public ArrayList<PopupDesignatedPage> getPwDesignatedPageValue() {
        return pwDesignatedPageValue;
    }
}
