/*
 * Describes one social platform link for an account: the platform name and whether it is bound. It
 * is built from JSON by newInstance and passed between Android components as a Parcelable.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SocialAccount implements Parcelable {

    private String platform;

    /**
     * Parsed from the "isbind" key.
     */
    private boolean isbind;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public boolean isIsbind() {
        return isbind;
    }

    public void setIsbind(boolean isbind) {
        this.isbind = isbind;
    }

    public SocialAccount() {

    }

    /**
     * Reads platform first, then an int where 1 means bound and any other value means not bound.
     * This order must match writeToParcel.
     */
    public SocialAccount(Parcel in) {
        platform = in.readString();
        isbind = in.readInt() == 1;
    }

    public static SocialAccount newInstance(JSONObject json) {
        SocialAccount entity = new SocialAccount();
        entity.setPlatform(json.optString("platform"));
        // optBoolean returns false when "isbind" is missing, so a missing key reads as not bound.
        entity.setIsbind(json.optBoolean("isbind"));
        return entity;
    }

    public static final Creator<SocialAccount> CREATOR = new Creator<SocialAccount>() {
        @Override
        public SocialAccount createFromParcel(Parcel in) {
            return new SocialAccount(in);
        }

        @Override
        public SocialAccount[] newArray(int size) {
            return new SocialAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(platform);
        // Parcel has no plain boolean write here, so the flag is stored as 1 or 0.
        dest.writeInt(isbind ? 1 : 0);
    }
}
