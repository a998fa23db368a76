/*
 * Holds a player's saved bank card: identifiers, card number, bank name and code, display and
 * image values, branch and passbook strings, a note, an address and two withdrawal fee figures.
 * newInstance fills every field from one JSON object. Text fields go through optString, and the
 * two fees go through BigDecimalUtil.optBigDecimal, so fee values keep exact decimal form instead
 * of binary floating point. The class is Serializable.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import org.json.JSONObject;

public class PlayerBankCard implements java.io.Serializable {
    private String id;
    private String playerBankId;
    /**
     * Kept as a String, so leading zeros survive and lengths beyond the range of a long are not a
     * problem.
     */
    private String cardNumber;
    private String bankName;
    private String bankCode;
    private String displayType;
    private String bankImageUrl;
    private String bankNode;
    private String bankPassbook;
    /**
     * The ZERO defaults hold only when newInstance gets a null object; otherwise both fee fields
     * take whatever BigDecimalUtil.optBigDecimal returns.
     */
    private BigDecimal withdrawFeePercentage = BigDecimal.ZERO;
    private BigDecimal withdrawFeeAmount = BigDecimal.ZERO;
    private String note;
    private String address;

    public static PlayerBankCard newInstance(JSONObject json) {
        PlayerBankCard o = new PlayerBankCard();
        // A null object returns a card with null text fields and zero fees.
        if (json == null) return o;
        o.id = json.optString("id");
        o.playerBankId = json.optString("playerBankId");
        o.cardNumber = json.optString("cardNumber");
        o.bankName = json.optString("bankName");
        o.bankCode = json.optString("bankCode");
        o.displayType = json.optString("displayType");
        o.bankImageUrl = json.optString("bankImageUrl");
        o.bankNode = json.optString("bankNode");
        o.bankPassbook = json.optString("bankPassbook");
        // The percentage and the fixed amount are read independently; this class never combines
        // them into a total fee.
        o.withdrawFeePercentage = BigDecimalUtil.optBigDecimal(json, "withdrawFeePercentage");
        o.withdrawFeeAmount = BigDecimalUtil.optBigDecimal(json, "withdrawFeeAmount");
        o.note = json.optString("note");
        o.address = json.optString("address");
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlayerBankId() {
        return playerBankId;
    }

    public void setPlayerBankId(String playerBankId) {
        this.playerBankId = playerBankId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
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

    public String getBankNode() {
        return bankNode;
    }

    public void setBankNode(String bankNode) {
        this.bankNode = bankNode;
    }

    public String getBankPassbook() {
        return bankPassbook;
    }

    public void setBankPassbook(String bankPassbook) {
        this.bankPassbook = bankPassbook;
    }

    public BigDecimal getWithdrawFeePercentage() {
        return withdrawFeePercentage;
    }

    /**
     * Stores the argument as given, so passing null replaces the ZERO default with null.
     */
    public void setWithdrawFeePercentage(BigDecimal withdrawFeePercentage) {
        this.withdrawFeePercentage = withdrawFeePercentage;
    }

    public BigDecimal getWithdrawFeeAmount() {
        return withdrawFeeAmount;
    }

    /**
     * Same as the percentage setter: a null argument overwrites the default.
     */
    public void setWithdrawFeeAmount(BigDecimal withdrawFeeAmount) {
        this.withdrawFeeAmount = withdrawFeeAmount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
