/*
 * Declares two range choices, one month and ten years.
 */
package com.obraro.ui.custom_date_picker

enum class DateBoundary
{
	ONE_MONTH,
	TEN_YEAR
}
