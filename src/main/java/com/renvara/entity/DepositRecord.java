package com.renvara.entity;

import org.json.JSONObject;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape, and adding
 * or removing fields can stop earlier serialized copies from being read back.
 */
public class DepositRecord implements java.io.Serializable {
    private String actualDepositAmount;
    private String created;
    private String dno;
    private String requestAmount;
    private String status;
    /**
     * Resolved from "statuscode" rather than kept as text, and left null when the id is absent or
     * matches no constant.
     */
    private StatusCode statusCode;
    private String transType;
    private String successAmount;
    private String isPostback;
    private String depositSequence;

    public static DepositRecord newInstance(JSONObject json) {
        DepositRecord o = new DepositRecord();
        // A null input yields a record with every field null, statusCode included.
        if (json == null) return o;
        // optString returns an empty string for a missing key, so amounts arrive as "" rather than
        // null, and none of them is parsed into a number here.
        o.actualDepositAmount = json.optString("actualdepositamount");
        o.created = json.optString("created");
        o.dno = json.optString("dno");
        o.requestAmount = json.optString("requestamount");
        o.status = json.optString("status");
        o.transType = json.optString("transtype");
        o.successAmount = json.optString("successamount");
        o.isPostback = json.optString("ispostback");
        o.depositSequence = json.optString("depositsequence");
        // Example: "statuscode":"2" maps to DEPOSIT_SUCCESS, while a missing key gives "", which
        // matches no id and so gives null.
        o.statusCode = StatusCode.valueOfId(json.optString("statuscode"));
        return o;
    }

    public String getActualDepositAmount() {
        return actualDepositAmount;
    }

    public void setActualDepositAmount(String actualDepositAmount) {
        this.actualDepositAmount = actualDepositAmount;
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

    public String getSuccessAmount() {
        return successAmount;
    }

    public void setSuccessAmount(String successAmount) {
        this.successAmount = successAmount;
    }

    public String getIsPostback() {
        return isPostback;
    }

    public void setIsPostback(String isPostback) {
        this.isPostback = isPostback;
    }

    public String getDepositSequence() {
        return depositSequence;
    }

    public void setDepositSequence(String depositSequence) {
        this.depositSequence = depositSequence;
    }

    public enum StatusCode {
        DEPOSIT_AWAIT("0"), DEPOSIT_PROCESS("1"), DEPOSIT_SUCCESS("2"), DEPOSIT_FAIL("3");

        private final String id;

        StatusCode(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Scans all four constants in turn and returns null rather than throwing, so callers must
         * check for null before switching on the result, because a switch on a null enum throws.
         */
        public static StatusCode valueOfId(String id) {
            for (StatusCode code : values()) if (code.id.equals(id)) return code;
            return null;
        }
    }
}
