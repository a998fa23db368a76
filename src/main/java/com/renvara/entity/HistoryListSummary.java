package com.renvara.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;

public class HistoryListSummary extends SimpleApiResult {
    private String total;
    private String totalBet;
    private String totalWin;
    private String totalBetAmt;
    private String totalValidBetAmt;
    private ArrayList<HistoryListItem> betItems = new ArrayList<>();
    /**
     * Set from "nomoredata" through JsonOpt.bool, and false on a null input.
     */
    private boolean isNoMoreData;

    public static HistoryListSummary newInstance(JSONObject json) {
        HistoryListSummary o = new HistoryListSummary();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        JSONObject d = JsonOpt.obj(json, "data");
        o.total = d.optString("total");
        o.totalBet = d.optString("totalbet");
        o.totalWin = d.optString("totalwin");
        o.totalBetAmt = d.optString("totalbetamt");
        o.totalValidBetAmt = d.optString("totalvalidbetamt");
        o.betItems = JsonOpt.list(d.optJSONArray("items"), HistoryListItem::newInstance);
        o.isNoMoreData = JsonOpt.bool(d, "nomoredata");
        // optJSONObject returns null when the key is missing or does not hold an object, and the
        // map then stays empty.
        JSONObject summary = d.optJSONObject("currencysummary");
        if (summary != null) {
            // HashMap keeps no insertion order, so the map does not preserve the order in which
            // currencies appear in the response.
            for (Iterator<String> it = summary.keys(); it.hasNext(); ) {
                String key = it.next();
                // A value that is not an object reaches newInstance as null and still produces an
                // entry, with all four of its fields null.
                o.currencySummaryMap.put(key, HistoryListCurrencySummary.newInstance(summary.optJSONObject(key)));
            }
        }
        return o;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalBet() {
        return totalBet;
    }

    public void setTotalBet(String totalBet) {
        this.totalBet = totalBet;
    }

    public String getTotalWin() {
        return totalWin;
    }

    public void setTotalWin(String totalWin) {
        this.totalWin = totalWin;
    }

    public String getTotalBetAmt() {
        return totalBetAmt;
    }

    public void setTotalBetAmt(String totalBetAmt) {
        this.totalBetAmt = totalBetAmt;
    }

    public String getTotalValidBetAmt() {
        return totalValidBetAmt;
    }

    public void setTotalValidBetAmt(String totalValidBetAmt) {
        this.totalValidBetAmt = totalValidBetAmt;
    }

    public ArrayList<HistoryListItem> getBetItems() {
        return betItems;
    }

    public void setBetItems(ArrayList<HistoryListItem> betItems) {
        this.betItems = betItems;
    }

    public boolean isNoMoreData() {
        return isNoMoreData;
    }

    /**
     * Writes the same field as setIsNoMoreData, so both setters must stay in step.
     */
    public void setNoMoreData(boolean isNoMoreData) {
        this.isNoMoreData = isNoMoreData;
    }

    public void setIsNoMoreData(boolean isNoMoreData) {
        this.isNoMoreData = isNoMoreData;
    }

    /**
     * Declared after the factory but initialized when the object is constructed, so the map
     * already exists when newInstance puts entries into it.
     */
    private HashMap<String, HistoryListCurrencySummary> currencySummaryMap = new HashMap<>();

    public HashMap<String, HistoryListCurrencySummary> getCurrencySummaryMap() {
        return currencySummaryMap;
    }
}
