/*
 * Plain holder for one commission row: a title, a sales amount and a commission rate, each kept as
 * a string exactly as its camelCase JSON key gives it.
 */
package com.renvara.entity.agency;

import org.json.JSONObject;

public class AgentCommission {
    private String title;
    private String salesAmount;
    private String commissionRate;

    /**
     * A null json leaves all three fields null, while a missing key gives an empty string. No
     * numeric parsing happens here.
     */
    public static AgentCommission newInstance(JSONObject json) {
        AgentCommission o = new AgentCommission();
        if (json == null) return o;
        o.title = json.optString("title");
        o.salesAmount = json.optString("salesAmount");
        o.commissionRate = json.optString("commissionRate");
        return o;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }
}
