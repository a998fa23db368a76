/*
 * Holds one bonus record as nine text fields read from lowercase JSON keys, while the Java names
 * use camelCase: for example, actname maps to actName, validbet to validBet and typeid to typeId.
 * Nothing is parsed into numbers or dates, so amount, validBet and created keep the reply's text.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class BonusReturn {
    private String actName;
    private String gp;
    private String amount;
    private String created;
    private String dno;
    private String type;
    private String currency;
    private String validBet;
    /**
     * typeId and type come from separate keys and are stored independently; newInstance does not
     * check that they agree.
     */
    private String typeId;

    public static BonusReturn newInstance(JSONObject json) {
        BonusReturn o = new BonusReturn();
        // A null object leaves all nine fields null rather than throwing.
        if (json == null) return o;
        o.actName = json.optString("actname");
        o.gp = json.optString("gp");
        o.amount = json.optString("amount");
        o.created = json.optString("created");
        o.dno = json.optString("dno");
        o.type = json.optString("type");
        o.currency = json.optString("currency");
        // The key is validbet in lowercase. JSONObject lookups are case-sensitive, so a reply
        // sending validBet would leave the fallback here.
        o.validBet = json.optString("validbet");
        o.typeId = json.optString("typeid");
        return o;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getGp() {
        return gp;
    }

    public void setGp(String gp) {
        this.gp = gp;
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

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getValidBet() {
        return validBet;
    }

    public void setValidBet(String validBet) {
        this.validBet = validBet;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
