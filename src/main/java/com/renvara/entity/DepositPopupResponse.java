/*
 * Builds a deposit-popup list response from a JSON object, reading the shared status and message
 * and turning each element of the "data" array into a DepositPopup through
 * DepositPopup.newInstance.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class DepositPopupResponse extends SimpleApiResult {
    private ArrayList<DepositPopup> depositPopups = new ArrayList<>();

    public static DepositPopupResponse newInstance(JSONObject json) {
        DepositPopupResponse o = new DepositPopupResponse();
        // With a null input the method returns early, so the list is the empty one from the field
        // initializer.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.depositPopups = JsonOpt.list(json.optJSONArray("data"), DepositPopup::newInstance);
        return o;
    }

    public ArrayList<DepositPopup> getDepositPopups() {
        return depositPopups;
    }

    public void setDepositPopups(ArrayList<DepositPopup> depositPopups) {
        this.depositPopups = depositPopups;
    }
}
