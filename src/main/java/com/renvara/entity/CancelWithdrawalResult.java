/*
 * Reads only status and message from a reply and adds no fields of its own; any data object is
 * ignored.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class CancelWithdrawalResult extends SimpleApiResult {

    public static CancelWithdrawalResult newInstance(JSONObject json) {
        CancelWithdrawalResult o = new CancelWithdrawalResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        return o;
    }
}
