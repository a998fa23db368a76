/*
 * Extends the shared status and message result with a redirect URL read from the same JSON object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class RebateRedirectResult extends SimpleApiResult {
    private String redirectUrl;

    /**
     * Parses the object twice: first through SimpleApiResult for the status and message, which are
     * copied over. It then reads "redirectUrl" from the top level, not from a nested "data"
     * object.
     */
    public static RebateRedirectResult newInstance(JSONObject jsonObject) {
        SimpleApiResult result = SimpleApiResult.newInstance(jsonObject);
        RebateRedirectResult redirectResult = new RebateRedirectResult();
        redirectResult.setMessage(result.getMessage());
        redirectResult.setStatus(result.getStatus());
        redirectResult.setRedirectUrl(jsonObject.optString("redirectUrl"));
        return redirectResult;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
