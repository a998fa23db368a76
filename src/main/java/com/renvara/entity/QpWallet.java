/*
 * Holds a wallet entry's id and platform name, read from JSON by newInstance.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class QpWallet {
    private String id;
    private String ptName;

    public static QpWallet newInstance(JSONObject json) {
        QpWallet o = new QpWallet();
        if (json == null) return o;
        o.id = json.optString("id");
        // The JSON key is lowercase "ptname" while the field is ptName.
        o.ptName = json.optString("ptname");
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPtName() {
        return ptName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }
}
