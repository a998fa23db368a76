/*
 * Maps the string keys of pages that a floating element can be assigned to onto enum constants,
 * with ALL carrying an empty key.
 */
package com.renvara.entity;

public enum FloatingDesignatedPage {
    MAIN("main"),
    DEPOSIT("deposit_page"),
    WITHDRAWAL("withdrawal_page"),
    PROMOTION("promotions_page"),
    AGENT("agent_homepage"),
    ALL(""),
    ;

    private final String key;

    FloatingDesignatedPage(String key) {
        this.key = key;
    }

    /**
     * Scans the constants in declaration order. A null or unmatched key returns null, and ""
     * returns ALL.
     */
    public static FloatingDesignatedPage valueOfKey(String key) {
        for (FloatingDesignatedPage page : values()) {
            if (page.getKey().equals(key)) {
                return page;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }
}
