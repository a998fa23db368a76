/*
 * Shows a contact screen that lists feedback channels and social-media channels from the app's
 * client info. Each channel becomes a row with an icon, a label, a value and a copy link.
 * findViewByID builds one row list per ContactInfo with extractContactInfo, hides any section
 * whose list is empty, and gives each list to an inner adapter tied to its RecyclerView. The copy
 * link calls copyTextToClipboard on the activity, and a separate button stores a preference and
 * closes the screen.
 */
package com.obraro.ui.contact_us

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsActivity
import com.obraro.baseclass.AbsPresenter
import com.obraro.obraro.R
import com.obraro.obraro.databinding.ActivityContactUsBinding
import com.obraro.obraro.databinding.ViewholderContactUsVerticalListBinding
import com.obraro.`object`.CInfo
import com.obraro.`object`.game.KZGameCache
import com.renvara.entity.ContactInfo

class ContactUsActivity : AbsActivity<AbsPresenter<*>?>() {

    /**
     * Both adapters are assigned only in findViewByID and stay null until it runs.
     */
    private var socialMediaAdapter: ContactInfoAdapter? = null
    private var feedBackAdapter: ContactInfoAdapter? = null

    private lateinit var binding: ActivityContactUsBinding

    override fun findViewByID() {
        // setContentView must run before the findViewById calls below, because those lookups only
        // search the view tree that is already set.
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both lists come from the same client info object, and each one is built independently by
        // extractContactInfo.
        val feedBackClientInfos =
            extractContactInfo(KZApplication.getClientInstantInfo().feedbackContactInfo)
        val socialMediaClientInfos =
            extractContactInfo(KZApplication.getClientInstantInfo().socialMediaContactInfo)

        binding.contactCsButton.visibility = View.VISIBLE
        // A click stores the string "cs" through setCSPref and then finishes this activity.
        binding.contactCsButton.setOnClickListener {
            KZGameCache.AppPreference.setCSPref(applicationContext, "cs")
            finish()
        }

        // A section with no rows is set to GONE so it takes no layout space, but an adapter is
        // still created for its empty list.
        binding.feedbackAppsSection.visibility =
            if (feedBackClientInfos.isNotEmpty()) View.VISIBLE else View.GONE
        binding.socialmediaAppsSection.visibility =
            if (socialMediaClientInfos.isNotEmpty()) View.VISIBLE else View.GONE
        // Each adapter receives the RecyclerView found in the inflated layout together with the
        // rows meant for it.
        feedBackAdapter = ContactInfoAdapter(this,
            findViewById(R.id.feedBackRecyclerView), feedBackClientInfos)
        socialMediaAdapter = ContactInfoAdapter(this,
            findViewById(R.id.socialMediaRecyclerView), socialMediaClientInfos)
    }

    // Builds one list entry per non-empty contact channel.
    private fun extractContactInfo(cInfo: ContactInfo): ArrayList<CInfo> {
        // The order of the checks below sets the order of the rows. For example, a ContactInfo
        // with only line and phone filled in yields [line, phone]. Email, cs link and phone all
        // reuse the email icon.
        val cInfos = ArrayList<CInfo>()
        // Only an empty string is skipped, so a value made only of spaces still produces a row.
        if (cInfo.email.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_profile_email
            info.nameId = R.string.contact_us_email
            info.content = cInfo.email
            cInfos.add(info)
        }
        if (cInfo.csUrl.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_profile_email
            info.nameId = R.string.contact_us_cs_link
            info.content = cInfo.csUrl
            cInfos.add(info)
        }
        if (cInfo.facebook.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_facebook
            info.nameId = R.string.contact_us_facebook
            info.content = cInfo.facebook
            cInfos.add(info)
        }
        if (cInfo.instagram.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_instagram
            info.nameId = R.string.contact_us_instagram
            info.content = cInfo.instagram
            cInfos.add(info)
        }
        if (cInfo.line.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_line
            info.nameId = R.string.contact_us_line
            info.content = cInfo.line
            cInfos.add(info)
        }
        if (cInfo.phone.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_profile_email
            info.nameId = R.string.contact_us_phone
            info.content = cInfo.phone
            cInfos.add(info)
        }
        if (cInfo.qq.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_qq
            info.nameId = R.string.contact_us_qq
            info.content = cInfo.qq
            cInfos.add(info)
        }
        if (cInfo.skype.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_skype
            info.nameId = R.string.contact_us_skype
            info.content = cInfo.skype
            cInfos.add(info)
        }
        if (cInfo.telegram.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_telegram
            info.nameId = R.string.contact_us_telegram
            info.content = cInfo.telegram
            cInfos.add(info)
        }
        if (cInfo.twitter.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_twitter
            info.nameId = R.string.contact_us_twitter
            info.content = cInfo.twitter
            cInfos.add(info)
        }
        if (cInfo.wechat.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_wechat
            info.nameId = R.string.contact_us_wechat
            info.content = cInfo.wechat
            cInfos.add(info)
        }
        if (cInfo.whatsapp.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_whatsapp
            info.nameId = R.string.contact_us_whatsapp
            info.content = cInfo.whatsapp
            cInfos.add(info)
        }
        if (cInfo.youtube.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_youtube
            info.nameId = R.string.contact_us_youtube
            info.content = cInfo.youtube
            cInfos.add(info)
        }
        if (cInfo.zalo.isNotEmpty()) {
            val info = CInfo()
            info.imageId = R.drawable.ic_social_media_zalo
            info.nameId = R.string.contact_us_zalo
            info.content = cInfo.zalo
            cInfos.add(info)
        }
        return cInfos
    }

    /**
     * The screen title comes from a string resource and not from the client info.
     */
    override fun getActivityTitle(): String {
        return getString(R.string.contact_us_title)
    }

    /**
     * The adapter is an inner class so its binding code can reach the activity's resources and
     * copyTextToClipboard.
     */
    private inner class ContactInfoAdapter(
        context: Context,
        recyclerView: RecyclerView,
        contactInfos: ArrayList<CInfo>
    ) :
        PeasyRecyclerView.VerticalList<CInfo>(
            context, recyclerView, contactInfos
        ) {

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            // attachToParent is false because the RecyclerView adds the row view itself.
            val binding =
                ViewholderContactUsVerticalListBinding.inflate(inflater, parent, false)
            return ContactInfoViewHolder(binding)
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            // The base setup runs first, so resetItemDecorations applies to the RecyclerView as
            // super leaves it.
            super.configureRecyclerView(recyclerView)
            resetItemDecorations()
        }

        override fun onBindViewHolder(
            context: Context?,
            viewHolder: PeasyViewHolder?,
            position: Int,
            item: CInfo?
        ) {
            // Only ContactInfoViewHolder rows are bound, and any other holder type is left
            // untouched.
            when (viewHolder) {
                is ContactInfoViewHolder -> {
                    // With a null item, a recycled row keeps its previous texts and icon, and its
                    // copy click does nothing.
                    item?.let {
                        viewHolder.binding.socialMediaTextViewName.text = resources.getString(it.nameId)
                        viewHolder.binding.socialMediaTextViewContent.text = it.content
                        viewHolder.binding.socialMediaImageIcon.setImageResource(it.imageId)
                    }
                    // The listener is replaced on every bind, so a recycled holder copies the
                    // content of the item it currently shows.
                    viewHolder.binding.socialMediaTextViewCopy.setOnClickListener {
                        item?.let { contact -> copyTextToClipboard(contact.content)}
                    }
                }
            }
        }

        /**
         * Every position reports view type 0, so onCreateViewHolder always builds the same kind of
         * holder.
         */
        override fun getItemViewType(position: Int, item: CInfo?): Int {
            return 0
        }

        /**
         * Row clicks only pass through to the base behaviour. Copying happens solely through the
         * copy link set in onBindViewHolder.
         */
        override fun onItemClick(
            view: View?, viewType: Int, position: Int, item: CInfo?,
            viewHolder: PeasyViewHolder?
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
        }

        /**
         * The holder keeps its binding public so that onBindViewHolder can reach the row's views
         * without looking them up.
         */
        private inner class ContactInfoViewHolder(val binding: ViewholderContactUsVerticalListBinding) :
            PeasyViewHolder(binding.root) {
        }
    }

    private fun copyTextToClipboard(textView: String) {
        // Each call fetches the clipboard service again instead of keeping it in a field.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as (ClipboardManager)
        // The clip is plain text under a fixed label, and it holds the contact's content string as
        // shown in the row.
        val clip = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", textView)
        clipboard.setPrimaryClip(clip)
        // The hint goes through setToast only after setPrimaryClip has returned.
        setToast(getString(R.string.clipboard_copy_hint), false)
    }
}
