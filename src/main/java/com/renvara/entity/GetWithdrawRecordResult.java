/*
 * Turns a withdraw-record JSON response into a count, a manual-adjustment flag, a success amount
 * and a list of WithdrawRecord objects. It builds one record per element of the "response" array,
 * in array order, and reads everything from the top-level object rather than through
 * SimpleApiResult.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 網頁端-取款紀錄
 *
 */

public class GetWithdrawRecordResult {

    private Integer count;
    private Boolean manualAdjRecord;
    private BigDecimal successAmount;
    private ArrayList<WithdrawRecord> withdrawRecords = new ArrayList<>();

    public static GetWithdrawRecordResult newInstance(JSONObject jsonObject) {
        GetWithdrawRecordResult result = new GetWithdrawRecordResult();
        // optInt and optBoolean give 0 and false when a key is missing; the boolean is read from
        // the all-lower-case key "manualadjrecord".
        result.count = jsonObject.optInt("count");
        result.manualAdjRecord = jsonObject.optBoolean("manualadjrecord");
        result.successAmount = BigDecimalUtil.optBigDecimal(jsonObject, "successAmount");
        JSONArray response = jsonObject.optJSONArray("response");
        // Without a "response" array the list stays empty rather than null.
        if (response != null) {
            for (int i = 0; i < response.length(); i++) {
                result.withdrawRecords.add(WithdrawRecord.newInstance(response.optJSONObject(i)));
            }
        }
        return result;
    }

    public Integer getCount() {
        return count;
    }

    public Boolean getManualAdjRecord() {
        return manualAdjRecord;
    }

    public BigDecimal getSuccessAmount() {
        return successAmount;
    }

    public ArrayList<WithdrawRecord> getWithdrawRecords() {
        return withdrawRecords;
    }
}
