/*
 * Holds referral totals parsed from a JSON object. Counts and currency are kept as received. The
 * rewarded total is normalised to two decimals only when it already has a decimal point, using a
 * US-symbol "#0.00" format shared across instances.
 */
package com.renvara.entity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONObject;

public class ReferralSummary {

    private String totalReferred;
    private String todayReferred;
    private String totalRewarded;
    private String currency;

    /**
     * The US symbols keep the decimal separator a point regardless of the device locale.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));

    public static ReferralSummary newInstance(JSONObject jsonObject) {
        ReferralSummary referralSummary = new ReferralSummary();
        referralSummary.setTotalReferred(jsonObject.optString("totalReferred"));
        referralSummary.setTodayReferred(jsonObject.optString("todayReferred"));
        referralSummary.setTotalRewarded(jsonObject.optString("totalRewarded"));
        referralSummary.setCurrency(jsonObject.optString("currency"));
        return referralSummary;
    }

    public String getTotalReferred() {
        return totalReferred;
    }

    public void setTotalReferred(String totalReferred) {
        this.totalReferred = totalReferred;
    }

    public String getTodayReferred() {
        return todayReferred;
    }

    public void setTodayReferred(String todayReferred) {
        this.todayReferred = todayReferred;
    }

    public String getTotalRewarded() {
        return totalRewarded;
    }

    /**
     * Integer text is stored unchanged: "15" stays "15", while "15.5" becomes "15.50" and "15.456"
     * becomes "15.46". A null argument throws NullPointerException from contains.
     */
    public void setTotalRewarded(String totalRewarded) {
        if (totalRewarded.contains(".")) {
            this.totalRewarded = formatStringToTwoDecimalPlaces(totalRewarded);
        } else {
            this.totalRewarded = totalRewarded;
        }
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Any text that contains a point but is not a valid number throws NumberFormatException from
     * parseDouble.
     */
    private String formatStringToTwoDecimalPlaces(String amount) {
        return decimalFormat.format(Double.parseDouble(amount));
    }
}
