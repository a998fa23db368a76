/*
 * Describes one floating window entry parsed from a JSON object. status and order become ints, the
 * display, click and redirect settings stay strings, and floatingDesignatedPageValues becomes a
 * list of FloatingDesignatedPage values. Parsing fills a fresh instance and appends to its preset
 * list. That list has no setter, so it is reached only through its getter.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class MobileFloatingWindow implements java.io.Serializable {
    private String id;
    /**
     * optInt gives 0 when the key is absent or the value cannot be read as a number, so 0 here
     * cannot be told apart from a missing status.
     */
    private int status;
    /**
     * order follows the same rule, so an absent order and an explicit 0 look the same.
     */
    private int order;
    private String image;
    private String imgOption;
    private String floatingImagePath;
    private String floatingStyleValue;
    private String floatingPositionValue;
    private String floatingPageValue;
    private String floatingRepeatDisplayValue;
    private String floatingClickValue;
    private String floatingActivity;
    private String floatingRedirectUrl;
    private String floatingRedirectGpid;
    private String redirectSpecificPage;
    private String redirectSpecificPagePage;

    public static MobileFloatingWindow newInstance(JSONObject json) {
        MobileFloatingWindow o = new MobileFloatingWindow();
        // Null input returns ints of 0, strings of null and an empty designated-page list, since
        // that list is created by its initializer rather than here.
        if (json == null) return o;
        o.id = json.optString("id");
        // optInt also accepts a numeric string, so "2" becomes 2.
        o.status = json.optInt("status");
        o.order = json.optInt("order");
        o.image = json.optString("image");
        o.imgOption = json.optString("imgOption");
        o.floatingImagePath = json.optString("floatingImagePath");
        o.floatingStyleValue = json.optString("floatingStyleValue");
        o.floatingPositionValue = json.optString("floatingPositionValue");
        o.floatingPageValue = json.optString("floatingPageValue");
        o.floatingRepeatDisplayValue = json.optString("floatingRepeatDisplayValue");
        o.floatingClickValue = json.optString("floatingClickValue");
        o.floatingActivity = json.optString("floatingActivity");
        o.floatingRedirectUrl = json.optString("floatingRedirectUrl");
        // Each redirect setting is read on its own; no check ties them to floatingClickValue.
        o.floatingRedirectGpid = json.optString("floatingRedirectGpid");
        o.redirectSpecificPage = json.optString("redirectSpecificPage");
        o.redirectSpecificPagePage = json.optString("redirectSpecificPagePage");
        // JsonOpt.strings yields an empty list for an absent key, in which case the loop adds
        // nothing; each element is read as text before lookup.
        for (String key : JsonOpt.strings(json.optJSONArray("floatingDesignatedPageValues"))) {
            // Keys that valueOfKey maps to null are dropped, so the result can be shorter than the
            // array; the accepted keys keep their order and duplicates.
            FloatingDesignatedPage page = FloatingDesignatedPage.valueOfKey(key);
            if (page != null) o.floatingDesignatedPageValues.add(page);
        }
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgOption() {
        return imgOption;
    }

    public void setImgOption(String imgOption) {
        this.imgOption = imgOption;
    }

    public String getFloatingImagePath() {
        return floatingImagePath;
    }

    public void setFloatingImagePath(String floatingImagePath) {
        this.floatingImagePath = floatingImagePath;
    }

    public String getFloatingStyleValue() {
        return floatingStyleValue;
    }

    public void setFloatingStyleValue(String floatingStyleValue) {
        this.floatingStyleValue = floatingStyleValue;
    }

    public String getFloatingPositionValue() {
        return floatingPositionValue;
    }

    public void setFloatingPositionValue(String floatingPositionValue) {
        this.floatingPositionValue = floatingPositionValue;
    }

    public String getFloatingPageValue() {
        return floatingPageValue;
    }

    public void setFloatingPageValue(String floatingPageValue) {
        this.floatingPageValue = floatingPageValue;
    }

    public String getFloatingRepeatDisplayValue() {
        return floatingRepeatDisplayValue;
    }

    public void setFloatingRepeatDisplayValue(String floatingRepeatDisplayValue) {
        this.floatingRepeatDisplayValue = floatingRepeatDisplayValue;
    }

    public String getFloatingClickValue() {
        return floatingClickValue;
    }

    public void setFloatingClickValue(String floatingClickValue) {
        this.floatingClickValue = floatingClickValue;
    }

    public String getFloatingActivity() {
        return floatingActivity;
    }

    public void setFloatingActivity(String floatingActivity) {
        this.floatingActivity = floatingActivity;
    }

    public String getFloatingRedirectUrl() {
        return floatingRedirectUrl;
    }

    public void setFloatingRedirectUrl(String floatingRedirectUrl) {
        this.floatingRedirectUrl = floatingRedirectUrl;
    }

    public String getFloatingRedirectGpid() {
        return floatingRedirectGpid;
    }

    public void setFloatingRedirectGpid(String floatingRedirectGpid) {
        this.floatingRedirectGpid = floatingRedirectGpid;
    }

    public String getRedirectSpecificPage() {
        return redirectSpecificPage;
    }

    public void setRedirectSpecificPage(String redirectSpecificPage) {
        this.redirectSpecificPage = redirectSpecificPage;
    }

    public String getRedirectSpecificPagePage() {
        return redirectSpecificPagePage;
    }

    public void setRedirectSpecificPagePage(String redirectSpecificPagePage) {
        this.redirectSpecificPagePage = redirectSpecificPagePage;
    }

    /**
     * Declared after the methods but initialised when the object is constructed, before
     * newInstance appends to it, so it is never null; there is no setter.
     */
    private ArrayList<FloatingDesignatedPage> floatingDesignatedPageValues = new ArrayList<>();

    /**
     * Returns the list itself, so callers that add or remove entries change this object's state.
     */
    public ArrayList<FloatingDesignatedPage> getFloatingDesignatedPageValues() {
        return floatingDesignatedPageValues;
    }
}
