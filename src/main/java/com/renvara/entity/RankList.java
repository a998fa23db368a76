/*
 * Holds one leaderboard row, a player name and a referral count, both kept as text.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class RankList {

    private String playername = "";
    private String referredCount = "";

    /**
     * The argument must be non-null. Missing keys give empty strings through optString. The
     * referral count is stored as text and never parsed, so non-numeric values pass through
     * unchanged.
     */
    public static RankList newInstance(JSONObject jsonObject) {
        RankList rankList = new RankList();
        rankList.setPlayername(jsonObject.optString("playername"));
        rankList.setReferredCount(jsonObject.optString("referredCount"));
        return rankList;
    }

    public String getPlayername() {
        return playername;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public String getReferredCount() {
        return referredCount;
    }

    public void setReferredCount(String referredCount) {
        this.referredCount = referredCount;
    }
}
