/*
 * Holds one rank tier of an activity's bonus rules, filled from a JSON object by newInstance.
 * Every field keeps the value as a string, so a caller must parse percentages, multipliers and
 * amounts before doing arithmetic.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ActivityRank {

    private String rank; //(排名名称)
    private String moneyPercentage;  //(累计金额百分比)
    private String watergateMultiplier;  //(今日流水奖金乘数)
    private String extraBonusAmount;  //(额外红利总额)
    private String fixBonusAmount;  //(固定红利总额)

    /**
     * Each key is read with optString, so a missing key gives the library default rather than an
     * exception, and a numeric JSON value is stored in its string form.
     */
    public static ActivityRank newInstance(JSONObject jsonObject) {
        ActivityRank activityRank = new ActivityRank();
        activityRank.setMoneyPercentage(jsonObject.optString("money_percentage"));
        activityRank.setWatergateMultiplier(jsonObject.optString("watergate_multiplier"));
        activityRank.setExtraBonusAmount(jsonObject.optString("extra_bonus_amount"));
        activityRank.setRank(jsonObject.optString("rank"));
        // The other keys are snake_case, but this one is read as camelCase, so the JSON must use
        // exactly this spelling for the field to be filled.
        activityRank.setFixBonusAmount(jsonObject.optString("fixBonusAmount"));
        return activityRank;
    }

    public String getMoneyPercentage() {
        return moneyPercentage;
    }

    public void setMoneyPercentage(String moneyPercentage) {
        this.moneyPercentage = moneyPercentage;
    }

    public String getWatergateMultiplier() {
        return watergateMultiplier;
    }

    public void setWatergateMultiplier(String watergateMultiplier) {
        this.watergateMultiplier = watergateMultiplier;
    }

    public String getExtraBonusAmount() {
        return extraBonusAmount;
    }

    public void setExtraBonusAmount(String extraBonusAmount) {
        this.extraBonusAmount = extraBonusAmount;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getFixBonusAmount() {
        return fixBonusAmount;
    }

    public void setFixBonusAmount(String fixBonusAmount) {
        this.fixBonusAmount = fixBonusAmount;
    }
}
