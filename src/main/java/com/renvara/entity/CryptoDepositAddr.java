/*
 * Parses a deposit-address API response into one object. Status and message, which are inherited
 * fields, come from the top level, while address, currency and network come from the nested data
 * object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class CryptoDepositAddr extends SimpleApiResult {
    private String address;
    private String currency;
    private String network;

    public static CryptoDepositAddr newInstance(JSONObject json) {
        CryptoDepositAddr o = new CryptoDepositAddr();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // The address fields sit under data, not beside status; JsonOpt.obj fetches that nested
        // object, and the three reads below use it.
        JSONObject d = JsonOpt.obj(json, "data");
        o.address = d.optString("address");
        o.currency = d.optString("currency");
        o.network = d.optString("network");
        return o;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }
}
