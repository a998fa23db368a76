/*
 * Draws a site footer whose content depends on the build flavor: for the B54 flavor it inflates
 * the footer layout, otherwise an empty layout. Only in the B54 case does init colour the
 * highlighted phrase in four text views and attach click handlers. Two links open registration and
 * partnership screens directly. Three others look up a website content config by a string key and
 * pass its title and body to the FAQ detail screen through intentToFAQDetail.
 */
package com.obraro.ui.custom.b54

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.obraro.KZApplication
import com.obraro.obraro.R
import com.obraro.obraro.databinding.IncludeB54FooterBinding
import com.obraro.obraro.databinding.IncludeEmptyLayoutBinding
import com.obraro.ui.agent_registration.AgentRegistrationActivity
import com.obraro.ui.faqs.FaqDetailActivity
import com.obraro.ui.partnership.PartnershipActivity
import com.obraro.util.isB54Flavor
import com.obraro.util.extension.clickableSpan
import com.renvara.entity.WebsiteContentConfig

class B54FooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Typed as the common ViewBinding, so the init block must check and cast before using the
     * footer's views. Inflating with attach set to true places the layout inside this FrameLayout.
     */
    private val binding: ViewBinding =
        if (isB54Flavor()) {
            IncludeB54FooterBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            IncludeEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        }

    init {
        if(binding is IncludeB54FooterBinding) {
            val highlightedColor = ContextCompat.getColor(context, R.color.color_FFAE07)
            (binding as IncludeB54FooterBinding).run {
                // Each call uses a highlighted string resource and one shared colour read once
                // from resources.
                tvTnc.clickableSpan(resources.getString(R.string.footer_terms_and_conditions_highlighted), highlightedColor)
                tvBenefits.clickableSpan(resources.getString(R.string.footer_benefits_highlighted), highlightedColor)
                tvSupport.clickableSpan(resources.getString(R.string.footer_support_highlighted), highlightedColor)
                tvCommissionRate.clickableSpan(resources.getString(R.string.footer_commission_rate_highlighted), highlightedColor)

                tvJoinAffiliateNow.setOnClickListener {
                    context.startActivity(Intent(context, AgentRegistrationActivity::class.java))
                }

                tvAffiliate.setOnClickListener {
                    context.startActivity(Intent(context, PartnershipActivity::class.java))
                }

                tvPrivacyPolicy.setOnClickListener {
                    // The key picks which config entry's title and content the detail screen
                    // shows; the same helper serves the FAQ and about-us links with other keys.
                    intentToFAQDetail(KZApplication.getWebsiteCommonConfigBy("8"))
                }

                tvFaq.setOnClickListener {
                    intentToFAQDetail(KZApplication.getWebsiteCommonConfigBy("6"))
                }

                tvAboutUs.setOnClickListener {
                    intentToFAQDetail(KZApplication.getWebsiteCommonConfigBy("42"))
                }
            }
        }
    }

    /**
     * A null config, or null fields, become empty strings, so the detail screen is still opened,
     * just with blank title and content.
     */
    private fun intentToFAQDetail(it: WebsiteContentConfig?) {
        val intent = Intent()
        intent.setClass(context, FaqDetailActivity::class.java)
        intent.putExtra("EXTRA_TITLE", it?.title ?: "")
        intent.putExtra("EXTRA_CONTENT", it?.itemVal ?: "")
        context.startActivity(intent)
    }

}
