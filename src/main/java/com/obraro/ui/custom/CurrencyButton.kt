/*
 * Shows a currency switch icon that loads the player's currency image with Glide, tints it when
 * the stored theme calls for it, and forwards clicks to the hosting context. The binding is a
 * property initializer declared before the init block, so the views exist by the time
 * initCurrencyIcon runs. updateCurrencyIcon can be called again later to refresh the icon or to
 * hide the button.
 */
package com.obraro.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ViewCurrencyButtonBinding
import com.obraro.`object`.ThemeList
import com.obraro.`object`.game.KZGameCache
import com.obraro.`object`.isRequiredTint
import com.obraro.util.ImageUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultFalse
import com.obraro.util.extension.visibleOrGone

class CurrencyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewCurrencyButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        initCurrencyIcon()
    }

    /**
     * Clicks reach the host only when the context itself implements OnCurrencyClickListener, and
     * are otherwise ignored. The white tint is applied only under the custom homepage toolbar
     * theme.
     */
    fun initCurrencyIcon() {
        if (ThemeUtil.isCustomHomepageToolbarTheme(context)) {
            viewBinding.btnCurrencySwitch.imageTintList = ColorStateList.valueOf(Color.WHITE)
        }
        viewBinding.btnCurrencySwitch.setOnClickListener {
            (context as? OnCurrencyClickListener)?.onCurrencyClicked()
        }
        updateCurrencyIcon()
    }

    fun updateCurrencyIcon() {
        val currencyBtn = viewBinding.btnCurrencySwitch
        val allowSwitchCurrency = KZApplication.isAllowSwitchCurrency()
        // When switching is not allowed, the button and its word are hidden and no image is loaded.
        visibleOrGone(allowSwitchCurrency)
        if (allowSwitchCurrency) {
            // The image is set in onResourceReady rather than by a Glide view target, so the theme
            // tint can be applied to the drawable before it is displayed.
            Glide.with(currencyBtn.context)
                .load(ImageUtil.getCurrencyIcon(currencyBtn.context, KZApplication.getMainPageInfo().playerCurrency, false))
                .error(R.drawable.ic_bitcoin).into(object : CustomTarget<Drawable?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        val prefThemeName = KZGameCache.AppPreference.getThemePref(currencyBtn.context)
                        // Tint is added only when the stored theme's ThemeList entry requires it,
                        // using the color from the toolbar menu icon inner tint attribute.
                        if (ThemeList.valueOfThemeColor(prefThemeName!!)?.isRequiredTint.defaultFalse()) {
                            resource.setTint(
                                ContextCompat.getColor(
                                    currencyBtn.context,
                                    Util.getResIdFromAttributesV2(
                                        currencyBtn.context,
                                        R.attr.toolbar_menu_icon_inner_tint_color
                                    )
                                )
                            )
                        }
                        currencyBtn.setImageDrawable(resource)
                    }
                })
        }
    }

    interface OnCurrencyClickListener {
        fun onCurrencyClicked()
    }
}
