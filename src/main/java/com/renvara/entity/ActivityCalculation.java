/*
 * Holds one activity's bonus and redemption figures, built from a JSON object by newInstance and
 * then read or changed through plain getters and setters. The activity id comes from the top-level
 * "actid" key, while every other field comes from a nested "rescue_calculation" object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ActivityCalculation {

    private String actId; // 活动id
    private Integer bonusRatio; // 红利可使用比例
    private Double dailyMaxRedeem; // 每日最大洗码量
    private Double todayRedeem; // 今日已洗码量
    private Double dailyRemainingBonus; // 目前可领取红利
    private Double totalRedeem; // 总红利
    private Double playerWinLoss; // 玩家输赢注

    private String start; // 活动开始时间
    private String end; // 活动结束时间

    /**
     * Uses org.json opt lookups, so a missing key yields the library default instead of throwing:
     * optInt gives 0 and optDouble gives NaN.
     */
    public static ActivityCalculation newInstance(JSONObject json) {
        ActivityCalculation activityCalculation = new ActivityCalculation();

        JSONObject calculationObject = json.optJSONObject("rescue_calculation");

        activityCalculation.setActId(json.optString("actid"));

        // Without the nested object, only actId is set and every other field stays null, so a
        // caller unboxing these numbers must check for null first.
        if (calculationObject != null) {
            // optInt keeps only the integer part of a fractional value, so 33.7 becomes 33.
            activityCalculation.setBonusRatio(calculationObject.optInt("bonus_ratio"));
            // A missing or non-numeric amount becomes NaN, and NaN fails every comparison, so a
            // check such as todayRedeem < dailyMaxRedeem is false when either side is NaN.
            activityCalculation.setDailyMaxRedeem(calculationObject.optDouble("daily_max_redeem"));
            activityCalculation.setTodayRedeem(calculationObject.optDouble("today_redeem"));
            activityCalculation.setDailyRemainingBonus(calculationObject.optDouble("daily_remaining_bonus"));
            activityCalculation.setTotalRedeem(calculationObject.optDouble("total_redeem"));
            activityCalculation.setPlayerWinLoss(calculationObject.optDouble("player_winloss"));
            // Start and end are stored as the raw strings from the JSON, with no parsing or format
            // check.
            activityCalculation.setStart(calculationObject.optString("start"));
            activityCalculation.setEnd(calculationObject.optString("end"));
        }

        return activityCalculation;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public Integer getBonusRatio() {
        return bonusRatio;
    }

    public void setBonusRatio(Integer bonusRatio) {
        this.bonusRatio = bonusRatio;
    }

    public Double getDailyMaxRedeem() {
        return dailyMaxRedeem;
    }

    public void setDailyMaxRedeem(Double dailyMaxRedeem) {
        this.dailyMaxRedeem = dailyMaxRedeem;
    }

    public Double getTodayRedeem() {
        return todayRedeem;
    }

    public void setTodayRedeem(Double todayRedeem) {
        this.todayRedeem = todayRedeem;
    }

    public Double getDailyRemainingBonus() {
        return dailyRemainingBonus;
    }

    public void setDailyRemainingBonus(Double dailyRemainingBonus) {
        this.dailyRemainingBonus = dailyRemainingBonus;
    }

    public Double getTotalRedeem() {
        return totalRedeem;
    }

    public void setTotalRedeem(Double totalRedeem) {
        this.totalRedeem = totalRedeem;
    }

    public Double getPlayerWinLoss() {
        return playerWinLoss;
    }

    public void setPlayerWinLoss(Double playerWinLoss) {
        this.playerWinLoss = playerWinLoss;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
