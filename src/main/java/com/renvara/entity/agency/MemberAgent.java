/*
 * Describes one member agent: player id and name, upline, balance, commission rate and agent
 * level, each kept as the raw string from camelCase JSON. Numeric-looking values such as balance
 * and rate are not converted, so any ordering or arithmetic on them needs parsing by the caller
 * first.
 */
package com.renvara.entity.agency;

import org.json.JSONObject;

public class MemberAgent {
    private String playerId;
    private String playerName;
    private String uplineName;
    private String balance;
    private String commissionRate;
    private String agentLevel;

    /**
     * A null json gives all-null fields, while each missing key gives an empty string. optString
     * turns a JSON number into text, so an agentLevel of 2 is stored as "2".
     */
    public static MemberAgent newInstance(JSONObject json) {
        MemberAgent o = new MemberAgent();
        if (json == null) return o;
        o.playerId = json.optString("playerId");
        o.playerName = json.optString("playerName");
        o.uplineName = json.optString("uplineName");
        o.balance = json.optString("balance");
        o.commissionRate = json.optString("commissionRate");
        o.agentLevel = json.optString("agentLevel");
        return o;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
    }
}
