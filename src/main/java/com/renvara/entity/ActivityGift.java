/*
 * Holds the gift settings of an activity, parsed from JSON: a calculation-method string and a list
 * of requirement tiers, each built by ActivityGiftRequirement.newInstance from the
 * "giftrequirement" array. It is Serializable, like its tiers, so it can travel inside a
 * serialized ActivityItem.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class ActivityGift implements java.io.Serializable {
    private String calcMethod;
    /**
     * Starts empty, so a null input leaves an empty list rather than null.
     */
    private ArrayList<ActivityGiftRequirement> giftRequirementList = new ArrayList<>();

    public static ActivityGift newInstance(JSONObject json) {
        ActivityGift o = new ActivityGift();
        if (json == null) return o;
        o.calcMethod = json.optString("calcmethod");
        o.giftRequirementList = JsonOpt.list(json.optJSONArray("giftrequirement"), ActivityGiftRequirement::newInstance);
        return o;
    }

    public String getCalcMethod() {
        return calcMethod;
    }

    public void setCalcMethod(String calcMethod) {
        this.calcMethod = calcMethod;
    }

    public ArrayList<ActivityGiftRequirement> getGiftRequirementList() {
        return giftRequirementList;
    }

    public void setGiftRequirementList(ArrayList<ActivityGiftRequirement> giftRequirementList) {
        this.giftRequirementList = giftRequirementList;
    }

    public static final String FIRST_DEPOSIT = "1";
}
