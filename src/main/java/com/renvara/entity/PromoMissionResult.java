/*
 * Gson-mapped promotion mission that owns a list of requirement results, each of which may carry a
 * final result. Gson fills the public fields directly, so absent keys stay 0 or null. That
 * includes requirements, which callers must null-check before iterating.
 */
package com.renvara.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoMissionResult {

    @SerializedName("missionId")
    public long missionId;
    @SerializedName("missionName")
    public String missionName;
    @SerializedName("missionTypeId")
    public int missionTypeId;
    @SerializedName("content")
    public String content;
    @SerializedName("mobileContent")
    public String mobileContent;
    @SerializedName("validAmount")
    public double validAmount;
    @SerializedName("currency")
    public String currency;
    @SerializedName("timeZone")
    public String timeZone;
    @SerializedName("totalClaim")
    public double totalClaim;
    @SerializedName("todayTotalClaim")
    public double todayTotalClaim;
    @SerializedName("redirectType")
    public int redirectType;
    @SerializedName("redirectGptype")
    public String redirectGptype;
    @SerializedName("redirectGpid")
    public String redirectGpid;
    /**
     * The JSON key is all lower case while the field is camel case, so renaming the annotation
     * breaks the mapping.
     */
    @SerializedName("brandid")
    public String brandId;
    @SerializedName("displayOrder")
    public int displayOrder;
    @SerializedName("requirements")
    public List<PromoRequirementResult> requirements;
}
