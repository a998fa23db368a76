/*
 * Parses a phone-verification response the same way as the email one, adds sno, and accepts the
 * limit under either spelling of its key.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class VerifyPlayerPhoneResult extends SimpleApiResult {
    protected int remainCount = 0;
    protected String sno;
    protected String verifyLimit;

    public static VerifyPlayerPhoneResult newInstance(JSONObject jsonObject) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);
        VerifyPlayerPhoneResult instance = new VerifyPlayerPhoneResult();
        instance.setMessage(simpleApiResult.getMessage());
        instance.setStatus(simpleApiResult.getStatus());
        // remaincount and sno are read from the top level; absent keys give 0 and an empty string.
        instance.setRemainCount(jsonObject.optInt("remaincount"));
        instance.setSno(jsonObject.optString("sno"));
        // Camel-case key first, lower-case key as fallback
        String verifyLimit = jsonObject.optString("verifyLimit");
        // The test is for emptiness, so a camel-case key that is present but empty also falls
        // back: {"verifyLimit":"","verifylimit":"5"} yields "5". If neither key exists, the limit
        // is an empty string.
        if (verifyLimit.isEmpty()) {
            verifyLimit = jsonObject.optString("verifylimit");
        }
        instance.setVerifyLimit(verifyLimit);
        return instance;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getVerifyLimit() {
        return verifyLimit;
    }

    public void setVerifyLimit(String verifyLimit) {
        this.verifyLimit = verifyLimit;
    }
}
