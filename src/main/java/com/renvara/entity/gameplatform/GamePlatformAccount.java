/*
 * Reads a player's account on one game platform from a JSON object into a plain serialisable
 * holder.
 */
package com.renvara.entity.gameplatform;

import org.json.JSONObject;

public class GamePlatformAccount implements java.io.Serializable {
    private String gpAccountId;
    private String gpid;
    private String gpName;
    private String gpImage;
    private String isseamless;
    private int displayorder;

    /**
     * Null input leaves every field null and the order 0; otherwise missing string keys become
     * empty strings.
     */
    public static GamePlatformAccount newInstance(JSONObject json) {
        GamePlatformAccount o = new GamePlatformAccount();
        if (json == null) return o;
        o.gpAccountId = json.optString("gpaccountid");
        o.gpid = json.optString("gpid");
        o.gpName = json.optString("gpname");
        o.gpImage = json.optString("gpimage");
        // The seamless flag is kept as the raw string from the reply and is not converted to a
        // boolean.
        o.isseamless = json.optString("isseamless");
        // optInt gives 0 when "displayorder" is missing or not numeric.
        o.displayorder = json.optInt("displayorder");
        return o;
    }

    public String getGpAccountId() {
        return gpAccountId;
    }

    public void setGpAccountId(String gpAccountId) {
        this.gpAccountId = gpAccountId;
    }

    public String getGpid() {
        return gpid;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    public String getGpName() {
        return gpName;
    }

    public void setGpName(String gpName) {
        this.gpName = gpName;
    }

    public String getGpImage() {
        return gpImage;
    }

    public void setGpImage(String gpImage) {
        this.gpImage = gpImage;
    }

    public String getIsseamless() {
        return isseamless;
    }

    public void setIsseamless(String isseamless) {
        this.isseamless = isseamless;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }
}
