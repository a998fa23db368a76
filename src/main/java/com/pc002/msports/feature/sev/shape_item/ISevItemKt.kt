/*
 * Helpers that tell whether an ISevItem is a title row and pick a title cell's text, using the
 * passed string when the title is empty.
 */
@file:JvmName("ISevItemKt")

package com.pc002.msports.feature.sev.shape_item

fun ISevItem.isTitleSession(): Boolean {
    return this is SEVTitleSpanItem || this is SEVTitleMaxSpanItem
}

fun SEVTitleSpanItem.getValue(selectionName: String): String {
    return if (this.title.isNotEmpty()) {
        this.title
    } else {
        selectionName
    }
}

fun SEVTitleMaxSpanItem.getValue(selectionId: String): String {
    return if (this.title.isNotEmpty()) {
        this.title
    } else {
        selectionId
    }
}

const val EMPTY_BET_TYPE_ID = -1
