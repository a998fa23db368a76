/*
 * Holds the settings of one VIP group: identity and rank, withdrawal limits, reward amounts, and
 * two groups of autoUp and autoRemain thresholds, one group held as doubles and the other as
 * BigDecimal values. newInstance fills every field from a flat JSON object, and the Parcelable
 * members copy all 24 fields to and from a Parcel in one fixed order. The JSON path and the Parcel
 * path are independent, so a field added to one must also be added to the other to survive both.
 */
package com.renvara.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import org.json.JSONObject;

public class VipSetting implements Parcelable {
    private String groupId;
    private String groupName;
    /**
     * Boxed so that an absent rankLevel key can be kept as null rather than 0.
     */
    private Integer rankLevel;
    private int withdrawTimes;
    /**
     * The doubles from here on default to 0 when their key is missing, so 0 cannot be told apart
     * from an absent value.
     */
    private double withdrawDailyMaxLimit;
    private double autoLevelReward;
    private double dailyReward;
    private double weeklyReward;
    private double monthReward;
    private double birthReward;
    private double autoUpTargetDeposit;
    private double autoUpTargetBet;
    private double autoUpTargetWinloss;
    private double autoUpTargetReg;
    /**
     * Only two autoRemain targets exist as doubles, while the BigDecimal group below has four
     * autoRemain keys.
     */
    private double autoRemainTargetDeposit;
    private double autoRemainTargetBet;
    /**
     * The BigDecimal fields keep exact decimal values; what they hold when a key is missing
     * depends on BigDecimalUtil.optBigDecimal.
     */
    private BigDecimal autoUpDeposit;
    private BigDecimal autoUpValidBet;
    private BigDecimal autoUpWinLoss;
    private BigDecimal autoUpRegDays;
    private BigDecimal autoRemainDeposit;
    private BigDecimal autoRemainValidBet;
    private BigDecimal autoRemainWinLoss;
    private BigDecimal autoRemainRegDays;

    /**
     * Leaves every field at its Java default; newInstance starts from this before filling fields.
     */
    public VipSetting() {
    }

    /**
     * Builds one element of a vipSettingList array. A null json returns a default instance with
     * null strings and rankLevel, 0 numbers and null BigDecimals.
     */
    public static VipSetting newInstance(JSONObject json) {
        VipSetting o = new VipSetting();
        if (json == null) return o;
        // optString gives an empty string for a missing key, so after JSON parsing groupId and
        // groupName are never null, even though a default instance has them null.
        o.groupId = json.optString("groupId");
        o.groupName = json.optString("groupName");
        // For example {"rankLevel":3} gives 3, {} gives null, and {"rankLevel":"x"} gives 0.
        o.rankLevel = json.has("rankLevel") ? json.optInt("rankLevel") : null;
        // withdrawTimes is a plain int, so a missing key reads as 0.
        o.withdrawTimes = json.optInt("withdrawTimes");
        o.withdrawDailyMaxLimit = json.optDouble("withdrawDailyMaxLimit", 0);
        o.autoLevelReward = json.optDouble("autoLevelReward", 0);
        o.dailyReward = json.optDouble("dailyReward", 0);
        o.weeklyReward = json.optDouble("weeklyReward", 0);
        o.monthReward = json.optDouble("monthReward", 0);
        o.birthReward = json.optDouble("birthReward", 0);
        o.autoUpTargetDeposit = json.optDouble("autoUpTargetDeposit", 0);
        o.autoUpTargetBet = json.optDouble("autoUpTargetBet", 0);
        o.autoUpTargetWinloss = json.optDouble("autoUpTargetWinloss", 0);
        o.autoUpTargetReg = json.optDouble("autoUpTargetReg", 0);
        o.autoRemainTargetDeposit = json.optDouble("autoRemainTargetDeposit", 0);
        o.autoRemainTargetBet = json.optDouble("autoRemainTargetBet", 0);
        // Each BigDecimal is read through BigDecimalUtil.optBigDecimal with a key spelled exactly
        // as the field name.
        o.autoUpDeposit = BigDecimalUtil.optBigDecimal(json, "autoUpDeposit");
        o.autoUpValidBet = BigDecimalUtil.optBigDecimal(json, "autoUpValidBet");
        o.autoUpWinLoss = BigDecimalUtil.optBigDecimal(json, "autoUpWinLoss");
        o.autoUpRegDays = BigDecimalUtil.optBigDecimal(json, "autoUpRegDays");
        o.autoRemainDeposit = BigDecimalUtil.optBigDecimal(json, "autoRemainDeposit");
        o.autoRemainValidBet = BigDecimalUtil.optBigDecimal(json, "autoRemainValidBet");
        o.autoRemainWinLoss = BigDecimalUtil.optBigDecimal(json, "autoRemainWinLoss");
        o.autoRemainRegDays = BigDecimalUtil.optBigDecimal(json, "autoRemainRegDays");
        return o;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns null when the source JSON had no rankLevel key.
     */
    public Integer getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(Integer rankLevel) {
        this.rankLevel = rankLevel;
    }

    public int getWithdrawTimes() {
        return withdrawTimes;
    }

    public void setWithdrawTimes(int withdrawTimes) {
        this.withdrawTimes = withdrawTimes;
    }

    public double getWithdrawDailyMaxLimit() {
        return withdrawDailyMaxLimit;
    }

    public void setWithdrawDailyMaxLimit(double withdrawDailyMaxLimit) {
        this.withdrawDailyMaxLimit = withdrawDailyMaxLimit;
    }

    public double getAutoLevelReward() {
        return autoLevelReward;
    }

    public void setAutoLevelReward(double autoLevelReward) {
        this.autoLevelReward = autoLevelReward;
    }

    public double getDailyReward() {
        return dailyReward;
    }

    public void setDailyReward(double dailyReward) {
        this.dailyReward = dailyReward;
    }

    public double getWeeklyReward() {
        return weeklyReward;
    }

    public void setWeeklyReward(double weeklyReward) {
        this.weeklyReward = weeklyReward;
    }

    public double getMonthReward() {
        return monthReward;
    }

    public void setMonthReward(double monthReward) {
        this.monthReward = monthReward;
    }

    public double getBirthReward() {
        return birthReward;
    }

    public void setBirthReward(double birthReward) {
        this.birthReward = birthReward;
    }

    public double getAutoUpTargetDeposit() {
        return autoUpTargetDeposit;
    }

    public void setAutoUpTargetDeposit(double autoUpTargetDeposit) {
        this.autoUpTargetDeposit = autoUpTargetDeposit;
    }

    public double getAutoUpTargetBet() {
        return autoUpTargetBet;
    }

    public void setAutoUpTargetBet(double autoUpTargetBet) {
        this.autoUpTargetBet = autoUpTargetBet;
    }

    public double getAutoUpTargetWinloss() {
        return autoUpTargetWinloss;
    }

    public void setAutoUpTargetWinloss(double autoUpTargetWinloss) {
        this.autoUpTargetWinloss = autoUpTargetWinloss;
    }

    public double getAutoUpTargetReg() {
        return autoUpTargetReg;
    }

    public void setAutoUpTargetReg(double autoUpTargetReg) {
        this.autoUpTargetReg = autoUpTargetReg;
    }

    public double getAutoRemainTargetDeposit() {
        return autoRemainTargetDeposit;
    }

    public void setAutoRemainTargetDeposit(double autoRemainTargetDeposit) {
        this.autoRemainTargetDeposit = autoRemainTargetDeposit;
    }

    public double getAutoRemainTargetBet() {
        return autoRemainTargetBet;
    }

    public void setAutoRemainTargetBet(double autoRemainTargetBet) {
        this.autoRemainTargetBet = autoRemainTargetBet;
    }

    /**
     * Returns the stored reference; BigDecimal is immutable, so callers cannot change this
     * object's value through it.
     */
    public BigDecimal getAutoUpDeposit() {
        return autoUpDeposit;
    }

    /**
     * Replaces the stored value directly, with no scale or rounding applied.
     */
    public void setAutoUpDeposit(BigDecimal autoUpDeposit) {
        this.autoUpDeposit = autoUpDeposit;
    }

    public BigDecimal getAutoUpValidBet() {
        return autoUpValidBet;
    }

    public void setAutoUpValidBet(BigDecimal autoUpValidBet) {
        this.autoUpValidBet = autoUpValidBet;
    }

    public BigDecimal getAutoUpWinLoss() {
        return autoUpWinLoss;
    }

    public void setAutoUpWinLoss(BigDecimal autoUpWinLoss) {
        this.autoUpWinLoss = autoUpWinLoss;
    }

    public BigDecimal getAutoUpRegDays() {
        return autoUpRegDays;
    }

    public void setAutoUpRegDays(BigDecimal autoUpRegDays) {
        this.autoUpRegDays = autoUpRegDays;
    }

    public BigDecimal getAutoRemainDeposit() {
        return autoRemainDeposit;
    }

    public void setAutoRemainDeposit(BigDecimal autoRemainDeposit) {
        this.autoRemainDeposit = autoRemainDeposit;
    }

    public BigDecimal getAutoRemainValidBet() {
        return autoRemainValidBet;
    }

    public void setAutoRemainValidBet(BigDecimal autoRemainValidBet) {
        this.autoRemainValidBet = autoRemainValidBet;
    }

    public BigDecimal getAutoRemainWinLoss() {
        return autoRemainWinLoss;
    }

    public void setAutoRemainWinLoss(BigDecimal autoRemainWinLoss) {
        this.autoRemainWinLoss = autoRemainWinLoss;
    }

    public BigDecimal getAutoRemainRegDays() {
        return autoRemainRegDays;
    }

    public void setAutoRemainRegDays(BigDecimal autoRemainRegDays) {
        this.autoRemainRegDays = autoRemainRegDays;
    }

    /**
     * Reads the 24 fields in writeToParcel's exact order: two strings, the boxed rank, one int,
     * twelve doubles, then eight serialized BigDecimals. Any change to one method's order or types
     * must be mirrored in the other, or later fields read the wrong bytes or the read throws.
     */
    protected VipSetting(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        // readValue restores null as well as a number, matching writeValue.
        rankLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        withdrawTimes = in.readInt();
        withdrawDailyMaxLimit = in.readDouble();
        autoLevelReward = in.readDouble();
        dailyReward = in.readDouble();
        weeklyReward = in.readDouble();
        monthReward = in.readDouble();
        birthReward = in.readDouble();
        autoUpTargetDeposit = in.readDouble();
        autoUpTargetBet = in.readDouble();
        autoUpTargetWinloss = in.readDouble();
        autoUpTargetReg = in.readDouble();
        autoRemainTargetDeposit = in.readDouble();
        autoRemainTargetBet = in.readDouble();
        // Each BigDecimal comes back through Java serialization; the cast relies on writeToParcel
        // having written a BigDecimal in this slot.
        autoUpDeposit = (BigDecimal) in.readSerializable();
        autoUpValidBet = (BigDecimal) in.readSerializable();
        autoUpWinLoss = (BigDecimal) in.readSerializable();
        autoUpRegDays = (BigDecimal) in.readSerializable();
        autoRemainDeposit = (BigDecimal) in.readSerializable();
        autoRemainValidBet = (BigDecimal) in.readSerializable();
        autoRemainWinLoss = (BigDecimal) in.readSerializable();
        autoRemainRegDays = (BigDecimal) in.readSerializable();
    }

    /**
     * flags is not consulted, so the layout is the same in every context that writes it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        // writeValue is used instead of writeInt because writeInt would need unboxing and would
        // throw on a null rankLevel.
        dest.writeValue(rankLevel);
        dest.writeInt(withdrawTimes);
        dest.writeDouble(withdrawDailyMaxLimit);
        dest.writeDouble(autoLevelReward);
        dest.writeDouble(dailyReward);
        dest.writeDouble(weeklyReward);
        dest.writeDouble(monthReward);
        dest.writeDouble(birthReward);
        dest.writeDouble(autoUpTargetDeposit);
        dest.writeDouble(autoUpTargetBet);
        dest.writeDouble(autoUpTargetWinloss);
        dest.writeDouble(autoUpTargetReg);
        dest.writeDouble(autoRemainTargetDeposit);
        dest.writeDouble(autoRemainTargetBet);
        // BigDecimal is Serializable, so it can go through writeSerializable without a custom
        // encoding.
        dest.writeSerializable(autoUpDeposit);
        dest.writeSerializable(autoUpValidBet);
        dest.writeSerializable(autoUpWinLoss);
        dest.writeSerializable(autoUpRegDays);
        dest.writeSerializable(autoRemainDeposit);
        dest.writeSerializable(autoRemainValidBet);
        dest.writeSerializable(autoRemainWinLoss);
        dest.writeSerializable(autoRemainRegDays);
    }

    /**
     * 0 means no special objects such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling; createFromParcel
     * defers to the protected Parcel constructor.
     */
    public static final Creator<VipSetting> CREATOR = new Creator<VipSetting>() {
        @Override
        public VipSetting createFromParcel(Parcel in) {
            return new VipSetting(in);
        }

        @Override
        public VipSetting[] newArray(int size) {
            return new VipSetting[size];
        }
    };
}
