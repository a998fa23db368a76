/*
 * Gson-mapped final outcome of one promotion requirement, nested inside PromoRequirementResult.
 * Each public field is filled from the JSON key named in its annotation. Absent keys leave Java
 * defaults: 0 for numbers, null for the string.
 */
package com.renvara.entity;

import com.google.gson.annotations.SerializedName;

public class PromoFinalResult {

    @SerializedName("requirementId")
    public int requirementId;
    @SerializedName("requireAmount")
    public int requireAmount;
    @SerializedName("resultAmount")
    public int resultAmount;
    @SerializedName("applicantStatus")
    public String applicantStatus;
    @SerializedName("redeemStatus")
    public int redeemStatus;
    @SerializedName("filterStartTime")
    public long filterStartTime;
    @SerializedName("filterEndTime")
    public long filterEndTime;
}
