/*
 * Holds one withdrawal entry read from a JSON object whose keys are all lowercase, and a nested
 * enum that maps the status id string to a constant. newInstance is the only parser. It copies
 * each key into a field, then resolves statuscode through StatusCode.valueOfId, so the enum field
 * can be null while the raw status string is still set. The record is Serializable, and its enum
 * field serializes by constant name.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class WithdrawRecord implements java.io.Serializable {
    private String actualWithdrawAmount;
    private String created;
    private String dno;
    private String requestAmount;
    private String status;
    private StatusCode statusCode;
    private String transType;
    private String withdrawFee;
    private boolean canCancel;
    private String bankName;

    /**
     * A null json returns a record whose strings and statusCode are null and whose canCancel is
     * false. A json that is present but lacks a key gives an empty string from optString instead,
     * so null and "" come from different cases.
     */
    public static WithdrawRecord newInstance(JSONObject json) {
        WithdrawRecord o = new WithdrawRecord();
        if (json == null) return o;
        o.actualWithdrawAmount = json.optString("actualwithdrawamount");
        o.created = json.optString("created");
        o.dno = json.optString("dno");
        o.requestAmount = json.optString("requestamount");
        o.status = json.optString("status");
        o.transType = json.optString("transtype");
        o.withdrawFee = json.optString("withdrawfee");
        // canCancel is read through JsonOpt.bool, not optBoolean, so how string or numeric values
        // are treated is decided there.
        o.canCancel = JsonOpt.bool(json, "cancancel");
        o.bankName = json.optString("bankname");
        // A missing statuscode reads as "", which matches no id, so statusCode becomes null. For
        // example, "3" gives WITHDRAW_FAIL.
        o.statusCode = StatusCode.valueOfId(json.optString("statuscode"));
        return o;
    }

    public String getActualWithdrawAmount() {
        return actualWithdrawAmount;
    }

    public void setActualWithdrawAmount(String actualWithdrawAmount) {
        this.actualWithdrawAmount = actualWithdrawAmount;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(String requestAmount) {
        this.requestAmount = requestAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public boolean canCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The ids run from "0" to "5" in declaration order. Lookups go by the id string, not the
     * ordinal, so reordering the constants does not change parsing, but editing an id string does.
     */
    public enum StatusCode {
        WITHDRAW_AWAIT("0"), WITHDRAW_PROCESS("1"), WITHDRAW_SUCCESS("2"), WITHDRAW_FAIL("3"), WITHDRAW_CANCELED("4"), WITHDRAW_COMPLETE("5");

        private final String id;

        StatusCode(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Scans all six constants with an exact, case- and whitespace-sensitive match. An unknown
         * value, " 2" or null returns null, where Enum.valueOf would throw.
         */
        public static StatusCode valueOfId(String id) {
            for (StatusCode code : values()) if (code.id.equals(id)) return code;
            return null;
        }
    }
}
