/*
 * Builds a micro-ATM payment method from JSON. It reads the base fields through readBase, then the
 * ATM name, address and number strings, and a bcMin and bcMax pair of doubles.
 */
package com.renvara.entity.deposit;

import org.json.JSONObject;

public class MicroAtmPayment extends BasePaymentMethod {
    private String atmName;
    private String atmAddr;
    private String atmNo;
    private double bcMin;
    private double bcMax;

    public static MicroAtmPayment newInstance(JSONObject json) {
        MicroAtmPayment o = new MicroAtmPayment();
        if (json == null) return o;
        o.readBase(json);
        o.atmName = json.optString("atmName");
        o.atmAddr = json.optString("atmAddr");
        o.atmNo = json.optString("atmNo");
        // The explicit 0 fallback makes a missing or non-numeric bound read as 0.0; a numeric
        // string such as "100.5" parses to 100.5. As doubles, these bounds can carry binary
        // rounding that the BigDecimal amounts elsewhere avoid.
        o.bcMin = json.optDouble("bcMin", 0);
        o.bcMax = json.optDouble("bcMax", 0);
        return o;
    }

    public String getAtmName() {
        return atmName;
    }

    public void setAtmName(String atmName) {
        this.atmName = atmName;
    }

    public String getAtmAddr() {
        return atmAddr;
    }

    public void setAtmAddr(String atmAddr) {
        this.atmAddr = atmAddr;
    }

    public String getAtmNo() {
        return atmNo;
    }

    public void setAtmNo(String atmNo) {
        this.atmNo = atmNo;
    }

    public double getBcMin() {
        return bcMin;
    }

    public void setBcMin(double bcMin) {
        this.bcMin = bcMin;
    }

    public double getBcMax() {
        return bcMax;
    }

    public void setBcMax(double bcMax) {
        this.bcMax = bcMax;
    }
}
