/*
 * Maps each named server endpoint to its path relative to the base URL. Callers read the path
 * through getUrl.
 */
package com.obraro.asynchttpclient.common;

public enum API {
    PASSWORD_RESET("/walletm/pswset"),
    ACCOUNT_DEPOSIT("/walletm/deposit"),
    ACCOUNT_WITHDRAW("/walletm/withdraw"),
    ACCOUNT_TRANSFER("/walletm/transfer"),
    CHANGE_BANKCARD("/walletm/wtdCards"),
    CHANGE_WDPASSWORD("/walletm/wdPassword"),
    SPONSORSHIP("/app/sponsorship"),
    AFFILIATE("/app/affiliate");

    String url;

    API(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
