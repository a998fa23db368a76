package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;
import java.math.BigDecimal;
import org.json.JSONObject;

public class GetPlayerReferralReport {
    private String playerName;
    private String regDate;
    private String currency;
    private String gpName;
    /**
     * BigDecimal keeps decimal amounts exact. Compare values with compareTo, because equals also
     * checks scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal betAmt;

    public static GetPlayerReferralReport newInstance(JSONObject json) {
        GetPlayerReferralReport o = new GetPlayerReferralReport();
        if (json == null) return o;
        o.playerName = json.optString("playerName");
        o.regDate = json.optString("regDate");
        o.currency = json.optString("currency");
        o.gpName = json.optString("gpName");
        // Unlike the string fields, this value comes from a helper, so what a missing key yields
        // depends on that helper and not on optString.
        o.betAmt = BigDecimalUtil.optBigDecimal(json, "betAmt");
        return o;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getGpName() {
        return gpName;
    }

    public void setGpName(String gpName) {
        this.gpName = gpName;
    }

    public BigDecimal getBetAmt() {
        return betAmt;
    }

    public void setBetAmt(BigDecimal betAmt) {
        this.betAmt = betAmt;
    }
}
