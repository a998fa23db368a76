/*
 * Parses an upload-receipt response from the short top-level keys c and m; status is 0 and message
 * empty when they are absent.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class UploadReceiptResult extends SimpleApiResult {
    public static UploadReceiptResult newInstance(JSONObject jsonObject) {
        UploadReceiptResult instance = new UploadReceiptResult();
        instance.setStatus(jsonObject.optInt("c"));
        instance.setMessage(jsonObject.optString("m", ""));
        return instance;
    }

}
