/*
 * Summarizes one agent's sales and commission figures and downline counts, parsed from camelCase
 * JSON by newInstance. Monetary values become BigDecimal through BigDecimalUtil.optBigDecimal,
 * names stay strings, and the two counts are ints. Unlike the other agency entities, which keep
 * amounts as raw strings, this one gives callers decimal types, and how missing amounts are
 * handled is decided by that helper.
 */
package com.renvara.entity.agency;

import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import org.json.JSONObject;

public class AgentCommissionSummary {
    private String playerName;
    private String parentPlayerName;
    private BigDecimal totalSales;
    private BigDecimal selfSales;
    private BigDecimal commissionRateTotalSales;
    private BigDecimal totalCommission;
    private BigDecimal finalizedCommission;
    private int directDownlineCount;
    private int teamDownlineCount;

    /**
     * A null json leaves every BigDecimal and name null and both counts 0. When json is present, a
     * missing count key also reads as 0, so a zero count cannot tell an absent key from a real
     * zero.
     */
    public static AgentCommissionSummary newInstance(JSONObject json) {
        AgentCommissionSummary o = new AgentCommissionSummary();
        if (json == null) return o;
        o.playerName = json.optString("playerName");
        o.parentPlayerName = json.optString("parentPlayerName");
        // All five amount fields go through the same helper, so changing its handling of missing
        // keys changes them all at once.
        o.totalSales = BigDecimalUtil.optBigDecimal(json, "totalSales");
        o.selfSales = BigDecimalUtil.optBigDecimal(json, "selfSales");
        o.commissionRateTotalSales = BigDecimalUtil.optBigDecimal(json, "commissionRateTotalSales");
        o.totalCommission = BigDecimalUtil.optBigDecimal(json, "totalCommission");
        o.finalizedCommission = BigDecimalUtil.optBigDecimal(json, "finalizedCommission");
        // optInt returns 0 for a missing or non-numeric value. For example, 7 or "7" gives 7, and
        // "abc" gives 0.
        o.directDownlineCount = json.optInt("directDownlineCount");
        o.teamDownlineCount = json.optInt("teamDownlineCount");
        return o;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getParentPlayerName() {
        return parentPlayerName;
    }

    public void setParentPlayerName(String parentPlayerName) {
        this.parentPlayerName = parentPlayerName;
    }

    public BigDecimal getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(BigDecimal totalSales) {
        this.totalSales = totalSales;
    }

    public BigDecimal getSelfSales() {
        return selfSales;
    }

    public void setSelfSales(BigDecimal selfSales) {
        this.selfSales = selfSales;
    }

    public BigDecimal getCommissionRateTotalSales() {
        return commissionRateTotalSales;
    }

    public void setCommissionRateTotalSales(BigDecimal commissionRateTotalSales) {
        this.commissionRateTotalSales = commissionRateTotalSales;
    }

    public BigDecimal getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(BigDecimal totalCommission) {
        this.totalCommission = totalCommission;
    }

    public BigDecimal getFinalizedCommission() {
        return finalizedCommission;
    }

    public void setFinalizedCommission(BigDecimal finalizedCommission) {
        this.finalizedCommission = finalizedCommission;
    }

    public int getDirectDownlineCount() {
        return directDownlineCount;
    }

    public void setDirectDownlineCount(int directDownlineCount) {
        this.directDownlineCount = directDownlineCount;
    }

    public int getTeamDownlineCount() {
        return teamDownlineCount;
    }

    public void setTeamDownlineCount(int teamDownlineCount) {
        this.teamDownlineCount = teamDownlineCount;
    }
}
