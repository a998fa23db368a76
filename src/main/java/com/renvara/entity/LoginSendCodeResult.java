/*
 * Parses the reply to a login code request, taking status and message from SimpleApiResult and an
 * integer "interval" from the top level.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * 頁面API-登入簡訊驗證
 *
 */

public class LoginSendCodeResult extends SimpleApiResult {

    private Integer interval = 0;

    public static LoginSendCodeResult newInstance(JSONObject jsonObject)  {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);

        LoginSendCodeResult result = new LoginSendCodeResult();
        result.setMessage(simpleApiResult.getMessage());
        result.setStatus(simpleApiResult.getStatus());
        // optInt gives 0 when "interval" is missing or not a number, the same value the field
        // starts with.
        result.setInterval(jsonObject.optInt("interval"));
        return result;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }
}
