/*
 * Parses a transaction-detail response: status and message come from the shared SimpleApiResult
 * parsing, and the device id comes from the nested data object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class TransDetailPartialResult extends SimpleApiResult {
    private String deviceId = "";

    public static TransDetailPartialResult newInstance(JSONObject jsonObject) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(jsonObject);
        TransDetailPartialResult instance = new TransDetailPartialResult();
        instance.setMessage(simpleApiResult.getMessage());
        instance.setStatus(simpleApiResult.getStatus());
        JSONObject data = jsonObject.optJSONObject("data");
        // Without a data object, deviceId keeps its initial empty string, and the "" default gives
        // the same result when data has no deviceid key.
        if (null != data) {
            instance.setDeviceId(data.optString("deviceid", ""));
        }
        return instance;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
