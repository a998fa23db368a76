/*
 * Holds one postpaid bonus record: activity id and name, amount, creation value and status, all
 * kept as strings and read from JSON by newInstance.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class PostpaidBonus {
    private String actId;
    private String actName;
    private String amount;
    private String created;
    private String status;

    public static PostpaidBonus newInstance(JSONObject json) {
        PostpaidBonus o = new PostpaidBonus();
        if (json == null) return o;
        // The JSON keys "actid" and "actname" are lowercase while the fields are camel case. These
        // key strings must keep their exact form even if the fields are renamed.
        o.actId = json.optString("actid");
        o.actName = json.optString("actname");
        // amount, created and status are not parsed; callers receive the text exactly as optString
        // returned it.
        o.amount = json.optString("amount");
        o.created = json.optString("created");
        o.status = json.optString("status");
        return o;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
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
}
