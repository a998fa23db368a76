/*
 * Holds one promotion popup entry read from a JSON object, keeping all six values, including
 * display order and status, as strings.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * 推廣內容API
 *
 */

public class MobilePopupContent {

    private String actId;
    private String clickFunction;
    private String displayOrder;
    private String imageUrl;
    private String link;
    private String status;

    /**
     * Some JSON keys differ in case or spelling from the fields: "actid", "clickfunction" and
     * "imgUrl" feed actId, clickFunction and imageUrl. optString turns any missing key into an
     * empty string, so parsed entries have no null fields.
     */
    public static MobilePopupContent newInstance(JSONObject jsonObject) {
        MobilePopupContent result = new MobilePopupContent();
        result.setActId(jsonObject.optString("actid"));
        result.setClickFunction(jsonObject.optString("clickfunction"));
        // displayOrder stays as text, so comparing two values as strings puts "10" before "9";
        // numeric ordering needs parsing first.
        result.setDisplayOrder(jsonObject.optString("displayOrder"));
        result.setImageUrl(jsonObject.optString("imgUrl"));
        result.setLink(jsonObject.optString("link"));
        result.setStatus(jsonObject.optString("status"));
        return result;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getClickFunction() {
        return clickFunction;
    }

    public void setClickFunction(String clickFunction) {
        this.clickFunction = clickFunction;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
