/*
 * Parses a login response. Status and message come from SimpleApiResult, and when a "data" object
 * is present, three token strings and a MemberInfo are read from it. Without "data", the tokens
 * and memberInfo stay null, so reading them gives null.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * 會員登入API
 *
 */

public class LoginWebApiResult extends SimpleApiResult{

    protected String vcToken;
    protected String ccToken;
    protected String userToken;
    protected MemberInfo memberInfo = null;

    public static LoginWebApiResult newInstance(JSONObject jsonObject) {
        SimpleApiResult simple = SimpleApiResult.newInstance(jsonObject);
        LoginWebApiResult result = new LoginWebApiResult();
        result.setMessage(simple.getMessage());
        result.setStatus(simple.getStatus());
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            // The JSON keys differ from the field names: "vc" and "cc" feed vcToken and ccToken,
            // and "_userToken" feeds userToken, each falling back to an empty string.
            result.setVcToken(data.optString("vc", ""));
            result.setCcToken(data.optString("cc", ""));
            result.setUserToken(data.optString("_userToken", ""));
            // MemberInfo is built from the same data object that carries the tokens, not from a
            // nested member object.
            result.setMemberInfo(MemberInfo.newInstanceFromWebapi(data));
        }

        return result;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public String getVcToken() {
        return vcToken;
    }

    public void setVcToken(String vcToken) {
        this.vcToken = vcToken;
    }

    public String getCcToken() {
        return ccToken;
    }

    public void setCcToken(String ccToken) {
        this.ccToken = ccToken;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
