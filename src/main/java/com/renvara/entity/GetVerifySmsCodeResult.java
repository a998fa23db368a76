package com.renvara.entity;

import org.json.JSONObject;

public class GetVerifySmsCodeResult extends SimpleApiResult {
    private boolean success;

    public static GetVerifySmsCodeResult newInstance(JSONObject json) {
        GetVerifySmsCodeResult o = new GetVerifySmsCodeResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // optInt also gives 0 for a status that is missing or not numeric, so such a reply counts
        // as success, while a null input returns early with success false.
        o.success = o.status == 0;
        return o;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
