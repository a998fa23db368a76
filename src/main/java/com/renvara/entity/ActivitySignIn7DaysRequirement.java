/*
 * Copies ten text values from one JSON object into a Serializable holder with getters and setters:
 * seven per-day entries, a seven-day bonus, a deposit amount and a valid-bet amount. Each value is
 * stored as the string optString returns, so numbers in the reply arrive in their text form, and
 * any arithmetic needs the caller to parse them.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ActivitySignIn7DaysRequirement implements java.io.Serializable {
    /**
     * There is one field per day, dayOne through daySeven, each read from the camelCase key of the
     * same name.
     */
    private String dayOne;
    private String dayTwo;
    private String dayThree;
    private String dayFour;
    private String dayFive;
    private String daySix;
    private String daySeven;
    private String sevenDaysBonus;
    private String depositAmount;
    private String validBetAmount;

    /**
     * Reads camelCase keys, unlike the lowercase keys of the referral requirement class in this
     * package. A key spelled in another case misses, and the field takes optString's fallback
     * instead of raising an error.
     */
    public static ActivitySignIn7DaysRequirement newInstance(JSONObject json) {
        ActivitySignIn7DaysRequirement o = new ActivitySignIn7DaysRequirement();
        // A null object leaves all ten fields null. A present object that lacks a key behaves
        // differently, because optString then supplies a non-null fallback.
        if (json == null) return o;
        o.dayOne = json.optString("dayOne");
        o.dayTwo = json.optString("dayTwo");
        o.dayThree = json.optString("dayThree");
        o.dayFour = json.optString("dayFour");
        o.dayFive = json.optString("dayFive");
        o.daySix = json.optString("daySix");
        o.daySeven = json.optString("daySeven");
        o.sevenDaysBonus = json.optString("sevenDaysBonus");
        o.depositAmount = json.optString("depositAmount");
        o.validBetAmount = json.optString("validBetAmount");
        return o;
    }

    public String getDayOne() {
        return dayOne;
    }

    public void setDayOne(String dayOne) {
        this.dayOne = dayOne;
    }

    public String getDayTwo() {
        return dayTwo;
    }

    public void setDayTwo(String dayTwo) {
        this.dayTwo = dayTwo;
    }

    public String getDayThree() {
        return dayThree;
    }

    public void setDayThree(String dayThree) {
        this.dayThree = dayThree;
    }

    public String getDayFour() {
        return dayFour;
    }

    public void setDayFour(String dayFour) {
        this.dayFour = dayFour;
    }

    public String getDayFive() {
        return dayFive;
    }

    public void setDayFive(String dayFive) {
        this.dayFive = dayFive;
    }

    public String getDaySix() {
        return daySix;
    }

    public void setDaySix(String daySix) {
        this.daySix = daySix;
    }

    public String getDaySeven() {
        return daySeven;
    }

    public void setDaySeven(String daySeven) {
        this.daySeven = daySeven;
    }

    public String getSevenDaysBonus() {
        return sevenDaysBonus;
    }

    public void setSevenDaysBonus(String sevenDaysBonus) {
        this.sevenDaysBonus = sevenDaysBonus;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getValidBetAmount() {
        return validBetAmount;
    }

    public void setValidBetAmount(String validBetAmount) {
        this.validBetAmount = validBetAmount;
    }
}
