/*
 * Models one rate entry of a VIP level. newInstance reads it from JSON, and as a Parcelable it
 * moves between Android components. It holds a fixed rate and limit, an isStepped flag and a
 * nested list of LadderRate pairs, and each LadderRate is a plain Serializable pair of rate and
 * limit. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import org.json.JSONObject;

public class VipGpRate implements Parcelable {
    private String gpid;
    private Integer rankLevel;
    private boolean isStepped;
    private double fixRate;
    private double limit;
    private ArrayList<LadderRate> ladderRateList = new ArrayList<>();

    public VipGpRate() {
    }

    public static VipGpRate newInstance(JSONObject json) {
        VipGpRate o = new VipGpRate();
        if (json == null) return o;
        o.gpid = json.optString("gpid");
        // rankLevel stays null when the key is absent, so callers can tell a missing level from
        // level 0. A present but non-numeric value becomes 0 through optInt.
        o.rankLevel = json.has("rankLevel") ? json.optInt("rankLevel") : null;
        o.isStepped = JsonOpt.bool(json, "isStepped");
        // Missing or non-numeric rates and limits fall back to 0 through the explicit fallback
        // argument.
        o.fixRate = json.optDouble("fixRate", 0);
        o.limit = json.optDouble("limit", 0);
        o.ladderRateList = JsonOpt.list(json.optJSONArray("ladderRateList"), LadderRate::newInstance);
        return o;
    }

    public String getGpid() {
        return gpid;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    public Integer getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(Integer rankLevel) {
        this.rankLevel = rankLevel;
    }

    public boolean isStepped() {
        return isStepped;
    }

    public void setStepped(boolean isStepped) {
        this.isStepped = isStepped;
    }

    public void setIsStepped(boolean isStepped) {
        this.isStepped = isStepped;
    }

    public double getFixRate() {
        return fixRate;
    }

    public void setFixRate(double fixRate) {
        this.fixRate = fixRate;
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public ArrayList<LadderRate> getLadderRateList() {
        return ladderRateList;
    }

    public void setLadderRateList(ArrayList<LadderRate> ladderRateList) {
        this.ladderRateList = ladderRateList;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side alone
     * misaligns every later value.
     */
    protected VipGpRate(Parcel in) {
        gpid = in.readString();
        // readValue pairs with writeValue, so a null rankLevel survives the round trip.
        rankLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        // Only 1 decodes as true, matching the 1 or 0 written by writeToParcel.
        isStepped = in.readInt() == 1;
        fixRate = in.readDouble();
        limit = in.readDouble();
        // The tier list travels as one Java-serialized ArrayList, which needs LadderRate to be
        // Serializable; the cast is unchecked.
        ladderRateList = (ArrayList<LadderRate>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gpid);
        dest.writeValue(rankLevel);
        dest.writeInt(isStepped ? 1 : 0);
        dest.writeDouble(fixRate);
        dest.writeDouble(limit);
        dest.writeSerializable(ladderRateList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<VipGpRate> CREATOR = new Creator<VipGpRate>() {
        @Override
        public VipGpRate createFromParcel(Parcel in) {
            return new VipGpRate(in);
        }

        @Override
        public VipGpRate[] newArray(int size) {
            return new VipGpRate[size];
        }
    };

    /**
     * Tier entry kept inside the parent's ladder list; a null json leaves both values at 0.
     */
    public static class LadderRate implements java.io.Serializable {
        private double rate;
        private double limit;

        public static LadderRate newInstance(JSONObject json) {
            LadderRate o = new LadderRate();
            if (json == null) return o;
            o.rate = json.optDouble("rate", 0);
            o.limit = json.optDouble("limit", 0);
            return o;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public double getLimit() {
            return limit;
        }

        public void setLimit(double limit) {
            this.limit = limit;
        }
    }
}
