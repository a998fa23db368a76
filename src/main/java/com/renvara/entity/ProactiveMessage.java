/*
 * Builds a flat holder for a member's proactive message state from a JSON response. newInstance
 * reads every value from the nested "data" object through the org.json opt accessors, so missing
 * keys become defaults instead of exceptions. When "data" is absent or not an object, the instance
 * keeps its field initialisers. The two groups of fields mirror each other: count and time for
 * ordinary messages, and a parallel pair of flags plus a time for the VIP variant.
 */
package com.renvara.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ProactiveMessage {

    /**
     * The initialisers are the values returned when the response has no "data" object.
     */
    private String memberCode = "";
    private int messageCount = 0;
    private String messageDateTime = "";
    private boolean hasProactiveMessage = false;
    private boolean proactiveMessage = false;
    private boolean hasVipProactiveMessage = false;
    private boolean vipProactiveMessage = false;
    private String vipMessageDateTime = "";

    /**
     * Uses only opt accessors, so a present but incomplete "data" object still yields an instance.
     * Missing strings come back empty, missing ints as 0 and missing booleans as false.
     */
    public static ProactiveMessage newInstance(JSONObject jsonObject) throws JSONException {
        JSONObject dataObj = jsonObject.optJSONObject("data");
        ProactiveMessage pm = new ProactiveMessage();
        // Without this check each setter is skipped and the caller gets the defaults, not null.
        if (dataObj != null) {
            pm.setMemberCode(dataObj.optString("memberCode"));
            pm.setMessageCount(dataObj.optInt("messageCount"));
            pm.setMessageDateTime(dataObj.optString("messageDateTime"));
            pm.setHasProactiveMessage(dataObj.optBoolean("hasProactiveMessage"));
            // Read from a separate key from hasProactiveMessage, so the two flags can differ.
            pm.setProactiveMessage(dataObj.optBoolean("proactiveMessage"));
            pm.setHasVipProactiveMessage(dataObj.optBoolean("hasVipProactiveMessage"));
            pm.setVipProactiveMessage(dataObj.optBoolean("vipProactiveMessage"));
            pm.setVipMessageDateTime(dataObj.optString("vipMessageDateTime"));
        }
        return pm;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getMessageDateTime() {
        return messageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        this.messageDateTime = messageDateTime;
    }

    public boolean isHasProactiveMessage() {
        return hasProactiveMessage;
    }

    public void setHasProactiveMessage(boolean hasProactiveMessage) {
        this.hasProactiveMessage = hasProactiveMessage;
    }

    public boolean isProactiveMessage() {
        return proactiveMessage;
    }

    public void setProactiveMessage(boolean proactiveMessage) {
        this.proactiveMessage = proactiveMessage;
    }

    public boolean isHasVipProactiveMessage() {
        return hasVipProactiveMessage;
    }

    public void setHasVipProactiveMessage(boolean hasVipProactiveMessage) {
        this.hasVipProactiveMessage = hasVipProactiveMessage;
    }

    public boolean isVipProactiveMessage() {
        return vipProactiveMessage;
    }

    public void setVipProactiveMessage(boolean vipProactiveMessage) {
        this.vipProactiveMessage = vipProactiveMessage;
    }

    public String getVipMessageDateTime() {
        return vipMessageDateTime;
    }

    public void setVipMessageDateTime(String vipMessageDateTime) {
        this.vipMessageDateTime = vipMessageDateTime;
    }
}
