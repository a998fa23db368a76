package com.pc002.msports.ext

import com.google.common.collect.HashBasedTable
import com.pc002.msports.data.remote.model.SingleBetBundle

/**
 * Checks if a selection within an eventId is currently selected.
 *
 * @param eventId The outer key of the table.
 * @param selectionId The inner key of the table.
 * @return `true` if the element exists and is selected,`false` otherwise.
 */
fun HashBasedTable<String, String,SingleBetBundle>.isSelected(eventId:String,selectionId:String?): Boolean = !selectionId.isNullOrBlank() && contains(eventId,selectionId)
