/*
 * Maps the string codes "1" to "3" for how far a match has progressed to enum constants and back.
 */
package com.renvara.entity;

public enum ActivityMatchStatus {

    NOT_START("1"), // 未开始/下注中
    LIVE("2"), // 赛事中
    END("3"); // 结束

    private final String id;

    ActivityMatchStatus(String id) {
        this.id = id;
    }

    /**
     * Scans values() in declaration order, and an unmatched or null id gives null.
     */
    public static ActivityMatchStatus valueOfId(String id) {
        for (ActivityMatchStatus value : values()) {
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
