/*
 * Holds a name and an amount, both kept as strings by newInstance, with no parcel or serialization
 * support.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class WaterWager {
    private String name;
    private String amount;

    /**
     * A null json leaves both fields null.
     */
    public static WaterWager newInstance(JSONObject json) {
        WaterWager o = new WaterWager();
        if (json == null) return o;
        o.name = json.optString("name");
        o.amount = json.optString("amount");
        return o;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
