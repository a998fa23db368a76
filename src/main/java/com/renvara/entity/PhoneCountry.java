/*
 * Holds one entry of a phone-country list: a country value, a display name and a numeric mobile
 * code. It is built from JSON by newInstance and is Serializable.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class PhoneCountry implements java.io.Serializable {
    private String country;
    private String name;
    private int mobileCode;

    public static PhoneCountry newInstance(JSONObject json) {
        PhoneCountry o = new PhoneCountry();
        if (json == null) return o;
        o.country = json.optString("country");
        o.name = json.optString("name");
        // Stored as an int, so an absent or non-numeric value becomes 0 rather than null.
        o.mobileCode = json.optInt("mobileCode");
        return o;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(int mobileCode) {
        this.mobileCode = mobileCode;
    }
}
