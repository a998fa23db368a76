/*
 * Maps page identifier strings to enum constants, with ALL as the catch-all entry.
 */
package com.renvara.entity;

public enum PopupDesignatedPage {
    MAIN("main"),
    MAIN_LOGGED_IN("main_Logined"),
    MAIN_NON_LOGIN("mainUnlogin"),
    DEPOSIT("deposit_page"),
    WITHDRAWAL("withdrawal_page"),
    AGENT("agentPage"),
    //global
    ALL("");

    private final String key;

    PopupDesignatedPage(String key) {
        this.key = key;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals the
     * argument. Returns null when nothing matches, including for a null argument, so callers must
     * check the result.
     */
    public static PopupDesignatedPage valueOfKey(String key) {
        for (PopupDesignatedPage value : PopupDesignatedPage.values()) {
            if (value.getKey().equals(key)) {
                return value;
            }
        }

        return null;
    }

    public String getKey() {
        return key;
    }
}
