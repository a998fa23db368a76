/*
 * Adds account details to the shared payment-method fields: name, address, account number, bcMin
 * and bcMax kept as strings, a remark, and two flags. newInstance first lets
 * BasePaymentMethod.readBase fill the common fields from the same JSON object, then reads its own
 * keys. One flat object therefore feeds both levels.
 */
package com.renvara.entity.deposit;

import com.renvara.entity.JsonOpt;
import org.json.JSONObject;

public class AtmPayment extends BasePaymentMethod {
    private String name;
    private String address;
    private String accountNumber;
    private String bcMin;
    private String bcMax;
    private String atmFeremark;
    private boolean isQrcode;
    private boolean isPaymentGroupIdMicrobank2;

    /**
     * A null json returns an instance with only the field initializers applied: the base lists are
     * empty, strings are null and flags are false. readBase is skipped here because it would
     * dereference the null json.
     */
    public static AtmPayment newInstance(JSONObject json) {
        AtmPayment o = new AtmPayment();
        if (json == null) return o;
        o.readBase(json);
        o.name = json.optString("name");
        o.address = json.optString("address");
        o.accountNumber = json.optString("accountNumber");
        o.bcMin = json.optString("bcMin");
        o.bcMax = json.optString("bcMax");
        o.atmFeremark = json.optString("atmFeremark");
        // Both flags are read through JsonOpt.bool. isQrcode has no setter, so after construction
        // only newInstance sets it.
        o.isQrcode = JsonOpt.bool(json, "isQrcode");
        o.isPaymentGroupIdMicrobank2 = JsonOpt.bool(json, "isPaymentGroupIdMicrobank2");
        return o;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBcMin() {
        return bcMin;
    }

    public void setBcMin(String bcMin) {
        this.bcMin = bcMin;
    }

    public String getBcMax() {
        return bcMax;
    }

    public void setBcMax(String bcMax) {
        this.bcMax = bcMax;
    }

    public String getAtmFeremark() {
        return atmFeremark;
    }

    public void setAtmFeremark(String atmFeremark) {
        this.atmFeremark = atmFeremark;
    }

    public boolean isQrcode() {
        return isQrcode;
    }

    public boolean isPaymentGroupIdMicrobank2() {
        return isPaymentGroupIdMicrobank2;
    }

    /**
     * This setter and setIsPaymentGroupIdMicrobank2 write the same field, so either name has the
     * same effect.
     */
    public void setPaymentGroupIdMicrobank2(boolean isPaymentGroupIdMicrobank2) {
        this.isPaymentGroupIdMicrobank2 = isPaymentGroupIdMicrobank2;
    }

    public void setIsPaymentGroupIdMicrobank2(boolean isPaymentGroupIdMicrobank2) {
        this.isPaymentGroupIdMicrobank2 = isPaymentGroupIdMicrobank2;
    }
}
