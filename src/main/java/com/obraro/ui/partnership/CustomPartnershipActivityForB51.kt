/*
 * Shows a partnership contact screen whose rows come from the application's client info.
 * findViewByID inflates the binding and wires each row's click to a chat app, an email chooser or
 * the browser. It then calls showValues to hide every row whose value is empty, and finally hides
 * the join button. The Skype, QQ and WeChat rows are only shown or hidden here and get no click
 * handler.
 */
package com.obraro.ui.partnership

import android.content.Intent
import android.net.Uri
import android.view.View

import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityCustomPartnershipForB51Binding
import com.obraro.util.SocialMediaUtil

class CustomPartnershipActivityForB51: AbsActivity<AbsPresenter<*>>() {

    /**
     * The title comes from the partnership title string resource.
     */
    override fun getActivityTitle(): String {
        return resources.getString(
            R.string.user_directory_partnership_title)
    }

    /**
     * Assigned first in findViewByID. showValues and every click listener use it, so they must run
     * only after inflation, or the lateinit access throws.
     */
    private lateinit var binding: ActivityCustomPartnershipForB51Binding


    override fun findViewByID() {
        binding = ActivityCustomPartnershipForB51Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lambdas below capture this reference instead of reading the client info again on
        // each click.
        val partnership = KZApplication.getClientInstantInfo().partnershipContactInfo
        // Social media type codes: 11 WhatsApp, 7 Telegram, 14 Zalo, 4 Line
        binding.whatsappContentLayout.setOnClickListener {
            SocialMediaUtil.openSocialMedia(
                this, 11, partnership.whatsapp)
        }
        binding.telegramContentLayout.setOnClickListener {
            SocialMediaUtil.openSocialMedia(
                this, 7, partnership.telegram)
        }
        binding.zaloContentLayout.setOnClickListener {
            SocialMediaUtil.openSocialMedia(
                this, 14, partnership.zalo)
        }
        binding.lineContentLayout.setOnClickListener {
            SocialMediaUtil.openSocialMedia(
                this, 4,  partnership.line
            )
        }
        binding.emailContentLayout.setOnClickListener { openEmail()}
        binding.youtubeContentLayout.setOnClickListener { toBrowser(partnership.youtube) }
        binding.fbContentLayout.setOnClickListener { toBrowser(partnership.facebook) }
        binding.instaContentLayout.setOnClickListener { toBrowser(partnership.instagram) }
        binding.twitterContentLayout.setOnClickListener { toBrowser(partnership.twitter) }
        binding.urlContentLayout.setOnClickListener { toBrowser(partnership.csUrl) }
        // Runs after the listeners are set. A row with an empty value ends up GONE, so its
        // listener cannot be tapped. For example, an empty youtube value hides
        // youtubeContentLayout, so toBrowser never receives that empty url.
        showValues()
        binding.btnJoinUs.visibility = View.GONE
    }

    /**
     * Each row is GONE when its string is empty and VISIBLE otherwise. A value that is only a
     * space still counts as non-empty and shows its row.
     */
    private fun showValues(){
        val partnership = KZApplication.getClientInstantInfo().partnershipContactInfo

        binding.skypeContentLayout.visibility = if (partnership.skype.isEmpty()) View.GONE else View.VISIBLE
        binding.qqContentLayout.visibility = if (partnership.qq.isEmpty()) View.GONE else View.VISIBLE
        binding.wechatContentLayout.visibility = if (partnership.wechat.isEmpty()) View.GONE else View.VISIBLE
        binding.lineContentLayout.visibility = if (partnership.line.isEmpty()) View.GONE else View.VISIBLE
        binding.zaloContentLayout.visibility = if (partnership.zalo.isEmpty()) View.GONE else View.VISIBLE
        binding.whatsappContentLayout.visibility = if (partnership.whatsapp.isEmpty()) View.GONE else View.VISIBLE
        binding.telegramContentLayout.visibility = if (partnership.telegram.isEmpty()) View.GONE else View.VISIBLE
        binding.emailContentLayout.visibility = if (partnership.email.isEmpty()) View.GONE else View.VISIBLE
        binding.urlContentLayout.visibility = if (partnership.csUrl.isEmpty()) View.GONE else View.VISIBLE
        binding.youtubeContentLayout.visibility = if (partnership.youtube.isEmpty()) View.GONE else View.VISIBLE
        binding.fbContentLayout.visibility = if (partnership.facebook.isEmpty()) View.GONE else View.VISIBLE
        binding.instaContentLayout.visibility = if (partnership.instagram.isEmpty()) View.GONE else View.VISIBLE
        binding.twitterContentLayout.visibility = if (partnership.twitter.isEmpty()) View.GONE else View.VISIBLE

    }

    private fun openEmail(){
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        // EXTRA_EMAIL expects a String array, so the one configured address is wrapped in a
        // one-element array. No subject or body is set.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(KZApplication.getClientInstantInfo().partnershipContactInfo.email))
        // The chooser lets the user pick, on each tap, among the apps that accept ACTION_SEND with
        // text/plain.
        startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }

    private fun toBrowser(url:String){
        // The url is parsed exactly as given, with no check and no scheme added. The system then
        // resolves which app opens it.
        val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(openUrl)
    }
}
