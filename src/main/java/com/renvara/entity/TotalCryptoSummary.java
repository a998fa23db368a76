/*
 * Builds a parcelable summary from a JSON response: a total string plus one CryptoSummary for each
 * of a fixed set of currency keys, carried together across a Parcel. newInstance fills the map
 * through its getter, so it writes into this instance's own map. The Parcel constructor must read
 * in the order writeToParcel writes: the map's array first, then total.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import org.json.JSONObject;

public class TotalCryptoSummary implements Parcelable {
    private String total = "";
    /**
     * Keyed by the JSON key each entry came from. newInstance puts exactly the keys ALL, ETH, LTC,
     * mBTC and USDT, whether or not the JSON holds them, so each key maps to whatever
     * CryptoSummary.newInstance returns for the matching sub-object.
     */
    private HashMap<String, CryptoSummary> cryptoSummaryMap = new HashMap<>();

    public static TotalCryptoSummary newInstance(JSONObject jsonObject) {
        TotalCryptoSummary instance = new TotalCryptoSummary();
        instance.setTotal(jsonObject.optString("total"));
        instance.getCryptoSummaryMap().put("ALL", CryptoSummary.newInstance(jsonObject.optJSONObject("ALL")));
        instance.getCryptoSummaryMap().put("ETH", CryptoSummary.newInstance(jsonObject.optJSONObject("ETH")));
        instance.getCryptoSummaryMap().put("LTC", CryptoSummary.newInstance(jsonObject.optJSONObject("LTC")));
        instance.getCryptoSummaryMap().put("mBTC", CryptoSummary.newInstance(jsonObject.optJSONObject("mBTC")));
        instance.getCryptoSummaryMap().put("USDT", CryptoSummary.newInstance(jsonObject.optJSONObject("USDT")));

        return instance;
    }

    public TotalCryptoSummary() {

    }

    protected TotalCryptoSummary(Parcel in) {
        // Reads the one-element array that writeToParcel wrote, resolving its classes with this
        // class's loader. It has to come before total because the map was written first.
        Object[] objects = in.readArray(TotalCryptoSummary.class.getClassLoader());
        total = in.readString();

        cryptoSummaryMap = (HashMap<String, CryptoSummary>) objects[0];
    }

    public static final Creator<TotalCryptoSummary> CREATOR = new Creator<TotalCryptoSummary>() {
        @Override
        public TotalCryptoSummary createFromParcel(Parcel in) {
            return new TotalCryptoSummary(in);
        }

        @Override
        public TotalCryptoSummary[] newArray(int size) {
            return new TotalCryptoSummary[size];
        }
    };

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public HashMap<String, CryptoSummary> getCryptoSummaryMap() {
        return cryptoSummaryMap;
    }

    public void setCryptoSummaryMap(HashMap<String, CryptoSummary> cryptoSummaryMap) {
        this.cryptoSummaryMap = cryptoSummaryMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order and format as read by the Parcel constructor
        parcel.writeArray(new Object[]{cryptoSummaryMap});
        parcel.writeString(total);
    }
}
