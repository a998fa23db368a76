/*
 * Parses an OTP-by-phone send response into status, message and a wait interval. The interval is
 * the only extra field.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SendOTPWithPhoneResult extends SimpleApiResult {
    private int interval;


    public static SendOTPWithPhoneResult newInstance(JSONObject json) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(json);
        SendOTPWithPhoneResult entity = new SendOTPWithPhoneResult();
        entity.setMessage(simpleApiResult.getMessage());
        entity.setStatus(simpleApiResult.getStatus());

        // optInt falls back to 60 when "interval" is missing or cannot be read as a number, so
        // callers always get a usable value.
        entity.setInterval(json.optInt("interval", 60));

        return entity;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
