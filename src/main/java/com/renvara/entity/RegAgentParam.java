/*
 * Parses agent-registration settings. Status and message come from the top level. The nested
 * "data" object supplies flags telling which form fields apply (phone, email, QQ, Weixin, real
 * name, password confirmation, verification code), a password format string and minimum and
 * maximum password lengths.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class RegAgentParam extends SimpleApiResult {
    private boolean regPhone;
    private boolean regEmail;
    private boolean regQQ;
    private boolean regWeixin;
    private boolean regRealname;
    private boolean regPwdConfirm;
    private boolean verifyCode;
    private String regPwdFormat;
    private int regPwdMin;
    private int regPwdMax;

    public static RegAgentParam newInstance(JSONObject json) {
        RegAgentParam o = new RegAgentParam();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        // Every JSON key here is all lowercase while the fields are camel case. The key strings
        // must stay exact when fields are renamed. Each flag goes through JsonOpt.bool.
        o.regPhone = JsonOpt.bool(d, "regphone");
        o.regEmail = JsonOpt.bool(d, "regemail");
        o.regQQ = JsonOpt.bool(d, "regqq");
        o.regWeixin = JsonOpt.bool(d, "regweixin");
        o.regRealname = JsonOpt.bool(d, "regrealname");
        o.regPwdConfirm = JsonOpt.bool(d, "regpwdconfirm");
        o.verifyCode = JsonOpt.bool(d, "verifycode");
        o.regPwdFormat = d.optString("regpwdformat");
        // Both bounds default to 0 when absent. They are stored as received, so nothing in this
        // class keeps regPwdMin at or below regPwdMax.
        o.regPwdMin = d.optInt("regpwdmin");
        o.regPwdMax = d.optInt("regpwdmax");
        return o;
    }

    /**
     * The boolean getters use a get prefix rather than is, so tools that look for isX accessors
     * will not see these properties under that form.
     */
    public boolean getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(boolean regPhone) {
        this.regPhone = regPhone;
    }

    public boolean getRegEmail() {
        return regEmail;
    }

    public void setRegEmail(boolean regEmail) {
        this.regEmail = regEmail;
    }

    public boolean getRegQQ() {
        return regQQ;
    }

    public void setRegQQ(boolean regQQ) {
        this.regQQ = regQQ;
    }

    public boolean getRegWeixin() {
        return regWeixin;
    }

    public void setRegWeixin(boolean regWeixin) {
        this.regWeixin = regWeixin;
    }

    public boolean getRegRealname() {
        return regRealname;
    }

    public void setRegRealname(boolean regRealname) {
        this.regRealname = regRealname;
    }

    public boolean getRegPwdConfirm() {
        return regPwdConfirm;
    }

    public void setRegPwdConfirm(boolean regPwdConfirm) {
        this.regPwdConfirm = regPwdConfirm;
    }

    public boolean getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(boolean verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getRegPwdFormat() {
        return regPwdFormat;
    }

    public void setRegPwdFormat(String regPwdFormat) {
        this.regPwdFormat = regPwdFormat;
    }

    public int getRegPwdMin() {
        return regPwdMin;
    }

    public void setRegPwdMin(int regPwdMin) {
        this.regPwdMin = regPwdMin;
    }

    public int getRegPwdMax() {
        return regPwdMax;
    }

    public void setRegPwdMax(int regPwdMax) {
        this.regPwdMax = regPwdMax;
    }
}
