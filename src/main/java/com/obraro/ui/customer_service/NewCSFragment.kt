/*
 * Builds a customer-service screen: it greets the player, wires support, self-service and
 * player-consult entries from KZApplication.getClientInstantInfo() and the build flavor, lists
 * social contacts, and shows the player's avatar. findViewById inflates the layout and sets
 * binding, which onViewCreated, onResume and every later method then read, so it must run first.
 * handleCSSocialMedia calls addSocialContactInfo once per contact, in the order the rows should
 * appear, and passes the filled list to SocialContactAdapter. The adapter picks a row layout by
 * flavor and runs the tapped item's own listener. onResume asks the presenter for profile images,
 * and getProfileImageResponse, the CsView callback, applies the result to the avatar.
 */
package com.obraro.ui.customer_service

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kopirealm.peasyrecyclerview.PeasyRecyclerView
import com.kopirealm.peasyrecyclerview.PeasyViewHolder
import com.obraro.KZApplication
import com.obraro.baseclass.AbsFragment
import com.obraro.obraro.R
import com.obraro.obraro.databinding.FragmentNewCsBinding
import com.obraro.obraro.databinding.ViewholderSocialContact2Binding
import com.obraro.obraro.databinding.ViewholderSocialContactBinding
import com.obraro.`object`.SocialContact
import com.obraro.`object`.ThemeList
import com.obraro.`object`.game.KZGameCache
import com.obraro.ui.login.LoginActivity
import com.obraro.ui.player_consult.PlayerConsultActivity
import com.obraro.ui.webviewbased.CSWebViewActivity
import com.obraro.ui.webviewbased.SelfServiceWebView
import com.obraro.util.SocialMediaUtil
import com.obraro.util.Util
import com.obraro.util.isB51Flavor
import com.obraro.util.isB54Flavor
import com.obraro.util.isN40Flavor
import com.obraro.util.isO45Flavor
import com.obraro.util.isQ13Flavor
import com.obraro.util.isR25Flavor
import com.obraro.util.isU28Flavor
import com.obraro.util.isU42Flavor
import com.obraro.util.isU49Flavor
import com.obraro.util.isU50Flavor
import com.obraro.util.isU68Flavor
import com.obraro.util.isV31Flavor
import com.obraro.util.isV35Flavor
import com.obraro.util.isX12Flavor
import com.renvara.entity.ContactInfo
import com.renvara.entity.ProfileImage
import java.util.ArrayList
import java.util.Locale

class NewCSFragment : AbsFragment<CsPresenterImpl>(), CsView {

    /**
     * Set only in findViewById. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentNewCsBinding

    /**
     * Inflates without attaching to container, since the returned root is attached by the caller.
     * It registers the shared progress bar as the loading view and hides the phone row before any
     * view setup runs.
     */
    override fun findViewById(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentNewCsBinding.inflate(inflater, container, false)
        setLoadingView(binding.progressBarContainer.progressBar)

        v01HandleCSPhoneNumber()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guests get a greeting with no name. Signed-in players get their playerName from the main
        // page info inserted into cs_greeting.
        binding.csGreetingText.text = if(!KZApplication.inGuestMode()) resources.getString(R.string.cs_greeting, KZApplication.getMainPageInfo().playerName)
        else resources.getString(R.string.cs_greeting_guest)

        // Under V31 the social-contact list is never filled, so no SocialContactAdapter is built
        // for rv_social_contact.
        if(!isV31Flavor()){
            handleCSSocialMedia()
        }

        if(isQ13Flavor() || isB54Flavor()) binding.fragmentNewCsBoxArrowTop.visibility = View.GONE

        binding.csView.setOnClickListener {
            // N40 and U50 hand supportUrl to whatever app handles ACTION_VIEW. Every other flavor
            // opens it inside CSWebViewActivity under the "url" extra.
            if(isN40Flavor() || isU50Flavor()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(KZApplication.getClientInstantInfo().supportUrl)
                startActivity(intent)
            } else {
                val intent = Intent(context, CSWebViewActivity::class.java)
                intent.putExtra("url", KZApplication.getClientInstantInfo().supportUrl)
                startActivity(intent)
            }

        }

        // When self service is off, the entry is hidden and gets no click listener.
        if (KZApplication.getClientInstantInfo().selfServiceActivate) {
            binding.selfCare.setOnClickListener {
                val baseUrl = KZApplication.getClientInstantInfo().appDomain
                // Locale.ROOT keeps lowercasing independent of the device locale. For example, a
                // stored preference "EN" with appDomain D gives
                // D/home/selfservice?_language_type=en, and X12 then adds the theme and mode
                // parameters.
                var url = "$baseUrl/home/selfservice?_language_type=${KZGameCache.AppPreference.getCurrentLanguagePref(getContext()).lowercase(Locale.ROOT)}"
                if (isX12Flavor()) {
                    url += "&theme=green&mode=dark"
                }
                val mBundle = Bundle().apply {
                    putString("url", url)
                }
                // The URL goes in a Bundle on intent before intentToNextClass, which opens
                // SelfServiceWebView.
                intent.putExtras(mBundle)
                intentToNextClass(SelfServiceWebView::class.java)
            }
        } else {
            binding.selfCare.visibility = View.GONE
        }

        // csView2 is shown and clickable only when supportUrl2 is non-empty. Among flavors, R25
        // passes the URL under "url" like csView, while the default branch uses the "EXTRA_CS_2"
        // key.
        if (!TextUtils.isEmpty(KZApplication.getClientInstantInfo().supportUrl2)) {
            binding.csView2.visibility = View.VISIBLE
            binding.csView2.setOnClickListener {
                if (isN40Flavor()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(KZApplication.getClientInstantInfo().supportUrl2)
                    startActivity(intent)
                } else if (isR25Flavor()) {
                    val intent = Intent(context, CSWebViewActivity::class.java)
                    intent.putExtra("url", KZApplication.getClientInstantInfo().supportUrl2)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, CSWebViewActivity::class.java)
                    intent.putExtra("EXTRA_CS_2", KZApplication.getClientInstantInfo().supportUrl2)
                    startActivity(intent)
                }
            }
        } else {
            binding.csView2.visibility = View.GONE
        }

        // Runs after the per-URL visibility above, so the theme check can still hide both CS
        // entries. The lines below then set csView and csView2 visibility once more.
        setupForBlueTheme()

        binding.csView.visibility = View.VISIBLE

        if (isR25Flavor() || isU28Flavor()) {
            binding.csView2.visibility = View.VISIBLE
        } else {
            binding.csView2.visibility = View.GONE
        }

        binding.emailView.visibility = View.GONE

        // Guests tapping player consult are sent to LoginActivity with EXTRA_TAB_NO 0. Signed-in
        // players go straight to PlayerConsultActivity.
        if (KZApplication.getClientInstantInfo().playerConsult) {
            binding.playerConsult.setOnClickListener {
                if (KZApplication.inGuestMode()) {
                    val mBundle = Bundle().apply {
                        putInt("EXTRA_TAB_NO", 0)
                    }
                    intent.putExtras(mBundle)
                    intentToNextClass(LoginActivity::class.java)
                } else {
                    startActivity(Intent(context, PlayerConsultActivity::class.java))
                }
            }
        } else {
            binding.playerConsult.visibility = View.GONE
        }
    }

    /**
     * Requests profile images again on every resume, so an avatar changed elsewhere is picked up.
     * Guests skip the request, and the default layout image stays.
     */
    override fun onResume() {
        super.onResume()
        if (!KZApplication.inGuestMode()) mPresenter.getProfileImages(requireContext())
    }

    override fun createPresenter(): CsPresenterImpl {
        return CsPresenterImpl()
    }


    /**
     * first holds the available profile images and second the selected image path. The avatar is
     * clickable only if images exist. An empty path falls back to img_default_user. Otherwise the
     * path is appended to resourceDomain, so domain D and path /p.png load D/p.png.
     */
    override fun getProfileImageResponse(profileImagePair: Pair<ArrayList<ProfileImage>, String>) {
        binding.userDirectoryProfile.isEnabled = profileImagePair.first.isNotEmpty()
        if (profileImagePair.second.isEmpty()) {
            binding.userDirectoryProfile.setImageResource(R.drawable.img_default_user)
        } else {
            Glide.with(this)
                .load(KZApplication.getClientInstantInfo().resourceDomain + profileImagePair.second)
                .into(binding.userDirectoryProfile)
        }
    }

    private fun setupForBlueTheme() {
        // Compares the BLUE_CUSTOM entry's themeColor with "blue". On a match, both
        // customer-service entries are hidden.
        if (ThemeList.BLUE_CUSTOM.themeColor == "blue") {
            binding.csView.visibility = View.GONE
            binding.csView2.visibility = View.GONE
        }
    }

    /**
     * Rows appear in call order. A flavor that matches no branch yields an empty list, and
     * contacts with empty values are dropped by addSocialContactInfo.
     */
    private fun handleCSSocialMedia() {
        val arrayList: ArrayList<SocialContact> = ArrayList<SocialContact>()
        val socialMediaContactInfo: ContactInfo = KZApplication.getClientInstantInfo().socialMediaContactInfo
        val feedbackContactInfo: ContactInfo = KZApplication.getClientInstantInfo().feedbackContactInfo
        val websiteConfigMap = KZApplication.getClientInstantInfo().websiteConfigMap

        if (isB51Flavor()) {
            addSocialContactInfo(arrayList, 1, socialMediaContactInfo.facebook, false)
            addSocialContactInfo(arrayList, 3, socialMediaContactInfo.instagram, false)
            addSocialContactInfo(arrayList, 9, socialMediaContactInfo.twitter, false)
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, false)
        } else if (isB54Flavor()) {
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, false)
            addSocialContactInfo(arrayList, 11, socialMediaContactInfo.whatsapp, false)
        } else if (isU28Flavor()) {
            addSocialContactInfo(arrayList, 5, socialMediaContactInfo.qq, true)
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, true)
            addSocialContactInfo(arrayList, 11, socialMediaContactInfo.whatsapp, true)
            addSocialContactInfo(arrayList, 1, socialMediaContactInfo.facebook, true)
        } else if (isV35Flavor()) {
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, true)
            addSocialContactInfo(arrayList, 1, socialMediaContactInfo.facebook, true)
            addSocialContactInfo(arrayList, 14, socialMediaContactInfo.zalo, true)
            addSocialContactInfo(arrayList, 11, socialMediaContactInfo.whatsapp, true)
        } else if (isU42Flavor()) {
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, true)
            addSocialContactInfo(arrayList, 10, socialMediaContactInfo.wechat, true)
        } else if (isU49Flavor()) {
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, true, true)
            addSocialContactInfo(arrayList, 10, "wechat", false, true)
        } else if (isU68Flavor()) {
            // Requires websiteConfigMap to be non-null and to contain keys 333 and 334. Otherwise
            // `!!` or getValue throws while the view is being set up.
            val ttsky = websiteConfigMap!!.getValue(333)
            val telegramChannel = websiteConfigMap.getValue(334)
            // key -1 adds the given custom entry as is
            addSocialContactInfo(arrayList, -1, customSocialContact = SocialContact("TTsky 聊天软件", Util.getDrawableResId(context, "ic_social_media_ttsky"), ttsky, true, false) { toBrowser(ttsky) })
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, true, true)
            addSocialContactInfo(arrayList, -1, customSocialContact = SocialContact("官方频道", R.drawable.ic_customer_service_telegram, telegramChannel, true) {
                SocialMediaUtil.openSocialMedia(context, 7, telegramChannel)
            })
        } else if(isO45Flavor()){
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, true)
        } else if(isX12Flavor()){
            addSocialContactInfo(arrayList, 7, socialMediaContactInfo.telegram, true)
        }

        // The adapter is only constructed. This fragment keeps no reference to it.
        SocialContactAdapter(
            requireContext(),
            binding.rvSocialContact,
            arrayList,
        )
    }

    /**
     * Maps key to a row label and icon. Each known key adds a row only when value is non-empty,
     * and the row shows value as content only when showContent is true. Any other key adds
     * customSocialContact if it is non-null; an unknown key without one adds nothing. The click
     * lambda captures key and value. For example, U49 passes key 10 with "wechat" and showContent
     * false, giving a WeChat row with empty content and the hint shown.
     */
    private fun addSocialContactInfo(
        contactArrayList: ArrayList<SocialContact>,
        key: Int,
        value: String = "",
        showContent: Boolean = false,
        showHint: Boolean = false,
        customSocialContact: SocialContact? = null
    ) {
        when (key) {
            1 -> {
                if (value.isNotEmpty()) contactArrayList.add(
                    SocialContact(
                        getString(R.string.cs_page_facebook),
                        R.drawable.ic_customer_service_facebook,
                        if (showContent) value else "",
                        showHint
                    ) {
                        // The same key value chosen above is passed to openSocialMedia, so the
                        // label and the launched target stay matched.
                        SocialMediaUtil.openSocialMedia(requireContext(), key, value)
                    }
                )
            }

            3 -> {
                if (value.isNotEmpty()) contactArrayList.add(
                    SocialContact(
                        getString(R.string.cs_page_instagram),
                        R.drawable.ic_social_media_instagram,
                        if (showContent) value else "",
                        showHint
                    ) {
                        SocialMediaUtil.openSocialMedia(requireContext(), key, value)
                    }
                )
            }

            9 -> {
                if (value.isNotEmpty()) contactArrayList.add(
                    SocialContact(
                        getString(R.string.cs_page_twitter),
                        R.drawable.ic_social_media_twitter,
                        if (showContent) value else "",
                        showHint
                    ) {
                        SocialMediaUtil.openSocialMedia(requireContext(), key, value)
                    }
                )
            }

            7 -> {
                if (value.isNotEmpty()) contactArrayList.add(
                    SocialContact(
                        getString(R.string.cs_page_telegram),
                        R.drawable.ic_customer_service_telegram,
                        if (showContent) value else "",
                        showHint
                    ) {
                        SocialMediaUtil.openSocialMedia(requireContext(), key, value)
                    }
                )
            }

            11 -> {
                if (value.isNotEmpty()) contactArrayList.add(
                    SocialContact(
                        getString(R.string.cs_page_whatsapp),
                        R.drawable.ic_social_media_whatsapp,
                        if (showContent) value else "",
                        showHint
                    ) {
                        SocialMediaUtil.openSocialMedia(requireContext(), key, value)
                    }
                )
            }

            5 -> {
                if (value.isNotEmpty()) contactArrayList.add(
                    SocialContact(
                        getString(R.string.cs_page_qq),
                        R.drawable.ic_social_media_qq,
                        if (showContent) value else "",
                        showHint
                    ) {
                        // Key 5 opens no app. Its value is copied to the clipboard and a toast
                        // confirms it.
                        copyTextToClipboard(value)
                    }
                )
            }

            10 -> {
                if (value.isNotEmpty()) contactArrayList.add(
                    SocialContact(
                        getString(R.string.cs_page_wechat),
                        R.drawable.ic_customer_service_wechat,
                        if (showContent) value else "",
                        showHint
                    ) {
                        // U42 and U49 show the bundled WeChat QR image instead of using value.
                        // Other flavors pass value to openSocialMedia.
                        if (isU42Flavor() || isU49Flavor()) {
                            showQrDialog()
                        } else {
                            SocialMediaUtil.openSocialMedia(requireContext(), key, value)
                        }
                    }
                )
            }

            14 -> {
                if (value.isNotEmpty()) contactArrayList.add(
                    SocialContact(
                        getString(R.string.cs_page_zalo),
                        R.drawable.ic_customer_service_zalo,
                        if (showContent) value else "",
                        showHint
                    ) {
                        // Key 14 treats value as a URL and opens it with ACTION_VIEW.
                        toBrowser(value)
                    }
                )
            }

            else -> {
                // Custom entries are added unchanged, with their own listener, name and icon.
                // value, showContent and showHint are ignored.
                if (customSocialContact != null) contactArrayList.add(customSocialContact)
            }
        }
    }

    /**
     * Shows cs_wechat_qr in a plain ImageView dialog. Glide loads it at 200 px, and FIT_CENTER
     * with adjustViewBounds keeps its aspect ratio inside the dialog.
     */
    private fun showQrDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val iv = ImageView(requireContext())
        Glide.with(requireContext()).load(R.drawable.cs_wechat_qr).override(200).into(iv)
        iv.apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        val dialog = builder.setView(iv).create()
        dialog.show()

        // Set the width to 60% of the screen width
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.6).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    /**
     * Called from findViewById, so the phone row is hidden before onViewCreated and is never made
     * visible again.
     */
    private fun v01HandleCSPhoneNumber(){
        binding.csTelephone.visibility = View.GONE
    }

    private fun copyTextToClipboard(textValue: String) {
        // If the clipboard service cannot be obtained, the method returns with no copy and no
        // toast.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            ?: return
        // The label "CLIP_ACCOUNT_DETAILS" only describes the clip. The pasted text is textValue.
        val clipData = ClipData.newPlainText("CLIP_ACCOUNT_DETAILS", textValue)
        clipboard.setPrimaryClip(clipData)
        setToast(getString(R.string.clipboard_copy_hint), false)
    }

    private fun toBrowser(url: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * A single-column list of SocialContact rows, fed the list built by handleCSSocialMedia. Row
     * layout depends on flavor, and taps run each item's listener.
     */
    private class SocialContactAdapter(
        context: Context,
        recyclerView: RecyclerView,
        arrayList: ArrayList<SocialContact>
    ) : PeasyRecyclerView.VerticalList<SocialContact>(context, recyclerView, arrayList) {

        /**
         * Every row has the same view type. The layout choice is made in onCreateViewHolder from
         * the flavor, not from the item.
         */
        override fun getItemViewType(position: Int, item: SocialContact): Int {
            return 0
        }

        override fun configureRecyclerView(recyclerView: RecyclerView) {
            super.configureRecyclerView(recyclerView)
            // Nested scrolling is turned off and any item decorations are reset after the
            // library's default setup.
            enableNestedScroll(false)
            resetItemDecorations()
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): PeasyViewHolder {
            // U28, V35, U42, O45, U49 and U68 use the second row layout, which has a hint line.
            // All other flavors use the basic layout.
            return if (isU28Flavor() ||
                isV35Flavor() ||
                isU42Flavor() ||
                isO45Flavor() ||
                isU49Flavor() ||
                isU68Flavor()) {
                return SocialContactViewHolder2(
                    ViewholderSocialContact2Binding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            } else {
                return SocialContactViewHolder(
                    ViewholderSocialContactBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(
            context: Context,
            holder: PeasyViewHolder,
            position: Int,
            item: SocialContact
        ) {
            if (holder is SocialContactViewHolder) {
                holder.viewBinding.apply {
                    name.text = item.name
                    // B54 shows its icons without tint
                    if (isB54Flavor()) {
                        icon.clearColorFilter()
                        icon.imageTintList = null
                    }
                    icon.setImageResource(item.icon)
                    // Content is parsed as HTML in legacy mode, so markup in value is rendered
                    // rather than shown as text. An empty content hides the line.
                    content.text = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    content.visibility = if (TextUtils.isEmpty(item.content)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            } else if (holder is SocialContactViewHolder2) {
                holder.viewBinding.apply {
                    tvTitle.text = item.name
                    // Tint is cleared only for items whose iconTint is false. Otherwise the
                    // layout's tint applies.
                    if (!item.iconTint) {
                        ivIcon.clearColorFilter()
                        ivIcon.imageTintList = null
                    }
                    ivIcon.setImageResource(item.icon)
                    tvContent.text = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    tvContent.visibility = if (TextUtils.isEmpty(item.content)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // The extra hint line follows item.showHint, independent of whether content is
                    // empty.
                    tvContent2.visibility = if (item.showHint) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

            }

        }

        /**
         * After the base handling, runs the item's own listener with the tapped view. Items
         * without a listener do nothing extra.
         */
        override fun onItemClick(
            view: View?,
            viewType: Int,
            position: Int,
            item: SocialContact,
            viewHolder: PeasyViewHolder
        ) {
            super.onItemClick(view, viewType, position, item, viewHolder)
            item.listener?.onClick(view)
        }

        private inner class SocialContactViewHolder(var viewBinding: ViewholderSocialContactBinding) :
            PeasyViewHolder(viewBinding.root)

        private inner class SocialContactViewHolder2(var viewBinding: ViewholderSocialContact2Binding) :
            PeasyViewHolder(viewBinding.root)
    }

}
