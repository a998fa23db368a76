/*
 * Shared state for deposit payment methods: identity, display text, amount limits, preset quick
 * amounts, crypto currency names and several flags. It has no factory of its own. A subclass such
 * as AtmPayment creates the instance and calls readBase with the JSON object, which fills every
 * field here before the subclass reads its own keys. Both list fields start as empty ArrayLists,
 * so the getters return a non-null list until readBase or a setter replaces it. Subclasses inherit
 * Serializable from this class.
 */
package com.renvara.entity.deposit;

import com.renvara.entity.JsonOpt;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class BasePaymentMethod implements java.io.Serializable {
    private String id;
    private String paymentGroupId;
    private String paymentName;
    private String image;
    private String depositInfo;
    private String bankCode;
    /**
     * The limits are doubles read with a default of 0, so an absent limit shows up as 0 rather
     * than as missing.
     */
    private double minAmount;
    private double maxAmount;
    private ArrayList<BigDecimal> quickAmountList = new ArrayList<>();
    private boolean isQuickAmountFlag;
    /**
     * Boxed so that null can mean the key was absent, as distinct from 0.
     */
    private Integer random;
    private String formType;
    private String qrcode;
    private boolean isShowDepositorName;
    private String showField;
    private String promoRate;
    private String sDealsRate;
    private ArrayList<String> cryptoCurrencyList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentGroupId() {
        return paymentGroupId;
    }

    public void setPaymentGroupId(String paymentGroupId) {
        this.paymentGroupId = paymentGroupId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDepositInfo() {
        return depositInfo;
    }

    public void setDepositInfo(String depositInfo) {
        this.depositInfo = depositInfo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this object.
     */
    public ArrayList<BigDecimal> getQuickAmountList() {
        return quickAmountList;
    }

    /**
     * Stores the given list reference as is. Passing null makes the getter return null.
     */
    public void setQuickAmountList(ArrayList<BigDecimal> quickAmountList) {
        this.quickAmountList = quickAmountList;
    }

    public boolean isQuickAmountFlag() {
        return isQuickAmountFlag;
    }

    public void setQuickAmountFlag(boolean isQuickAmountFlag) {
        this.isQuickAmountFlag = isQuickAmountFlag;
    }

    /**
     * Writes the same field as setQuickAmountFlag, so the two names are interchangeable.
     */
    public void setIsQuickAmountFlag(boolean isQuickAmountFlag) {
        this.isQuickAmountFlag = isQuickAmountFlag;
    }

    public Integer getRandom() {
        return random;
    }

    public void setRandom(Integer random) {
        this.random = random;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public boolean isShowDepositorName() {
        return isShowDepositorName;
    }

    public void setShowDepositorName(boolean isShowDepositorName) {
        this.isShowDepositorName = isShowDepositorName;
    }

    /**
     * Writes the same field as setShowDepositorName, so either name gives the same result.
     */
    public void setIsShowDepositorName(boolean isShowDepositorName) {
        this.isShowDepositorName = isShowDepositorName;
    }

    public String getShowField() {
        return showField;
    }

    public void setShowField(String showField) {
        this.showField = showField;
    }

    public String getPromoRate() {
        return promoRate;
    }

    public void setPromoRate(String promoRate) {
        this.promoRate = promoRate;
    }

    public String getSDealsRate() {
        return sDealsRate;
    }

    public void setSDealsRate(String sDealsRate) {
        this.sDealsRate = sDealsRate;
    }

    public ArrayList<String> getCryptoCurrencyList() {
        return cryptoCurrencyList;
    }

    public void setCryptoCurrencyList(ArrayList<String> cryptoCurrencyList) {
        this.cryptoCurrencyList = cryptoCurrencyList;
    }

    /** Fills the fields every payment method has. */
    protected void readBase(JSONObject json) {
        // All keys are camelCase and are read in one pass, with a missing string key giving an
        // empty string. Nothing here checks that minAmount is below maxAmount.
        id = json.optString("id");
        paymentGroupId = json.optString("paymentGroupId");
        paymentName = json.optString("paymentName");
        image = json.optString("image");
        depositInfo = json.optString("depositInfo");
        bankCode = json.optString("bankCode");
        minAmount = json.optDouble("minAmount", 0);
        maxAmount = json.optDouble("maxAmount", 0);
        // optJSONArray returns null when the key is missing or is not an array. In that case the
        // loop is skipped and the list keeps whatever it already held.
        JSONArray amounts = json.optJSONArray("quickAmountList");
        if (amounts != null) {
            // Each entry is read as text and parsed exactly, so [100, "250.5"] gives 100 and
            // 250.5. A non-numeric entry makes the BigDecimal constructor throw
            // NumberFormatException, which ends the parse. Entries are appended, so calling
            // readBase again on the same instance adds to the earlier list.
            for (int i = 0; i < amounts.length(); i++) quickAmountList.add(new BigDecimal(amounts.optString(i, "0")));
        }
        isQuickAmountFlag = JsonOpt.bool(json, "isQuickAmountFlag");
        // When the key is present, optInt is used, so {"random": 3} gives 3 and a non-numeric
        // value gives 0. When the key is absent, random is null.
        random = json.has("random") ? json.optInt("random") : null;
        formType = json.optString("formType");
        qrcode = json.optString("qrcode");
        isShowDepositorName = JsonOpt.bool(json, "isShowDepositorName");
        showField = json.optString("showField");
        promoRate = json.optString("promoRate");
        sDealsRate = json.optString("sDealsRate");
        // Unlike quickAmountList, this replaces the list with the result of JsonOpt.strings. Its
        // argument is null when the key is missing or is not an array.
        cryptoCurrencyList = JsonOpt.strings(json.optJSONArray("cryptoCurrencyList"));
    }
}
