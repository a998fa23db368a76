/*
 * Opens a Material date-range picker styled to match OddsSdk.theme and hands the chosen range to a
 * callback as Date values at local midnight. The chosen language is written into this fragment's
 * resources configuration before the picker is built, so that change stays on those resources
 * after the picker closes.
 */
package com.pc002.msports.ext

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.pc002.msports.OddsSdk
import com.pc002.msports.R
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Fragment.showDatePicker(language: String = "en", onClick: (startDate: Date, endDate: Date) -> Unit) {
    val theme = OddsSdk.theme
    // Any theme not listed here, including an unset one, falls back to the system picker style.
    val style: Int = when (theme) {
        R.style.theme_blue -> R.style.OddMaterialRangePickerBlue
        R.style.theme_green -> R.style.OddMaterialRangePickerGreen
        R.style.theme_black -> R.style.OddMaterialRangePickerBlack
        R.style.theme_white -> R.style.OddMaterialRangePickerWhite
        R.style.theme_yellow_light -> R.style.OddMaterialRangePickerYellowLight
        R.style.theme_yellow_dark -> R.style.OddMaterialRangePickerYellowDark
        R.style.theme_purple -> R.style.OddMaterialRangePickerPurple
        R.style.theme_gold -> R.style.OddMaterialRangePickerGold
        R.style.theme_bet365 -> R.style.OddMaterialRangePickerBet360
        else -> R.style.OddMaterialRangePickerSystem
    }

    val locale = Locale.forLanguageTag(language)
    val configuration = resources.configuration
    configuration.setLocale(locale)
    // requireContext throws if the fragment is not attached, so this must only be called while it
    // is.
    val localizedContext = requireContext().createConfigurationContext(configuration)
    resources.updateConfiguration(configuration, resources.displayMetrics)

    val picker = MaterialDatePicker.Builder.dateRangePicker()
        .setTheme(style)
        .build()

    localizedContext.resources.configuration.setLocale(locale)

    // MaterialDatePicker reports each end as UTC milliseconds at the start of the day; each is
    // moved to the start of the same day in the default zone.
    picker.addOnPositiveButtonClickListener { selection: Pair<Long, Long> ->
        val startDate = Date(selection.first - TimeZone.getDefault().getOffset(selection.first))
        val endDate = Date(selection.second - TimeZone.getDefault().getOffset(selection.second))
        onClick(startDate, endDate)
    }

    picker.show(childFragmentManager, "DATE_PICKER")
}
