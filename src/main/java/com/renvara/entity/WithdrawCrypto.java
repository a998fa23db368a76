/*
 * Holds one crypto withdrawal entry built from a JSON object: an id, a code, a network, an
 * address, a note and a currency, all as strings. It implements Serializable, and since every
 * field is a String, Java serialization can write it whole.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class WithdrawCrypto implements java.io.Serializable {
    private String wdBankId;
    private String bankCode;
    private String network;
    private String address;
    private String note;
    private String currency;

    /**
     * A null json leaves every field null. For a non-null json, missing keys yield empty strings,
     * so callers checking presence must test for emptiness rather than null.
     */
    public static WithdrawCrypto newInstance(JSONObject json) {
        WithdrawCrypto o = new WithdrawCrypto();
        if (json == null) return o;
        o.wdBankId = json.optString("wdBankId");
        o.bankCode = json.optString("bankCode");
        o.network = json.optString("network");
        o.address = json.optString("address");
        o.note = json.optString("note");
        o.currency = json.optString("currency");
        return o;
    }

    public String getWdBankId() {
        return wdBankId;
    }

    public void setWdBankId(String wdBankId) {
        this.wdBankId = wdBankId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
