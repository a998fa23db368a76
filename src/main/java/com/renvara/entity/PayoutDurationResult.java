/*
 * Parses a response whose status and message come from SimpleApiResult and whose "data" array
 * holds payout duration settings. It builds one PayoutDurationSetting per element, in array order.
 */
package com.renvara.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 出款時間限制結果
 *
 */

public class PayoutDurationResult extends SimpleApiResult {

    private ArrayList<PayoutDurationSetting> payoutDurationSettings = new ArrayList<>();

    public static PayoutDurationResult newInstance(JSONObject jsonObject) {
        PayoutDurationResult result = new PayoutDurationResult();

        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);
        result.setMessage(simpleApiResult.getMessage());
        result.setStatus(simpleApiResult.getStatus());

        // If "data" is missing or not an array, optJSONArray returns null and the list stays
        // empty.
        JSONArray data = jsonObject.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                result.payoutDurationSettings.add(PayoutDurationSetting.newInstance(data.optJSONObject(i)));
            }
        }

        return result;
    }

    public ArrayList<PayoutDurationSetting> getPayoutDurationSettings() {
        return payoutDurationSettings;
    }

    /**
     * Replaces the list reference itself rather than its contents.
     */
    public void setPayoutDurationSettings(ArrayList<PayoutDurationSetting> payoutDurationSettings) {
        this.payoutDurationSettings = payoutDurationSettings;
    }
}
