/*
 * Builds a reward-member snapshot from a JSON response. Status and message come from the shared
 * SimpleApiResult parse of the whole object, while member text fields and point amounts come from
 * its nested "data" object. Text fields use optString, so a missing key gives an empty string, and
 * each amount goes through BigDecimalUtil.optBigDecimal. When "data" is absent or not an object,
 * the text fields stay null and the amounts keep their starting ZERO.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * 會員獎勵會計
 *
 */
public class GetRewardMemberDetailsResult extends SimpleApiResult {

    private String memberCode;//會員Code
    private String userName;//會員帳號
    private String vipLevel;//VIP等級
    private BigDecimal pointBalance = BigDecimal.ZERO;//目前積分
    private String levelExpiryDate;//等級到期日
    /**
     * These amounts, like pointBalance, start at ZERO, so a response without a data object still
     * yields ZERO from their getters.
     */
    private BigDecimal turnoverPoints = BigDecimal.ZERO;
    private BigDecimal minRedemptionLimit = BigDecimal.ZERO;
    private BigDecimal maxRedemptionLimit = BigDecimal.ZERO;
    private BigDecimal maxAvailableRedemption = BigDecimal.ZERO;


    /**
     * 解析JSON
     */
    public static GetRewardMemberDetailsResult newInstance(JSONObject jsonObject) {
        // Parsing the whole object first reuses the shared status and message handling; only those
        // two values are copied onto the new instance.
        SimpleApiResult result = SimpleApiResult.newInstance(jsonObject);
        GetRewardMemberDetailsResult res = new GetRewardMemberDetailsResult();
        res.setStatus(result.getStatus());
        res.setMessage(result.getMessage());
        // optJSONObject returns null both when "data" is missing and when it holds a non-object
        // value such as a string, so both cases skip the block below.
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            res.memberCode = data.optString("memberCode");
            res.userName = data.optString("userName");
            res.vipLevel = data.optString("vipLevel");
            res.levelExpiryDate = data.optString("levelExpiryDate");
            // Each amount replaces its ZERO default with whatever optBigDecimal yields for its
            // key, so the default survives only when the data object is absent.
            res.pointBalance = BigDecimalUtil.optBigDecimal(data, "pointBalance");
            res.turnoverPoints = BigDecimalUtil.optBigDecimal(data, "turnoverPoints");
            res.minRedemptionLimit = BigDecimalUtil.optBigDecimal(data, "minRedemptionLimit");
            res.maxRedemptionLimit = BigDecimalUtil.optBigDecimal(data, "maxRedemptionLimit");
            res.maxAvailableRedemption = BigDecimalUtil.optBigDecimal(data, "maxAvailableRedemption");
        }
        return res;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public BigDecimal getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(BigDecimal pointBalance) {
        this.pointBalance = pointBalance;
    }

    public String getLevelExpiryDate() {
        return levelExpiryDate;
    }

    public void setLevelExpiryDate(String levelExpiryDate) {
        this.levelExpiryDate = levelExpiryDate;
    }

    public BigDecimal getTurnoverPoints() {
        return turnoverPoints;
    }

    public void setTurnoverPoints(BigDecimal turnoverPoints) {
        this.turnoverPoints = turnoverPoints;
    }

    public BigDecimal getMinRedemptionLimit() {
        return minRedemptionLimit;
    }

    public void setMinRedemptionLimit(BigDecimal minRedemptionLimit) {
        this.minRedemptionLimit = minRedemptionLimit;
    }

    public BigDecimal getMaxRedemptionLimit() {
        return maxRedemptionLimit;
    }

    public void setMaxRedemptionLimit(BigDecimal maxRedemptionLimit) {
        this.maxRedemptionLimit = maxRedemptionLimit;
    }

    public BigDecimal getMaxAvailableRedemption() {
        return maxAvailableRedemption;
    }

    public void setMaxAvailableRedemption(BigDecimal maxAvailableRedemption) {
        this.maxAvailableRedemption = maxAvailableRedemption;
    }
}
