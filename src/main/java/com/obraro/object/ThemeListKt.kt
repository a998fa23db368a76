/*
 * Marks only the DARK, GREEN and DARKRED themes as requiring tint.
 */
@file:JvmName("ThemeListKt")

package com.obraro.`object`

val ThemeList.isRequiredTint
    get() = when (this) {
        ThemeList.DARK,
        ThemeList.GREEN,
        ThemeList.DARKRED -> true

        else -> false
    }
