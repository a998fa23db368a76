/*
 * Parses an email-verification response: status and message through SimpleApiResult, plus a
 * remaining count and a limit that are read from the top level of the JSON, not from a data
 * object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class VerifyPlayerEmailResult extends SimpleApiResult {
    protected int remainCount = 0;
    protected String verifyLimit;

    public static VerifyPlayerEmailResult newInstance(JSONObject jsonObject) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);
        VerifyPlayerEmailResult instance = new VerifyPlayerEmailResult();
        instance.setMessage(simpleApiResult.getMessage());
        instance.setStatus(simpleApiResult.getStatus());
        // A missing or non-numeric remaincount gives 0, the same as the field's initial value, and
        // a missing verifylimit gives an empty string.
        instance.setRemainCount(jsonObject.optInt("remaincount"));
        instance.setVerifyLimit(jsonObject.optString("verifylimit"));
        return instance;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public String getVerifyLimit() {
        return verifyLimit;
    }

    public void setVerifyLimit(String verifyLimit) {
        this.verifyLimit = verifyLimit;
    }
}
