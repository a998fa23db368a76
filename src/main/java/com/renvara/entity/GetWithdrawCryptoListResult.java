package com.renvara.entity;

import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Marked Serializable, so an instance can be passed where a Serializable is required, but
 * serializing it succeeds only if every object it holds, list elements included, can also be
 * serialized.
 */
public class GetWithdrawCryptoListResult extends SimpleApiResult implements java.io.Serializable {
    private ArrayList<WithdrawCrypto> withdrawCryptoList = new ArrayList<>();

    public static GetWithdrawCryptoListResult newInstance(JSONObject json) {
        GetWithdrawCryptoListResult o = new GetWithdrawCryptoListResult();
        if (json == null) return o;
        o.status = json.optInt("status");
        o.message = json.optString("message");
        o.withdrawCryptoList = JsonOpt.list(json.optJSONArray("data"), WithdrawCrypto::newInstance);
        return o;
    }

    public ArrayList<WithdrawCrypto> getWithdrawCryptoList() {
        return withdrawCryptoList;
    }

    public void setWithdrawCryptoList(ArrayList<WithdrawCrypto> withdrawCryptoList) {
        this.withdrawCryptoList = withdrawCryptoList;
    }
}
