/*
 * Holds the result of a two-factor registration call: the parent's status and message plus a
 * secret key, QR code and IP address taken from the response's "data" object. newInstance builds
 * it from JSON, and the Parcelable members carry it between Android components. Only the three own
 * fields go through the parcel, in the fixed order secret key, QR code, IP address, so status and
 * message are not carried across.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Register2FaResult extends SimpleApiResult implements Parcelable {
    /**
     * Fields start as empty strings, so a response without a "data" object still yields non-null
     * values.
     */
    protected String secretKey = "";
    protected String qrCode = "";
    protected String ipAddress = "";

    public Register2FaResult() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    public Register2FaResult(Parcel in) {
        secretKey = in.readString();
        qrCode = in.readString();
        ipAddress = in.readString();
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public Register2FaResult createFromParcel(Parcel in) {
            return new Register2FaResult(in);
        }

        @Override
        public Register2FaResult[] newArray(int size) {
            return new Register2FaResult[size];
        }
    };

    /**
     * Status and message come from SimpleApiResult's own parsing and are copied over, since that
     * call returns a plain SimpleApiResult.
     */
    public static Register2FaResult newInstance(JSONObject json) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(json);

        Register2FaResult entity = new Register2FaResult();
        entity.setMessage(simpleApiResult.getMessage());
        entity.setStatus(simpleApiResult.getStatus());
        JSONObject jsonData = json.optJSONObject("data");
        // With no "data" object the defaults stay; a missing key inside "data" also gives an empty
        // string through optString.
        if (jsonData != null) {
            entity.setSecretKey(jsonData.optString("secretkey"));
            entity.setQrCode(jsonData.optString("qr"));
            entity.setIpAddress(jsonData.optString("ip"));
        }

        return entity;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(secretKey);
        dest.writeString(qrCode);
        dest.writeString(ipAddress);
    }
}
