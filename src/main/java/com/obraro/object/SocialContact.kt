/*
 * Immutable holder for one social contact entry: name, drawable icon, optional content, hint and
 * tint flags, and an optional click listener.
 */
package com.obraro.`object`

import android.view.View
import androidx.annotation.DrawableRes

data class SocialContact(
    val name: String,
    @DrawableRes val icon: Int,
    val content: String = "",
    val showHint: Boolean = false,
    val iconTint: Boolean = true,
    val listener: View.OnClickListener? = null
)
