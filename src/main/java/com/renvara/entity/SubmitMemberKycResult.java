/*
 * Parses a KYC submission response into the shared status and message plus the stored item's id
 * and file name from the "data" object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class SubmitMemberKycResult extends SimpleApiResult {
    private String id;
    private String filename;

    public static SubmitMemberKycResult newInstance(JSONObject json) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(json);
        SubmitMemberKycResult entity = new SubmitMemberKycResult();
        // Copies the parsed fields directly rather than through setters; the result is the same
        // status and message.
        entity.status = simpleApiResult.status;
        entity.message = simpleApiResult.message;

        JSONObject jsonData = json.optJSONObject("data");
        // Without a "data" object, id and filename stay null. If "data" exists but a key is
        // missing, the value is an empty string instead.
        if (jsonData != null) {
            entity.setId(jsonData.optString("id"));
            entity.setFilename(jsonData.optString("filename"));
        }

        return entity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
