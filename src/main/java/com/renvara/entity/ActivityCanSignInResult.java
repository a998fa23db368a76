/*
 * Holds the reply to a seven-day sign-in query and is built by newInstance from a JSON reply.
 * status and message come from the top level, and every other field comes from the nested "data"
 * object. When the whole reply is null, the fields keep their initial values, an empty day list
 * and zero amounts, so callers can read them without null checks. sevenDaysBonus is left null in
 * that case.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.json.JSONObject;

public class ActivityCanSignInResult extends SimpleApiResult {
    /**
     * Days already checked, read as Integers from "checkedonday". It starts as an empty list
     * rather than null.
     */
    private ArrayList<Integer> checkedOnDay = new ArrayList<>();
    private int currentDay;
    /**
     * Both amounts start at ZERO, so a null reply still yields a usable number.
     */
    private BigDecimal dailyBetAmount = BigDecimal.ZERO;
    private BigDecimal validBetRequirement = BigDecimal.ZERO;
    private int dayOne;
    private int dayTwo;
    private int dayThree;
    private int dayFour;
    private int dayFive;
    private int daySix;
    private int daySeven;
    private String sevenDaysBonus;

    public static ActivityCanSignInResult newInstance(JSONObject json) {
        ActivityCanSignInResult o = new ActivityCanSignInResult();
        // Null input returns an object that holds only the field defaults above.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // The lines below read from d with no null check, so they rely on JsonOpt.obj returning an
        // object even when "data" is absent.
        JSONObject d = JsonOpt.obj(json, "data");
        // Keys mix lower case ("checkedonday", "currentday") and camelCase ("dayOne",
        // "sevenDaysBonus"), and JSON lookups are case-sensitive, so each key must match exactly.
        o.checkedOnDay = JsonOpt.ints(d.optJSONArray("checkedonday"));
        // optInt returns 0 for a missing or non-numeric key, so a currentDay of 0 can also mean
        // the key was absent.
        o.currentDay = d.optInt("currentday");
        o.dailyBetAmount = BigDecimalUtil.optBigDecimal(d, "dailybetamount");
        o.validBetRequirement = BigDecimalUtil.optBigDecimal(d, "validbetrequirement");
        o.dayOne = d.optInt("dayOne");
        o.dayTwo = d.optInt("dayTwo");
        o.dayThree = d.optInt("dayThree");
        o.dayFour = d.optInt("dayFour");
        o.dayFive = d.optInt("dayFive");
        o.daySix = d.optInt("daySix");
        o.daySeven = d.optInt("daySeven");
        // optString returns "" when the key is missing, so this field is null only when the whole
        // reply was null.
        o.sevenDaysBonus = d.optString("sevenDaysBonus");
        return o;
    }

    public ArrayList<Integer> getCheckedOnDay() {
        return checkedOnDay;
    }

    public void setCheckedOnDay(ArrayList<Integer> checkedOnDay) {
        this.checkedOnDay = checkedOnDay;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public BigDecimal getDailyBetAmount() {
        return dailyBetAmount;
    }

    public void setDailyBetAmount(BigDecimal dailyBetAmount) {
        this.dailyBetAmount = dailyBetAmount;
    }

    public BigDecimal getValidBetRequirement() {
        return validBetRequirement;
    }

    public void setValidBetRequirement(BigDecimal validBetRequirement) {
        this.validBetRequirement = validBetRequirement;
    }

    public int getDayOne() {
        return dayOne;
    }

    public void setDayOne(int dayOne) {
        this.dayOne = dayOne;
    }

    public int getDayTwo() {
        return dayTwo;
    }

    public void setDayTwo(int dayTwo) {
        this.dayTwo = dayTwo;
    }

    public int getDayThree() {
        return dayThree;
    }

    public void setDayThree(int dayThree) {
        this.dayThree = dayThree;
    }

    public int getDayFour() {
        return dayFour;
    }

    public void setDayFour(int dayFour) {
        this.dayFour = dayFour;
    }

    public int getDayFive() {
        return dayFive;
    }

    public void setDayFive(int dayFive) {
        this.dayFive = dayFive;
    }

    public int getDaySix() {
        return daySix;
    }

    public void setDaySix(int daySix) {
        this.daySix = daySix;
    }

    public int getDaySeven() {
        return daySeven;
    }

    public void setDaySeven(int daySeven) {
        this.daySeven = daySeven;
    }

    public String getSevenDaysBonus() {
        return sevenDaysBonus;
    }

    public void setSevenDaysBonus(String sevenDaysBonus) {
        this.sevenDaysBonus = sevenDaysBonus;
    }
}
