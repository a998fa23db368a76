package com.pc002.msports.feature.events

/**
 * Bundle key for the competition setting; writer and reader must share it.
 */
private const val EVENT_COMPETITION_SETTING_ARGUMENT = "EVENT_COMPETITION_SETTING_ARGUMENT"
