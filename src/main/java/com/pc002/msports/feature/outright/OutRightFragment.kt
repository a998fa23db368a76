package com.pc002.msports.feature.outright

/**
 * Bundle key for the event setting; the writer and reader must use this same string.
 */
private const val EVENT_SETTING_ARGUMENT = "EVENT_SETTING_ARGUMENT"
