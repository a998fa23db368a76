/*
 * Holds a member's deposit, valid bet and win/loss totals, together with the remaining amount of
 * each, read from one flat JSON object as BigDecimal values.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * 會員狀態V3
 *
 */

public class PlayerStatV3 {
    // 存款總額
    private BigDecimal depositAmount = BigDecimal.ZERO;
    // 有效投注
    private BigDecimal validBet = BigDecimal.ZERO;
    // 輸贏
    private BigDecimal winLoss = BigDecimal.ZERO;

    // 剩餘存款總額
    private BigDecimal remainDepositAmount = BigDecimal.ZERO;
    // 剩餘有效投注
    private BigDecimal remainValidBet = BigDecimal.ZERO;
    // 剩餘輸贏
    private BigDecimal remainWinLoss = BigDecimal.ZERO;

    /**
     * The first three fields come from keys prefixed "up_" and the rest from keys prefixed
     * "remain_"; the win/loss keys are spelled "up_winloss" and "remain_winloss" in lower case.
     * Each read passes BigDecimal.ZERO as the extra argument to optBigDecimal, the same value the
     * fields start with.
     */
    public static PlayerStatV3 newInstance(JSONObject jsonObject) {
        PlayerStatV3 result = new PlayerStatV3();
        result.depositAmount = BigDecimalUtil.optBigDecimal(jsonObject,"up_depositAmount",BigDecimal.ZERO);
        result.validBet = BigDecimalUtil.optBigDecimal(jsonObject,"up_validBet",BigDecimal.ZERO);
        result.winLoss = BigDecimalUtil.optBigDecimal(jsonObject,"up_winloss",BigDecimal.ZERO);
        result.remainDepositAmount = BigDecimalUtil.optBigDecimal(jsonObject,"remain_depositAmount",BigDecimal.ZERO);
        result.remainValidBet = BigDecimalUtil.optBigDecimal(jsonObject,"remain_validBet",BigDecimal.ZERO);
        result.remainWinLoss = BigDecimalUtil.optBigDecimal(jsonObject,"remain_winloss",BigDecimal.ZERO);
        return result;
    }

    /**
     * Getters return the stored BigDecimal. Setters replace it without a null check, so ZERO is
     * only the starting value, not a guarantee.
     */
    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public BigDecimal getValidBet() {
        return validBet;
    }

    public void setValidBet(BigDecimal validBet) {
        this.validBet = validBet;
    }

    public BigDecimal getWinLoss() {
        return winLoss;
    }

    public void setWinLoss(BigDecimal winLoss) {
        this.winLoss = winLoss;
    }

    /**
     * The remain getters follow the same pattern and return the values taken from the "remain_"
     * keys.
     */
    public BigDecimal getRemainDepositAmount() {
        return remainDepositAmount;
    }

    public void setRemainDepositAmount(BigDecimal remainDepositAmount) {
        this.remainDepositAmount = remainDepositAmount;
    }

    public BigDecimal getRemainValidBet() {
        return remainValidBet;
    }

    public void setRemainValidBet(BigDecimal remainValidBet) {
        this.remainValidBet = remainValidBet;
    }

    public BigDecimal getRemainWinLoss() {
        return remainWinLoss;
    }

    public void setRemainWinLoss(BigDecimal remainWinLoss) {
        this.remainWinLoss = remainWinLoss;
    }
}
