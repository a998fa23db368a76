/*
 * Builds a third-party payment method from JSON, adding to the base fields read by readBase. It
 * adds identity and image strings, a list of banks that each get a reference back to this payment,
 * random-amount settings, fixed amounts in two forms, and a rate. newInstance fills everything in
 * one pass. clone gives a shallow copy whose lists and array are shared with the source.
 */
package com.renvara.entity.deposit;

import com.renvara.entity.JsonOpt;
import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

public class ThirdPartyPayment extends BasePaymentMethod implements Cloneable {
    private String optionId;
    private String name;
    private String pgImage;
    private ArrayList<ThirdPartyPaymentBank> paymentBankList = new ArrayList<>();
    /**
     * Boxed, so an absent "randType" can stay null, apart from 0.
     */
    private Integer randType;
    private BigDecimal randMin;
    private BigDecimal randMax;
    /**
     * Fixed amounts as BigDecimal; fixAmounts below holds a string form read from a separate key.
     */
    private ArrayList<BigDecimal> fixAmtArray = new ArrayList<>();
    private boolean isDisplayDepositName;
    private String pNum;
    private BigDecimal pRate;
    private String bcid;

    public static ThirdPartyPayment newInstance(JSONObject json) {
        ThirdPartyPayment o = new ThirdPartyPayment();
        if (json == null) return o;
        o.readBase(json);
        o.optionId = json.optString("optionId");
        o.name = json.optString("name");
        o.pgImage = json.optString("pgImage");
        o.paymentBankList = JsonOpt.list(json.optJSONArray("paymentBankList"), ThirdPartyPaymentBank::newInstance);
        // An absent key gives null; a present non-numeric value gives 0 through optInt.
        o.randType = json.has("randType") ? json.optInt("randType") : null;
        o.randMin = BigDecimalUtil.optBigDecimal(json, "randMin");
        o.randMax = BigDecimalUtil.optBigDecimal(json, "randMax");
        o.isDisplayDepositName = JsonOpt.bool(json, "isDisplayDepositName");
        o.pNum = json.optString("pNum");
        o.pRate = BigDecimalUtil.optBigDecimal(json, "pRate");
        o.bcid = json.optString("bcid");
        // Runs after the list is built, so each bank parsed from "paymentBankList" is handed this
        // payment through setParent. Banks supplied later through setPaymentBankList are not.
        for (ThirdPartyPaymentBank bank : o.paymentBankList) bank.setParent(o);
        JSONArray fixed = json.optJSONArray("fixAmtArray");
        if (fixed != null) {
            // Appends to the field's initial empty list. A null element becomes "0" and so
            // BigDecimal zero. A non-numeric string such as "abc" makes the BigDecimal constructor
            // throw NumberFormatException, which aborts the whole parse. For example, ["100",
            // 200.5] gives 100 and 200.5.
            for (int i = 0; i < fixed.length(); i++) o.fixAmtArray.add(new BigDecimal(fixed.optString(i, "0")));
        }
        // Read from "fixAmounts", a different key from fixAmtArray, and converted to a String
        // array.
        o.fixAmounts = JsonOpt.strings(json.optJSONArray("fixAmounts")).toArray(new String[0]);
        return o;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPgImage() {
        return pgImage;
    }

    public void setPgImage(String pgImage) {
        this.pgImage = pgImage;
    }

    public ArrayList<ThirdPartyPaymentBank> getPaymentBankList() {
        return paymentBankList;
    }

    public void setPaymentBankList(ArrayList<ThirdPartyPaymentBank> paymentBankList) {
        this.paymentBankList = paymentBankList;
    }

    public Integer getRandType() {
        return randType;
    }

    public void setRandType(Integer randType) {
        this.randType = randType;
    }

    public BigDecimal getRandMin() {
        return randMin;
    }

    public void setRandMin(BigDecimal randMin) {
        this.randMin = randMin;
    }

    public BigDecimal getRandMax() {
        return randMax;
    }

    public void setRandMax(BigDecimal randMax) {
        this.randMax = randMax;
    }

    public ArrayList<BigDecimal> getFixAmtArray() {
        return fixAmtArray;
    }

    public void setFixAmtArray(ArrayList<BigDecimal> fixAmtArray) {
        this.fixAmtArray = fixAmtArray;
    }

    public boolean isDisplayDepositName() {
        return isDisplayDepositName;
    }

    public void setDisplayDepositName(boolean isDisplayDepositName) {
        this.isDisplayDepositName = isDisplayDepositName;
    }

    public void setIsDisplayDepositName(boolean isDisplayDepositName) {
        this.isDisplayDepositName = isDisplayDepositName;
    }

    public String getPNum() {
        return pNum;
    }

    public void setPNum(String pNum) {
        this.pNum = pNum;
    }

    public BigDecimal getPRate() {
        return pRate;
    }

    public void setPRate(BigDecimal pRate) {
        this.pRate = pRate;
    }

    public String getBcid() {
        return bcid;
    }

    public void setBcid(String bcid) {
        this.bcid = bcid;
    }

    /**
     * Has a getter but no setter, so outside newInstance it keeps the empty array it starts with.
     */
    private String[] fixAmounts = new String[0];

    public String[] getFixAmounts() {
        return fixAmounts;
    }

    @Override
    public ThirdPartyPayment clone() {
        // Object.clone copies fields shallowly: the clone shares paymentBankList, fixAmtArray and
        // fixAmounts with this object, and the banks' parent still points at the original. Because
        // the class implements Cloneable, the catch is not expected to run. It rethrows as
        // AssertionError instead of declaring the checked exception.
        try {
            return (ThirdPartyPayment) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
