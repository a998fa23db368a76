/*
 * Models one row of VIP water settings: a name, a rank, a maximum kept as text, and a map from
 * integer keys to rate text. newInstance fills it from JSON and skips map keys that are not
 * integers. The Parcelable members copy the same four fields in one fixed order.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;

public class VipSettingWater implements Parcelable {
    private String name;
    private int rank;
    private String maxWater;

    public VipSettingWater() {
    }

    public static VipSettingWater newInstance(JSONObject json) {
        VipSettingWater o = new VipSettingWater();
        if (json == null) return o;
        o.name = json.optString("name");
        o.rank = json.optInt("rank");
        o.maxWater = json.optString("maxWater");
        // A missing or non-object vipWaterMap leaves the map empty.
        JSONObject rates = json.optJSONObject("vipWaterMap");
        if (rates != null) {
            for (Iterator<String> it = rates.keys(); it.hasNext(); ) {
                String key = it.next();
                try {
                    // Keys must parse as integers. For {"3":"a","x":"b"} only 3 is stored, and
                    // keys "3" and "03" collapse to 3, with the later one in iteration winning.
                    o.vipWaterMap.put(Integer.valueOf(key), rates.optString(key));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return o;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getMaxWater() {
        return maxWater;
    }

    public void setMaxWater(String maxWater) {
        this.maxWater = maxWater;
    }

    protected VipSettingWater(Parcel in) {
        name = in.readString();
        rank = in.readInt();
        maxWater = in.readString();
        // vipWaterMap is already initialized here: field initializers run before the constructor
        // body, even though the field is declared further down.
        in.readMap(vipWaterMap, Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(rank);
        dest.writeString(maxWater);
        // Written last, so readMap must also come last in the Parcel constructor.
        dest.writeMap(vipWaterMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VipSettingWater> CREATOR = new Creator<VipSettingWater>() {
        @Override
        public VipSettingWater createFromParcel(Parcel in) {
            return new VipSettingWater(in);
        }

        @Override
        public VipSettingWater[] newArray(int size) {
            return new VipSettingWater[size];
        }
    };

    /** Rate text by game platform type id. */
    private HashMap<Integer, String> vipWaterMap = new HashMap<>();

    public HashMap<Integer, String> getVipWaterMap() {
        return vipWaterMap;
    }
}
