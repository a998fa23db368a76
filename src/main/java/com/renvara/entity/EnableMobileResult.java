/*
 * Wraps an API reply whose data is a single boolean, copying status and message from the shared
 * SimpleApiResult parsing.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class EnableMobileResult extends SimpleApiResult {

    protected boolean data = false;

    public static EnableMobileResult newInstance(JSONObject jsonObject){
        SimpleApiResult simpleApiResult= SimpleApiResult.newInstance(jsonObject);
        EnableMobileResult enableMobileResult = new EnableMobileResult();
        enableMobileResult.setMessage(simpleApiResult.getMessage());
        enableMobileResult.setStatus(simpleApiResult.getStatus());
        // optBoolean returns false when data is missing or cannot be read as a boolean, which is
        // also the field's initial value.
        enableMobileResult.setData(jsonObject.optBoolean("data"));
        return enableMobileResult;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
