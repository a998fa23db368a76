/*
 * Shows a partnership screen that lists the site's partnership contact channels, lets the user
 * copy each one to the clipboard, and sends the join and agent-login buttons to other screens.
 * findViewByID inflates the view binding and sets the content view, which has to happen first
 * because loadHeaderLogo and showValues both write into that binding. showValues fills and hides
 * the contact rows from the client info's partnership contact data. After that, the flavor checks
 * swap icons, change button visibility and override the Zalo row. Every copy tap goes through
 * copyTextToClipboard, which reads the row's current text and then shows a toast.
 */
package com.obraro.ui.partnership

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityPartnershipBinding
import com.obraro.`object`.AgentMethod
import com.obraro.`object`.ThemeList
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.agent_registration.AgentRegistrationActivity
import com.obraro.ui.webviewbased.GeneralWebViewActivity
import com.obraro.util.ImageUtil
import com.obraro.util.ThemeUtil
import com.obraro.util.extension.visibleOrGone
import com.obraro.util.isB54Flavor
import com.obraro.util.isD60Flavor
import com.obraro.util.isS18Flavor
import com.obraro.util.isU63Flavor

class PartnershipActivity : AbsActivity<AbsPresenter<*>>() {

    /**
     * Assigned only in findViewByID; because it is lateinit, any read before that call throws.
     */
    private lateinit var binding:ActivityPartnershipBinding

    override fun getActivityTitle(): String {
        return resources.getString(R.string.user_directory_partnership_title)
    }

    override fun findViewByID() {
        binding = ActivityPartnershipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The join-venture-partner block and its own Join Now button are looked up by id rather
        // than through the binding, so both lines assume that block is present in the inflated
        // layout.
        val llMainContainerUserDirectory = findViewById<View>(R.id.joinVenturePartnerDetails)
        val btnExtraJoinNow = llMainContainerUserDirectory.findViewById<Button>(R.id.btnJoinNowAndEarn)
        loadingView = findViewById(R.id.progressBar)

        // Each copy handler reads the text view when tapped, not when the listener is set, so it
        // copies whatever showValues or the S18 override further down wrote last.
        binding.textViewCopySkype.setOnClickListener {
            copyTextToClipboard(binding.textSkype.text.toString())
        }

        binding.textViewCopyQQ.setOnClickListener {
            copyTextToClipboard(binding.textQQ.text.toString())
        }

        binding.textViewCopyWeChat.setOnClickListener {
            copyTextToClipboard(binding.textWeChat.text.toString())
        }

        binding.textViewCopyLine.setOnClickListener {
            copyTextToClipboard(binding.textLine.text.toString())
        }

        binding.textViewCopyZalo.setOnClickListener {
            copyTextToClipboard(binding.textZalo.text.toString())
        }

        binding.textViewCopyWhatsapp.setOnClickListener {
            copyTextToClipboard(binding.textWhatsapp.text.toString())
        }

        binding.textViewCopyTelegram.setOnClickListener {
            copyTextToClipboard(binding.textTelegram.text.toString())
        }

        binding.textViewCopyEmail.setOnClickListener {
            copyTextToClipboard(binding.textEmail.text.toString())
        }

        binding.textViewCopyUrl.setOnClickListener {
            copyTextToClipboard(binding.textUrl.text.toString())
        }

        // For U63 the copy control is hidden, and tapping the URL text opens it with ACTION_VIEW
        // instead. For every other flavor this tap does nothing. An empty URL skips the launch.
        binding.textViewCopyUrl.visibleOrGone(!isU63Flavor())
        binding.textUrl.setOnClickListener {
            if(isU63Flavor()) {
                if (binding.textUrl.text.isNotEmpty()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(binding.textUrl.text.toString())
                        )
                    )
                }
            }
        }
        //Load Logo
        loadHeaderLogo()

        // The contact rows are filled before the flavor blocks run, so the S18 block below can
        // force the Zalo row visible and replace its text. In the opposite order, an empty zalo
        // field would hide that row again.
        showValues()
        if (isB54Flavor()) {
            //User Directory Join Venture Partner
            llMainContainerUserDirectory.visibility = View.VISIBLE
            binding.btnJoinUs.text = resources.getString(R.string.text_earn)

            binding.emailImageIcon.setImageResource(R.drawable.img_partnership_jvp4_new)
            // Clearing the tint lets the replacement drawables keep their own colours instead of
            // taking the layout's tint.
            binding.emailImageIcon.imageTintList = null

            binding.whatsappImageIcon.setImageResource(R.drawable.img_partnership_jvp5_new)
            binding.whatsappImageIcon.imageTintList = null
        }
        // Both join buttons are reset to fully opaque and clickable, and both open
        // AgentRegistrationActivity.
        binding.btnJoinUs.alpha = 1.0f
        binding.btnJoinUs.isClickable = true
        btnExtraJoinNow.alpha = 1.0f
        btnExtraJoinNow.isClickable = true
        binding.btnJoinUs.setOnClickListener { intentToNextClass(AgentRegistrationActivity::class.java) }
        btnExtraJoinNow.setOnClickListener { intentToNextClass(AgentRegistrationActivity::class.java) }
        //Agent Login
        binding.btnLogin.visibleOrGone(isD60Flavor())
        binding.btnLogin.setOnClickListener {
            val url = AgentMethod.getAgentLoginUrl(this)
            val extras = Bundle()
            extras.putString("title", getString(R.string.agent_login_title))
            extras.putString("url", url)
            // The title and url extras are added to this activity's own intent, not to a new one,
            // before intentToNextClass is called.
            intent!!.putExtras(extras)
            intentToNextClass(GeneralWebViewActivity::class.java)
        }

        //S18 only
        if(isS18Flavor()) {
            // Shows the Zalo row with fixed text whatever the contact info holds, overriding what
            // showValues set.
            binding.zaloContentLayout.visibility=View.VISIBLE
            binding.textZalo.text = "demo01"
            binding.zaloImageIcon.setImageResource(R.drawable.img_s18_partnership_zalo)
            binding.zaloImageIcon.setImageTintMode(null)
        }

    }

    /**
     * Loads nothing when client info is null. The brown custom theme uses getSiteLogo, and other
     * themes use getSiteLogoV2 with the template and theme. If the load fails, Glide falls back to
     * getSiteLogo. SIZE_ORIGINAL keeps the image at its source dimensions.
     */
    private fun loadHeaderLogo() {
        if (KZApplication.getClientInstantInfo() != null) {
            var url: String
            if (ThemeUtil.isCurrentCustomBrown(this)) {
                url = ImageUtil.getSiteLogo()
            } else {
                url = ImageUtil.getSiteLogoV2(appTemplate, theme)
            }
            val glideBuilder = Glide.with(this).load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(ImageUtil.getSiteLogo())

            glideBuilder.into(binding.logoImage)

        }
    }
    /**
     * Appends a light or dark logo path to the resource domain, chosen by whether the stored theme
     * preference equals WHITE's colour. For example, a WHITE preference gives resourceDomain
     * followed by "/images/mobile/d60_logo.png", and any other value gives the dark file.
     */
    private fun specialImageLink(): String =
        KZApplication.getClientInstantInfo().resourceDomain + if (KZGameCache.AppPreference.getThemePref(
                applicationContext
            ) == ThemeList.WHITE.themeColor
        )
            "/images/mobile/d60_logo.png"
        else
            "/images/mobile/d60_logo_dark.png"

    /**
     * Each row is hidden when its field is an empty string and shown otherwise, so an empty qq
     * hides qqContentLayout. The text is then set on all nine views, hidden ones included, so the
     * copy handlers still read the field's value.
     */
    private fun showValues() {
        val contactInfo = KZApplication.getClientInstantInfo().partnershipContactInfo

        binding.skypeContentLayout.visibility =
            if (contactInfo.skype.isEmpty()) View.GONE else View.VISIBLE
        binding.qqContentLayout.visibility =
            if (contactInfo.qq.isEmpty()) View.GONE else View.VISIBLE
        binding.wechatContentLayout.visibility =
            if (contactInfo.wechat.isEmpty()) View.GONE else View.VISIBLE
        binding.lineContentLayout.visibility =
            if (contactInfo.line.isEmpty()) View.GONE else View.VISIBLE
        binding.zaloContentLayout.visibility =
            if (contactInfo.zalo.isEmpty()) View.GONE else View.VISIBLE
        binding.whatsappContentLayout.visibility =
            if (contactInfo.whatsapp.isEmpty()) View.GONE else View.VISIBLE
        binding.telegramContentLayout.visibility =
            if (contactInfo.telegram.isEmpty()) View.GONE else View.VISIBLE
        binding.emailContentLayout.visibility =
            if (contactInfo.email.isEmpty()) View.GONE else View.VISIBLE
        binding.urlContentLayout.visibility =
            if (contactInfo.csUrl.isEmpty()) View.GONE else View.VISIBLE

        binding.textSkype.setText(contactInfo.skype)
        binding.textQQ.setText(contactInfo.qq)
        binding.textWeChat.setText(contactInfo.wechat)
        binding.textLine.setText(contactInfo.line)
        binding.textZalo.setText(contactInfo.zalo)
        binding.textWhatsapp.setText(contactInfo.whatsapp)
        binding.textTelegram.setText(contactInfo.telegram)
        binding.textEmail.setText(contactInfo.email)
        binding.textUrl.setText(contactInfo.csUrl)
    }

    /**
     * Each call replaces the current primary clip with a plain-text clip under one fixed label,
     * then shows the copy hint through setToast with false.
     */
    private fun copyTextToClipboard(text: String) {
        // Get the clipboard manager
        val clipboard: ClipboardManager
        = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // Create a clip data item with the text
        val clip: ClipData = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", text)

        // Set the clip data item to the clipboard manager
        clipboard.setPrimaryClip(clip)

        // Display a toast message to indicate the copy operation
        setToast(getString(R.string.clipboard_copy_hint), false)
    }
}
