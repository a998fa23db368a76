/*
 * Builds fixed selection layouts: each gen function allocates a rows-by-columns grid of empty
 * SevShape cells, writes selection ids paired with an item kind into chosen cells, and returns the
 * grid as a list of rows, the form SevParentShape.sevShapes holds. Cells left unwritten keep a
 * null id and item, so a grid's declared size can be larger than its filled part. Numeric strings
 * are selection ids, while the negative-string constants mark cells that are not selections, such
 * as title rows and blank padding. The builders share no state, and each call creates new cells
 * and items, so changing a returned SevShape does not affect grids from other calls.
 */
package com.pc002.msports.feature.sev

import com.pc002.msports.feature.sev.shape_item.ISevItem
import com.pc002.msports.core.util.ext.toListOfList
import com.pc002.msports.ext.translate
import com.pc002.msports.feature.sev.shape_item.SEVBlankItem
import com.pc002.msports.feature.sev.shape_item.SEVTitleSpanItem
import com.pc002.msports.feature.sev.shape_item.SevKeyValueHandicapItem
import com.pc002.msports.feature.sev.shape_item.SevKeyValueItem

/**
 * One grid cell: a selection id, the item that renders it and an optional market line level. All
 * three default to null, which is what every unfilled cell holds; no builder in this file sets
 * marketLineLevel.
 */
data class SevShape(var selectionId: String? = null, var item: ISevItem? = null, var marketLineLevel: Int? = null)

/**
 * The sentinel ids are negative numeric strings, while every selection id written by the builders
 * here is positive, so the two sets never overlap.
 */
const val EMPTY_ID = "-3"
const val IGNORE_ID = "-4"

/**
 * TS_ID marks the title cells of the correct-score style grids.
 */
const val TMS_ID = "-2"
const val TS_ID = "-1"

/**
 * BLANK_ID marks padding cells, and in this file it is always paired with a SEVBlankItem.
 */
const val BLANK_ID = "-5"

/**
 * Handicap layout: a 2x2 grid whose top row holds title cells and whose bottom row holds handicap
 * value cells, with column 0 using id "1" and column 1 id "2", so each id appears twice, once per
 * row.
 */
fun genHandicap_1(): List<List<SevShape>> {
    // Array sizes are given rows first, then columns; the initializer puts a fresh empty SevShape
    // in every cell before chosen cells are overwritten.
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("1", SEVTitleSpanItem())
    gen[0][1] = SevShape("2", SEVTitleSpanItem())

    gen[1][0] = SevShape("1", SevKeyValueHandicapItem())
    gen[1][1] = SevShape("2", SevKeyValueHandicapItem())

    // The array of rows becomes the List<List<SevShape>> result, with the row index kept as the
    // outer index.
    return gen.toListOfList()
}

/**
 * Same title-over-handicap 2x2 pattern as the handicap layout, using ids "3" and "4" for the two
 * columns.
 */
fun genOverUnder_2(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("3", SEVTitleSpanItem())
    gen[0][1] = SevShape("4", SEVTitleSpanItem())

    gen[1][0] = SevShape("3", SevKeyValueHandicapItem())
    gen[1][1] = SevShape("4", SevKeyValueHandicapItem())

    return gen.toListOfList()
}

/**
 * Only row 0 is filled, reading "5", "7", "6" from left to right; the rest of the 99x99 grid stays
 * empty, so 9,798 of its 9,801 cells have a null id and item.
 */
fun gen1x2_3(): List<List<SevShape>> {
    val gen = Array(99) { Array(99) { SevShape() } }

    gen[0][0] = SevShape("5", SevKeyValueItem())
    gen[0][1] = SevShape("7", SevKeyValueItem())
    gen[0][2] = SevShape("6", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid with only row 0 filled, by "8" and "9"; row 1 stays as two empty cells.
 */
fun genMoneyLine_4(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("8", SevKeyValueItem())
    gen[0][1] = SevShape("9", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of two value cells, "10" then "11".
 */
fun genOddEvent_5(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("10", SevKeyValueItem())
    gen[0][1] = SevShape("11", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 11 rows by 3 columns: row 0 is a title row and rows 1 to 10 hold selections, with the middle
 * column of rows 7 to 10 used as blank padding, which leaves 18 + 8 = 26 selection cells.
 */
fun genCorrectScore_6(): List<List<SevShape>> {
    val gen = Array(11) { Array(3) { SevShape() } }

    // All three title cells share TS_ID, so they cannot be told apart by selectionId; only their
    // text differs, with literal placeholder text on the sides and a translated string in the
    // middle.
    gen[0][0] = SevShape(TS_ID, SEVTitleSpanItem("{HTN}"))
    // translate runs each time this layout is built, so the middle title holds whatever translate
    // returns at that call.
    gen[0][1] = SevShape(TS_ID, SEVTitleSpanItem(translate("SEV_draw_title")))
    gen[0][2] = SevShape(TS_ID, SEVTitleSpanItem("{ATN}"))

    // Grid position, not numeric id order, decides where each selection sits; row 1 reads 17, 12,
    // 13.
    gen[1][0] = SevShape("17", SevKeyValueItem())
    gen[1][1] = SevShape("12", SevKeyValueItem())
    gen[1][2] = SevShape("13", SevKeyValueItem())

    gen[2][0] = SevShape("22", SevKeyValueItem())
    gen[2][1] = SevShape("18", SevKeyValueItem())
    gen[2][2] = SevShape("14", SevKeyValueItem())

    gen[3][0] = SevShape("23", SevKeyValueItem())
    gen[3][1] = SevShape("24", SevKeyValueItem())
    gen[3][2] = SevShape("15", SevKeyValueItem())

    gen[4][0] = SevShape("27", SevKeyValueItem())
    gen[4][1] = SevShape("30", SevKeyValueItem())
    gen[4][2] = SevShape("16", SevKeyValueItem())

    gen[5][0] = SevShape("28", SevKeyValueItem())
    gen[5][1] = SevShape("36", SevKeyValueItem())
    gen[5][2] = SevShape("19", SevKeyValueItem())

    gen[6][0] = SevShape("29", SevKeyValueItem())
    // Row 6 uses "439" in the middle column, outside the 12 to 36 range of every other selection
    // id in this grid.
    gen[6][1] = SevShape("439", SevKeyValueItem())
    gen[6][2] = SevShape("20", SevKeyValueItem())

    gen[7][0] = SevShape("32", SevKeyValueItem())
    // From row 7 on only the middle column is blank padding; both outer columns keep selection ids
    // down to row 10.
    gen[7][1] = SevShape(BLANK_ID, SEVBlankItem())
    gen[7][2] = SevShape("21", SevKeyValueItem())

    gen[8][0] = SevShape("33", SevKeyValueItem())
    gen[8][1] = SevShape(BLANK_ID, SEVBlankItem())
    gen[8][2] = SevShape("25", SevKeyValueItem())

    gen[9][0] = SevShape("34", SevKeyValueItem())
    gen[9][1] = SevShape(BLANK_ID, SEVBlankItem())
    gen[9][2] = SevShape("26", SevKeyValueItem())

    gen[10][0] = SevShape("35", SevKeyValueItem())
    gen[10][1] = SevShape(BLANK_ID, SEVBlankItem())
    gen[10][2] = SevShape("31", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid of four value cells "39" to "42", each item built with two string arguments, the second
 * a per-cell name that includes the cell's id.
 */
fun genTotalGoal_7(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("39", SevKeyValueItem("","selectionName39_1_1"))
    gen[0][1] = SevShape("40", SevKeyValueItem("","selectionName40_1_1"))

    gen[1][0] = SevShape("41", SevKeyValueItem("","selectionName41_1_1"))
    gen[1][1] = SevShape("42", SevKeyValueItem("","selectionName42_1_1"))

    return gen.toListOfList()
}

/**
 * A single row of three value cells, "43", "44", "45".
 */
fun genDoubleChance_8(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("43", SevKeyValueItem())
    gen[0][1] = SevShape("44", SevKeyValueItem())
    gen[0][2] = SevShape("45", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 3x3 grid filled down the columns: column 0 holds 46 to 48, column 1 49 to 51 and column 2 52 to
 * 54, so row 0 reads 46, 49, 52.
 */
fun genHalfTimeFullTime_9(): List<List<SevShape>> {
    val gen = Array(3) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("46", SevKeyValueItem())
    gen[0][1] = SevShape("49", SevKeyValueItem())
    gen[0][2] = SevShape("52", SevKeyValueItem())

    gen[1][0] = SevShape("47", SevKeyValueItem())
    gen[1][1] = SevShape("50", SevKeyValueItem())
    gen[1][2] = SevShape("53", SevKeyValueItem())

    gen[2][0] = SevShape("48", SevKeyValueItem())
    gen[2][1] = SevShape("51", SevKeyValueItem())
    gen[2][2] = SevShape("54", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Six single-column rows: ids "55" to "59", then a blank padding cell as the last row.
 */
fun genFirstGoalLastGold_10(): List<List<SevShape>> {
    val gen = Array(6) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("55", SevKeyValueItem())
    gen[1][0] = SevShape("56", SevKeyValueItem())
    gen[2][0] = SevShape("57", SevKeyValueItem())
    gen[3][0] = SevShape("58", SevKeyValueItem())
    gen[4][0] = SevShape("59", SevKeyValueItem())
    gen[5][0] = SevShape(BLANK_ID, SEVBlankItem())

    return gen.toListOfList()
}

/**
 * Eight single-column rows: ids "60" to "66", then one trailing blank cell.
 */
fun genWinningMargin_football_13(): List<List<SevShape>> {
    val gen = Array(8) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("60", SevKeyValueItem())
    gen[1][0] = SevShape("61", SevKeyValueItem())
    gen[2][0] = SevShape("62", SevKeyValueItem())
    gen[3][0] = SevShape("63", SevKeyValueItem())
    gen[4][0] = SevShape("64", SevKeyValueItem())
    gen[5][0] = SevShape("65", SevKeyValueItem())
    gen[6][0] = SevShape("66", SevKeyValueItem())
    gen[7][0] = SevShape(BLANK_ID, SEVBlankItem())

    return gen.toListOfList()
}


/**
 * Four single-column rows: ids "433" to "435", then a trailing blank cell, so this grid is half
 * the height of the football variant.
 */
fun genWinningMargin_basketball_13(): List<List<SevShape>> {
    val gen = Array(4) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("433", SevKeyValueItem())
    gen[1][0] = SevShape("434", SevKeyValueItem())
    gen[2][0] = SevShape("435", SevKeyValueItem())
    gen[3][0] = SevShape(BLANK_ID, SEVBlankItem())

    return gen.toListOfList()
}

/**
 * 6x2 grid with the pairs 67/68, 69/70 and 71/72 in rows 0 to 2; rows 3 to 5 stay empty.
 */
fun gen1x2OverUnder_14(): List<List<SevShape>> {
    val gen = Array(6) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("67", SevKeyValueItem())
    gen[0][1] = SevShape("68", SevKeyValueItem())


    gen[1][0] = SevShape("69", SevKeyValueItem())
    gen[1][1] = SevShape("70", SevKeyValueItem())

    gen[2][0] = SevShape("71", SevKeyValueItem())
    gen[2][1] = SevShape("72", SevKeyValueItem())


    return gen.toListOfList()
}

/**
 * Six single-column rows of ids "73" to "78", with no blank padding row.
 */
fun gen1X2AndBothTeamsToScore_15(): List<List<SevShape>> {
    val gen = Array(6) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("73", SevKeyValueItem())
    gen[1][0] = SevShape("74", SevKeyValueItem())
    gen[2][0] = SevShape("75", SevKeyValueItem())
    gen[3][0] = SevShape("76", SevKeyValueItem())
    gen[4][0] = SevShape("77", SevKeyValueItem())
    gen[5][0] = SevShape("78", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 5x2 grid whose row 0 is left empty; rows 1 to 4 hold 79 to 82 on the left and 83 to 86 on the
 * right, so row 1 reads 79, 83.
 */
fun genTeamExactGoal_16_17(): List<List<SevShape>> {
    val gen = Array(5) { Array(2) { SevShape() } }

    gen[1][0] = SevShape("79", SevKeyValueItem())
    gen[1][1] = SevShape("83", SevKeyValueItem())

    gen[2][0] = SevShape("80", SevKeyValueItem())
    gen[2][1] = SevShape("84", SevKeyValueItem())

    gen[3][0] = SevShape("81", SevKeyValueItem())
    gen[3][1] = SevShape("85", SevKeyValueItem())

    gen[4][0] = SevShape("82", SevKeyValueItem())
    gen[4][1] = SevShape("86", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of two cells, "87" and "88".
 */
fun genBothTeamsToScore_18(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("87", SevKeyValueItem())
    gen[0][1] = SevShape("88", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 5x2 grid with only rows 0 and 1 filled (89/90, then 91/92); rows 2 to 4 stay empty. Several
 * builders below use this same shape of five rows with two filled.
 */
fun genTeamToWinEitherHalf_19_20(): List<List<SevShape>> {
    val gen = Array(5) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("89", SevKeyValueItem())
    gen[0][1] = SevShape("90", SevKeyValueItem())

    gen[1][0] = SevShape("91", SevKeyValueItem())
    gen[1][1] = SevShape("92", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Four single-column rows, ids "93" to "96".
 */
fun genWhichTeamToScore_21(): List<List<SevShape>> {
    val gen = Array(4) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("93", SevKeyValueItem())
    gen[1][0] = SevShape("94", SevKeyValueItem())
    gen[2][0] = SevShape("95", SevKeyValueItem())
    gen[3][0] = SevShape("96", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 5x2 grid with 97/98 in row 0 and 99/100 in row 1; rows 2 to 4 stay empty.
 */
fun genTeamCleanSheet_22_23(): List<List<SevShape>> {
    val gen = Array(5) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("97", SevKeyValueItem())
    gen[0][1] = SevShape("98", SevKeyValueItem())

    gen[1][0] = SevShape("99", SevKeyValueItem())
    gen[1][1] = SevShape("100", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 5x2 grid with 101/102 and 103/104 in rows 0 and 1; the remaining rows stay empty.
 */
fun genBothHalvesOverUnder_24_25(): List<List<SevShape>> {
    val gen = Array(5) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("101", SevKeyValueItem())
    gen[0][1] = SevShape("102", SevKeyValueItem())

    gen[1][0] = SevShape("103", SevKeyValueItem())
    gen[1][1] = SevShape("104", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 5x2 grid with 105/106 and 107/108 in its first two rows; rows 2 to 4 stay empty.
 */
fun genTeamToWinBothHalves_26_27(): List<List<SevShape>> {
    val gen = Array(5) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("105", SevKeyValueItem())
    gen[0][1] = SevShape("106", SevKeyValueItem())

    gen[1][0] = SevShape("107", SevKeyValueItem())
    gen[1][1] = SevShape("108", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Three single-column rows, "109" to "111".
 */
fun genHighestScoringHalf_28(): List<List<SevShape>> {
    val gen = Array(3) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("109", SevKeyValueItem())
    gen[1][0] = SevShape("110", SevKeyValueItem())
    gen[2][0] = SevShape("111", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 3x2 grid filled by column: left 112 to 114, right 115 to 117, so row 0 pairs 112 with 115.
 */
fun genTeamExactGoal_29_30(): List<List<SevShape>> {
    val gen = Array(3) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("112", SevKeyValueItem())
    gen[0][1] = SevShape("115", SevKeyValueItem())

    gen[1][0] = SevShape("113", SevKeyValueItem())
    gen[1][1] = SevShape("116", SevKeyValueItem())

    gen[2][0] = SevShape("114", SevKeyValueItem())
    gen[2][1] = SevShape("117", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid filled by column: 118 and 119 on the left, 120 and 121 on the right, so row 0 reads
 * 118, 120.
 */
fun genTeamOverUnder_31_32(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("118", SevKeyValueItem())
    gen[0][1] = SevShape("120", SevKeyValueItem())

    gen[1][0] = SevShape("119", SevKeyValueItem())
    gen[1][1] = SevShape("121", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 5x2 grid with 122/123 and 124/125 in rows 0 and 1; rows 2 to 4 stay empty.
 */
fun genTeamToScoreInBothHalves_33_34(): List<List<SevShape>> {
    val gen = Array(5) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("122", SevKeyValueItem())
    gen[0][1] = SevShape("123", SevKeyValueItem())

    gen[1][0] = SevShape("124", SevKeyValueItem())
    gen[1][1] = SevShape("125", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x3 grid with row 0 reading 126, 128, 127; the basketball variant below uses the same ids with
 * the last two swapped, and row 1 of both grids stays empty.
 */
fun gen3WayHandicapFootball_35(): List<List<SevShape>> {
    val gen = Array(2) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("126", SevKeyValueItem())
    gen[0][1] = SevShape("128", SevKeyValueItem())
    gen[0][2] = SevShape("127", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Row 0 reads 126, 127, 128 in numeric order, unlike the football layout, which puts 128 in the
 * middle.
 */
fun gen3WayHandicapBasketball_35(): List<List<SevShape>> {
    val gen = Array(2) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("126", SevKeyValueItem())
    gen[0][1] = SevShape("127", SevKeyValueItem())
    gen[0][2] = SevShape("128", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three: 129, 130, 131.
 */
fun genTeamToWinTheRest_36(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("129", SevKeyValueItem())
    gen[0][1] = SevShape("130", SevKeyValueItem())
    gen[0][2] = SevShape("131", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three: 132, 133, 134.
 */
fun genTeamToScore_goalnr_Goal_37(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("132", SevKeyValueItem())
    gen[0][1] = SevShape("133", SevKeyValueItem())
    gen[0][2] = SevShape("134", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three: 135, 136, 137.
 */
fun genTeamToScoreLastGoal_38(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("135", SevKeyValueItem())
    gen[0][1] = SevShape("136", SevKeyValueItem())
    gen[0][2] = SevShape("137", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 138 and 139; the basketball builder below produces an identical grid.
 */
fun genDrawNoBetFootball_39(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("138", SevKeyValueItem())
    gen[0][1] = SevShape("139", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Same cells as the football draw-no-bet layout, built by a separate function.
 */
fun genDrawNoBetBasketball_39(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("138", SevKeyValueItem())
    gen[0][1] = SevShape("139", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 140 and 141.
 */
fun genHomeTeamWinNoBet_40(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("140", SevKeyValueItem())
    gen[0][1] = SevShape("141", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 142 and 143.
 */
fun genAwayTeamWinNoBet_41(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("142", SevKeyValueItem())
    gen[0][1] = SevShape("143", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 5x2 grid with 144/145 and 146/147 in rows 0 and 1; rows 2 to 4 stay empty.
 */
fun genTeamOddEven_42_43(): List<List<SevShape>> {
    val gen = Array(5) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("144", SevKeyValueItem())
    gen[0][1] = SevShape("145", SevKeyValueItem())

    gen[1][0] = SevShape("146", SevKeyValueItem())
    gen[1][1] = SevShape("147", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 5x2 grid with 148/149 and 150/151 in rows 0 and 1; rows 2 to 4 stay empty.
 */
fun genTeamWinToNil_44_45(): List<List<SevShape>> {
    val gen = Array(5) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("148", SevKeyValueItem())
    gen[0][1] = SevShape("149", SevKeyValueItem())

    gen[1][0] = SevShape("150", SevKeyValueItem())
    gen[1][1] = SevShape("151", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid filled by column: 152 and 153 on the left, 154 and 155 on the right, so row 0 reads
 * 152, 154.
 */
fun genOver_Under_BothTeamsToScore_46(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("152", SevKeyValueItem())
    gen[0][1] = SevShape("154", SevKeyValueItem())

    gen[1][0] = SevShape("153", SevKeyValueItem())
    gen[1][1] = SevShape("155", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Ten single-column rows holding ids "156" to "165" in order, so row r carries 156 + r.
 */
fun genGoalScoreMinutes_10min_47(): List<List<SevShape>> {
    val gen = Array(10) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("156", SevKeyValueItem())
    gen[1][0] = SevShape("157", SevKeyValueItem())
    gen[2][0] = SevShape("158", SevKeyValueItem())
    gen[3][0] = SevShape("159", SevKeyValueItem())
    gen[4][0] = SevShape("160", SevKeyValueItem())
    gen[5][0] = SevShape("161", SevKeyValueItem())
    gen[6][0] = SevShape("162", SevKeyValueItem())
    gen[7][0] = SevShape("163", SevKeyValueItem())
    gen[8][0] = SevShape("164", SevKeyValueItem())
    gen[9][0] = SevShape("165", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three value cells, 166 to 168.
 */
fun gen15MinutesGoals_Mins_1x2_48(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("166", SevKeyValueItem())
    gen[0][1] = SevShape("167", SevKeyValueItem())
    gen[0][2] = SevShape("168", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three value cells, 169 to 171.
 */
fun gen15MinutesGoals_Mins_Goal_49(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("169", SevKeyValueItem())
    gen[0][1] = SevShape("170", SevKeyValueItem())
    gen[0][2] = SevShape("171", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three value cells, 172 to 174.
 */
fun gen10MinutesGoals_Mins_1x2_50(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("172", SevKeyValueItem())
    gen[0][1] = SevShape("173", SevKeyValueItem())
    gen[0][2] = SevShape("174", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three value cells, 175 to 177.
 */
fun gen10MinutesGoals_Mins_Goal_51(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("175", SevKeyValueItem())
    gen[0][1] = SevShape("176", SevKeyValueItem())
    gen[0][2] = SevShape("177", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three value cells, 178 to 180.
 */
fun gen5MinutesGoals_Mins_1x2_52(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("178", SevKeyValueItem())
    gen[0][1] = SevShape("179", SevKeyValueItem())
    gen[0][2] = SevShape("180", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three value cells, 181 to 183.
 */
fun gen5MinutesGoals_Mins_Goal_53(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("181", SevKeyValueItem())
    gen[0][1] = SevShape("182", SevKeyValueItem())
    gen[0][2] = SevShape("183", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Title-over-handicap 2x2 like the first two builders, with ids "184" and "185" each appearing in
 * both rows.
 */
fun gen5MinutesGoals_Mins_OverUnder_54(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("184", SEVTitleSpanItem())
    gen[0][1] = SevShape("185", SEVTitleSpanItem())

    gen[1][0] = SevShape("184", SevKeyValueHandicapItem())
    gen[1][1] = SevShape("185", SevKeyValueHandicapItem())

    return gen.toListOfList()
}

/**
 * Eight single-column rows: 186 to 192, then a trailing blank cell.
 */
fun genGoal_1x2_55(): List<List<SevShape>> {
    val gen = Array(8) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("186", SevKeyValueItem())
    gen[1][0] = SevShape("187", SevKeyValueItem())
    gen[2][0] = SevShape("188", SevKeyValueItem())

    gen[3][0] = SevShape("189", SevKeyValueItem())
    gen[4][0] = SevShape("190", SevKeyValueItem())
    gen[5][0] = SevShape("191", SevKeyValueItem())
    gen[6][0] = SevShape("192", SevKeyValueItem())

    gen[7][0] = SevShape(BLANK_ID, SEVBlankItem())

    return gen.toListOfList()
}

/**
 * Six single-column rows, 193 to 198, with no padding.
 */
fun genDoubleChanceAnd1HBothTeamsToScore_56(): List<List<SevShape>> {
    val gen = Array(6) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("193", SevKeyValueItem())
    gen[1][0] = SevShape("194", SevKeyValueItem())
    gen[2][0] = SevShape("195", SevKeyValueItem())

    gen[3][0] = SevShape("196", SevKeyValueItem())
    gen[4][0] = SevShape("197", SevKeyValueItem())
    gen[5][0] = SevShape("198", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Six single-column rows, 199 to 204.
 */
fun genDoubleChanceAnd2HBothTeamsToScore_57(): List<List<SevShape>> {
    val gen = Array(6) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("199", SevKeyValueItem())
    gen[1][0] = SevShape("200", SevKeyValueItem())
    gen[2][0] = SevShape("201", SevKeyValueItem())

    gen[3][0] = SevShape("202", SevKeyValueItem())
    gen[4][0] = SevShape("203", SevKeyValueItem())
    gen[5][0] = SevShape("204", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Six single-column rows, 205 to 210.
 */
fun genDoubleChanceAndBothTeamsToScore_58(): List<List<SevShape>> {
    val gen = Array(6) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("205", SevKeyValueItem())
    gen[1][0] = SevShape("206", SevKeyValueItem())
    gen[2][0] = SevShape("207", SevKeyValueItem())

    gen[3][0] = SevShape("208", SevKeyValueItem())
    gen[4][0] = SevShape("209", SevKeyValueItem())
    gen[5][0] = SevShape("210", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 6x2 grid with 211/212, 213/214 and 215/216 in rows 0 to 2; rows 3 to 5 stay empty.
 */
fun genDoubleChanceAndOverUnder_59(): List<List<SevShape>> {
    val gen = Array(6) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("211", SevKeyValueItem())
    gen[0][1] = SevShape("212", SevKeyValueItem())

    gen[1][0] = SevShape("213", SevKeyValueItem())
    gen[1][1] = SevShape("214", SevKeyValueItem())

    gen[2][0] = SevShape("215", SevKeyValueItem())
    gen[2][1] = SevShape("216", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 6x2 grid filled by column over rows 0 to 4: left 217 to 221, right 222 to 226; row 5 stays
 * empty.
 */
fun genTeamTotalGoal_60_61(): List<List<SevShape>> {
    val gen = Array(6) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("217", SevKeyValueItem())
    gen[0][1] = SevShape("222", SevKeyValueItem())

    gen[1][0] = SevShape("218", SevKeyValueItem())
    gen[1][1] = SevShape("223", SevKeyValueItem())

    gen[2][0] = SevShape("219", SevKeyValueItem())
    gen[2][1] = SevShape("224", SevKeyValueItem())

    gen[3][0] = SevShape("220", SevKeyValueItem())
    gen[3][1] = SevShape("225", SevKeyValueItem())

    gen[4][0] = SevShape("221", SevKeyValueItem())
    gen[4][1] = SevShape("226", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Twelve single-column rows: 227 to 237, then a blank cell as row 11.
 */
fun genMultiScores_62(): List<List<SevShape>> {
    val gen = Array(12) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("227", SevKeyValueItem())
    gen[1][0] = SevShape("228", SevKeyValueItem())
    gen[2][0] = SevShape("229", SevKeyValueItem())

    gen[3][0] = SevShape("230", SevKeyValueItem())
    gen[4][0] = SevShape("231", SevKeyValueItem())
    gen[5][0] = SevShape("232", SevKeyValueItem())

    gen[6][0] = SevShape("233", SevKeyValueItem())
    gen[7][0] = SevShape("234", SevKeyValueItem())
    gen[8][0] = SevShape("235", SevKeyValueItem())

    gen[9][0] = SevShape("236", SevKeyValueItem())
    gen[10][0] = SevShape("237", SevKeyValueItem())

    gen[11][0] = SevShape(BLANK_ID, SEVBlankItem())

    return gen.toListOfList()
}


/**
 * 18x2 grid with only rows 0 to 8 filled, pairs running from 238/239 to 254/255; rows 9 to 17 stay
 * empty, so half the rows carry no selection.
 */
fun genHtFtAndOverUnder_63(): List<List<SevShape>> {
    val gen = Array(18) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("238", SevKeyValueItem())
    gen[0][1] = SevShape("239", SevKeyValueItem())

    gen[1][0] = SevShape("240", SevKeyValueItem())
    gen[1][1] = SevShape("241", SevKeyValueItem())

    gen[2][0] = SevShape("242", SevKeyValueItem())
    gen[2][1] = SevShape("243", SevKeyValueItem())

    gen[3][0] = SevShape("244", SevKeyValueItem())
    gen[3][1] = SevShape("245", SevKeyValueItem())

    gen[4][0] = SevShape("246", SevKeyValueItem())
    gen[4][1] = SevShape("247", SevKeyValueItem())

    gen[5][0] = SevShape("248", SevKeyValueItem())
    gen[5][1] = SevShape("249", SevKeyValueItem())

    gen[6][0] = SevShape("250", SevKeyValueItem())
    gen[6][1] = SevShape("251", SevKeyValueItem())

    gen[7][0] = SevShape("252", SevKeyValueItem())
    gen[7][1] = SevShape("253", SevKeyValueItem())

    gen[8][0] = SevShape("254", SevKeyValueItem())
    gen[8][1] = SevShape("255", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Same 18x2 shape as the previous builder, with rows 0 to 8 holding 256/257 through 272/273 and
 * rows 9 to 17 left empty.
 */
fun genHtFtAnd1HOverUnder_64(): List<List<SevShape>> {
    val gen = Array(18) { Array(2) { SevShape() } }
    gen[0][0] = SevShape("256", SevKeyValueItem())
    gen[0][1] = SevShape("257", SevKeyValueItem())

    gen[1][0] = SevShape("258", SevKeyValueItem())
    gen[1][1] = SevShape("259", SevKeyValueItem())

    gen[2][0] = SevShape("260", SevKeyValueItem())
    gen[2][1] = SevShape("261", SevKeyValueItem())

    gen[3][0] = SevShape("262", SevKeyValueItem())
    gen[3][1] = SevShape("263", SevKeyValueItem())

    gen[4][0] = SevShape("264", SevKeyValueItem())
    gen[4][1] = SevShape("265", SevKeyValueItem())

    gen[5][0] = SevShape("266", SevKeyValueItem())
    gen[5][1] = SevShape("267", SevKeyValueItem())

    gen[6][0] = SevShape("268", SevKeyValueItem())
    gen[6][1] = SevShape("269", SevKeyValueItem())

    gen[7][0] = SevShape("270", SevKeyValueItem())
    gen[7][1] = SevShape("271", SevKeyValueItem())

    gen[8][0] = SevShape("272", SevKeyValueItem())
    gen[8][1] = SevShape("273", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 36 single-column rows holding ids 274 to 309 in order, so row r carries 274 + r; for example,
 * row 35 is 309.
 */
fun genHTFTAndTotalGoal_65(): List<List<SevShape>> {
    val gen = Array(36) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("274", SevKeyValueItem())
    gen[1][0] = SevShape("275", SevKeyValueItem())

    gen[2][0] = SevShape("276", SevKeyValueItem())
    gen[3][0] = SevShape("277", SevKeyValueItem())

    gen[4][0] = SevShape("278", SevKeyValueItem())
    gen[5][0] = SevShape("279", SevKeyValueItem())

    gen[6][0] = SevShape("280", SevKeyValueItem())
    gen[7][0] = SevShape("281", SevKeyValueItem())

    gen[8][0] = SevShape("282", SevKeyValueItem())
    gen[9][0] = SevShape("283", SevKeyValueItem())

    gen[10][0] = SevShape("284", SevKeyValueItem())
    gen[11][0] = SevShape("285", SevKeyValueItem())

    gen[12][0] = SevShape("286", SevKeyValueItem())
    gen[13][0] = SevShape("287", SevKeyValueItem())

    gen[14][0] = SevShape("288", SevKeyValueItem())
    gen[15][0] = SevShape("289", SevKeyValueItem())

    gen[16][0] = SevShape("290", SevKeyValueItem())
    gen[17][0] = SevShape("291", SevKeyValueItem())

    gen[18][0] = SevShape("292", SevKeyValueItem())
    gen[19][0] = SevShape("293", SevKeyValueItem())

    gen[20][0] = SevShape("294", SevKeyValueItem())
    gen[21][0] = SevShape("295", SevKeyValueItem())

    gen[22][0] = SevShape("296", SevKeyValueItem())
    gen[23][0] = SevShape("297", SevKeyValueItem())

    gen[24][0] = SevShape("298", SevKeyValueItem())
    gen[25][0] = SevShape("299", SevKeyValueItem())

    gen[26][0] = SevShape("300", SevKeyValueItem())
    gen[27][0] = SevShape("301", SevKeyValueItem())

    gen[28][0] = SevShape("302", SevKeyValueItem())
    gen[29][0] = SevShape("303", SevKeyValueItem())

    gen[30][0] = SevShape("304", SevKeyValueItem())
    gen[31][0] = SevShape("305", SevKeyValueItem())

    gen[32][0] = SevShape("306", SevKeyValueItem())
    gen[33][0] = SevShape("307", SevKeyValueItem())

    gen[34][0] = SevShape("308", SevKeyValueItem())
    gen[35][0] = SevShape("309", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 328 and 329.
 */
fun genHTNWin1x2orAnyCleanSheet_75(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("328", SevKeyValueItem())
    gen[0][1] = SevShape("329", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 330 and 331.
 */
fun genATNWin1x2orAnyCleanSheet_76(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }
    gen[0][0] = SevShape("330", SevKeyValueItem())
    gen[0][1] = SevShape("331", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 332 and 333.
 */
fun genDraw1x2orAnyCleanSheet_77(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }
    gen[0][0] = SevShape("332", SevKeyValueItem())
    gen[0][1] = SevShape("333", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 3x2 grid filled row by row: 334/335, 336/337, 338/339.
 */
fun genTeamToWin_78_80(): List<List<SevShape>> {
    val gen = Array(3) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("334", SevKeyValueItem())
    gen[0][1] = SevShape("335", SevKeyValueItem())

    gen[1][0] = SevShape("336", SevKeyValueItem())
    gen[1][1] = SevShape("337", SevKeyValueItem())

    gen[2][0] = SevShape("338", SevKeyValueItem())
    gen[2][1] = SevShape("339", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 345 and 346.
 */
fun genRaceToPoints_81(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("345", SevKeyValueItem())
    gen[0][1] = SevShape("346", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Six single-column rows: 347 to 351, then a blank cell.
 */
fun genExcludeOvertime_HighestScoringQuarter_82(): List<List<SevShape>> {
    val gen = Array(6) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("347", SevKeyValueItem())
    gen[1][0] = SevShape("348", SevKeyValueItem())
    gen[2][0] = SevShape("349", SevKeyValueItem())
    gen[3][0] = SevShape("350", SevKeyValueItem())
    gen[4][0] = SevShape("351", SevKeyValueItem())
    gen[5][0] = SevShape(BLANK_ID, SEVBlankItem())

    return gen.toListOfList()
}

/**
 * 7x2 grid filled by column: left 352 to 358, right 359 to 365, so row 0 pairs 352 with 359 and
 * row 6 pairs 358 with 365.
 */
fun genWinningMargin_83(): List<List<SevShape>> {
    val gen = Array(7) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("352", SevKeyValueItem())
    gen[0][1] = SevShape("359", SevKeyValueItem())

    gen[1][0] = SevShape("353", SevKeyValueItem())
    gen[1][1] = SevShape("360", SevKeyValueItem())

    gen[2][0] = SevShape("354", SevKeyValueItem())
    gen[2][1] = SevShape("361", SevKeyValueItem())

    gen[3][0] = SevShape("355", SevKeyValueItem())
    gen[3][1] = SevShape("362", SevKeyValueItem())

    gen[4][0] = SevShape("356", SevKeyValueItem())
    gen[4][1] = SevShape("363", SevKeyValueItem())

    gen[5][0] = SevShape("357", SevKeyValueItem())
    gen[5][1] = SevShape("364", SevKeyValueItem())

    gen[6][0] = SevShape("358", SevKeyValueItem())
    gen[6][1] = SevShape("365", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 366 and 367.
 */
fun genTeamToScorePoints_84(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("366", SevKeyValueItem())
    gen[0][1] = SevShape("367", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid filled row by row: 368/369 in row 0, 370/371 in row 1.
 */
fun genWinnerAndOverUnder_85(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("368", SevKeyValueItem())
    gen[0][1] = SevShape("369", SevKeyValueItem())

    gen[1][0] = SevShape("370", SevKeyValueItem())
    gen[1][1] = SevShape("371", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row of three: 372, 373, 374.
 */
fun genExcludeOvertime_3WayOverUnder_86(): List<List<SevShape>> {
    val gen = Array(1) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("372", SevKeyValueItem())
    gen[0][1] = SevShape("373", SevKeyValueItem())
    gen[0][2] = SevShape("374", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Twenty single-column rows: 375 to 393, then a trailing blank cell at row 19.
 */
fun genExcludeOvertime_PointRange_87(): List<List<SevShape>> {
    val gen = Array(20) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("375", SevKeyValueItem())
    gen[1][0] = SevShape("376", SevKeyValueItem())
    gen[2][0] = SevShape("377", SevKeyValueItem())

    gen[3][0] = SevShape("378", SevKeyValueItem())
    gen[4][0] = SevShape("379", SevKeyValueItem())
    gen[5][0] = SevShape("380", SevKeyValueItem())

    gen[6][0] = SevShape("381", SevKeyValueItem())
    gen[7][0] = SevShape("382", SevKeyValueItem())
    gen[8][0] = SevShape("383", SevKeyValueItem())

    gen[9][0] = SevShape("384", SevKeyValueItem())
    gen[10][0] = SevShape("385", SevKeyValueItem())
    gen[11][0] = SevShape("386", SevKeyValueItem())

    gen[12][0] = SevShape("387", SevKeyValueItem())
    gen[13][0] = SevShape("388", SevKeyValueItem())
    gen[14][0] = SevShape("389", SevKeyValueItem())

    gen[15][0] = SevShape("390", SevKeyValueItem())
    gen[16][0] = SevShape("391", SevKeyValueItem())
    gen[17][0] = SevShape("392", SevKeyValueItem())

    gen[18][0] = SevShape("393", SevKeyValueItem())
    gen[19][0] = SevShape(BLANK_ID, SEVBlankItem())

    return gen.toListOfList()
}

/**
 * One row holding 394 and 395.
 */
fun genExcludeOvertime_RaceToPoints_88(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("394", SevKeyValueItem())
    gen[0][1] = SevShape("395", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Three single-column rows whose third id is "429", not the number after 397.
 */
fun genExcludeOvertimeQuarterWinningMargin_89(): List<List<SevShape>> {
    val gen = Array(3) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("396", SevKeyValueItem())
    gen[1][0] = SevShape("397", SevKeyValueItem())
    gen[2][0] = SevShape("429", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 404 and 405.
 */
fun genExcludeOvertimeQuarterDrawNoBet_90(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("404", SevKeyValueItem())
    gen[0][1] = SevShape("405", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 412 and 413.
 */
fun genExcludeOvertimeQuarterRaceToPoints_91(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("412", SevKeyValueItem())
    gen[0][1] = SevShape("413", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Eight single-column rows: 420 to 426, then a blank cell.
 */
fun genAnyTeamWinningMargin_92(): List<List<SevShape>> {
    val gen = Array(8) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("420", SevKeyValueItem())
    gen[1][0] = SevShape("421", SevKeyValueItem())
    gen[2][0] = SevShape("422", SevKeyValueItem())

    gen[3][0] = SevShape("423", SevKeyValueItem())
    gen[4][0] = SevShape("424", SevKeyValueItem())
    gen[5][0] = SevShape("425", SevKeyValueItem())

    gen[6][0] = SevShape("426", SevKeyValueItem())
    gen[7][0] = SevShape(BLANK_ID, SEVBlankItem())

    return gen.toListOfList()
}

/**
 * 3x2 grid with 341/342 and 343/344 in rows 0 and 1; row 2 stays empty.
 */
fun genTeamOverUnder_93_94(): List<List<SevShape>> {
    val gen = Array(3) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("341", SevKeyValueItem())
    gen[0][1] = SevShape("342", SevKeyValueItem())

    gen[1][0] = SevShape("343", SevKeyValueItem())
    gen[1][1] = SevShape("344", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * One row holding 427 and 428.
 */
fun gen2HDrawNoBet_95(): List<List<SevShape>> {
    val gen = Array(1) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("427", SevKeyValueItem())
    gen[0][1] = SevShape("428", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid with row 0 holding 517 and 518; row 1 stays empty.
 */
fun genHomeTeamTotalGames(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("517", SevKeyValueItem())
    gen[0][1] = SevShape("518", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid with row 0 holding 519 and 520; row 1 stays empty.
 */
fun genAwayTeamTotalGames(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("519", SevKeyValueItem())
    gen[0][1] = SevShape("520", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 521 above 522.
 */
fun genHomeTeamToWinASet(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("521", SevKeyValueItem())
    gen[1][0] = SevShape("522", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Unlike the home-team version, a 2x2 grid with 523 and 524 side by side in row 0 and row 1 left
 * empty.
 */
fun genAwayTeamToWinASet(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }
    gen[0][0] = SevShape("523", SevKeyValueItem())
    gen[0][1] = SevShape("524", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 525 above 526.
 */
fun genAnySetToNil(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("525", SevKeyValueItem())
    gen[1][0] = SevShape("526", SevKeyValueItem())

    return gen.toListOfList()

}

/**
 * 2x2 grid with row 0 holding 527 and 528; row 1 stays empty.
 */
fun genWillThereBeATiebreak(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("527", SevKeyValueItem())
    gen[0][1] = SevShape("528", SevKeyValueItem())

    return gen.toListOfList()

}

/**
 * 2x1 grid with 529 above 530.
 */
fun genExactSets_3(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("529", SevKeyValueItem())
    gen[1][0] = SevShape("530", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Three single-column rows, 531 to 533.
 */
fun genExactSets_5(): List<List<SevShape>> {
    val gen = Array(3) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("531", SevKeyValueItem())
    gen[1][0] = SevShape("532", SevKeyValueItem())
    gen[2][0] = SevShape("533", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid filled row by row: 544/545, then 546/547.
 */
fun genDoubleResult_139(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("544", SevKeyValueItem())
    gen[0][1] = SevShape("545", SevKeyValueItem())

    gen[1][0] = SevShape("546", SevKeyValueItem())
    gen[1][1] = SevShape("547", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 548 above 549.
 */
fun genSetXWillThereBeATieBreak_140(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("548", SevKeyValueItem())
    gen[1][0] = SevShape("549", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 8x2 grid filled by column over rows 0 to 6: left 550 to 556, right 557 to 563; row 7 stays
 * empty.
 */
fun genSetXCorrectScore_141(): List<List<SevShape>> {
    val gen = Array(8) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("550", SevKeyValueItem())
    gen[1][0] = SevShape("551", SevKeyValueItem())
    gen[2][0] = SevShape("552", SevKeyValueItem())
    gen[3][0] = SevShape("553", SevKeyValueItem())
    gen[4][0] = SevShape("554", SevKeyValueItem())
    gen[5][0] = SevShape("555", SevKeyValueItem())
    gen[6][0] = SevShape("556", SevKeyValueItem())

    gen[0][1] = SevShape("557", SevKeyValueItem())
    gen[1][1] = SevShape("558", SevKeyValueItem())
    gen[2][1] = SevShape("559", SevKeyValueItem())
    gen[3][1] = SevShape("560", SevKeyValueItem())
    gen[4][1] = SevShape("561", SevKeyValueItem())
    gen[5][1] = SevShape("562", SevKeyValueItem())
    gen[6][1] = SevShape("563", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid with row 0 holding 564 and 565; row 1 stays empty.
 */
fun genSetXRaceToYGames_142(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("564", SevKeyValueItem())
    gen[0][1] = SevShape("565", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 3x3 grid with only row 0 filled, reading 566, 568, 567; rows 1 and 2 stay empty.
 */
fun genSetXGameYAndZWinner_143(): List<List<SevShape>> {
    val gen = Array(3) { Array(3) { SevShape() } }

    gen[0][0] = SevShape("566", SevKeyValueItem())
    gen[0][1] = SevShape("568", SevKeyValueItem())
    gen[0][2] = SevShape("567", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid with row 0 holding 569 and 570; row 1 stays empty.
 */
fun genSetXGameYWinner_144(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }
    gen[0][0] = SevShape("569", SevKeyValueItem())
    gen[0][1] = SevShape("570", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x2 grid filled row by row: 571/572, then 573/574.
 */
fun genSetXGameYExactPoints_145(): List<List<SevShape>> {
    val gen = Array(2) { Array(2) { SevShape() } }

    gen[0][0] = SevShape("571", SevKeyValueItem())
    gen[0][1] = SevShape("572", SevKeyValueItem())

    gen[1][0] = SevShape("573", SevKeyValueItem())
    gen[1][1] = SevShape("574", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 575 above 576.
 */
fun genSetXGameYToDeuce_146(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("575", SevKeyValueItem())
    gen[1][0] = SevShape("576", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 577 above 578.
 */
fun genSetXGameYOddOrEvenPoints_147(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("577", SevKeyValueItem())
    gen[1][0] = SevShape("578", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 8x2 grid with rows 0 to 3 filled by column (left 579 to 582, right 583 to 586); rows 4 to 7 stay
 * empty.
 */
fun genSetXGameYCorrectScore_148(): List<List<SevShape>> {
    val gen = Array(8) { Array(2) { SevShape() } }
    gen[0][0] = SevShape("579", SevKeyValueItem())
    gen[1][0] = SevShape("580", SevKeyValueItem())
    gen[2][0] = SevShape("581", SevKeyValueItem())
    gen[3][0] = SevShape("582", SevKeyValueItem())

    gen[0][1] = SevShape("583", SevKeyValueItem())
    gen[1][1] = SevShape("584", SevKeyValueItem())
    gen[2][1] = SevShape("585", SevKeyValueItem())
    gen[3][1] = SevShape("586", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 592 above 593.
 */
fun genSetXGameYRaceToZPoints_150(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("592", SevKeyValueItem())
    gen[1][0] = SevShape("593", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Three rows in one column, reading 594, 596, 595 from top to bottom.
 */
fun genSetXGameYFirstZPointsWinner_151(): List<List<SevShape>> {
    val gen = Array(3) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("594", SevKeyValueItem())
    gen[1][0] = SevShape("596", SevKeyValueItem())
    gen[2][0] = SevShape("595", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 597 above 598; the name pattern matches the earlier race-to-points builder, but
 * the ids differ.
 */
fun genSetXGameYRaceToZPoints_152(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("597", SevKeyValueItem())
    gen[1][0] = SevShape("598", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 599 above 600.
 */
fun genTotalSets_153(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("599", SevKeyValueItem())
    gen[1][0] = SevShape("600", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 601 above 602.
 */
fun genHomeTeamToWinExactly1Set_154(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("601", SevKeyValueItem())
    gen[1][0] = SevShape("602", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 603 above 604.
 */
fun genAwayTeamToWinExactly1Set_155(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("603", SevKeyValueItem())
    gen[1][0] = SevShape("604", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 605 above 606.
 */
fun genHomeTeamToWinExactly2Set_156(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }
    gen[0][0] = SevShape("605", SevKeyValueItem())
    gen[1][0] = SevShape("606", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * 2x1 grid with 607 above 608.
 */
fun genAwayTeamToWinExactly2Set_157(): List<List<SevShape>> {
    val gen = Array(2) { Array(1) { SevShape() } }

    gen[0][0] = SevShape("607", SevKeyValueItem())
    gen[1][0] = SevShape("608", SevKeyValueItem())

    return gen.toListOfList()
}

/**
 * Same 11x3 structure as the correct-score layout: a TS_ID title row, ids 609 to 634 across rows 1
 * to 10 in a non-sequential order, and blank middle cells in rows 7 to 10.
 */
fun genInverseCorrectScore_158(): List<List<SevShape>> {
    val gen = Array(11) { Array(3) { SevShape() } }

    gen[0][0] = SevShape(TS_ID, SEVTitleSpanItem("{HTN}"))
    gen[0][1] = SevShape(TS_ID, SEVTitleSpanItem(translate("SEV_draw_title")))
    gen[0][2] = SevShape(TS_ID, SEVTitleSpanItem("{ATN}"))

    gen[1][0] = SevShape("614", SevKeyValueItem())
    gen[1][1] = SevShape("609", SevKeyValueItem())
    gen[1][2] = SevShape("610", SevKeyValueItem())

    gen[2][0] = SevShape("619", SevKeyValueItem())
    gen[2][1] = SevShape("615", SevKeyValueItem())
    gen[2][2] = SevShape("611", SevKeyValueItem())

    gen[3][0] = SevShape("620", SevKeyValueItem())
    gen[3][1] = SevShape("621", SevKeyValueItem())
    gen[3][2] = SevShape("612", SevKeyValueItem())

    gen[4][0] = SevShape("624", SevKeyValueItem())
    gen[4][1] = SevShape("627", SevKeyValueItem())
    gen[4][2] = SevShape("613", SevKeyValueItem())

    gen[5][0] = SevShape("625", SevKeyValueItem())
    gen[5][1] = SevShape("633", SevKeyValueItem())
    gen[5][2] = SevShape("616", SevKeyValueItem())

    gen[6][0] = SevShape("626", SevKeyValueItem())
    gen[6][1] = SevShape("634", SevKeyValueItem())
    gen[6][2] = SevShape("617", SevKeyValueItem())

    gen[7][0] = SevShape("629", SevKeyValueItem())
    gen[7][1] = SevShape(BLANK_ID, SEVBlankItem())
    gen[7][2] = SevShape("618", SevKeyValueItem())

    gen[8][0] = SevShape("630", SevKeyValueItem())
    gen[8][1] = SevShape(BLANK_ID, SEVBlankItem())
    gen[8][2] = SevShape("622", SevKeyValueItem())

    gen[9][0] = SevShape("631", SevKeyValueItem())
    gen[9][1] = SevShape(BLANK_ID, SEVBlankItem())
    gen[9][2] = SevShape("623", SevKeyValueItem())

    gen[10][0] = SevShape("632", SevKeyValueItem())
    gen[10][1] = SevShape(BLANK_ID, SEVBlankItem())
    gen[10][2] = SevShape("628", SevKeyValueItem())

    return gen.toListOfList()
}
