/*
 * Compares country groups by countryZoneModel.nameOrder in ascending order, the same ordering as
 * CountryNameOrderComparator.
 */
package com.pc002.msports.feature.outright

import kotlin.comparisons.compareValues

class CountryNameOrderSecondComparator : Comparator<OutRightCountryGroupModel> {
    override fun compare(
        country1: OutRightCountryGroupModel,
        country2: OutRightCountryGroupModel
    ): Int {
        // A null nameOrder sorts before any non-null one.
        return compareValues(country1.countryZoneModel.nameOrder, country2.countryZoneModel.nameOrder)
    }
}
