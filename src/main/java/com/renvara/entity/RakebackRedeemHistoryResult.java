/*
 * Parses a rakeback redeem history response. Status and message come from the top level. The
 * nested "data" object supplies a list of RedeemHistory rows plus two totals. The nested static
 * RedeemHistory class has its own newInstance, which the outer factory passes as a method
 * reference to JsonOpt.list.
 */
package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

public class RakebackRedeemHistoryResult extends SimpleApiResult {
    private ArrayList<RedeemHistory> redeemHistoryList = new ArrayList<>();
    /**
     * Both totals come straight from the response as strings and are not computed from the rows
     * here, so they need not equal any sum of the list.
     */
    private String totalValidBet;
    private String totalAmount;

    public static RakebackRedeemHistoryResult newInstance(JSONObject json) {
        RakebackRedeemHistoryResult o = new RakebackRedeemHistoryResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        // One "data" object feeds the list and both totals. For
        // {"data":{"list":[{..},{..}],"totalValidBet":"100"}} the result holds two rows and
        // totalValidBet "100". totalAmount becomes "" if its key is absent.
        JSONObject d = JsonOpt.obj(json, "data");
        o.redeemHistoryList = JsonOpt.list(d.optJSONArray("list"), RedeemHistory::newInstance);
        o.totalValidBet = d.optString("totalValidBet");
        o.totalAmount = d.optString("totalAmount");
        return o;
    }

    public ArrayList<RedeemHistory> getRedeemHistoryList() {
        return redeemHistoryList;
    }

    public void setRedeemHistoryList(ArrayList<RedeemHistory> redeemHistoryList) {
        this.redeemHistoryList = redeemHistoryList;
    }

    public String getTotalValidBet() {
        return totalValidBet;
    }

    public void setTotalValidBet(String totalValidBet) {
        this.totalValidBet = totalValidBet;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Static so that RedeemHistory::newInstance can be used without an outer instance. Each row
     * keeps creation value, game-provider name, valid bet, amount and currency as raw strings.
     */
    public static class RedeemHistory {
        private String created;
        private String gpName;
        private String validBet;
        private String amount;
        private String currency;

        public static RedeemHistory newInstance(JSONObject json) {
            RedeemHistory o = new RedeemHistory();
            // A null element yields a row with all five fields null; absent keys yield "".
            if (json == null) return o;
            o.created = json.optString("created");
            o.gpName = json.optString("gpName");
            o.validBet = json.optString("validBet");
            o.amount = json.optString("amount");
            o.currency = json.optString("currency");
            return o;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getGpName() {
            return gpName;
        }

        public void setGpName(String gpName) {
            this.gpName = gpName;
        }

        public String getValidBet() {
            return validBet;
        }

        public void setValidBet(String validBet) {
            this.validBet = validBet;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
