/*
 * Pairs a network name with its withdrawal fee, both built from a JSON object by newInstance. The
 * name uses optString, so a missing key gives an empty string, while the fee is read as a
 * BigDecimal through BigDecimalUtil.optBigDecimal.
 */
package com.renvara.entity;

import com.renvara.util.BigDecimalUtil;

import java.math.BigDecimal;

import org.json.JSONObject;

public class CryptoNetwork {
    private String network;
    private BigDecimal withdrawalFee;

    public static CryptoNetwork newInstance(JSONObject obj){
        CryptoNetwork network = new CryptoNetwork();
        network.setNetwork(obj.optString("network"));
        network.setWithdrawalFee(BigDecimalUtil.optBigDecimal(obj,"withdrawalFee"));
        return network;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public BigDecimal getWithdrawalFee() {
        return withdrawalFee;
    }

    public void setWithdrawalFee(BigDecimal withdrawalFee) {
        this.withdrawalFee = withdrawalFee;
    }
}
