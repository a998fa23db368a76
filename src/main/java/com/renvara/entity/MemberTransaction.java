/*
 * Holds one transaction row, copying six keys of a JSON object into string fields without parsing
 * amounts, dates or status codes.
 */
package com.renvara.entity;

import org.json.JSONObject;

/**
 * Does not implement Serializable, unlike the marquee and floating-window entities.
 */
public class MemberTransaction {
    private String dno;
    private String transType;
    private String amount;
    private String created;
    private String status;
    private String remark;

    public static MemberTransaction newInstance(JSONObject json) {
        MemberTransaction o = new MemberTransaction();
        // Null input leaves all fields null; absent keys read as empty strings.
        if (json == null) return o;
        o.dno = json.optString("dno");
        // The key is lowercase transtype, matched case-sensitively by org.json.
        o.transType = json.optString("transtype");
        // amount stays text, so a value like -20.5 is read as "-20.5", and any arithmetic needs
        // parsing by the caller.
        o.amount = json.optString("amount");
        o.created = json.optString("created");
        o.status = json.optString("status");
        o.remark = json.optString("remark");
        return o;
    }

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
