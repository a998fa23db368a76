/*
 * Holds one content configuration entry read from a JSON object: an id, a key and value pair,
 * display text and an ordering number. It implements Serializable, and because all of its fields
 * are strings or an int, Java serialization can write it whole.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class WebsiteContentConfig implements java.io.Serializable {
    private String id;
    private String itemKey;
    private String itemVal;
    private String title;
    private String name;
    private int displayOrder;

    /**
     * Missing string keys become empty strings and a missing displayOrder becomes 0, so 0 cannot
     * be told apart from an absent order. A null json instead leaves the strings null.
     */
    public static WebsiteContentConfig newInstance(JSONObject json) {
        WebsiteContentConfig o = new WebsiteContentConfig();
        if (json == null) return o;
        o.id = json.optString("id");
        o.itemKey = json.optString("itemKey");
        o.itemVal = json.optString("itemVal");
        o.title = json.optString("title");
        o.name = json.optString("name");
        o.displayOrder = json.optInt("displayOrder");
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemVal() {
        return itemVal;
    }

    public void setItemVal(String itemVal) {
        this.itemVal = itemVal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
