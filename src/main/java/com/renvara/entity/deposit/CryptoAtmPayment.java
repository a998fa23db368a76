/*
 * Builds a crypto-ATM payment method from JSON, adding an ATM code and withdrawal hours to
 * whatever the inherited readBase fills in.
 */
package com.renvara.entity.deposit;

import org.json.JSONObject;

public class CryptoAtmPayment extends BasePaymentMethod {
    private String atmCode;
    private String withdrawalHours;

    public static CryptoAtmPayment newInstance(JSONObject json) {
        CryptoAtmPayment o = new CryptoAtmPayment();
        // A null object returns an instance with both fields null; otherwise optString turns a
        // missing key into an empty string rather than null.
        if (json == null) return o;
        o.readBase(json);
        o.atmCode = json.optString("atmCode");
        o.withdrawalHours = json.optString("withdrawalHours");
        return o;
    }

    public String getAtmCode() {
        return atmCode;
    }

    public void setAtmCode(String atmCode) {
        this.atmCode = atmCode;
    }

    public String getWithdrawalHours() {
        return withdrawalHours;
    }

    public void setWithdrawalHours(String withdrawalHours) {
        this.withdrawalHours = withdrawalHours;
    }
}
