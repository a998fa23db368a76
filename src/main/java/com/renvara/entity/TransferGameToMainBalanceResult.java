/*
 * Parses the response to a move from game balance to main balance, copying status and message from
 * SimpleApiResult and the balance from the nested data object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class TransferGameToMainBalanceResult extends SimpleApiResult {
    private String balance;

    public static TransferGameToMainBalanceResult newInstance(JSONObject json) {
        SimpleApiResult simpleApiResult = SimpleApiResult.newInstance(json);
        TransferGameToMainBalanceResult instance = new TransferGameToMainBalanceResult();
        instance.status = simpleApiResult.status;
        instance.message = simpleApiResult.message;
        JSONObject data = json.optJSONObject("data");
        // balance stays null when data is missing, but becomes an empty string when data exists
        // without a balance key.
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
