/*
 * Eleven layout design constants; SevParentShape defaults to DESIGN_1_1.
 */
package com.pc002.msports.feature.sev

enum class SevShapeDesign {
    DESIGN_1_1,
    DESIGN_1_2,

    DESIGN_2_1,
    DESIGN_2_2,
    DESIGN_2_3,
    DESIGN_2_4,
    DESIGN_2_5,
    DESIGN_2_6,

    DESIGN_3_1,
    DESIGN_3_2,
    DESIGN_3_3
}
