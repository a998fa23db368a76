/*
 * Builds a flat value object from one JSON object that describes a coin address record.
 * newInstance reads seventeen keys, and each one is exposed through a getter and setter pair.
 * Every field is a String, including status, isDefault, created and updated, so callers that need
 * a flag, a number or a time must convert the text themselves. Nothing is validated or normalized
 * on the way in. The object holds whatever text the JSON carried, and any setter can overwrite a
 * field afterwards.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class DigitalCoinAddress {

    /**
     * All of these start as null and stay null only when the object is made with new rather than
     * newInstance, because newInstance sets every one of them.
     */
    private String wdBankId, uType, uid, bankDictId, optionId, address, sSign, status, note, isDefault, ano, currency,
            brandId, created, updated, bankCss, coinName;


    /**
     * Copies each lowercase JSON key to its field. optString gives an empty string for a missing
     * key or a JSON null, so a renamed or absent key yields "" rather than null or an error. A
     * numeric JSON value comes back as its text, e.g. a status of 1 becomes "1".
     */
    public static DigitalCoinAddress newInstance(JSONObject jsonObject) {
        DigitalCoinAddress digitalCoinAddress = new DigitalCoinAddress();
        digitalCoinAddress.setWdBankId(jsonObject.optString("wdbankid"));
        digitalCoinAddress.setuType(jsonObject.optString("utype"));
        digitalCoinAddress.setUid(jsonObject.optString("uid"));
        digitalCoinAddress.setBankDictId(jsonObject.optString("bankdictid"));
        digitalCoinAddress.setOptionId(jsonObject.optString("optionid"));
        digitalCoinAddress.setAddress(jsonObject.optString("address"));
        digitalCoinAddress.setsSign(jsonObject.optString("ssign"));
        digitalCoinAddress.setStatus(jsonObject.optString("status"));
        digitalCoinAddress.setNote(jsonObject.optString("note"));
        // This key contains an underscore while the others are run together, so "is_default" must
        // be kept exactly as written.
        digitalCoinAddress.setIsDefault(jsonObject.optString("is_default"));
        digitalCoinAddress.setAno(jsonObject.optString("ano"));
        digitalCoinAddress.setCurrency(jsonObject.optString("currency"));
        digitalCoinAddress.setBrandId(jsonObject.optString("brandid"));
        digitalCoinAddress.setCreated(jsonObject.optString("created"));
        digitalCoinAddress.setUpdated(jsonObject.optString("updated"));
        digitalCoinAddress.setBankCss(jsonObject.optString("bankcss"));
        digitalCoinAddress.setCoinName(jsonObject.optString("coinname"));
        return digitalCoinAddress;
    }

    public String getWdBankId() {
        return wdBankId;
    }

    public void setWdBankId(String wdBankId) {
        this.wdBankId = wdBankId;
    }

    public String getuType() {
        return uType;
    }

    public void setuType(String uType) {
        this.uType = uType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBankDictId() {
        return bankDictId;
    }

    public void setBankDictId(String bankDictId) {
        this.bankDictId = bankDictId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getsSign() {
        return sSign;
    }

    public void setsSign(String sSign) {
        this.sSign = sSign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getBankCss() {
        return bankCss;
    }

    public void setBankCss(String bankCss) {
        this.bankCss = bankCss;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }
}
