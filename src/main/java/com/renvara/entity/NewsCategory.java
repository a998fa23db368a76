/*
 * Holds a news category's numeric id, name and sort order, read from JSON by newInstance.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class NewsCategory {
    private int id;
    private String name;
    private int order;

    public static NewsCategory newInstance(JSONObject json) {
        NewsCategory o = new NewsCategory();
        // With a null object, id and order stay 0 and name stays null; with absent keys, id and
        // order are also 0 but name becomes "".
        if (json == null) return o;
        o.id = json.optInt("id");
        o.name = json.optString("name");
        o.order = json.optInt("order");
        return o;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
