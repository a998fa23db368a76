/*
 * Date ranges for transaction filters, each tied to the string resource for its label.
 */
package com.obraro.`object`

import com.obraro.obraro.R

enum class DateTab(val title: Int) {
    TODAY(R.string.transaction_date_today),
    ONE_WEEK(R.string.transaction_date_one_week),
    TWO_WEEK(R.string.transaction_date_two_week),
    ONE_MONTH(R.string.transaction_date_one_month)
}
