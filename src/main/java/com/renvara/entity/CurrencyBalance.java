/*
 * Holds one currency's balance parsed from JSON: the amount as a BigDecimal, a crypto flag, a
 * display symbol and a count of decimal places. The getters and setters expose these fields
 * directly.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import org.json.JSONObject;

public class CurrencyBalance implements java.io.Serializable {
    private String currency;
    private BigDecimal amount;
    private boolean isCrypto;
    private String symbol;
    private int decimalPlaces;

    public static CurrencyBalance newInstance(JSONObject json) {
        CurrencyBalance o = new CurrencyBalance();
        if (json == null) return o;
        o.currency = json.optString("currency");
        o.amount = BigDecimalUtil.optBigDecimal(json, "amount");
        o.isCrypto = JsonOpt.bool(json, "isCrypto");
        o.symbol = json.optString("symbol");
        // optInt yields 0 when the key is missing or not numeric, so an absent decimalPlaces reads
        // as zero places.
        o.decimalPlaces = json.optInt("decimalPlaces");
        return o;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public boolean isCrypto() {
        return isCrypto;
    }

    /**
     * This setter and setIsCrypto both write the same field, so either name works for callers that
     * expect one bean naming style or the other.
     */
    public void setCrypto(boolean isCrypto) {
        this.isCrypto = isCrypto;
    }

    public void setIsCrypto(boolean isCrypto) {
        this.isCrypto = isCrypto;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }
}
