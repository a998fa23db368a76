/*
 * Builds an identifier by joining gpid and urlSuffix with no separator.
 */
package com.obraro.util.extension

import com.renvara.entity.gameplatform.GamePlatformChild

fun GamePlatformChild.customChildId() = "$gpid$urlSuffix"
