package com.obraro.`object`

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One contact channel row: icon, label and the text that is shown and copied.
 */
class CInfo {
    @DrawableRes var imageId: Int = 0
    @StringRes var nameId: Int = 0
    var content: String = ""
}
