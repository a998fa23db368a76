/*
 * Parses a referral short-link reset response into the shared status and message plus a single
 * "response" string. It reads that string from the top level of the JSON, not from a nested "data"
 * object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ResetReferralShortenLinkResult extends SimpleApiResult {
    /**
     * Stays null on an instance built with the default constructor; newInstance always sets it.
     */
    protected String response;

    public static ResetReferralShortenLinkResult newInstance(JSONObject json) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(json);
        ResetReferralShortenLinkResult entity = new ResetReferralShortenLinkResult();
        entity.setMessage(simpleApiResult.getMessage());
        entity.setStatus(simpleApiResult.getStatus());
        // optString gives an empty string when the key is absent.
        entity.setResponse(json.optString("response"));

        return entity;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
