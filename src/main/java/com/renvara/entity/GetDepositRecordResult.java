package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class GetDepositRecordResult extends SimpleApiResult {
    private ArrayList<DepositRecord> depositRecordList = new ArrayList<>();
    private String successAmount;
    /**
     * Read with optInt, so it is 0 when absent. It is taken from the server and not computed from
     * the list size, so the two need not match.
     */
    private int count;

    public static GetDepositRecordResult newInstance(JSONObject json) {
        GetDepositRecordResult o = new GetDepositRecordResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.depositRecordList = JsonOpt.list(json.optJSONArray("response"), DepositRecord::newInstance);
        // Uses a camel-case key, unlike the lower-case keys inside each DepositRecord.
        o.successAmount = json.optString("successAmount");
        o.count = json.optInt("count");
        return o;
    }

    public ArrayList<DepositRecord> getDepositRecordList() {
        return depositRecordList;
    }

    public void setDepositRecordList(ArrayList<DepositRecord> depositRecordList) {
        this.depositRecordList = depositRecordList;
    }

    public String getSuccessAmount() {
        return successAmount;
    }

    public void setSuccessAmount(String successAmount) {
        this.successAmount = successAmount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
