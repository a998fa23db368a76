/*
 * Holds one agent withdrawal row: a serial, the player and upline names, amount and nowBalance as
 * strings, and created as a long. newInstance copies each camelCase key. Amounts are not parsed,
 * so any formatting or arithmetic on them is left to callers.
 */
package com.renvara.entity.agency;

import org.json.JSONObject;

public class AgentWithdrawal {
    private String sno;
    private String playerName;
    private String uplineName;
    private String amount;
    private String nowBalance;
    private long created;

    /**
     * When json is present, a missing or non-numeric created reads as 0 through optLong, while
     * string fields read as empty. A null json leaves the strings null and created at 0.
     */
    public static AgentWithdrawal newInstance(JSONObject json) {
        AgentWithdrawal o = new AgentWithdrawal();
        if (json == null) return o;
        o.sno = json.optString("sno");
        o.playerName = json.optString("playerName");
        o.uplineName = json.optString("uplineName");
        o.amount = json.optString("amount");
        o.nowBalance = json.optString("nowBalance");
        o.created = json.optLong("created");
        return o;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getUplineName() {
        return uplineName;
    }

    public void setUplineName(String uplineName) {
        this.uplineName = uplineName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNowBalance() {
        return nowBalance;
    }

    public void setNowBalance(String nowBalance) {
        this.nowBalance = nowBalance;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }
}
