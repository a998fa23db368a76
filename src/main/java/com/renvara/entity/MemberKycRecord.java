/*
 * Holds one KYC document record, copying six keys of a JSON object into string fields with no
 * conversion.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class MemberKycRecord {
    private String id;
    private String filename;
    private String status;
    private String fremark;
    private String statusCode;
    private String updated;

    public static MemberKycRecord newInstance(JSONObject json) {
        MemberKycRecord o = new MemberKycRecord();
        // Null input leaves every field null; absent keys become empty strings.
        if (json == null) return o;
        o.id = json.optString("id");
        o.filename = json.optString("filename");
        // status and statusCode come from separate keys and are kept apart as text.
        o.status = json.optString("status");
        o.fremark = json.optString("fremark");
        // The key is lowercase statuscode while the field is camel case; org.json matching is
        // case-sensitive, so a reply spelling it statusCode would read as empty.
        o.statusCode = json.optString("statuscode");
        o.updated = json.optString("updated");
        return o;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFremark() {
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
