/*
 * Carries betting summary figures as strings in two groups: raw amounts, and conversion
 * counterparts of the same amounts. newInstance fills an instance from a JSON object and returns
 * null when given null. The Parcel constructor and writeToParcel move the thirteen fields in
 * declaration order so the summary can pass between Android components. No arithmetic or parsing
 * is done here, so each amount stays as the text it was received as.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class CryptoSummary implements Parcelable {
    /**
     * Every field starts as an empty string, so an instance built with the no-arg constructor
     * returns "" rather than null from each getter. This holds until a setter or the Parcel
     * constructor replaces the value.
     */
    private String total = "";
    private String win = "";
    private String betAmt = "";
    private String payout = "";
    private String validAmt = "";
    private String invalidBet = "";
    private String winLossAsValidBet = "";
    private String conversionBetAmt = "";
    private String conversionPayout = "";
    private String conversionValidAmt = "";
    private String conversionWin = "";
    private String conversionWinLossAsValidBet = "";
    private String conversionInvalidBet = "";

    public CryptoSummary() {
    }

    /**
     * Reads the thirteen strings in the same order that writeToParcel writes them, from total to
     * conversionInvalidBet. If the two lists fall out of step, values land in the wrong fields
     * without any error.
     */
    public CryptoSummary(Parcel in) {
        total = in.readString();
        win = in.readString();
        betAmt = in.readString();
        payout = in.readString();
        validAmt = in.readString();
        invalidBet = in.readString();
        winLossAsValidBet = in.readString();
        conversionBetAmt = in.readString();
        conversionPayout = in.readString();
        conversionValidAmt = in.readString();
        conversionWin = in.readString();
        conversionWinLossAsValidBet = in.readString();
        conversionInvalidBet = in.readString();
    }

    /**
     * A null jsonObject returns null, so callers must check the result. The raw keys are all
     * lowercase, while the conversion keys use a camel-case prefix with a lowercase tail; for
     * example, "conversionBetamt" fills conversionBetAmt. A key that does not match exactly
     * quietly yields an empty string from optString.
     */
    public static CryptoSummary newInstance(JSONObject jsonObject) {
        if (jsonObject != null) {
            CryptoSummary summary = new CryptoSummary();
            summary.setTotal(jsonObject.optString("total"));
            summary.setWin(jsonObject.optString("win"));
            summary.setBetAmt(jsonObject.optString("betamt"));
            summary.setPayout(jsonObject.optString("payout"));
            summary.setValidAmt(jsonObject.optString("validamt"));
            summary.setInvalidBet(jsonObject.optString("invalidbet"));
            summary.setWinLossAsValidBet(jsonObject.optString("winlossasvalidbet"));
            summary.setConversionBetAmt(jsonObject.optString("conversionBetamt"));
            summary.setConversionPayout(jsonObject.optString("conversionPayout"));
            summary.setConversionValidAmt(jsonObject.optString("conversionValidamt"));
            summary.setConversionWin(jsonObject.optString("conversionWin"));
            summary.setConversionWinLossAsValidBet(jsonObject.optString("conversionWinlossasvalidbet"));
            summary.setConversionInvalidBet(jsonObject.optString("conversionInvalidbet"));
            return summary;
        }
        return null;
    }

    /**
     * Writes the fields in declaration order. This order is the contract with the Parcel
     * constructor, so a new field must be appended at the same point in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(win);
        dest.writeString(betAmt);
        dest.writeString(payout);
        dest.writeString(validAmt);
        dest.writeString(invalidBet);
        dest.writeString(winLossAsValidBet);
        dest.writeString(conversionBetAmt);
        dest.writeString(conversionPayout);
        dest.writeString(conversionValidAmt);
        dest.writeString(conversionWin);
        dest.writeString(conversionWinLossAsValidBet);
        dest.writeString(conversionInvalidBet);
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * public Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<CryptoSummary> CREATOR = new Creator<CryptoSummary>() {
        @Override
        public CryptoSummary createFromParcel(Parcel in) {
            return new CryptoSummary(in);
        }

        @Override
        public CryptoSummary[] newArray(int size) {
            return new CryptoSummary[size];
        }
    };

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getBetAmt() {
        return betAmt;
    }

    public void setBetAmt(String betAmt) {
        this.betAmt = betAmt;
    }

    public String getPayout() {
        return payout;
    }

    public void setPayout(String payout) {
        this.payout = payout;
    }

    public String getValidAmt() {
        return validAmt;
    }

    public void setValidAmt(String validAmt) {
        this.validAmt = validAmt;
    }

    public String getWinLossAsValidBet() {
        return winLossAsValidBet;
    }

    public void setWinLossAsValidBet(String winLossAsValidBet) {
        this.winLossAsValidBet = winLossAsValidBet;
    }

    public String getInvalidBet() {
        return invalidBet;
    }

    public void setInvalidBet(String invalidBet) {
        this.invalidBet = invalidBet;
    }

    public String getConversionBetAmt() {
        return conversionBetAmt;
    }

    public void setConversionBetAmt(String conversionBetAmt) {
        this.conversionBetAmt = conversionBetAmt;
    }

    public String getConversionPayout() {
        return conversionPayout;
    }

    public void setConversionPayout(String conversionPayout) {
        this.conversionPayout = conversionPayout;
    }

    public String getConversionValidAmt() {
        return conversionValidAmt;
    }

    public void setConversionValidAmt(String conversionValidAmt) {
        this.conversionValidAmt = conversionValidAmt;
    }

    public String getConversionWin() {
        return conversionWin;
    }

    public void setConversionWin(String conversionWin) {
        this.conversionWin = conversionWin;
    }

    public String getConversionWinLossAsValidBet() {
        return conversionWinLossAsValidBet;
    }

    public void setConversionWinLossAsValidBet(String conversionWinLossAsValidBet) {
        this.conversionWinLossAsValidBet = conversionWinLossAsValidBet;
    }

    public String getConversionInvalidBet() {
        return conversionInvalidBet;
    }

    public void setConversionInvalidBet(String conversionInvalidBet) {
        this.conversionInvalidBet = conversionInvalidBet;
    }
}
