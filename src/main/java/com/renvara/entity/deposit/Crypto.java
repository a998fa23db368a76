/*
 * Holds one crypto deposit option: network, deposit text, QR code, recommended, currency, wallet
 * address, network type, txid and bcid. newInstance copies every field from camelCase JSON as a
 * string, with no conversion or checks, so flag-like values such as recommended stay text. It is
 * Serializable on its own and does not extend BasePaymentMethod, so none of the shared payment
 * fields or readBase apply.
 */
package com.renvara.entity.deposit;

import org.json.JSONObject;

public class Crypto implements java.io.Serializable {
    private String id;
    private String network;
    private String depositInfo;
    private String qrcode;
    private String recommended;
    private String currency;
    private String cryptoWalletAddress;
    private String cryptoNetworkType;
    private String txid;
    private String bcid;

    /**
     * A null json returns all ten fields as null. When json is present, each missing key reads as
     * an empty string, so an unset txid is "" after parsing but null on an instance built from
     * null.
     */
    public static Crypto newInstance(JSONObject json) {
        Crypto o = new Crypto();
        if (json == null) return o;
        o.id = json.optString("id");
        o.network = json.optString("network");
        o.depositInfo = json.optString("depositInfo");
        o.qrcode = json.optString("qrcode");
        o.recommended = json.optString("recommended");
        o.currency = json.optString("currency");
        o.cryptoWalletAddress = json.optString("cryptoWalletAddress");
        o.cryptoNetworkType = json.optString("cryptoNetworkType");
        o.txid = json.optString("txid");
        o.bcid = json.optString("bcid");
        return o;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getDepositInfo() {
        return depositInfo;
    }

    public void setDepositInfo(String depositInfo) {
        this.depositInfo = depositInfo;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getRecommended() {
        return recommended;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCryptoWalletAddress() {
        return cryptoWalletAddress;
    }

    public void setCryptoWalletAddress(String cryptoWalletAddress) {
        this.cryptoWalletAddress = cryptoWalletAddress;
    }

    public String getCryptoNetworkType() {
        return cryptoNetworkType;
    }

    public void setCryptoNetworkType(String cryptoNetworkType) {
        this.cryptoNetworkType = cryptoNetworkType;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getBcid() {
        return bcid;
    }

    public void setBcid(String bcid) {
        this.bcid = bcid;
    }
}
