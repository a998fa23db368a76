/*
 * Parses a response whose status and message come from SimpleApiResult and whose "data" value is a
 * single integer flag.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * 是否顯示玩家上傳KYC API
 *
 */

public class IsShowPlayerUploadKycResult extends SimpleApiResult {

    protected Integer data = 0;

    public static IsShowPlayerUploadKycResult newInstance(JSONObject jsonObject) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);

        IsShowPlayerUploadKycResult result = new IsShowPlayerUploadKycResult();
        result.setMessage(simpleApiResult.getMessage());
        result.setStatus(simpleApiResult.getStatus());
        // optInt yields 0 when "data" is missing or not numeric and converts numeric text, so "1"
        // becomes 1; absence and 0 look the same.
        result.setData(jsonObject.optInt("data"));
        return result;
    }

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
