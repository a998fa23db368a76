/*
 * Holds the status and message a reply carries. Types that extend it, such as RegParam, read the
 * same two keys again in their own newInstance methods before adding fields from "data".
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * Base reply of every request: "status" (0 = success) and "message".
 */
public class SimpleApiResult {

    /**
     * An Integer, so it can be null, but only for an object built from a null reply or given null
     * through setStatus. Otherwise optInt fills it, and an absent status reads as 0.
     */
    protected Integer status;
    protected String message;

    public static SimpleApiResult newInstance(JSONObject json) {
        SimpleApiResult result = new SimpleApiResult();
        if (json == null) return result;
        result.status = json.optInt("status");
        result.message = json.optString("message");
        return result;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "SimpleApiResult{status=" + status + ", message='" + message + "'}";
    }
}
