/*
 * Groups deposit form fields into one row parsed from JSON: an optional numeric row id, a row
 * name, and a field for each element of "fields", built by DepositFormField.newInstance.
 */
package com.renvara.entity.deposit;

import com.renvara.entity.JsonOpt;
import java.util.ArrayList;
import org.json.JSONObject;

public class DepositFormFieldRow implements java.io.Serializable {
    private Integer rowId;
    private String rowName;
    private ArrayList<DepositFormField> fieldArrayList = new ArrayList<>();

    public static DepositFormFieldRow newInstance(JSONObject json) {
        DepositFormFieldRow o = new DepositFormFieldRow();
        if (json == null) return o;
        // rowId stays null when the key is absent, which keeps "no id" apart from 0. A present but
        // non-numeric value still becomes 0 through optInt.
        o.rowId = json.has("rowId") ? json.optInt("rowId") : null;
        o.rowName = json.optString("rowName");
        o.fieldArrayList = JsonOpt.list(json.optJSONArray("fields"), DepositFormField::newInstance);
        return o;
    }

    public Integer getRowId() {
        return rowId;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    public String getRowName() {
        return rowName;
    }

    public void setRowName(String rowName) {
        this.rowName = rowName;
    }

    public ArrayList<DepositFormField> getFieldArrayList() {
        return fieldArrayList;
    }

    public void setFieldArrayList(ArrayList<DepositFormField> fieldArrayList) {
        this.fieldArrayList = fieldArrayList;
    }
}
