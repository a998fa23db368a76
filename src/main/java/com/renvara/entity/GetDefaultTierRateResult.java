/*
 * Reads a status, a message and a single decimal default_rate from the data object of an API
 * reply.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * 取得會員分層會員等級會員預設抽水
 */
public class GetDefaultTierRateResult extends SimpleApiResult {

    /**
     * Stays ZERO when the reply has no data object, so a zero rate and an absent data object look
     * the same to callers.
     */
    protected BigDecimal defaultRate = BigDecimal.ZERO;

    public static GetDefaultTierRateResult newInstance(JSONObject jsonObject) {
        final SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);
        final GetDefaultTierRateResult getDefaultTierRateResult = new GetDefaultTierRateResult();

        getDefaultTierRateResult.setMessage(simpleApiResult.getMessage());
        getDefaultTierRateResult.setStatus(simpleApiResult.getStatus());

        final JSONObject dataJsonObject = jsonObject.optJSONObject("data");
        if (dataJsonObject != null) {
            // The conversion is left to BigDecimalUtil, so whatever it returns for a missing or
            // malformed default_rate replaces the ZERO default.
            getDefaultTierRateResult.setDefaultRate(BigDecimalUtil.optBigDecimal(dataJsonObject, "default_rate"));
        }

        return getDefaultTierRateResult;
    }

    public BigDecimal getDefaultRate() {
        return defaultRate;
    }

    public void setDefaultRate(BigDecimal defaultRate) {
        this.defaultRate = defaultRate;
    }
}
