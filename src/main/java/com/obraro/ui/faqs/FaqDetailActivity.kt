/*
 * Shows the title and HTML content of one FAQ entry, both taken from the launching intent's
 * extras. The title goes to the base activity through getActivityTitle. The content is loaded into
 * a WebView during findViewByID. It is wrapped in the faq_style string template together with two
 * theme colours, Base64-encoded, and then loaded. The binding must be inflated before
 * loadContentToHTML runs, because that method reads binding.faqContentList.
 */
package com.obraro.ui.faqs

import android.util.Base64

import androidx.core.content.ContextCompat

import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityFaqDetailBinding
import com.obraro.util.Util

import java.util.Locale

class FaqDetailActivity : AbsActivity<AbsPresenter<*>>() {

    private lateinit var binding: ActivityFaqDetailBinding

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_CONTENT = "EXTRA_CONTENT"
    }

    override fun findViewByID() {
        binding = ActivityFaqDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadContentToHTML(getExtraContent())
    }

    override fun getActivityTitle(): String {
        return getExtraTitle()
    }

    /**
     * Returns an empty string when the intent carries no extras at all; otherwise returns the
     * string form of the EXTRA_TITLE value.
     */
    private fun getExtraTitle(): String {
        if (getIntent().extras == null) return ""

        val extras = getIntent().extras
        return extras?.getString(EXTRA_TITLE).toString()
    }

    private fun getExtraContent() : String {
        if (getIntent().extras == null) return ""

        val extras = getIntent().extras
        return extras?.getString(EXTRA_CONTENT).toString()
    }

    /**
     * The Boolean comes from the last expression of run, which is the result of View.post for the
     * queued load.
     */
    private fun loadContentToHTML(content: String): Boolean {
        return binding.faqContentList.run {
            setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.transparent))
            this.settings.javaScriptEnabled = true
            this.settings.useWideViewPort = true
            this.settings.domStorageEnabled = true

            // Masking with 0xFFFFFF drops the alpha byte before formatting, so a resolved colour
            // of 0xFF1A2B3C becomes "#1A2B3C". The later lowercase call turns that into "#1a2b3c".
            val hexPrimaryColor = String.format("#%06X", (0xFFFFFF and ContextCompat.getColor(this@FaqDetailActivity,
                Util.getResIdFromAttributesV2(this@FaqDetailActivity, R.attr.common_bg_main_title))))
            val hexSecondaryColor = String.format("#%06X", (0xFFFFFF and ContextCompat.getColor(this@FaqDetailActivity,
                Util.getResIdFromAttributesV2(this@FaqDetailActivity, R.attr.common_bg_main_highlight))))
            // The template receives its arguments in this order: primary colour, secondary colour,
            // then the raw FAQ content.
            val faqText = getString(R.string.faq_style, hexPrimaryColor.lowercase(Locale.getDefault()), hexSecondaryColor.lowercase(Locale.getDefault()), content)

            val encoding = "base64"
            // The data is Base64-encoded because loadData is called with the "base64" encoding
            // argument, so the HTML is passed in encoded form.
            val validFormatContent = Base64.encodeToString(faqText.toByteArray(), Base64.NO_PADDING)
            // Loading is queued on the view's message queue rather than done inline.
            post {
                binding.faqContentList.loadData(validFormatContent, "text/html; charset=UTF-8", encoding)
            }
        }
    }
}
