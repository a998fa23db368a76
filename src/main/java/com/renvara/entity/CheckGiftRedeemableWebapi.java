/*
 * Holds two pairs of amount and name, read from camelCase JSON keys, with the amounts as doubles
 * and the names as text.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class CheckGiftRedeemableWebapi {
    /**
     * The amounts are doubles, so decimal values such as 0.1 are held only approximately; compare
     * them with a tolerance or convert them before summing money.
     */
    private double resultAmount;
    private double resultAmount2;
    private String conditionName;
    private String conditionName2;

    public static CheckGiftRedeemableWebapi newInstance(JSONObject json) {
        CheckGiftRedeemableWebapi o = new CheckGiftRedeemableWebapi();
        if (json == null) return o;
        // The explicit 0 fallback means a missing resultAmount becomes 0.0 rather than the NaN
        // that optDouble returns without a fallback.
        o.resultAmount = json.optDouble("resultAmount", 0);
        o.resultAmount2 = json.optDouble("resultAmount2", 0);
        o.conditionName = json.optString("conditionName");
        o.conditionName2 = json.optString("conditionName2");
        return o;
    }

    public double getResultAmount() {
        return resultAmount;
    }

    public void setResultAmount(double resultAmount) {
        this.resultAmount = resultAmount;
    }

    public double getResultAmount2() {
        return resultAmount2;
    }

    public void setResultAmount2(double resultAmount2) {
        this.resultAmount2 = resultAmount2;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getConditionName2() {
        return conditionName2;
    }

    public void setConditionName2(String conditionName2) {
        this.conditionName2 = conditionName2;
    }
}
