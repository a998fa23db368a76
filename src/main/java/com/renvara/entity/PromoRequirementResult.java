/*
 * Gson-mapped requirement inside a mission, bridging PromoMissionResult and its per-requirement
 * PromoFinalResult. Absent keys leave numbers at 0 and references at null.
 */
package com.renvara.entity;

import com.google.gson.annotations.SerializedName;

public class PromoRequirementResult {
    @SerializedName("requirementId")
    public int requirementId;
    @SerializedName("requirementName")
    public String requirementName;
    @SerializedName("bonus")
    public double bonus;
    @SerializedName("restrictionMultiplier")
    public double restrictionMultiplier;
    @SerializedName("redirectType")
    public int redirectType;
    @SerializedName("picture")
    public String picture;
    @SerializedName("requirementDesc")
    public String requirementDesc;
    /**
     * Stays null when the response has no "finalResult" object, so readers must check it first.
     */
    @SerializedName("finalResult")
    public PromoFinalResult finalResult;

}
