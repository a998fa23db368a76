/*
 * Contract for rendering a nullable Date as text with a chosen pattern.
 */
package com.pc002.msports.core.util

import java.util.Date

interface DateTimeConverterEvent {
    fun convert(date: Date?): String?
    fun ofPattern(pattern: String): TimeZoneConverter
}
