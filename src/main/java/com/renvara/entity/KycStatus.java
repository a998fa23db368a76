/*
 * Reads a KYC status reply, copying the top-level status and message and the text status found
 * inside data.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class KycStatus extends SimpleApiResult {
    private String kycStatus;

    public static KycStatus newInstance(JSONObject json) {
        KycStatus o = new KycStatus();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // This is the inner data status kept as text, separate from the numeric top-level status.
        o.kycStatus = d.optString("status");
        return o;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }
}
