/*
 * Holds HOUR, one hour in milliseconds, for the popup hide window.
 */
package com.obraro.ui.custom

const val HOUR: Long = 3600000
