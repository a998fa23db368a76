/*
 * Carries one titled block of text. newInstance reads it from JSON, and as a Parcelable it writes
 * and reads its two strings in the same order.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;
import org.json.JSONObject;

public class VipSettingRuleV2 implements Parcelable {
    private String title;
    private String content;

    public VipSettingRuleV2() {
    }

    /**
     * A null json leaves both fields null; otherwise missing keys become empty strings through
     * optString.
     */
    public static VipSettingRuleV2 newInstance(JSONObject json) {
        VipSettingRuleV2 o = new VipSettingRuleV2();
        if (json == null) return o;
        o.title = json.optString("title");
        o.content = json.optString("content");
        return o;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Must read title before content, mirroring writeToParcel.
     */
    protected VipSettingRuleV2(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this field by name to recreate instances.
     */
    public static final Creator<VipSettingRuleV2> CREATOR = new Creator<VipSettingRuleV2>() {
        @Override
        public VipSettingRuleV2 createFromParcel(Parcel in) {
            return new VipSettingRuleV2(in);
        }

        @Override
        public VipSettingRuleV2[] newArray(int size) {
            return new VipSettingRuleV2[size];
        }
    };
}
