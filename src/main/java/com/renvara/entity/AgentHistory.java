/*
 * Maps one JSON record of a player under an agent into flat fields: identifiers and names, two
 * long timestamps, two domains and four running totals. newInstance reads lowercase keys; the
 * totals stay as the strings optString returns, and the two times are longs from optLong. Each
 * record is built independently, and AgentHistoryResult builds its list by calling this factory on
 * each element of the list array in its data object.
 */
package com.renvara.entity;

import org.json.JSONObject;

public class AgentHistory {
    private String playerId;
    private String playerName;
    private String agentName;
    /**
     * regDate and lastLoginTime are longs, and a missing or non-numeric key leaves 0, so a zero
     * here can also mean the reply carried no value.
     */
    private long regDate;
    private long lastLoginTime;
    private String regDomain;
    private String lastDomain;
    /**
     * The four totals are kept as text, so parsing applies no rounding or scale change; callers
     * that add or compare them must convert them first.
     */
    private String totalDptAmt;
    private String totalWtdAmt;
    private String totalValidBetAmt;
    private String totalWinloss;

    /**
     * A null object returns an instance with null strings and zero times. Otherwise each field
     * comes from the lowercase key shown, and JSONObject keys are case-sensitive.
     */
    public static AgentHistory newInstance(JSONObject json) {
        AgentHistory o = new AgentHistory();
        if (json == null) return o;
        o.playerId = json.optString("playerid");
        o.playerName = json.optString("playername");
        o.agentName = json.optString("agentname");
        o.regDate = json.optLong("regdate");
        o.lastLoginTime = json.optLong("lastlogintime");
        o.regDomain = json.optString("regdomain");
        o.lastDomain = json.optString("lastdomain");
        o.totalDptAmt = json.optString("totaldptamt");
        o.totalWtdAmt = json.optString("totalwtdamt");
        o.totalValidBetAmt = json.optString("totalvalidbetamt");
        o.totalWinloss = json.optString("totalwinloss");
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

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getRegDomain() {
        return regDomain;
    }

    public void setRegDomain(String regDomain) {
        this.regDomain = regDomain;
    }

    public String getLastDomain() {
        return lastDomain;
    }

    public void setLastDomain(String lastDomain) {
        this.lastDomain = lastDomain;
    }

    public String getTotalDptAmt() {
        return totalDptAmt;
    }

    public void setTotalDptAmt(String totalDptAmt) {
        this.totalDptAmt = totalDptAmt;
    }

    public String getTotalWtdAmt() {
        return totalWtdAmt;
    }

    public void setTotalWtdAmt(String totalWtdAmt) {
        this.totalWtdAmt = totalWtdAmt;
    }

    public String getTotalValidBetAmt() {
        return totalValidBetAmt;
    }

    public void setTotalValidBetAmt(String totalValidBetAmt) {
        this.totalValidBetAmt = totalValidBetAmt;
    }

    public String getTotalWinloss() {
        return totalWinloss;
    }

    public void setTotalWinloss(String totalWinloss) {
        this.totalWinloss = totalWinloss;
    }
}
