/*
 * Holds one referred player's row. The three amount fields are normalised to two-decimal text when
 * set. newInstance reads raw strings from JSON and routes them through the setters. Because of
 * that, the stored totals are always reformatted, while the other fields keep the text exactly as
 * received.
 */
package com.renvara.entity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public class ReferralListItem {

    private String playerId;
    private String currency;
    private String playerName;
    private String regDate;
    private String totalDeposit;
    private String totalValidBetAmt;
    private String totalReward;

    /**
     * "#0.00" always prints two decimals and never groups thousands; for example, 1234.5 becomes
     * "1234.50", always with a decimal point.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));

    public ReferralListItem() {

    }

    /**
     * Each amount key goes through Double.parseDouble in its setter. Non-numeric text therefore
     * makes this factory throw NumberFormatException instead of returning a partial item.
     */
    public static ReferralListItem newInstance(JSONObject object) {
        ReferralListItem instance = new ReferralListItem();
        instance.setPlayerid(object.optString("playerid"));
        instance.setCurrency(object.optString("currency"));
        instance.setPlayerName(object.optString("playername"));
        instance.setRegDate(object.optString("regdate"));
        instance.setTotalDeposit(object.optString("total_deposit"));
        instance.setTotalValidBetAmt(object.optString("total_validbetamt"));
        instance.setTotalReward(object.optString("total_reward"));
        return instance;
    }

    public String getPlayerid() {
        return playerId;
    }

    public void setPlayerid(String playerId) {
        this.playerId = playerId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(String totalDeposit) {
        // Formats on write, so getTotalDeposit returns the normalised text: "7" becomes "7.00" and
        // "3.456" becomes "3.46".
        this.totalDeposit = formatStringToTwoDecimalPlaces(totalDeposit);
    }

    public String getTotalValidBetAmt() {
        return totalValidBetAmt;
    }

    public void setTotalValidBetAmt(String totalValidBetAmt) {
        this.totalValidBetAmt = formatStringToTwoDecimalPlaces(totalValidBetAmt);
    }

    public String getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(String totalReward) {
        this.totalReward = formatStringToTwoDecimalPlaces(totalReward);
    }

    /**
     * Parses to double first, so any text Double.parseDouble accepts is allowed, and a null
     * argument throws NullPointerException.
     */
    private String formatStringToTwoDecimalPlaces(String amount) {
        return decimalFormat.format(Double.parseDouble(amount));
    }
}
