/*
 * Holds the two selection sides and the id strings that the odds formatting compares against: home
 * is "1" and away is "2".
 */
package com.pc002.msports.core.util;

import androidx.annotation.NonNull;

enum SelectionType {
    HOME("1"),
    AWAY("2");

    @NonNull
    private final String selectionId;

    SelectionType(@NonNull String selectionId) {
        this.selectionId = selectionId;
    }

    @NonNull
    public String getSelectionId() {
        return selectionId;
    }
}
