/*
 * Holds the referral-deposit rules of an activity: a reward-criteria id, two int criteria types,
 * and a main and an extra requirement list. Both lists are parsed from JSON arrays by
 * ActivityReferDptRequirement.newInstance. The criteria id is stored raw and turned into the enum
 * only by getReferralRewardCriteria.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class ActivityReferDpt implements java.io.Serializable {
    /**
     * Has no getter. Callers write it with the setter and read it through
     * getReferralRewardCriteria.
     */
    private String referralRewardCriteriaId;
    private int criteriaType;
    private int extraCriteriaType;
    private ArrayList<ActivityReferDptRequirement> referrerDptRequirement = new ArrayList<>();
    /**
     * Both lists start empty, so null input leaves them empty rather than null.
     */
    private ArrayList<ActivityReferDptRequirement> referrerDptRequirementExtra = new ArrayList<>();

    public static ActivityReferDpt newInstance(JSONObject json) {
        ActivityReferDpt o = new ActivityReferDpt();
        // On null input the id stays null and both criteria types stay 0.
        if (json == null) return o;
        o.referralRewardCriteriaId = json.optString("referralrewardcriteria");
        // optInt gives 0 when either criteria key is missing or not numeric.
        o.criteriaType = json.optInt("criteriatype");
        o.extraCriteriaType = json.optInt("extracriteriatype");
        o.referrerDptRequirement = JsonOpt.list(json.optJSONArray("referrerdptrequirement"), ActivityReferDptRequirement::newInstance);
        o.referrerDptRequirementExtra = JsonOpt.list(json.optJSONArray("referrerdptrequirementextra"), ActivityReferDptRequirement::newInstance);
        return o;
    }

    public void setReferralRewardCriteriaId(String referralRewardCriteriaId) {
        this.referralRewardCriteriaId = referralRewardCriteriaId;
    }

    public int getCriteriaType() {
        return criteriaType;
    }

    public void setCriteriaType(int criteriaType) {
        this.criteriaType = criteriaType;
    }

    public int getExtraCriteriaType() {
        return extraCriteriaType;
    }

    public void setExtraCriteriaType(int extraCriteriaType) {
        this.extraCriteriaType = extraCriteriaType;
    }

    public ArrayList<ActivityReferDptRequirement> getReferrerDptRequirement() {
        return referrerDptRequirement;
    }

    public void setReferrerDptRequirement(ArrayList<ActivityReferDptRequirement> referrerDptRequirement) {
        this.referrerDptRequirement = referrerDptRequirement;
    }

    public ArrayList<ActivityReferDptRequirement> getReferrerDptRequirementExtra() {
        return referrerDptRequirementExtra;
    }

    public void setReferrerDptRequirementExtra(ArrayList<ActivityReferDptRequirement> referrerDptRequirementExtra) {
        this.referrerDptRequirementExtra = referrerDptRequirementExtra;
    }

    public ReferralRewardCriteria getReferralRewardCriteria() {
        // Only the exact string "2" gives BY_VALID_REFERRAL. Anything else gives BY_REFEREE_DATA,
        // including "1", the "" from a missing key, and null. Putting the literal first means a
        // null id does not throw.
        return "2".equals(referralRewardCriteriaId) ? ReferralRewardCriteria.BY_VALID_REFERRAL : ReferralRewardCriteria.BY_REFEREE_DATA;
    }

    public enum ReferralRewardCriteria {
        BY_REFEREE_DATA, BY_VALID_REFERRAL
    }
}
