/*
 * Holds the outcome of a red pocket grab so it can cross Android component boundaries as a
 * Parcelable. newInstance fills it from JSON with explicit defaults. writeToParcel and the Parcel
 * constructor must write and read the four values in the same order: award, chance, grabStatus,
 * siteMsg.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class RedPocketRedeemResult implements Parcelable {

    /**
     * Boxed types allow null through the setters, but writeToParcel unboxes them, so they must be
     * non-null before parceling.
     */
    private Double award = 0.00;
    private Integer chance = 0, grabStatus = 0;
    private String siteMsg = "";

    /**
     * Used by the Android framework to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public RedPocketRedeemResult createFromParcel(Parcel in) {
            return new RedPocketRedeemResult(in);
        }

        @Override
        public RedPocketRedeemResult[] newArray(int size) {
            return new RedPocketRedeemResult[size];
        }
    };

    public static RedPocketRedeemResult newInstance(JSONObject jsonObject) {
        RedPocketRedeemResult redPocketRedeemResult = new RedPocketRedeemResult();
        redPocketRedeemResult.setAward(jsonObject.optDouble("Award", 0.00));
        // The chance field is filled from the "Balance" key, not from a key named after the field.
        redPocketRedeemResult.setChance(jsonObject.optInt("Balance", 0));
        redPocketRedeemResult.setGrabStatus(jsonObject.optInt("GrabStatus", 0));
        redPocketRedeemResult.setSiteMsg(jsonObject.optString("site_msg", ""));
        return redPocketRedeemResult;
    }

    public RedPocketRedeemResult() {

    }

    /**
     * The read order must match writeToParcel exactly. Swapping two reads silently mixes up chance
     * and grabStatus, since both are ints.
     */
    public RedPocketRedeemResult(Parcel in) {
        award = in.readDouble();
        chance = in.readInt();
        grabStatus = in.readInt();
        siteMsg = in.readString();
    }

    public Double getAward() {
        return award;
    }

    public void setAward(Double award) {
        this.award = award;
    }

    public Integer getChance() {
        return chance;
    }

    public void setChance(Integer chance) {
        this.chance = chance;
    }

    public Integer getGrabStatus() {
        return grabStatus;
    }

    public void setGrabStatus(Integer grabStatus) {
        this.grabStatus = grabStatus;
    }

    public String getSiteMsg() {
        return siteMsg;
    }

    public void setSiteMsg(String siteMsg) {
        this.siteMsg = siteMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeDouble and writeInt unbox, so a null award, chance or grabStatus throws
        // NullPointerException here.
        parcel.writeDouble(award);
        parcel.writeInt(chance);
        parcel.writeInt(grabStatus);
        parcel.writeString(siteMsg);
    }

    @Override
    public String toString() {
        return "RedPocketRedeemResult{" + "award=" + award + ", chance=" + chance + '}';
    }
}
