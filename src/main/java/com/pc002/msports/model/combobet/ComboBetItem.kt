/*
 * Finds the ComboType constant whose comboSelection matches the number, with UNKNOWN passed to
 * default.
 */
package com.pc002.msports.model.combobet

import com.pc002.msports.ext.default

fun findComboTypeById(comboSelection: Int): ComboType {
    return ComboType.values().associateBy(ComboType::comboSelection)[comboSelection].default(ComboType.UNKNOWN)
}
