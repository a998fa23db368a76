/*
 * Describes one referral reward tier, parsed from JSON and passed between Android components as a
 * Parcelable. newInstance fills every field with defaults: empty strings, zero amounts and zero
 * points. Parceling writes the two level strings, then both amounts as decimal strings, then the
 * four point counts. The Parcel constructor reads them back in that same order, which differs from
 * the field declaration order.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvara.util.BigDecimalUtil;

import java.math.BigDecimal;

import org.json.JSONObject;

public class ReferralRewardPointTier implements Parcelable {
    private String vipLvl1;
    private String vipLvl2;
    /**
     * These Integer fields start as null. Only newInstance or the setters give them values, and
     * writeToParcel needs all four set.
     */
    private Integer rewardPointReg;
    private Integer rewardPointRegMax;
    private Integer rewardPointCdptValidbet;
    private Integer rewardPointCdptValidbetMax;
    /**
     * The amounts start at zero so an instance built with the no-argument constructor still
     * parcels its amounts without failing.
     */
    private BigDecimal minDepositAmount = BigDecimal.ZERO;
    private BigDecimal minValidbetAmount = BigDecimal.ZERO;

    /**
     * Lets the Android framework recreate tiers from a Parcel through the constructor below.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public ReferralRewardPointTier createFromParcel(Parcel in) {
            return new ReferralRewardPointTier(in);
        }

        @Override
        public ReferralRewardPointTier[] newArray(int size) {
            return new ReferralRewardPointTier[size];
        }
    };

    public ReferralRewardPointTier() {

    }

    /**
     * Must mirror writeToParcel. Reading an int where a string was written shifts every later
     * value.
     */
    public ReferralRewardPointTier(Parcel in) {
        vipLvl1 = in.readString();
        vipLvl2 = in.readString();
        // The amounts travel as strings. new BigDecimal on the toString output restores both value
        // and scale, so "10.50" comes back as 10.50, not 10.5.
        minDepositAmount = new BigDecimal(in.readString());
        minValidbetAmount = new BigDecimal(in.readString());
        rewardPointReg = in.readInt();
        rewardPointRegMax = in.readInt();
        rewardPointCdptValidbet = in.readInt();
        rewardPointCdptValidbetMax = in.readInt();
    }

    /**
     * Several JSON keys differ in spelling from the field names, for example "rewardpoint_reg_max"
     * without the underscore. These keys must match the server exactly. Both amounts pass
     * BigDecimal.ZERO as the fallback given to BigDecimalUtil.optBigDecimal.
     */
    public static ReferralRewardPointTier newInstance(JSONObject item) {
        ReferralRewardPointTier rewardPointTier = new ReferralRewardPointTier();

        rewardPointTier.setVipLvl1(item.optString("viplvl1", ""));
        rewardPointTier.setVipLvl2(item.optString("viplvl2", ""));
        rewardPointTier.setMinDepositAmount(BigDecimalUtil.optBigDecimal(item, "min_deposit_amount", BigDecimal.ZERO));
        rewardPointTier.setMinValidbetAmount(BigDecimalUtil.optBigDecimal(item, "min_validbet_amount", BigDecimal.ZERO));
        rewardPointTier.setRewardPointReg(item.optInt("reward_point_reg", 0));
        rewardPointTier.setRewardPointRegMax(item.optInt("rewardpoint_reg_max", 0));
        rewardPointTier.setRewardPointCdptValidbet(item.optInt("reward_point_cdpt_cvalidbet", 0));
        rewardPointTier.setRewardPointCdptValidbetMax(item.optInt("rewardpoint_cdpt_cvalidbet_max", 0));

        return rewardPointTier;
    }

    public String getVipLvl1() {
        return vipLvl1;
    }

    public void setVipLvl1(String vipLvl1) {
        this.vipLvl1 = vipLvl1;
    }

    public String getVipLvl2() {
        return vipLvl2;
    }

    public void setVipLvl2(String vipLvl2) {
        this.vipLvl2 = vipLvl2;
    }

    public BigDecimal getMinDepositAmount() {
        return minDepositAmount;
    }

    public void setMinDepositAmount(BigDecimal minDepositAmount) {
        this.minDepositAmount = minDepositAmount;
    }

    public BigDecimal getMinValidbetAmount() {
        return minValidbetAmount;
    }

    public void setMinValidbetAmount(BigDecimal minValidbetAmount) {
        this.minValidbetAmount = minValidbetAmount;
    }

    public Integer getRewardPointReg() {
        return rewardPointReg;
    }

    public void setRewardPointReg(Integer rewardPointReg) {
        this.rewardPointReg = rewardPointReg;
    }

    public Integer getRewardPointRegMax() {
        return rewardPointRegMax;
    }

    public void setRewardPointRegMax(Integer rewardPointRegMax) {
        this.rewardPointRegMax = rewardPointRegMax;
    }

    public Integer getRewardPointCdptValidbet() {
        return rewardPointCdptValidbet;
    }

    public void setRewardPointCdptValidbet(Integer rewardPointCdptValidbet) {
        this.rewardPointCdptValidbet = rewardPointCdptValidbet;
    }

    public Integer getRewardPointCdptValidbetMax() {
        return rewardPointCdptValidbetMax;
    }

    public void setRewardPointCdptValidbetMax(Integer rewardPointCdptValidbetMax) {
        this.rewardPointCdptValidbetMax = rewardPointCdptValidbetMax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(vipLvl1);
        parcel.writeString(vipLvl2);
        // toString is used here rather than a double, so the amount's decimal precision is kept
        // exactly.
        parcel.writeString(minDepositAmount.toString());
        parcel.writeString(minValidbetAmount.toString());
        // writeInt unboxes the Integer fields. A tier made with the no-argument constructor whose
        // point fields were never set throws NullPointerException here.
        parcel.writeInt(rewardPointReg);
        parcel.writeInt(rewardPointRegMax);
        parcel.writeInt(rewardPointCdptValidbet);
        parcel.writeInt(rewardPointCdptValidbetMax);
    }
}
