/*
 * Maps the string codes "1" and "2" for whether betting is open or closed to enum constants and
 * back.
 */
package com.renvara.entity;

public enum ActivityBetStatus {

    OPENING("1"), // 开盘
    CLOSING("2"); // 封盘

    private final String id;

    ActivityBetStatus(String id) {
        this.id = id;
    }

    /**
     * An unknown or null id gives null, not an exception.
     */
    public static ActivityBetStatus valueOfId(String id) {
        for (ActivityBetStatus value : values()) {
            if (value.getId().equals(id)) {
                return value;
            }
        }

        return null;
    }

    public String getId() {
        return id;
    }
}
