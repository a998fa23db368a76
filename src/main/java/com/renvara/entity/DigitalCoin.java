/*
 * Holds one coin option read from a JSON object, keeping all six values as strings. newInstance
 * copies lowercase keys such as "coinname" and "digitalcoinunit" into the matching camel-case
 * fields with optString, so a missing key leaves an empty string. The setters allow later changes,
 * and no field is checked or converted.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class DigitalCoin {
    private String id;
    private String optionId;
    private String coinName;
    private String bankDictId;
    private String bankCss;
    private String digitalCoinUnit;

    /**
     * obj must not be null, because optString is called on it without a check. Each key is read
     * once, and the six fields do not depend on one another.
     */
    public static DigitalCoin newInstance(JSONObject obj){
        DigitalCoin coin = new DigitalCoin();
        coin.setId(obj.optString("id"));
        coin.setOptionId(obj.optString("optionid"));
        coin.setCoinName(obj.optString("coinname"));
        coin.setBankDictId(obj.optString("bankdictid"));
        coin.setBankCss(obj.optString("bankcss"));
        coin.setDigitalCoinUnit(obj.optString("digitalcoinunit"));
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getBankDictId() {
        return bankDictId;
    }

    public void setBankDictId(String bankDictId) {
        this.bankDictId = bankDictId;
    }

    public String getBankCss() {
        return bankCss;
    }

    public void setBankCss(String bankCss) {
        this.bankCss = bankCss;
    }

    public String getDigitalCoinUnit() {
        return digitalCoinUnit;
    }

    public void setDigitalCoinUnit(String digitalCoinUnit) {
        this.digitalCoinUnit = digitalCoinUnit;
    }
}
