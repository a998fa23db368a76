package com.pc002.msports.feature.sev

import com.pc002.msports.feature.sev.shape_item.ISevItem

data class SevShape(var selectionId: String?, var item: ISevItem?, var marketLineLevel: Int? = null)
