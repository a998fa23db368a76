/*
 * Holds per-coin withdrawal limits that newInstance parses from one JSON object. The three amount
 * limits stay as Strings, so no rounding or parsing happens here. digitalCoinWithdrawDayLimit and
 * digitalCoinWtdDayRemainBalance are read as ints.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class DigitalCoinWtdSetting {

    private String digitalCoinId, digitalCoinWtdMinAmount, digitalCoinWtdMaxAmount, digitalCoinWtdDayMaxAmount;
    /**
     * Both start at 0. optInt also returns 0 when the key is missing or its value cannot be read
     * as a number, so a real 0 from the JSON and a missing value cannot be told apart.
     */
    private int digitalCoinWithdrawDayLimit, digitalCoinWtdDayRemainBalance;

    /**
     * These keys are camelCase and match the field names exactly, unlike the lowercase keys in the
     * other entities. optInt truncates a decimal, e.g. 3.9 becomes 3, and it parses a numeric
     * string such as "5" to 5.
     */
    public static DigitalCoinWtdSetting newInstance(JSONObject jsonObject) {
        DigitalCoinWtdSetting digitalCoinWtdSetting = new DigitalCoinWtdSetting();
        digitalCoinWtdSetting.setDigitalCoinId(jsonObject.optString("digitalCoinId"));
        digitalCoinWtdSetting.setDigitalCoinWtdMinAmount(jsonObject.optString("digitalCoinWtdMinAmount"));
        digitalCoinWtdSetting.setDigitalCoinWtdMaxAmount(jsonObject.optString("digitalCoinWtdMaxAmount"));
        digitalCoinWtdSetting.setDigitalCoinWtdDayMaxAmount(jsonObject.optString("digitalCoinWtdDayMaxAmount"));
        digitalCoinWtdSetting.setDigitalCoinWithdrawDayLimit(jsonObject.optInt("digitalCoinWithdrawDayLimit"));
        digitalCoinWtdSetting.setDigitalCoinWtdDayRemainBalance(jsonObject.optInt("digitalCoinWtdDayRemainBalance"));
        return digitalCoinWtdSetting;
    }

    public String getDigitalCoinId() {
        return digitalCoinId;
    }

    public void setDigitalCoinId(String digitalCoinId) {
        this.digitalCoinId = digitalCoinId;
    }

    public String getDigitalCoinWtdMinAmount() {
        return digitalCoinWtdMinAmount;
    }

    public void setDigitalCoinWtdMinAmount(String digitalCoinWtdMinAmount) {
        this.digitalCoinWtdMinAmount = digitalCoinWtdMinAmount;
    }

    public String getDigitalCoinWtdMaxAmount() {
        return digitalCoinWtdMaxAmount;
    }

    public void setDigitalCoinWtdMaxAmount(String digitalCoinWtdMaxAmount) {
        this.digitalCoinWtdMaxAmount = digitalCoinWtdMaxAmount;
    }

    public String getDigitalCoinWtdDayMaxAmount() {
        return digitalCoinWtdDayMaxAmount;
    }

    public void setDigitalCoinWtdDayMaxAmount(String digitalCoinWtdDayMaxAmount) {
        this.digitalCoinWtdDayMaxAmount = digitalCoinWtdDayMaxAmount;
    }

    public int getDigitalCoinWithdrawDayLimit() {
        return digitalCoinWithdrawDayLimit;
    }

    public void setDigitalCoinWithdrawDayLimit(int digitalCoinWithdrawDayLimit) {
        this.digitalCoinWithdrawDayLimit = digitalCoinWithdrawDayLimit;
    }

    public int getDigitalCoinWtdDayRemainBalance() {
        return digitalCoinWtdDayRemainBalance;
    }

    public void setDigitalCoinWtdDayRemainBalance(int digitalCoinWtdDayRemainBalance) {
        this.digitalCoinWtdDayRemainBalance = digitalCoinWtdDayRemainBalance;
    }
}
