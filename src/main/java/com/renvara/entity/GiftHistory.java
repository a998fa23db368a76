package com.renvara.entity;

import org.json.JSONObject;

/**
 * No serialVersionUID is declared, so any change to the field list alters the computed one, and
 * older serialized copies will fail to load.
 */
public class GiftHistory implements java.io.Serializable {
    private String refNo;
    private String giftId;
    private String actId;
    private String actName;
    private String calcMethod;
    private String depositValidHours;
    /**
     * The only boolean field. Its value comes from JsonOpt.bool rather than optBoolean, so how
     * strings or numbers in "iscalctotaldeposit" map to true depends on that helper.
     */
    private boolean isCalcTotalDeposit;
    private String calcTotalDepositHour;
    private String giftName;
    private String giftPicUrl;
    private String requirementAmount;
    private String resultAmount;
    /**
     * A long read with optLong, so it is 0 when "created" is missing or not numeric, and its unit
     * is not set here.
     */
    private long created;
    private String startTime;
    private String endTime;
    private String redeemTime;
    private String courierNo;
    private String playerRedeemStatus;
    private String sno;

    public static GiftHistory newInstance(JSONObject json) {
        GiftHistory o = new GiftHistory();
        // A null input returns an object with all strings null, the flag false and created 0.
        if (json == null) return o;
        o.refNo = json.optString("refno");
        o.giftId = json.optString("giftid");
        o.actId = json.optString("actid");
        o.actName = json.optString("actname");
        o.calcMethod = json.optString("calcmethod");
        // Values named as hours are stored as strings, so any arithmetic on them needs parsing
        // first.
        o.depositValidHours = json.optString("depositvalidhours");
        o.isCalcTotalDeposit = JsonOpt.bool(json, "iscalctotaldeposit");
        o.calcTotalDepositHour = json.optString("calctotaldeposithour");
        o.giftName = json.optString("giftname");
        o.giftPicUrl = json.optString("giftpicurl");
        // requirementamount and resultamount stay as text and are never compared here.
        o.requirementAmount = json.optString("requirementamount");
        o.resultAmount = json.optString("resultamount");
        o.created = json.optLong("created");
        // The start, end and redeem times stay as text, unlike created, so they cannot be compared
        // numerically with it without parsing.
        o.startTime = json.optString("starttime");
        o.endTime = json.optString("endtime");
        o.redeemTime = json.optString("redeemtime");
        o.courierNo = json.optString("courierno");
        o.playerRedeemStatus = json.optString("playerredeemstatus");
        o.sno = json.optString("sno");
        return o;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getCalcMethod() {
        return calcMethod;
    }

    public void setCalcMethod(String calcMethod) {
        this.calcMethod = calcMethod;
    }

    public String getDepositValidHours() {
        return depositValidHours;
    }

    public void setDepositValidHours(String depositValidHours) {
        this.depositValidHours = depositValidHours;
    }

    public boolean isCalcTotalDeposit() {
        return isCalcTotalDeposit;
    }

    /**
     * This setter and setIsCalcTotalDeposit write the same field. This one is the JavaBeans
     * partner of isCalcTotalDeposit(), so keep the two setters in step when changing either.
     */
    public void setCalcTotalDeposit(boolean isCalcTotalDeposit) {
        this.isCalcTotalDeposit = isCalcTotalDeposit;
    }

    /**
     * Does the same as setCalcTotalDeposit, but is named after the field itself.
     */
    public void setIsCalcTotalDeposit(boolean isCalcTotalDeposit) {
        this.isCalcTotalDeposit = isCalcTotalDeposit;
    }

    public String getCalcTotalDepositHour() {
        return calcTotalDepositHour;
    }

    public void setCalcTotalDepositHour(String calcTotalDepositHour) {
        this.calcTotalDepositHour = calcTotalDepositHour;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public String getRequirementAmount() {
        return requirementAmount;
    }

    public void setRequirementAmount(String requirementAmount) {
        this.requirementAmount = requirementAmount;
    }

    public String getResultAmount() {
        return resultAmount;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRedeemTime() {
        return redeemTime;
    }

    public void setRedeemTime(String redeemTime) {
        this.redeemTime = redeemTime;
    }

    public String getCourierNo() {
        return courierNo;
    }

    public void setCourierNo(String courierNo) {
        this.courierNo = courierNo;
    }

    public String getPlayerRedeemStatus() {
        return playerRedeemStatus;
    }

    public void setPlayerRedeemStatus(String playerRedeemStatus) {
        this.playerRedeemStatus = playerRedeemStatus;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }
}
