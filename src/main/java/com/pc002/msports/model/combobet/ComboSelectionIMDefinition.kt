/*
 * Gives each integer combo selection id from 1 to 18 a text key, with one constant per id, each
 * named after its id with a leading underscore.
 */
package com.pc002.msports.model.combobet

/**
 * Entries are declared in id order, so each ordinal equals id minus 1 (_18 has ordinal 17).
 */
enum class ComboSelectionIMDefinition(val id: Int, val cnTextKey: String) {
    _1(1, "combo_bettyped1_title"),
    _2(2, "combo_bettyped2_title"),
    _3(3, "combo_bettyped3_title"),
    _4(4, "combo_bettyped4_title"),
    _5(5, "combo_bettyped5_title"),
    _6(6, "combo_bettyped6_title"),
    _7(7, "combo_bettyped7_title"),
    _8(8, "combo_bettyped8_title"),
    _9(9, "combo_bettyped9_title"),
    _10(10, "combo_bettyped10_title"),
    _11(11, "combo_bettyped11_title"),
    _12(12, "combo_bettyped12_title"),
    _13(13, "combo_bettyped13_title"),
    _14(14, "combo_bettyped14_title"),
    _15(15, "combo_bettyped15_title"),
    _16(16, "combo_bettyped16_title"),
    _17(17, "combo_bettyped17_title"),
    _18(18, "combo_bettyped18_title")
}
