/*
 * Serializable holder for five text attributes of a bank entry: an id, code, name, display type
 * and image link. newInstance reads them from camelCase JSON keys.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class BankCard implements java.io.Serializable {
    /**
     * The id is read with optString, so a numeric id in the reply is kept in its text form.
     */
    private String id;
    private String bankCode;
    private String bankName;
    private String displayType;
    private String bankImageUrl;

    public static BankCard newInstance(JSONObject json) {
        BankCard o = new BankCard();
        // A null object yields an instance whose five fields are all null. A present object
        // missing a key gets optString's non-null fallback instead.
        if (json == null) return o;
        o.id = json.optString("id");
        o.bankCode = json.optString("bankCode");
        o.bankName = json.optString("bankName");
        o.displayType = json.optString("displayType");
        o.bankImageUrl = json.optString("bankImageUrl");
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public String getBankImageUrl() {
        return bankImageUrl;
    }

    public void setBankImageUrl(String bankImageUrl) {
        this.bankImageUrl = bankImageUrl;
    }
}
