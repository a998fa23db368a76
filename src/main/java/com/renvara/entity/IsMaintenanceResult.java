/*
 * Holds a maintenance notice read from the top level of a JSON object: a status string, start and
 * end text, a remark and two support links. Every field starts as an empty string, and newInstance
 * fills each one through optString, which also yields an empty string for a missing key, so a
 * freshly parsed object has no null fields. The setters return this, so calls can be chained.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * api站維護的API
 *
 */

public class IsMaintenanceResult {

    /**
     * isMaintenance keeps the raw text of the response rather than a boolean, so any check on it
     * is a string comparison.
     */
    protected String isMaintenance = "";
    protected String start = "";
    protected String end = "";
    protected String remark = "";
    protected String supportUrl = "";
    protected String supportUrl2 = "";

    public static IsMaintenanceResult newInstance(JSONObject jsonObject) {
        IsMaintenanceResult result = new IsMaintenanceResult();
        result.setIsMaintenance(jsonObject.optString("isMaintenance"));
        result.setStart(jsonObject.optString("start"));
        result.setEnd(jsonObject.optString("end"));
        result.setRemark(jsonObject.optString("remark"));
        result.setSupportUrl(jsonObject.optString("supportUrl"));
        result.setSupportUrl2(jsonObject.optString("supportUrl2"));
        return result;
    }

    public String getIsMaintenance() {
        return isMaintenance;
    }

    public IsMaintenanceResult setIsMaintenance(String isMaintenance) {
        this.isMaintenance = isMaintenance;
        return this;
    }

    public String getStart() {
        return start;
    }

    public IsMaintenanceResult setStart(String start) {
        this.start = start;
        return this;
    }

    public String getEnd() {
        return end;
    }

    public IsMaintenanceResult setEnd(String end) {
        this.end = end;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public IsMaintenanceResult setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public IsMaintenanceResult setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
        return this;
    }

    public String getSupportUrl2() {
        return supportUrl2;
    }

    public IsMaintenanceResult setSupportUrl2(String supportUrl2) {
        this.supportUrl2 = supportUrl2;
        return this;
    }
}
