/*
 * Maps numeric programme ids to a display zone with a flag drawable, a name string and a sort
 * rank, falling back to OTHERS when no zone lists the id. Callers pass an id to fromProgrammeId
 * and read the resource ids and nameOrder off the returned constant.
 */
package com.pc002.msports.model

import com.pc002.msports.R

/**
 * nameOrder is a rank kept apart from declaration order: INTERNATIONAL is 1, EUROPE 2, ENGLAND 3,
 * and SPAIN, though declared near the end, is 4, with the rest running from 5 up to OTHERS at 40.
 */
enum class CountryZoneModel(
    val programmeId: List<Int>,
    val icResId: Int,
    val countryNameResId: Int,
    val nameOrder: Int
) {
    ARGENTINA(listOf(19), R.drawable.odd_ic_argentina, R.string.txt_odd_argentina, 8),
    AUSTRALIA(listOf(8), R.drawable.odd_ic_australia, R.string.txt_odd_australia, 9),
    AUSTRIA(listOf(29), R.drawable.odd_ic_austria, R.string.txt_odd_austria, 10),
    BELGIUM(listOf(34), R.drawable.odd_ic_belgium, R.string.txt_odd_belgium, 11),
    BRAZIL(listOf(36), R.drawable.odd_ic_brazil, R.string.txt_odd_brazil, 12),
    BULGARIA(listOf(37), R.drawable.odd_ic_bulgaria, R.string.txt_odd_bulgaria, 13),
    CHILE(listOf(39), R.drawable.odd_ic_chile, R.string.txt_odd_chile, 14),
    CHINA(listOf(9), R.drawable.odd_ic_china, R.string.txt_odd_china, 15),
    CROATIA(listOf(42), R.drawable.odd_ic_croatia, R.string.txt_odd_croatia, 16),
    CZECH_REPUBLIC(listOf(44), R.drawable.odd_ic_czech, R.string.txt_odd_czech, 17),
    DENMARK(listOf(45), R.drawable.odd_ic_denmark, R.string.txt_odd_denmark, 18),
    ENGLAND(listOf(2), R.drawable.odd_ic_england, R.string.txt_odd_england, 3),
    /**
     * A zone may own several ids, and any one of them resolves to this constant.
     */
    EUROPE(listOf(3, 196), R.drawable.odd_ic_europe, R.string.txt_odd_europe, 2),
    FINLAND(listOf(53), R.drawable.odd_ic_finland, R.string.txt_odd_finland, 19),
    FRANCE(listOf(12), R.drawable.odd_ic_france, R.string.txt_odd_france, 7),
    GERMANY(listOf(5), R.drawable.odd_ic_germany, R.string.txt_odd_germany, 5),
    GREECE(listOf(55), R.drawable.odd_ic_greece, R.string.txt_odd_greece, 20),
    HUNGARY(listOf(57), R.drawable.odd_ic_hungary, R.string.txt_odd_hungary, 21),
    ITALY(listOf(6), R.drawable.odd_ic_italy, R.string.txt_odd_italy, 6),
    INTERNATIONAL(listOf(154, 165, 255), R.drawable.odd_ic_international, R.string.txt_odd_international, 1),
    JAPAN(listOf(10), R.drawable.odd_ic_japan, R.string.txt_odd_japan, 22),
    NETHERLANDS(listOf(16), R.drawable.odd_ic_netherland, R.string.txt_odd_netherland, 23),
    NORWAY(listOf(17), R.drawable.odd_ic_norway, R.string.txt_odd_norway, 24),
    NORTHERN_IRELAND(listOf(76), R.drawable.odd_ic_north_ireland, R.string.txt_odd_north_ireland, 25),
    NORTH_AMERICA(listOf(96, 70, 38, 123, 125, 138, 119, 148, 132, 48, 41, 153, 62, 129, 172, 171, 212, 161, 231, 224, 190, 174), R.drawable.odd_ic_north_america, R.string.txt_odd_north_america, 26),
    PERU(listOf(79), R.drawable.odd_ic_peru, R.string.txt_odd_peru, 27),
    POLAND(listOf(80), R.drawable.odd_ic_poland, R.string.txt_odd_poland, 28),
    PORTUGAL(listOf(15), R.drawable.odd_ic_portugal, R.string.txt_odd_portugal, 29),
    REPUBLIC_OF_IRELAND(listOf(82), R.drawable.odd_ic_ireland, R.string.txt_odd_ireland, 30),
    ROMANIA(listOf(83), R.drawable.odd_ic_romania, R.string.txt_odd_romania, 31),
    RUSSIA(listOf(14), R.drawable.odd_ic_russia, R.string.txt_odd_russia, 32),
    SAUDI_ARABIA(listOf(84), R.drawable.odd_ic_arabia, R.string.txt_odd_arabia, 33),
    SCOTLAND(listOf(13), R.drawable.odd_ic_scotland, R.string.txt_odd_scotland, 34),
    SLOVAKIA(listOf(87), R.drawable.odd_ic_slovakia, R.string.txt_odd_slovakia, 35),
    SOUTH_AMERICA(listOf(22), R.drawable.odd_ic_south_america, R.string.txt_odd_south_america, 36),
    SWEDEN(listOf(18), R.drawable.odd_ic_sweden, R.string.txt_odd_sweden, 37),
    SWITZERLAND(listOf(23), R.drawable.odd_ic_switzerland, R.string.txt_odd_switzerland, 38),
    TURKEY(listOf(92), R.drawable.odd_ic_turkey, R.string.txt_odd_turkey, 39),
    SPAIN(listOf(4), R.drawable.odd_ic_spain, R.string.txt_odd_spain, 4),
    /**
     * OTHERS lists no ids, so the lookup predicate never selects it; it is reached only as the
     * fallback, and its icResId of 0 names no drawable.
     */
    OTHERS(listOf(), 0, R.string.txt_odd_others, 40);

    companion object  {
        /**
         * Scans constants in declaration order and returns the first whose list contains the id,
         * so an id listed in two entries would resolve to the earlier one. Example: 196 yields
         * EUROPE, 255 yields INTERNATIONAL, and 999 matches nothing and yields OTHERS.
         */
        fun fromProgrammeId(programmeId: Int): CountryZoneModel {
            return values().firstOrNull { programmeId in it.programmeId } ?: OTHERS
        }
    }

}
