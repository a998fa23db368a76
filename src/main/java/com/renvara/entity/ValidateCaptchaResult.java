/*
 * Parses a captcha check from the top-level keys c, m and data, without going through
 * SimpleApiResult.newInstance.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ValidateCaptchaResult extends SimpleApiResult {
    private String data;

    public static ValidateCaptchaResult newInstance(JSONObject jsonObject) {
        ValidateCaptchaResult validateCaptchaResult = new ValidateCaptchaResult();
        validateCaptchaResult.setStatus(jsonObject.optInt("c"));
        validateCaptchaResult.setMessage(jsonObject.optString("m"));
        // optString turns a non-string data value, such as a nested object, into its JSON text,
        // and a missing key gives an empty string.
        validateCaptchaResult.setData(jsonObject.optString("data"));
        return validateCaptchaResult;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
