/*
 * Parses one transfer record: an in side and an out side, each with its own id, image and name,
 * plus created, dno, a result, a remark, an amount and a status. Every field except the status is
 * copied as a string from an all-lowercase key. The status string is mapped to the nested
 * StatusCode enum through valueOfId. The class is Serializable, and its enum field is serialized
 * by constant name.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class TransferRecord implements java.io.Serializable {
    private String created;
    private String dno;
    private String finalResult;
    private String inGpid;
    private String inGpImage;
    private String inGpName;
    private String outGpid;
    private String outGpImage;
    private String outGpName;
    private String remark;
    private StatusCode statusCode;
    private String transAmount;

    public static TransferRecord newInstance(JSONObject json) {
        TransferRecord o = new TransferRecord();
        if (json == null) return o;
        o.created = json.optString("created");
        o.dno = json.optString("dno");
        // Keys are all lowercase (finalresult, ingpid and so on) while fields use camel case. A
        // misspelt key gives an empty string with no error.
        o.finalResult = json.optString("finalresult");
        o.inGpid = json.optString("ingpid");
        o.inGpImage = json.optString("ingpimage");
        o.inGpName = json.optString("ingpname");
        o.outGpid = json.optString("outgpid");
        o.outGpImage = json.optString("outgpimage");
        o.outGpName = json.optString("outgpname");
        o.remark = json.optString("remark");
        // The amount stays a string, so no rounding or number parsing is applied.
        o.transAmount = json.optString("transamount");
        // optString turns a numeric 1 into "1", which matches STATUS_SUCCESS. A value such as 1.0
        // becomes "1.0" and maps to null, as do an absent key (empty string) and any unknown code.
        o.statusCode = StatusCode.valueOfId(json.optString("statuscode"));
        return o;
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

    public String getFinalResult() {
        return finalResult;
    }

    public void setFinalResult(String finalResult) {
        this.finalResult = finalResult;
    }

    public String getInGpid() {
        return inGpid;
    }

    public void setInGpid(String inGpid) {
        this.inGpid = inGpid;
    }

    public String getInGpImage() {
        return inGpImage;
    }

    public void setInGpImage(String inGpImage) {
        this.inGpImage = inGpImage;
    }

    public String getInGpName() {
        return inGpName;
    }

    public void setInGpName(String inGpName) {
        this.inGpName = inGpName;
    }

    public String getOutGpid() {
        return outGpid;
    }

    public void setOutGpid(String outGpid) {
        this.outGpid = outGpid;
    }

    public String getOutGpImage() {
        return outGpImage;
    }

    public void setOutGpImage(String outGpImage) {
        this.outGpImage = outGpImage;
    }

    public String getOutGpName() {
        return outGpName;
    }

    public void setOutGpName(String outGpName) {
        this.outGpName = outGpName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public enum StatusCode {
        /**
         * Each id is the exact string compared by valueOfId, so "01" or " 1" do not match any
         * constant.
         */
        STATUS_PENDING("0"), STATUS_SUCCESS("1"), STATUS_FAIL("2");

        private final String id;

        StatusCode(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public static StatusCode valueOfId(String id) {
            // Linear scan over the three constants. Because equals is called on the constant's id,
            // a null argument returns null instead of throwing.
            for (StatusCode code : values()) if (code.id.equals(id)) return code;
            return null;
        }
    }
}
