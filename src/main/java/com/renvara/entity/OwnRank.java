/*
 * Holds a player's rank and referral count as text read from a JSON object.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * 排名&推薦資訊API
 *
 */

public class OwnRank {

    /**
     * Both fields start empty, and optString also gives an empty string for a missing key, so
     * neither is null after newInstance; numbers arrive as text, e.g. 5 becomes "5".
     */
    private String playerRank = "";
    private String referredCount = "";

    public static OwnRank newInstance(JSONObject jsonObject) {
        OwnRank result = new OwnRank();
        result.setPlayerRank(jsonObject.optString("playerRank"));
        result.setReferredCount(jsonObject.optString("referredCount"));
        return result;
    }

    public String getPlayerRank() {
        return playerRank;
    }

    public void setPlayerRank(String playerRank) {
        this.playerRank = playerRank;
    }

    public String getReferredCount() {
        return referredCount;
    }

    public void setReferredCount(String referredCount) {
        this.referredCount = referredCount;
    }

}
