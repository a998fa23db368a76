/*
 * Parses an address-check response that uses the keys message and code rather than the c/m pair
 * read elsewhere; a missing code leaves status 0.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class ValidateDigitalCoinAddressResult extends SimpleApiResult {
    public static ValidateDigitalCoinAddressResult newInstance(JSONObject jsonObject) {
        ValidateDigitalCoinAddressResult instance = new ValidateDigitalCoinAddressResult();
        instance.setMessage(jsonObject.optString("message"));
        instance.setStatus(jsonObject.optInt("code"));
        return instance;
    }
}
