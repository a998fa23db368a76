/*
 * Holds the choices for history screen filters: date range options with their label resources,
 * integer codes for the history fragment kinds, and a builder for the date list offered to a
 * fragment.
 */
package com.obraro.`object`

import com.obraro.obraro.R
import com.obraro.util.isR25Flavor

object HistoryFilter {
    enum class DateType(val resId: Int){
        TODAY(R.string.history_date_today),
        YESTERDAY(R.string.history_date_yesterday),
        THIS_WEEK(R.string.history_date_this_week),
        LAST_14_DAYS(R.string.history_date_two_week),
        THIS_MONTH(R.string.history_date_this_month),
        LAST_MONTH(R.string.history_date_last_month),
        CUSTOMIZE(R.string.customize)
    }

    object FragmentType {
        const val BONUS_RETURN = 1
        const val BET_RECORDS = 2
        const val TRANSACTION_RECORDS = 3
        const val REFERRER_REPORT = 4
    }

    // The same date ranges apply to every fragment type
    fun getHistoryFilterDates(fragmentType: Int): ArrayList<DateType> {
        // Starts from every DateType in declaration order, TODAY through CUSTOMIZE; the R25 flavor
        // check removes only the custom range, leaving six.
        val dates: ArrayList<HistoryFilter.DateType> = ArrayList(listOf(*DateType.values()))
        if (isR25Flavor()) {
            dates.remove(DateType.CUSTOMIZE)
        }
        return dates
    }

}
