/*
 * Pairs a grid of cells, empty by default, with a layout design.
 */
package com.pc002.msports.feature.sev

data class SevParentShape(
        val sevShapes: List<List<SevShape>> = emptyList(),
        var sevDesign: SevShapeDesign = SevShapeDesign.DESIGN_1_1
)
