/*
 * Ties each combo bet kind to an integer selection value and to two Android string resources, one
 * for its name and one for its content text. The selection values run from 1 to 18, like the ids
 * in ComboSelectionIMDefinition, and UNKNOWN carries -1.
 */
package com.pc002.msports.model.combobet

import com.pc002.msports.R

/**
 * comboSelection is not unique: SINGLE and TRIXIE both hold 1, so a search over values() by that
 * field meets SINGLE first. From TRIXIE on, each entry's ordinal equals its comboSelection (YANKEE
 * is ordinal 2 and selection 2).
 */
enum class ComboType(val comboSelection: Int, val comboName: Int, val comboContent: Int) {
    SINGLE(1, R.string.txt_odd_combo_bet_type_single, R.string.txt_odd_combo_content_single),
    TRIXIE(1, R.string.txt_odd_combo_bet_type_trixie, R.string.txt_odd_combo_content_trixie),
    YANKEE(2, R.string.txt_odd_combo_bet_type_yankee, R.string.txt_odd_combo_content_yankee),
    SUPER_YANKEE(3, R.string.txt_odd_combo_bet_type_super_yankee, R.string.txt_odd_combo_content_super_yankee),
    HEINZ(4, R.string.txt_odd_combo_bet_type_heinz, R.string.txt_odd_combo_content_heinz),
    SUPER_HEINZ(5, R.string.txt_odd_combo_bet_type_super_heinz, R.string.txt_odd_combo_content_super_heinz),
    GOLIATH(6, R.string.txt_odd_combo_bet_type_goliath, R.string.txt_odd_combo_content_goliath),
    BLOCK9(7, R.string.txt_odd_combo_bet_type_block_9, R.string.txt_odd_combo_content_block_9),
    BLOCK10(8, R.string.txt_odd_combo_bet_type_block_10, R.string.txt_odd_combo_content_block_10),
    DOUBLES(9, R.string.txt_odd_combo_bet_type_doubles, R.string.txt_odd_combo_content_doubles),
    TREBLES(10, R.string.txt_odd_combo_bet_type_trebles, R.string.txt_odd_combo_content_trebles),
    FOLD_4(11, R.string.txt_odd_combo_bet_type_4_Fold, R.string.txt_odd_combo_content_4_Fold),
    FOLD_5(12, R.string.txt_odd_combo_bet_type_5_Fold, R.string.txt_odd_combo_content_5_Fold),
    FOLD_6(13, R.string.txt_odd_combo_bet_type_6_Fold, R.string.txt_odd_combo_content_6_Fold),
    FOLD_7(14, R.string.txt_odd_combo_bet_type_7_Fold, R.string.txt_odd_combo_content_7_Fold),
    FOLD_8(15, R.string.txt_odd_combo_bet_type_8_Fold, R.string.txt_odd_combo_content_8_Fold),
    FOLD_9(16, R.string.txt_odd_combo_bet_type_9_Fold, R.string.txt_odd_combo_content_9_Fold),
    FOLD_10(17, R.string.txt_odd_combo_bet_type_10_Fold, R.string.txt_odd_combo_content_10_Fold),
    ID18(18, R.string.txt_odd_combo_bet_type_all_combo, R.string.txt_odd_combo_content_all_combo),
    /**
     * UNKNOWN points both comboName and comboContent at the same string resource.
     */
    UNKNOWN(-1, R.string.txt_odd_combo_bet_type_unknown, R.string.txt_odd_combo_bet_type_unknown)
}
