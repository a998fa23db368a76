/*
 * Combines a referral summary and a list of referral rows parsed from the response's "data"
 * object. Each part is optional. The summary stays null and the list stays the initial empty list
 * when their keys are absent.
 */
package com.renvara.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferralOverviewData {

    private ReferralSummary refSummary;
    private ArrayList<ReferralListItem> refList = new ArrayList<>();

    public static ReferralOverviewData newInstance(JSONObject result) {
        ReferralOverviewData referralOverviewData = new ReferralOverviewData();

        JSONObject data = result.optJSONObject("data");
        if (data != null) {
            JSONArray refArray = data.optJSONArray("refList");
            JSONObject refSummary = data.optJSONObject("refSummary");
            // The list is assigned only once a non-null entry is found. An empty array, or one
            // holding only null entries, leaves the initial empty list in place rather than null.
            if (refArray != null) {
                ArrayList<ReferralListItem> referralList = new ArrayList<>();

                for (int i = 0; i < refArray.length(); i++) {
                    JSONObject referralObject = refArray.optJSONObject(i);
                    // Entries that are not JSON objects are skipped, so the result can be shorter
                    // than the array.
                    if (referralObject != null) {
                        referralList.add(ReferralListItem.newInstance(referralObject));
                        // Runs once per added entry but always assigns the same list instance, so
                        // the final field holds every parsed row.
                        referralOverviewData.setRefList(referralList);
                    }
                }
            }

            if (refSummary != null) {
                referralOverviewData.setRefSummary(ReferralSummary.newInstance(refSummary));
            }
        }
        return referralOverviewData;
    }


    public ArrayList<ReferralListItem> getRefList() {
        return refList;
    }

    public void setRefList(ArrayList<ReferralListItem> refList) {
        this.refList = refList;
    }

    public ReferralSummary getRefSummary() {
        return refSummary;
    }

    public void setRefSummary(ReferralSummary refSummary) {
        this.refSummary = refSummary;
    }
}
