/*
 * Parses the response to a move from main balance to game balance, taking status and message from
 * SimpleApiResult and the new balance from data.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class TransferMainBalanceToGameResult extends SimpleApiResult {
    private String balance;

    public static TransferMainBalanceToGameResult newInstance(JSONObject json) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(json);
        TransferMainBalanceToGameResult instance = new TransferMainBalanceToGameResult();
        instance.status = simpleApiResult.status;
        instance.message = simpleApiResult.message;
        JSONObject data = json.optJSONObject("data");
        // A response with no data object leaves balance null, while a data object lacking balance
        // yields an empty string.
        if (null != data) {
            instance.balance = data.optString("balance");
        }
        return instance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
