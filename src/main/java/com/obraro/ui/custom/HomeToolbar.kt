/*
 * Builds the home-screen toolbar view and configures it from app state. The constructor only
 * inflates the layout, so initToolbar must run first to set the title, logo, message buttons,
 * language button and per-flavor tweaks, and to wire the caller's listeners to clicks. After that,
 * updateLanguageIcon, updateCurrencyIcon and setMessageCount refresh single parts of the toolbar.
 * Login state is read from KZApplication each time it is needed, not stored in the view.
 */
package com.obraro.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.HomeToolbarBinding
import com.obraro.obraro.databinding.IncludeToolbarSocialMediaIconBinding
import com.obraro.`object`.AppTemplate
import com.obraro.`object`.LanguageList
import com.obraro.`object`.ThemeList
import com.obraro.`object`.WebsiteConfig
import com.obraro.util.ImageUtil
import com.obraro.util.LocaleUtil
import com.obraro.util.SocialMediaUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.Util
import com.obraro.util.extension.defaultEmpty
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isB54Flavor
import com.obraro.util.isG94Flavor
import com.obraro.util.isKzFlavor
import com.obraro.util.isN17Flavor
import com.obraro.util.isN19Flavor
import com.obraro.util.isU68Flavor
import com.obraro.util.isU86Flavor

class HomeToolbar : LinearLayout {
    /**
     * Set once in the constructor, so every method can use it after the view is built.
     */
    private var viewBinding: HomeToolbarBinding

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attributeSet, defStyleAttr) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        viewBinding = HomeToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun isLoggedIn(): Boolean {
        // This is checked on every call, so click handlers get the guest state at click time
        // rather than at setup time.
        return !KZApplication.inGuestMode()
    }

    /**
     * Running this again is safe for the social icons because initIdMenu clears them first. Click
     * listeners are replaced, not added to.
     */
    fun initToolbar(
        appTemplate: AppTemplate,
        theme: String,
        themeListener: (isChecked: Boolean) -> Unit,
        messageListener: (isLoggedIn: Boolean) -> Unit,
        switchCurrencyListener: (() -> Unit)? = null,
        switchLanguageListener: () -> Unit,
        liveChatListener: () -> Unit,
    ) {
        val clientInstantInfo = KZApplication.getClientInstantInfo()
        val context = context
        // Read once and reused for the background and for the white tint on both message buttons.
        val customHomepageToolbarTheme = ThemeUtil.isCustomHomepageToolbarTheme(context)

        if (customHomepageToolbarTheme) {
            viewBinding.llContainer.setBackgroundResource(
                Util.getResIdFromAttributesV2(
                    context,
                    R.attr.homepage_v2_toolbar_bg
                )
            )
        }

        if (isB54Flavor()) {
            // The switch starts checked only when the theme string equals DARKRED_CUSTOM's
            // themeColor.
            viewBinding.switchThemeView.initTheme(theme == ThemeList.DARKRED_CUSTOM.themeColor)
            viewBinding.switchThemeView.listener = object : CustomSwitchThemeView.SwitchThemeListener {
                override fun onThemeSwitched(isChecked: Boolean) {
                    themeListener.invoke(isChecked)
                }
            }
        }

        if (isU68Flavor()) {
            viewBinding.ivLivechatBtn.visibleOrGone(true)
            viewBinding.ivLivechatBtn.setImageResource(Util.getDrawableResId(context, "ic_livechat"))

            viewBinding.ivLivechatBtn.setOnClickListener {
                liveChatListener.invoke()
            }
        }

        // When the client info or sitenameApp is null, the title uses defaultEmpty's fallback.
        viewBinding.tvToolbarTitle.text = defaultEmpty(clientInstantInfo?.sitenameApp)

        // guest mode message icon
        with(viewBinding.btnMessageCenterGuest) {
            // Exactly one of the two message buttons is visible, chosen by guest state at setup
            // time. Both report the current state when tapped.
            visibleOrGone(!isLoggedIn())

            if (customHomepageToolbarTheme) {
                imageTintList = ColorStateList.valueOf(Color.WHITE)
            }

            setOnClickListener {
                messageListener.invoke(isLoggedIn())
            }
        }

        // user mode message icon
        with(viewBinding.btnMessageCenter) {
            visibleOrGone(isLoggedIn())

            if (customHomepageToolbarTheme) {
                imageTintList = ColorStateList.valueOf(Color.WHITE)
            }
            setOnClickListener {
                messageListener.invoke(isLoggedIn())
            }
        }

        // Social media icons are built only when LocaleUtil.isIndon holds.
        if (LocaleUtil.isIndon(context)) {
            initIdMenu()
        }

        // tbIcon
        clientInstantInfo?.let {
            // This is true only for a V2 template on the U86 flavor.
            val shouldDarkV2 = appTemplate.isV2() && isU86Flavor()
            // The custom brown theme check comes before the Kz flavor check, so a Kz build with
            // that theme gets the plain site logo.
            val siteLogo = when {
                ThemeUtil.isCurrentCustomBrown(context) -> ImageUtil.getSiteLogo()
                isKzFlavor() -> ImageUtil.getSiteLogoV2(appTemplate, theme, true)
                else -> ImageUtil.getSiteLogo(shouldDarkV2)
            }

            viewBinding.ivToolbarIcon.let {
                if (isN19Flavor()) {
                    // For N19, the logo gets a fixed width from n19_logo_width and full height.
                    // adjustViewBounds keeps its aspect ratio inside that box.
                    val params = it.layoutParams as ViewGroup.MarginLayoutParams
                    params.width = it.resources.getDimension(R.dimen.n19_logo_width).toInt()
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = params
                    it.adjustViewBounds = true
                }

                if (isG94Flavor()) {
                    val params = it.layoutParams as ViewGroup.MarginLayoutParams
                    params.leftMargin = it.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
                    params.topMargin = it.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
                    params.rightMargin = it.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
                    params.bottomMargin = it.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
                    it.layoutParams = params
                }

                if (isU86Flavor()) {
                    // For U86, the end of the logo container is pinned to the end of its parent.
                    val params = viewBinding.clLogoContainer.layoutParams as ConstraintLayout.LayoutParams
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    viewBinding.clLogoContainer.layoutParams = params
                }

                // The choice is made by substring, so ".gif" anywhere in the string picks this
                // branch. GIF is tested before SVG.
                if (siteLogo.contains(".gif")) {
                    Glide.with(it.context)
                        .asGif()
                        .load(siteLogo)
                        .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                        .into(it)
                } else if (siteLogo.contains(".svg")) {
                    Util.glideImageLoader(it.context, siteLogo, it)
                } else {
                    // If the load fails, the default site logo is shown instead.
                    Glide.with(it.context).load(siteLogo)
                        .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                        .error(ImageUtil.getSiteLogo())
                        .into(it)
                }
            }
        }

        //Sub Icon
        val subIconResId = Util.getDrawableResId(context, "ic_toolbar_sub")
        // A result of 0 is treated as no such drawable, and the sub icon keeps its layout-defined
        // visibility.
        if (subIconResId != 0) {
            context.let { context ->
                Glide.with(context)
                    .load(subIconResId)
                    .into(viewBinding.ivToolbarSubIcon)
                viewBinding.ivToolbarSubIcon.visibleOrGone(true)
            }
        }

        with(viewBinding.btnLanguageSwitch) {
            // The language button is shown on every flavor, and its icon comes from the cached
            // language.
            visibleOrGone(true)
            updateLanguageIcon()
            setOnClickListener {
                switchLanguageListener.invoke()
            }
        }

        with(viewBinding) {
            if (isN17Flavor()) {
                // For N17, the whole container is hidden after everything else is set up.
                llContainer.visibleOrGone(false)
            }
        }
    }

    private fun initIdMenu() {
        with(viewBinding) {
            // The container is cleared first so repeated setup does not stack duplicate icons.
            llSocialMediaSection.removeAllViews()
            val wc309 = defaultEmpty(WebsiteConfig.wc309)
            // Icons are added in a fixed order: wc309, wc315, then wc308. Each one is added only
            // if its config value is non-empty.
            if (!TextUtils.isEmpty(wc309)) {
                llSocialMediaSection.addView(getSocialMediaIconView(11, R.drawable.ic_social_media_whatsapp, wc309))
            }
            val wc315 = defaultEmpty(WebsiteConfig.wc315)
            if (!TextUtils.isEmpty(wc315)) {
                llSocialMediaSection.addView(getSocialMediaIconView(4, R.drawable.ic_social_media_line, wc315))
            }
            val wc308 = defaultEmpty(WebsiteConfig.wc308)
            if (!TextUtils.isEmpty(wc308)) {
                llSocialMediaSection.addView(getSocialMediaIconView(7, R.drawable.ic_social_media_telegram, wc308))
            }
        }
    }

    /**
     * The numeric type is stored as the icon's tag and passed with the value to SocialMediaUtil
     * when the icon is tapped.
     */
    private fun getSocialMediaIconView(type: Int, imgResId: Int, value: String): View {
        // Inflated without a parent, so addView gives the root default layout params.
        val binding = IncludeToolbarSocialMediaIconBinding.inflate(LayoutInflater.from(context))
        binding.ivSocialMediaIcon.tag = type
        binding.ivSocialMediaIcon.setImageResource(imgResId)
        binding.root.setOnClickListener {
            SocialMediaUtil.openSocialMedia(context, type, value)
        }
        return binding.root
    }

    fun updateLanguageIcon() {
        val langCacheCode = LocaleUtil.getLangCacheCode()
        // Takes the first LanguageList entry whose locale equals the cached code. If none matches,
        // the current icon stays.
        LanguageList.entries.firstOrNull {
            it.locale == langCacheCode
        }?.let {
            viewBinding.btnLanguageSwitch.setImageResource(it.icon)
        }
    }

    fun updateCurrencyIcon() {
        with(viewBinding) {
            // This delegates to the currency switch view's own refresh.
            btnCurrencySwitch.updateCurrencyIcon()
        }
    }

    fun setMessageCount(count: Int) {
        var newCount = count
        // The shown total is count plus unread announcements plus unread activities. For example,
        // 2 + 1 + 0 shows 3.
        newCount += KZApplication.getClientInstantInfo().marqueeAnnouncementUnreadCount
        newCount += KZApplication.getClientInstantInfo().marqueeActivityUnreadCount
        viewBinding.tvMessageCount.text = newCount.toString()
        // The text is always updated, but the badge is visible only for logged-in users with a
        // non-zero total.
        viewBinding.tvMessageCount.visibleOrGone(isLoggedIn() && newCount != 0)
    }
}
