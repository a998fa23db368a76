/*
 * Wraps a reply's status and message, and hands its data object to
 * CheckGiftRedeemableWebapi.newInstance, which returns an empty instance when given null.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class CheckGiftRedeemableWebapiResult extends SimpleApiResult {
    /**
     * This is null only when the reply passed in was null, because newInstance otherwise always
     * assigns a nested object.
     */
    private CheckGiftRedeemableWebapi checkGiftRedeemableWebapi;

    public static CheckGiftRedeemableWebapiResult newInstance(JSONObject json) {
        CheckGiftRedeemableWebapiResult o = new CheckGiftRedeemableWebapiResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.checkGiftRedeemableWebapi = CheckGiftRedeemableWebapi.newInstance(JsonOpt.obj(json, "data"));
        return o;
    }

    public CheckGiftRedeemableWebapi getCheckGiftRedeemableWebapi() {
        return checkGiftRedeemableWebapi;
    }

    public void setCheckGiftRedeemableWebapi(CheckGiftRedeemableWebapi checkGiftRedeemableWebapi) {
        this.checkGiftRedeemableWebapi = checkGiftRedeemableWebapi;
    }
}
