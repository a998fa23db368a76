/*
 * Parses sport display settings: order type, odds type and time zone. The time zone falls back to
 * DEFAULT_TIME_ZONE when the response does not give a usable one.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SportConfig {
    /**
     * Kept as a string because the time zone is stored and compared as text.
     */
    public static final String DEFAULT_TIME_ZONE = "29";
    private String orderType;
    private String oddsType;
    private String timezone;

    public static SportConfig newInstance(JSONObject json) {
        SportConfig entity = new SportConfig();
        entity.orderType = json.optString("ordertype");
        entity.oddsType = json.optString("oddstype");
        // The fallback covers a missing key only; the next line also handles values that are
        // present but unusable.
        String jsonTimezone = json.optString("timezone", DEFAULT_TIME_ZONE);
        // A value of "0" or an empty string is replaced, so "0" becomes "29", while "7" is kept.
        // The setters skip this check.
        entity.timezone = !jsonTimezone.equals("0") && !jsonTimezone.isEmpty() ? jsonTimezone : DEFAULT_TIME_ZONE;

        return entity;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOddsType() {
        return oddsType;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
