/*
 * Turns an IP-check reply into a flat object. The top-level status and message go into the
 * inherited result fields, and the country code, block flag and IP come from the nested data
 * object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class IpBlockSetting extends SimpleApiResult {
    private String countryCode;
    private boolean isBlock;
    private String ip;

    public static IpBlockSetting newInstance(JSONObject json) {
        IpBlockSetting o = new IpBlockSetting();
        // With null input nothing is set: status stays 0, the strings stay null and isBlock stays
        // false.
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.countryCode = d.optString("countrycode");
        // JSON true, 1, "1" or "true" in any case give true; anything else, including a missing
        // key, gives false.
        o.isBlock = JsonOpt.bool(d, "isblock");
        o.ip = d.optString("ip");
        return o;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    /**
     * Writes the same field as setBlock.
     */
    public void setIsBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
