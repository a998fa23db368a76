/*
 * Holds five decimal values read from one JSON object through BigDecimalUtil, with plain getters
 * and setters; a null object yields an instance whose fields are all null. The class is
 * Serializable, and each field is a BigDecimal, which is itself serializable.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import org.json.JSONObject;

public class ActivityReferDptRequirement implements java.io.Serializable {
    private BigDecimal depositAmount;
    /**
     * The count is kept as a BigDecimal like the money fields, so comparisons against it go
     * through BigDecimal methods rather than int operators.
     */
    private BigDecimal validReferralCount;
    private BigDecimal fixBonusAmount;
    private BigDecimal moneyPercentage;
    private BigDecimal extraBonusAmount;

    /**
     * Builds the instance from lowercase keys such as depositamount. JSONObject lookups are
     * case-sensitive, so a reply using depositAmount would leave the field at whatever
     * BigDecimalUtil returns for an absent key.
     */
    public static ActivityReferDptRequirement newInstance(JSONObject json) {
        ActivityReferDptRequirement o = new ActivityReferDptRequirement();
        // Null input returns the fresh instance without throwing, and all five fields stay null.
        if (json == null) return o;
        o.depositAmount = BigDecimalUtil.optBigDecimal(json, "depositamount");
        o.validReferralCount = BigDecimalUtil.optBigDecimal(json, "validreferralcount");
        o.fixBonusAmount = BigDecimalUtil.optBigDecimal(json, "fixbonusamount");
        o.moneyPercentage = BigDecimalUtil.optBigDecimal(json, "moneypercentage");
        o.extraBonusAmount = BigDecimalUtil.optBigDecimal(json, "extrabonusamount");
        return o;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public BigDecimal getValidReferralCount() {
        return validReferralCount;
    }

    public void setValidReferralCount(BigDecimal validReferralCount) {
        this.validReferralCount = validReferralCount;
    }

    public BigDecimal getFixBonusAmount() {
        return fixBonusAmount;
    }

    public void setFixBonusAmount(BigDecimal fixBonusAmount) {
        this.fixBonusAmount = fixBonusAmount;
    }

    public BigDecimal getMoneyPercentage() {
        return moneyPercentage;
    }

    public void setMoneyPercentage(BigDecimal moneyPercentage) {
        this.moneyPercentage = moneyPercentage;
    }

    public BigDecimal getExtraBonusAmount() {
        return extraBonusAmount;
    }

    public void setExtraBonusAmount(BigDecimal extraBonusAmount) {
        this.extraBonusAmount = extraBonusAmount;
    }
}
