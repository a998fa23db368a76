/*
 * Holds one selectable option of a withdrawal form field, built from JSON by newInstance or
 * restored from a Parcel. The private no-argument constructor leaves newInstance and the Parcel
 * constructor as the only ways to create one from outside. writeToParcel and the Parcel
 * constructor exchange code, css and name as three strings in that order.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class WithdrawFieldOption implements Parcelable {
    private String code;
    private String css;
    private String name;

    /**
     * Returns the same CREATOR instance that unparceling uses; it is declared with the raw Creator
     * type, so callers get no element type.
     */
    public static Creator getCREATOR() {
        return CREATOR;
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public WithdrawFieldOption createFromParcel(Parcel parcel) {
            return new WithdrawFieldOption(parcel);
        }

        @Override
        public WithdrawFieldOption[] newArray(int i) {
            return new WithdrawFieldOption[i];
        }
    };

    public static WithdrawFieldOption newInstance(JSONObject jsonObject) {
        WithdrawFieldOption instance = new WithdrawFieldOption();
        // Each of the three keys gives an empty string when it is missing from the JSON.
        instance.setCode(jsonObject.optString("code"));
        instance.setCss(jsonObject.optString("css"));
        instance.setName(jsonObject.optString("name"));
        return instance;
    }

    private WithdrawFieldOption() {

    }

    public WithdrawFieldOption(Parcel parcel) {
        // These reads must stay in writeToParcel's order; swapping two of them would put, for
        // example, css text into code.
        code = parcel.readString();
        css = parcel.readString();
        name = parcel.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCss() {
        return css;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(css);
        parcel.writeString(name);
    }
}
